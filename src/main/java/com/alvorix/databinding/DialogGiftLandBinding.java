/*
 * Binds the views of the dialog_gift_land layout to typed fields, so callers reach each child
 * without looking it up by id. Instances come from inflate, which inflates the layout and passes
 * the result to bind, or from bind itself when a layout is already inflated. bind finds 30
 * required children under the root in a fixed order and builds the binding only when all of them
 * exist. If any is absent, it throws an exception naming the first missing id. After that, the
 * fields never change and the binding holds no other state.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.widget.CircleDotView;
import com.alvorix.widget.CircleImageView;

/**
 * Exposes 30 public final child views plus the root. The only constructor is private, so every
 * instance passes through bind's null checks and no field can hold null.
 */
public final class DialogGiftLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox anonymityCheck;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final CircleDotView dotViewGfit;

  @NonNull
  public final CircleDotView dotViewGfitBag;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ImageView ivNumShow;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final FrameLayout pagerRoot;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rb9;

  @NonNull
  public final RadioButton rbGift;

  @NonNull
  public final RadioButton rbGiftBag;

  @NonNull
  public final RadioGroup rgGiftBag;

  @NonNull
  public final RadioGroup rgGiftPrice;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Declared as an ImageView even though the other tv-prefixed fields are TextViews, so only
   * ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView tvYuanbao;

  @NonNull
  public final TextView tvYuanbaoNum;

  @NonNull
  public final ViewPager vpGift;

  @NonNull
  public final ViewPager vpGiftBag;

  /**
   * Only stores references; no checks happen here because bind has already rejected nulls before
   * calling it.
   */
  private DialogGiftLandBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox anonymityCheck,
      @NonNull TextView btnRecharge, @NonNull TextView btnSendGift, @NonNull CircleImageView civHead,
      @NonNull CircleDotView dotViewGfit, @NonNull CircleDotView dotViewGfitBag,
      @NonNull ImageView imgState, @NonNull ImageView ivNumShow, @NonNull LinearLayout llGiftNum,
      @NonNull FrameLayout pagerRoot, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioButton rb6, @NonNull RadioButton rb7, @NonNull RadioButton rb8,
      @NonNull RadioButton rb9, @NonNull RadioButton rbGift, @NonNull RadioButton rbGiftBag,
      @NonNull RadioGroup rgGiftBag, @NonNull RadioGroup rgGiftPrice, @NonNull RecyclerView rvUser,
      @NonNull TextView tvGiftNum, @NonNull TextView tvUserTag, @NonNull ImageView tvYuanbao,
      @NonNull TextView tvYuanbaoNum, @NonNull ViewPager vpGift, @NonNull ViewPager vpGiftBag) {
    this.rootView = rootView;
    this.anonymityCheck = anonymityCheck;
    this.btnRecharge = btnRecharge;
    this.btnSendGift = btnSendGift;
    this.civHead = civHead;
    this.dotViewGfit = dotViewGfit;
    this.dotViewGfitBag = dotViewGfitBag;
    this.imgState = imgState;
    this.ivNumShow = ivNumShow;
    this.llGiftNum = llGiftNum;
    this.pagerRoot = pagerRoot;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.rbGift = rbGift;
    this.rbGiftBag = rbGiftBag;
    this.rgGiftBag = rgGiftBag;
    this.rgGiftPrice = rgGiftPrice;
    this.rvUser = rvUser;
    this.tvGiftNum = tvGiftNum;
    this.tvUserTag = tvUserTag;
    this.tvYuanbao = tvYuanbao;
    this.tvYuanbaoNum = tvYuanbaoNum;
    this.vpGift = vpGift;
    this.vpGiftBag = vpGiftBag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view manually afterwards.
    // LayoutInflater.inflate returns the parent rather than the inflated view when asked to
    // attach, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_gift_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception from bind, after the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogGiftLandBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The success path returns from inside this labeled block. Code after the block therefore runs
    // only when a lookup failed, and id then still holds that failed lookup's id.
    missingId: {
      // id is reassigned before each lookup, so the order of these steps decides which id the
      // error reports. For example, if both rb_3 and vp_gift are absent, the message names rb_3,
      // because rb_3 is checked first.
      id = R.id.anonymity_check;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // nothing carries the id. The declared type of each local must match the actual view class,
      // or the assignment fails with ClassCastException.
      CheckBox anonymityCheck = ViewBindings.findChildViewById(rootView, id);
      if (anonymityCheck == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_sendGift;
      TextView btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.dotView_gfit;
      CircleDotView dotViewGfit = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfit == null) {
        break missingId;
      }

      id = R.id.dotView_gfitBag;
      CircleDotView dotViewGfitBag = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitBag == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.iv_num_show;
      ImageView ivNumShow = ViewBindings.findChildViewById(rootView, id);
      if (ivNumShow == null) {
        break missingId;
      }

      id = R.id.ll_giftNum;
      LinearLayout llGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (llGiftNum == null) {
        break missingId;
      }

      id = R.id.pagerRoot;
      FrameLayout pagerRoot = ViewBindings.findChildViewById(rootView, id);
      if (pagerRoot == null) {
        break missingId;
      }

      // The nine rb_ buttons are looked up one by one. Each is a separate required child, and any
      // one missing fails the whole bind.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb_7;
      RadioButton rb7 = ViewBindings.findChildViewById(rootView, id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.rb_8;
      RadioButton rb8 = ViewBindings.findChildViewById(rootView, id);
      if (rb8 == null) {
        break missingId;
      }

      id = R.id.rb_9;
      RadioButton rb9 = ViewBindings.findChildViewById(rootView, id);
      if (rb9 == null) {
        break missingId;
      }

      id = R.id.rb_gift;
      RadioButton rbGift = ViewBindings.findChildViewById(rootView, id);
      if (rbGift == null) {
        break missingId;
      }

      id = R.id.rb_giftBag;
      RadioButton rbGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftBag == null) {
        break missingId;
      }

      id = R.id.rg_giftBag;
      RadioGroup rgGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (rgGiftBag == null) {
        break missingId;
      }

      id = R.id.rg_giftPrice;
      RadioGroup rgGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (rgGiftPrice == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_giftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_userTag;
      TextView tvUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTag == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao;
      ImageView tvYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbao == null) {
        break missingId;
      }

      id = R.id.tv_yuanbaoNum;
      TextView tvYuanbaoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoNum == null) {
        break missingId;
      }

      id = R.id.vp_gift;
      ViewPager vpGift = ViewBindings.findChildViewById(rootView, id);
      if (vpGift == null) {
        break missingId;
      }

      id = R.id.vp_giftBag;
      ViewPager vpGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftBag == null) {
        break missingId;
      }

      // All 30 locals are non-null at this point. Their argument order must match the
      // constructor's parameter order exactly, because many arguments share a type and a swap
      // would still compile.
      return new DialogGiftLandBinding((RelativeLayout) rootView, anonymityCheck, btnRecharge,
          btnSendGift, civHead, dotViewGfit, dotViewGfitBag, imgState, ivNumShow, llGiftNum,
          pagerRoot, rb1, rb2, rb3, rb4, rb5, rb6, rb7, rb8, rb9, rbGift, rbGiftBag, rgGiftBag,
          rgGiftPrice, rvUser, tvGiftNum, tvUserTag, tvYuanbao, tvYuanbaoNum, vpGift, vpGiftBag);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown instead of returning null, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
