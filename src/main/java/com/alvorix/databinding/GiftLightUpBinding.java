/*
 * Holds typed references to the four views of the gift_light_up layout under a LinearLayout root.
 * Both inflate overloads funnel into bind, which resolves each child by id in a fixed order and
 * either builds the binding through the private constructor or throws naming the first id it could
 * not find.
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

public final class GiftLightUpBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; it is the same view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftComplete;

  @NonNull
  public final TextView giftNum;

  /**
   * llBg is itself a LinearLayout nested inside the root, not the root.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvName;

  private GiftLightUpBinding(@NonNull LinearLayout rootView, @NonNull TextView giftComplete,
      @NonNull TextView giftNum, @NonNull LinearLayout llBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.giftComplete = giftComplete;
    this.giftNum = giftNum;
    this.llBg = llBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftLightUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLightUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the return value is the layout root;
    // attaching, if requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_light_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLightUpBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // A null from any lookup leaves the block early, so later ids are never searched once one is
    // missing.
    missingId: {
      id = R.id.gift_complete;
      TextView giftComplete = ViewBindings.findChildViewById(rootView, id);
      if (giftComplete == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new GiftLightUpBinding((LinearLayout) rootView, giftComplete, giftNum, llBg, tvName);
    }
    // Example: if gift_num is missing, id still holds R.id.gift_num, and the message ends with its
    // name in package:id/gift_num form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
