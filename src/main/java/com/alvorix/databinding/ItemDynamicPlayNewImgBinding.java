/*
 * Gives typed access to the item_dynamic_play_new_img layout: a LinearLayout root and one
 * RoundImageView with id iv_img. Both inflate overloads delegate to bind. bind either builds the
 * binding or throws NullPointerException carrying the missing view's resource name.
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

// ItemDynamicPlayNewImgBinding 是自动生成的绑定类结构
public final class ItemDynamicPlayNewImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivImg;

  private ItemDynamicPlayNewImgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemDynamicPlayNewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicPlayNewImgBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. The view is added to parent afterwards, so
    // parent must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.item_dynamic_play_new_img, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemDynamicPlayNewImgBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
      if (ivImg != null) {
        // This cast succeeds only if the layout root is a LinearLayout.
        return new ItemDynamicPlayNewImgBinding((LinearLayout) rootView, ivImg);
      }
      // Reached only when iv_img is absent; the resource name makes the failure readable.
      missingId = rootView.getResources().getResourceName(R.id.iv_img);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
