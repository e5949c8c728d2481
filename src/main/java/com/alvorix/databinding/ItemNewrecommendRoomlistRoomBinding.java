/*
 * Binds the item_newrecommend_roomlist_room layout to typed fields: a LinearLayout root holding
 * two BannerViewPager views and two TextView labels. inflate inflates the layout and passes its
 * root to bind. bind finds the four views in order and throws, naming the ID, as soon as one is
 * missing.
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
import com.zhpan.bannerview.BannerViewPager;

public final class ItemNewrecommendRoomlistRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager charmTopBanner;

  @NonNull
  public final TextView tvCharmTopType;

  @NonNull
  public final TextView tvWealthTopType;

  /**
   * Shares its class with charmTopBanner, so swapping the two in the constructor call below would
   * still compile but bind each field to the other banner.
   */
  @NonNull
  public final BannerViewPager wealthTopBanner;

  private ItemNewrecommendRoomlistRoomBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager charmTopBanner, @NonNull TextView tvCharmTopType,
      @NonNull TextView tvWealthTopType, @NonNull BannerViewPager wealthTopBanner) {
    this.rootView = rootView;
    this.charmTopBanner = charmTopBanner;
    this.tvCharmTopType = tvCharmTopType;
    this.tvWealthTopType = tvWealthTopType;
    this.wealthTopBanner = wealthTopBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewrecommendRoomlistRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewrecommendRoomlistRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null when attachToParent is true
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_newrecommend_roomlist_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewrecommendRoomlistRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break leaves this block past the return, so id names the first of the four IDs that was
    // not found; if tv_charm_top_type is missing, the two later lookups are skipped.
    missingId: {
      id = R.id.charm_top_banner;
      BannerViewPager charmTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (charmTopBanner == null) {
        break missingId;
      }

      id = R.id.tv_charm_top_type;
      TextView tvCharmTopType = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmTopType == null) {
        break missingId;
      }

      id = R.id.tv_wealth_top_type;
      TextView tvWealthTopType = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthTopType == null) {
        break missingId;
      }

      id = R.id.wealth_top_banner;
      BannerViewPager wealthTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (wealthTopBanner == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a non-LinearLayout root
      // throws ClassCastException rather than the missing-view message.
      return new ItemNewrecommendRoomlistRoomBinding((LinearLayout) rootView, charmTopBanner,
          tvCharmTopType, tvWealthTopType, wealthTopBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
