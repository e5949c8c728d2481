/*
 * Binds the widget_chat_room_game_banner layout into a holder of its six required child views plus
 * the RelativeLayout root. inflate creates the tree and always routes it through bind, which
 * checks the children in field order and throws on the first one it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class WidgetChatRoomGameBannerBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the view it is given to RelativeLayout to
   * fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerBg;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endSymbol;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView valueTv;

  private WidgetChatRoomGameBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerBg, @NonNull TextView desc, @NonNull TextView endSymbol,
      @NonNull ImageView gameIcon, @NonNull CircleImageView userIcon, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.desc = desc;
    this.endSymbol = endSymbol;
    this.gameIcon = gameIcon;
    this.userIcon = userIcon;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChatRoomGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChatRoomGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView. Otherwise the view is added only
    // after inflation, carrying params built for parent.
    View root = inflater.inflate(R.layout.widget_chat_room_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChatRoomGameBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order matters only for the error: if desc and valueTv are both missing, binding stops at
    // desc and reports desc.
    missingId: {
      id = R.id.bannerBg;
      ImageView bannerBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerBg == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.endSymbol;
      TextView endSymbol = ViewBindings.findChildViewById(rootView, id);
      if (endSymbol == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.userIcon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a non-RelativeLayout root that
      // also lacks a child reports the missing id, not ClassCastException.
      return new WidgetChatRoomGameBannerBinding((RelativeLayout) rootView, bannerBg, desc,
          endSymbol, gameIcon, userIcon, valueTv);
    }
    // Reached only through break, so id is the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
