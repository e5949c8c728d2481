/*
 * Binds the activity_yys_user_dynamic layout, a LinearLayout root holding a FrameLayout, an
 * ImageView and a plain View, to typed fields. inflate creates the tree and defers to bind, which
 * looks up the three ids in order. bind then either builds the binding or throws, naming the first
 * id it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityYysUserDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id only; nothing in this class places content inside this FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentFL;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusBarView;

  private ActivityYysUserDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentFL, @NonNull ImageView ivBack, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.fragmentFL = fragmentFL;
    this.ivBack = ivBack;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while the
    // returned root stays the layout's own LinearLayout. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_yys_user_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysUserDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragmentFL;
      FrameLayout fragmentFL = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFL == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast makes a root of any class
      // other than LinearLayout fail with ClassCastException.
      return new ActivityYysUserDynamicBinding((LinearLayout) rootView, fragmentFL, ivBack,
          statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
