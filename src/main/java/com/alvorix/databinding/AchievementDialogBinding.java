/*
 * Gives typed references to the views of the achievement_dialog layout, so callers need no
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up twenty-five child views by id in a fixed order and passes them, with the root cast to
 * LinearLayout, to the private constructor. A binding exists only when every required view was
 * found; otherwise bind throws a NullPointerException naming the first id that failed. All fields
 * are final, so a binding stays tied to one view tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

/**
 * Implements ViewBinding so generic code can accept any binding and reach its root through
 * getRoot.
 */
public final class AchievementDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as the concrete LinearLayout type
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets each public view field below once. Because bind rejects any null lookup,
   * none of them is ever null on a constructed binding. Each holds the first descendant found with
   * the matching id.
   */
  @NonNull
  public final ImageView imAchievement;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final ImageView imInteraction;

  @NonNull
  public final ImageView imVipBg;

  @NonNull
  public final ImageView ivAnchorHeadMsgDialog;

  @NonNull
  public final ImageView ivCharm;

  @NonNull
  public final ImageView ivRenzheng;

  @NonNull
  public final ImageView jinyanlevel;

  @NonNull
  public final LinearLayout llAchievement;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGiftWall;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llJinyanLevel;

  @NonNull
  public final LinearLayout llViplevel;

  /**
   * Typed as RecyclerView, so callers can attach an adapter to it without casting.
   */
  @NonNull
  public final RecyclerView rvGiftWall;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvAchievementNumber;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGiftWall;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView viplevel;

  /**
   * Private, so instances come only from bind, which passes only views it actually found. The
   * constructor just stores the references and does no checks of its own.
   */
  private AchievementDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imAchievement,
      @NonNull ImageView imGift, @NonNull ImageView imInteraction, @NonNull ImageView imVipBg,
      @NonNull ImageView ivAnchorHeadMsgDialog, @NonNull ImageView ivCharm,
      @NonNull ImageView ivRenzheng, @NonNull ImageView jinyanlevel,
      @NonNull LinearLayout llAchievement, @NonNull LinearLayout llAge, @NonNull LinearLayout llCharm,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llGiftWall,
      @NonNull LinearLayout llInteraction, @NonNull LinearLayout llJinyanLevel,
      @NonNull LinearLayout llViplevel, @NonNull RecyclerView rvGiftWall,
      @NonNull TextView tvAchievement, @NonNull TextView tvAchievementNumber, @NonNull TextView tvAge,
      @NonNull TextView tvGiftWall, @NonNull TextView tvSound, @NonNull RoundImageView userIcon,
      @NonNull TextView userName, @NonNull ImageView viplevel) {
    this.rootView = rootView;
    this.imAchievement = imAchievement;
    this.imGift = imGift;
    this.imInteraction = imInteraction;
    this.imVipBg = imVipBg;
    this.ivAnchorHeadMsgDialog = ivAnchorHeadMsgDialog;
    this.ivCharm = ivCharm;
    this.ivRenzheng = ivRenzheng;
    this.jinyanlevel = jinyanlevel;
    this.llAchievement = llAchievement;
    this.llAge = llAge;
    this.llCharm = llCharm;
    this.llGift = llGift;
    this.llGiftWall = llGiftWall;
    this.llInteraction = llInteraction;
    this.llJinyanLevel = llJinyanLevel;
    this.llViplevel = llViplevel;
    this.rvGiftWall = rvGiftWall;
    this.tvAchievement = tvAchievement;
    this.tvAchievementNumber = tvAchievementNumber;
    this.tvAge = tvAge;
    this.tvGiftWall = tvGiftWall;
    this.tvSound = tvSound;
    this.userIcon = userIcon;
    this.userName = userName;
    this.viplevel = viplevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view object given to bind, so adding it to a window or parent adds the
    // whole bound tree.
    return rootView;
  }

  @NonNull
  public static AchievementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root gets no layout params from a parent and is attached
    // nowhere; the caller must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. That way the inflater returns the layout's own
    // root, not the parent, and a non-null parent still supplies its layout params. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.achievement_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, including one inflated elsewhere. rootView
   * must be a LinearLayout, or the cast when the binding is built throws a ClassCastException.
   */
  @NonNull
  public static AchievementDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out, skipping the
    // return, and control falls to the throw with id still holding the failing lookup. Example: if
    // im_achievement is found but im_gift is not, id equals R.id.im_gift at the break and the
    // message names im_gift. Later ids such as im_interaction are never checked.
    missingId: {
      id = R.id.im_achievement;
      // findChildViewById searches each child of the root and its subtree in child order, not the
      // root itself, and returns null when the root is not a ViewGroup. Its result is cast to the
      // declared type, so a view of the wrong class with this id throws a ClassCastException at
      // the assignment.
      ImageView imAchievement = ViewBindings.findChildViewById(rootView, id);
      if (imAchievement == null) {
        break missingId;
      }

      id = R.id.im_gift;
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.im_interaction;
      ImageView imInteraction = ViewBindings.findChildViewById(rootView, id);
      if (imInteraction == null) {
        break missingId;
      }

      id = R.id.im_vip_bg;
      ImageView imVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imVipBg == null) {
        break missingId;
      }

      id = R.id.iv_anchor_head_msg_dialog;
      ImageView ivAnchorHeadMsgDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorHeadMsgDialog == null) {
        break missingId;
      }

      id = R.id.iv_charm;
      ImageView ivCharm = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm == null) {
        break missingId;
      }

      id = R.id.iv_renzheng;
      ImageView ivRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (ivRenzheng == null) {
        break missingId;
      }

      id = R.id.jinyanlevel;
      ImageView jinyanlevel = ViewBindings.findChildViewById(rootView, id);
      if (jinyanlevel == null) {
        break missingId;
      }

      id = R.id.ll_achievement;
      LinearLayout llAchievement = ViewBindings.findChildViewById(rootView, id);
      if (llAchievement == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_charm;
      LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_wall;
      LinearLayout llGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (llGiftWall == null) {
        break missingId;
      }

      id = R.id.ll_interaction;
      LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.ll_jinyanLevel;
      LinearLayout llJinyanLevel = ViewBindings.findChildViewById(rootView, id);
      if (llJinyanLevel == null) {
        break missingId;
      }

      id = R.id.ll_viplevel;
      LinearLayout llViplevel = ViewBindings.findChildViewById(rootView, id);
      if (llViplevel == null) {
        break missingId;
      }

      id = R.id.rv_gift_wall;
      RecyclerView rvGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftWall == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_achievement_number;
      TextView tvAchievementNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementNumber == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gift_wall;
      TextView tvGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftWall == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      TextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // userIcon is the one lookup typed as the app's RoundImageView. The layout's user_icon view
      // must be that class or a subclass, or this assignment fails.
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viplevel;
      ImageView viplevel = ViewBindings.findChildViewById(rootView, id);
      if (viplevel == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The root is cast only here, so a
      // non-ViewGroup root fails earlier, at im_achievement, with the NullPointerException rather
      // than this cast.
      return new AchievementDialogBinding((LinearLayout) rootView, imAchievement, imGift,
          imInteraction, imVipBg, ivAnchorHeadMsgDialog, ivCharm, ivRenzheng, jinyanlevel,
          llAchievement, llAge, llCharm, llGift, llGiftWall, llInteraction, llJinyanLevel,
          llViplevel, rvGiftWall, tvAchievement, tvAchievementNumber, tvAge, tvGiftWall, tvSound,
          userIcon, userName, viplevel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
