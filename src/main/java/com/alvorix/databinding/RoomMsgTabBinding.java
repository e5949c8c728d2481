/*
 * Binds the room_msg_tab layout: a LinearLayout root with eight required children, namely six
 * TextViews, a RelativeLayout and a CircleImageView. inflate inflates the layout and optionally
 * attaches it, then always hands the tree to bind. bind resolves the ids in a fixed order and
 * constructs the binding only once all eight are non-null. At the first null lookup it stops and
 * throws, so later ids are never searched.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class RoomMsgTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name matches its resource id exactly, including TouTiaoContentTv with a capital
   * first letter and touTioaNickName as spelled.
   */
  @NonNull
  public final TextView TouTiaoContentTv;

  @NonNull
  public final TextView msgAll;

  @NonNull
  public final TextView msgToutiao;

  @NonNull
  public final TextView newUserTab;

  @NonNull
  public final TextView touTiaoPrice;

  @NonNull
  public final TextView touTioaNickName;

  @NonNull
  public final RelativeLayout toutiaoMsgRl;

  @NonNull
  public final CircleImageView toutiaoUserIv;

  /**
   * The constructor is reachable only from bind, which passes it eight children that have already
   * been null-checked.
   */
  private RoomMsgTabBinding(@NonNull LinearLayout rootView, @NonNull TextView TouTiaoContentTv,
      @NonNull TextView msgAll, @NonNull TextView msgToutiao, @NonNull TextView newUserTab,
      @NonNull TextView touTiaoPrice, @NonNull TextView touTioaNickName,
      @NonNull RelativeLayout toutiaoMsgRl, @NonNull CircleImageView toutiaoUserIv) {
    this.rootView = rootView;
    this.TouTiaoContentTv = TouTiaoContentTv;
    this.msgAll = msgAll;
    this.msgToutiao = msgToutiao;
    this.newUserTab = newUserTab;
    this.touTiaoPrice = touTiaoPrice;
    this.touTioaNickName = touTioaNickName;
    this.toutiaoMsgRl = toutiaoMsgRl;
    this.toutiaoUserIv = toutiaoUserIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMsgTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMsgTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // while leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.room_msg_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMsgTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The order is TouTiaoContentTv, msgAll, msgToutiao, newUserTab, touTiaoPrice,
    // touTioaNickName, toutiaoMsgRl, toutiaoUserIv. For example, with msgAll and newUserTab both
    // missing, the second check breaks out and msgAll is reported.
    missingId: {
      id = R.id.TouTiaoContentTv;
      TextView TouTiaoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (TouTiaoContentTv == null) {
        break missingId;
      }

      id = R.id.msgAll;
      TextView msgAll = ViewBindings.findChildViewById(rootView, id);
      if (msgAll == null) {
        break missingId;
      }

      id = R.id.msgToutiao;
      TextView msgToutiao = ViewBindings.findChildViewById(rootView, id);
      if (msgToutiao == null) {
        break missingId;
      }

      id = R.id.newUserTab;
      TextView newUserTab = ViewBindings.findChildViewById(rootView, id);
      if (newUserTab == null) {
        break missingId;
      }

      id = R.id.touTiaoPrice;
      TextView touTiaoPrice = ViewBindings.findChildViewById(rootView, id);
      if (touTiaoPrice == null) {
        break missingId;
      }

      id = R.id.touTioaNickName;
      TextView touTioaNickName = ViewBindings.findChildViewById(rootView, id);
      if (touTioaNickName == null) {
        break missingId;
      }

      id = R.id.toutiaoMsgRl;
      // The generic lookup takes RelativeLayout from this variable, so a view with this id of
      // another class throws ClassCastException rather than returning null.
      RelativeLayout toutiaoMsgRl = ViewBindings.findChildViewById(rootView, id);
      if (toutiaoMsgRl == null) {
        break missingId;
      }

      id = R.id.toutiaoUserIv;
      CircleImageView toutiaoUserIv = ViewBindings.findChildViewById(rootView, id);
      if (toutiaoUserIv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; it runs only after all eight lookups have passed.
      return new RoomMsgTabBinding((LinearLayout) rootView, TouTiaoContentTv, msgAll, msgToutiao,
          newUserTab, touTiaoPrice, touTioaNickName, toutiaoMsgRl, toutiaoUserIv);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
