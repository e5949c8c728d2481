/*
 * Binds the luck_gift_banner_view layout to two TextViews and a CircleImageView under a
 * RelativeLayout root. inflate loads the layout without attaching, adds it to parent only on
 * request and passes the root to bind. bind checks banner_desc, rate_tv and user_head in that
 * order, and builds the binding only when all three exist.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class LuckGiftBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerDesc;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final CircleImageView userHead;

  private LuckGiftBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bannerDesc, @NonNull TextView rateTv, @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.bannerDesc = bannerDesc;
    this.rateTv = rateTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckGiftBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckGiftBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root for bind, while a non-null
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.luck_gift_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckGiftBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_desc;
      TextView bannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (bannerDesc == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.user_head;
      // The result is assigned to a CircleImageView, so the view under user_head must be that type
      // or a subclass, or the assignment throws ClassCastException.
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      return new LuckGiftBannerViewBinding((RelativeLayout) rootView, bannerDesc, rateTv,
          userHead);
    }
    // If only user_head is missing, id is R.id.user_head and the message ends in id/user_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
