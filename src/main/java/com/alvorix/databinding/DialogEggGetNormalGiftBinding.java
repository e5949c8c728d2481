/*
 * Binds the dialog_egg_get_normal_gift layout, which has a LinearLayout root, to typed fields for
 * two TextViews and a MyFlowLayout. inflate produces the tree and bind resolves the three
 * children, failing with a NullPointerException that names the first missing id. The rootViewLL
 * field exposes the root itself, not a child.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.MyFlowLayout;

public final class DialogEggGetNormalGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final MyFlowLayout flowLayout;

  @NonNull
  public final LinearLayout rootViewLL;

  private DialogEggGetNormalGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView againBtn,
      @NonNull TextView confirmBtn, @NonNull MyFlowLayout flowLayout,
      @NonNull LinearLayout rootViewLL) {
    this.rootView = rootView;
    this.againBtn = againBtn;
    this.confirmBtn = confirmBtn;
    this.flowLayout = flowLayout;
    this.rootViewLL = rootViewLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEggGetNormalGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEggGetNormalGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the new root. addView joins it to parent
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_egg_get_normal_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEggGetNormalGiftBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Only three children are searched, in the order again_btn, confirmBtn, flowLayout. With
    // again_btn present and confirmBtn absent, id stays R.id.confirmBtn for the error message.
    missingId: {
      id = R.id.again_btn;
      TextView againBtn = ViewBindings.findChildViewById(rootView, id);
      if (againBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // No lookup is made for rootViewLL because it is the same object as rootView, so getRoot()
      // and rootViewLL return one view. Both this cast and the one below require a LinearLayout
      // root.
      LinearLayout rootViewLL = (LinearLayout) rootView;

      return new DialogEggGetNormalGiftBinding((LinearLayout) rootView, againBtn, confirmBtn,
          flowLayout, rootViewLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
