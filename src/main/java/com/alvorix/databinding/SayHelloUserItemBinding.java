/*
 * Binds the say_hello_user_item layout to seven typed fields, from genderView through wealthIcon,
 * resolved once so that row code can set text and images directly. inflate creates the tree under
 * an optional parent and hands it to bind, which is also the entry point for a view inflated
 * elsewhere. bind walks the ids in a fixed order and either returns a fully populated instance or
 * throws on the first absent child, so no field is ever null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;

public final class SayHelloUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgeGenderView genderView;

  @NonNull
  public final View itemDivide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSayHelloContent;

  @NonNull
  public final TextView tvSayHelloMsgNum;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final ImageView wealthIcon;

  /**
   * Stores the references as given; callers never reach this directly, only through bind.
   */
  private SayHelloUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull AgeGenderView genderView, @NonNull View itemDivide, @NonNull TextView tvName,
      @NonNull TextView tvSayHelloContent, @NonNull TextView tvSayHelloMsgNum,
      @NonNull CircleImageView userIcon, @NonNull ImageView wealthIcon) {
    this.rootView = rootView;
    this.genderView = genderView;
    this.itemDivide = itemDivide;
    this.tvName = tvName;
    this.tvSayHelloContent = tvSayHelloContent;
    this.tvSayHelloMsgNum = tvSayHelloMsgNum;
    this.userIcon = userIcon;
    this.wealthIcon = wealthIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayHelloUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayHelloUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.say_hello_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayHelloUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if gender_view and item_divide are found but tv_name is not, id still holds
    // R.id.tv_name when the break fires, and that is the name put into the exception.
    missingId: {
      id = R.id.gender_view;
      AgeGenderView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.item_divide;
      View itemDivide = ViewBindings.findChildViewById(rootView, id);
      if (itemDivide == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sayHello_content;
      TextView tvSayHelloContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHelloContent == null) {
        break missingId;
      }

      id = R.id.tv_sayHello_msgNum;
      TextView tvSayHelloMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHelloMsgNum == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.wealth_icon;
      ImageView wealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (wealthIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type gives a
      // ClassCastException rather than the missing-view error.
      return new SayHelloUserItemBinding((LinearLayout) rootView, genderView, itemDivide, tvName,
          tvSayHelloContent, tvSayHelloMsgNum, userIcon, wealthIcon);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example one ending in
    // id/tv_sayHello_content, so the message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
