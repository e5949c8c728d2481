/*
 * Binds R.layout.activity_my_order_setting, a LinearLayout-rooted screen with a back image, a
 * title bar and two RecyclerViews. inflate hands the fresh root to bind. bind resolves all four
 * views by id and throws on the first missing one, before the private constructor runs.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityMyOrderSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * mOderRecyclerView and mRecyclerView come from two separate ids; both are RecyclerView, so
   * swapping their ids in the layout would still bind without error.
   */
  @NonNull
  public final RecyclerView mOderRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityMyOrderSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView mOderRecyclerView, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mOderRecyclerView = mOderRecyclerView;
    this.mRecyclerView = mRecyclerView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_order_setting, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookup order decides the reported id: if both RecyclerViews are absent, mOderRecyclerView
      // is named.
      id = R.id.mOderRecyclerView;
      RecyclerView mOderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mOderRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all lookups
      // succeeded.
      return new ActivityMyOrderSettingBinding((LinearLayout) rootView, ivBack, mOderRecyclerView,
          mRecyclerView, rlTitle);
    }
    // Only the break paths reach here, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
