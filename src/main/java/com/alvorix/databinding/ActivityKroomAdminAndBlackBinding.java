/*
 * Holds typed references to the seven required child views of the activity_kroom_admin_and_black
 * layout, which has a FrameLayout root. The inflate overloads create the layout and pass its root
 * to bind. bind looks each child up by ID and throws on the first one that is absent, so a
 * returned binding never has a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityKroomAdminAndBlackBinding implements ViewBinding {
  /**
   * Root given to bind and cast to FrameLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ibtClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mSearchRecyclerView;

  @NonNull
  public final RecyclerView mShowRecyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvTitle;

  private ActivityKroomAdminAndBlackBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ibtClean, @NonNull ImageView ivBack,
      @NonNull RecyclerView mSearchRecyclerView, @NonNull RecyclerView mShowRecyclerView,
      @NonNull View statusBarView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibtClean = ibtClean;
    this.ivBack = ivBack;
    this.mSearchRecyclerView = mSearchRecyclerView;
    this.mShowRecyclerView = mShowRecyclerView;
    this.statusBarView = statusBarView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's declared layout params are not applied and the view stays
   * unattached.
   */
  @NonNull
  public static ActivityKroomAdminAndBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false, so parent only supplies layout params. Attaching
   * is done separately with addView, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityKroomAdminAndBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kroom_admin_and_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a null result breaks out of the labeled block and leaves that
   * view's ID for the message. For example, a layout lacking only tv_title fails after the six
   * earlier lookups succeed, and the message names the tv_title resource.
   */
  @NonNull
  public static ActivityKroomAdminAndBlackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibt_clean;
      ImageView ibtClean = ViewBindings.findChildViewById(rootView, R.id.ibt_clean);
      if (ibtClean == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mSearchRecyclerView;
      RecyclerView mSearchRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mSearchRecyclerView);
      if (mSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.mShowRecyclerView;
      RecyclerView mShowRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mShowRecyclerView);
      if (mShowRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, R.id.statusBarView);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view; a root that is not a FrameLayout makes the
      // cast throw ClassCastException.
      return new ActivityKroomAdminAndBlackBinding((FrameLayout) rootView, etSearch, ibtClean,
          ivBack, mSearchRecyclerView, mShowRecyclerView, statusBarView, tvTitle);
    }
    // getResourceName turns the recorded ID into its full resource name, so the
    // NullPointerException names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
