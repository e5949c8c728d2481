/*
 * Inflates the activity_real_name layout and keeps final references to its two id-tagged views
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which looks up both ids
 * and either builds the holder or throws, naming the missing one.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRealNameCheck;

  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvRealNameCheck) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRealNameCheck = tvRealNameCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root returned by the inflater is the layout's own root because attaching is deferred to
   * addView; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Example: if iv_back is missing, the break fires with id equal to R.id.iv_back, and
      // tv_real_name_check is never looked up.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_real_name_check;
      TextView tvRealNameCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvRealNameCheck == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast assumes a LinearLayout root and throws ClassCastException
      // otherwise.
      return new ActivityRealNameBinding((LinearLayout) rootView, ivBack, tvRealNameCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
