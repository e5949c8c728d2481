/*
 * Wraps the item_dynamic_img layout, whose LinearLayout root holds one required RoundImageView
 * with id iv_img. Inflation always goes through bind, which returns a binding when that view is
 * found and otherwise throws NullPointerException naming its resource id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

// ItemDynamicImgBinding 是自动生成的绑定类结构
public final class ItemDynamicImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivImg;

  private ItemDynamicImgBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemDynamicImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImgBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind always receives the layout root; parent must
    // be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_dynamic_img, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemDynamicImgBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
      // Only the found case returns; a null lookup falls through to building the error message
      // below.
      if (ivImg != null) {
        return new ItemDynamicImgBinding((LinearLayout) rootView, ivImg);
      }
      missingId = rootView.getResources().getResourceName(R.id.iv_img);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout.
    return rootView;
  }
}
