/*
 * Inflates or wraps the item_chatroom_bg_list layout and holds typed references to its root
 * RelativeLayout and three required child views. Both inflate overloads end in bind, which is the
 * only caller of the private constructor, so a binding exists only when all three views were
 * found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemChatroomBgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBgSmall;

  @NonNull
  public final RadioButton rbFuwu;

  @NonNull
  public final RoundImageView rivSmallImg;

  private ItemChatroomBgListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBgSmall, @NonNull RadioButton rbFuwu,
      @NonNull RoundImageView rivSmallImg) {
    this.rootView = rootView;
    this.flBgSmall = flBgSmall;
    this.rbFuwu = rbFuwu;
    this.rivSmallImg = rivSmallImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatroomBgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomBgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the result is the layout's own root and not parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_chatroom_bg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomBgListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id at the first missing view. For
    // example, if fl_bg_small is found but rb_fuwu is not, the message names rb_fuwu and
    // riv_small_img is never looked up.
    missingId: {
      id = R.id.fl_bg_small;
      FrameLayout flBgSmall = ViewBindings.findChildViewById(rootView, id);
      if (flBgSmall == null) {
        break missingId;
      }

      id = R.id.rb_fuwu;
      RadioButton rbFuwu = ViewBindings.findChildViewById(rootView, id);
      if (rbFuwu == null) {
        break missingId;
      }

      id = R.id.riv_small_img;
      RoundImageView rivSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (rivSmallImg == null) {
        break missingId;
      }

      // The cast to RelativeLayout means bind must receive the layout's root; a view of any other
      // type throws ClassCastException.
      return new ItemChatroomBgListBinding((RelativeLayout) rootView, flBgSmall, rbFuwu,
          rivSmallImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
