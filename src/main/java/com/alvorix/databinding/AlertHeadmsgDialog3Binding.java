/*
 * Holds typed references to the views of the alert_headmsg_dialog3 layout, so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the resulting root to bind, or by calling bind directly on a view
 * that is already inflated. bind searches the root for each required id and throws at the first
 * one not found. Otherwise it passes every view it found to the private constructor, which stores
 * them in final fields. The object keeps no other state, and each public field refers to a view
 * found under the root returned by getRoot.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.LinearLayoutOutRecycle;
import com.alvorix.widget.MyFlowLayout;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.UserHeaderWidget;

/**
 * The constructor is private, so instances come only from bind, which checks each lookup for null
 * first; every public field is therefore non-null once an instance exists, matching the NonNull
 * annotations.
 */
public final class AlertHeadmsgDialog3Binding implements ViewBinding {
   /**
    * The inflated layout's root is kept private and exposed only through getRoot. Its FrameLayout
    * type comes from the cast in bind, so a layout whose root is another view type fails there
    * with ClassCastException.
    */
   @NonNull
   private final FrameLayout rootView;

   /**
    * Typed as plain View, so the lookup in bind accepts whatever widget carries this id;
    * giftWallDivide works the same way.
    */
   @NonNull
   public final View badgeDivide;

   @NonNull
   public final LinearLayoutOutRecycle badgeLayout;

   @NonNull
   public final TextView badgeNumDes;

   /**
    * The three buttons declared here are only stored; this class attaches no click listeners, so
    * the code that holds the binding must wire them.
    */
   @NonNull
   public final Button btnHitOneBall;

   @NonNull
   public final Button btnHitTwoBall;

   @NonNull
   public final Button btnNoHit;

   /**
    * The declared type of each field decides the cast applied to its lookup in bind. Changing the
    * widget class in the layout without changing the type here makes bind throw ClassCastException
    * at that lookup.
    */
   @NonNull
   public final MyFlowLayout flowLayout;

   @NonNull
   public final View giftWallDivide;

   @NonNull
   public final FrameLayout goGiftFl;

   @NonNull
   public final FrameLayout goMybadgeBtn;

   @NonNull
   public final ImageView imHeadBg;

   @NonNull
   public final ImageView ivAnchorHeadMsgDialog;

   @NonNull
   public final ImageView ivCharm;

   @NonNull
   public final ImageView ivFansTeamHeadMsgDialog;

   @NonNull
   public final ImageView ivJubao;

   @NonNull
   public final ImageView ivRenzheng;

   /**
    * Fields typed UserHeaderWidget, like this one, are assigned from the generic findChildViewById
    * call. The language inserts a cast at each assignment, so the view under the id must really be
    * that class.
    */
   @NonNull
   public final UserHeaderWidget kickMic;

   @NonNull
   public final UserHeaderWidget kickRoom;

   @NonNull
   public final LinearLayout llAge;

   @NonNull
   public final LinearLayout llBilliards;

   @NonNull
   public final LinearLayout llBottom;

   @NonNull
   public final LinearLayout llCharm;

   @NonNull
   public final LinearLayoutOutRecycle llGiftWall;

   @NonNull
   public final LinearLayout llLayout;

   @NonNull
   public final LinearLayout llTiming;

   @NonNull
   public final LinearLayout llViplevel;

   @NonNull
   public final TextView looklook;

   @NonNull
   public final UserHeaderWidget mainPage;

   @NonNull
   public final UserHeaderWidget mute;

   @NonNull
   public final UserHeaderWidget offSaid;

   @NonNull
   public final TextView payOrder;

   @NonNull
   public final UserHeaderWidget reward;

   @NonNull
   public final FrameLayout rlHeadBg;

   /**
    * The three RecyclerView fields are handed over as they come from the layout; this class sets
    * no adapter on them, so the caller supplies one before any items appear.
    */
   @NonNull
   public final RecyclerView rvGiftWall;

   @NonNull
   public final RecyclerView rvMyBadge;

   @NonNull
   public final RecyclerView rvTiming;

   @NonNull
   public final UserHeaderWidget sendAvatarBox;

   @NonNull
   public final UserHeaderWidget sendMagic;

   @NonNull
   public final TextView tvAge;

   @NonNull
   public final TextView tvFocus;

   @NonNull
   public final TextView tvGiftWall;

   @NonNull
   public final TextView tvSelectGoodvoice;

   @NonNull
   public final TextView tvSelectXindong;

   @NonNull
   public final TextView tvSound;

   @NonNull
   public final UserHeaderWidget uhwHeartRoom;

   @NonNull
   public final UserHeaderWidget uhwHugRoom;

   @NonNull
   public final RoundImageView userIcon;

   @NonNull
   public final TextView userName;

   @NonNull
   public final ImageView viplevel;

   /**
    * Parameters arrive in the same order as the lookups in bind and the field declarations,
    * alphabetical by field name. Adding a view means inserting it at the matching position in all
    * three places. Many arguments share a type, so a swapped pair would still compile and quietly
    * bind the wrong view to a field.
    */
   private AlertHeadmsgDialog3Binding(@NonNull FrameLayout rootView, @NonNull View badgeDivide, @NonNull LinearLayoutOutRecycle badgeLayout, @NonNull TextView badgeNumDes, @NonNull Button btnHitOneBall, @NonNull Button btnHitTwoBall, @NonNull Button btnNoHit, @NonNull MyFlowLayout flowLayout, @NonNull View giftWallDivide, @NonNull FrameLayout goGiftFl, @NonNull FrameLayout goMybadgeBtn, @NonNull ImageView imHeadBg, @NonNull ImageView ivAnchorHeadMsgDialog, @NonNull ImageView ivCharm, @NonNull ImageView ivFansTeamHeadMsgDialog, @NonNull ImageView ivJubao, @NonNull ImageView ivRenzheng, @NonNull UserHeaderWidget kickMic, @NonNull UserHeaderWidget kickRoom, @NonNull LinearLayout llAge, @NonNull LinearLayout llBilliards, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCharm, @NonNull LinearLayoutOutRecycle llGiftWall, @NonNull LinearLayout llLayout, @NonNull LinearLayout llTiming, @NonNull LinearLayout llViplevel, @NonNull TextView looklook, @NonNull UserHeaderWidget mainPage, @NonNull UserHeaderWidget mute, @NonNull UserHeaderWidget offSaid, @NonNull TextView payOrder, @NonNull UserHeaderWidget reward, @NonNull FrameLayout rlHeadBg, @NonNull RecyclerView rvGiftWall, @NonNull RecyclerView rvMyBadge, @NonNull RecyclerView rvTiming, @NonNull UserHeaderWidget sendAvatarBox, @NonNull UserHeaderWidget sendMagic, @NonNull TextView tvAge, @NonNull TextView tvFocus, @NonNull TextView tvGiftWall, @NonNull TextView tvSelectGoodvoice, @NonNull TextView tvSelectXindong, @NonNull TextView tvSound, @NonNull UserHeaderWidget uhwHeartRoom, @NonNull UserHeaderWidget uhwHugRoom, @NonNull RoundImageView userIcon, @NonNull TextView userName, @NonNull ImageView viplevel) {
      // Each assignment stores a reference only. No view is changed, measured or given listeners
      // here.
      this.rootView = rootView;
      this.badgeDivide = badgeDivide;
      this.badgeLayout = badgeLayout;
      this.badgeNumDes = badgeNumDes;
      this.btnHitOneBall = btnHitOneBall;
      this.btnHitTwoBall = btnHitTwoBall;
      this.btnNoHit = btnNoHit;
      this.flowLayout = flowLayout;
      this.giftWallDivide = giftWallDivide;
      this.goGiftFl = goGiftFl;
      this.goMybadgeBtn = goMybadgeBtn;
      this.imHeadBg = imHeadBg;
      this.ivAnchorHeadMsgDialog = ivAnchorHeadMsgDialog;
      this.ivCharm = ivCharm;
      this.ivFansTeamHeadMsgDialog = ivFansTeamHeadMsgDialog;
      this.ivJubao = ivJubao;
      this.ivRenzheng = ivRenzheng;
      this.kickMic = kickMic;
      this.kickRoom = kickRoom;
      this.llAge = llAge;
      this.llBilliards = llBilliards;
      this.llBottom = llBottom;
      this.llCharm = llCharm;
      this.llGiftWall = llGiftWall;
      this.llLayout = llLayout;
      this.llTiming = llTiming;
      this.llViplevel = llViplevel;
      this.looklook = looklook;
      this.mainPage = mainPage;
      this.mute = mute;
      this.offSaid = offSaid;
      this.payOrder = payOrder;
      this.reward = reward;
      this.rlHeadBg = rlHeadBg;
      this.rvGiftWall = rvGiftWall;
      this.rvMyBadge = rvMyBadge;
      this.rvTiming = rvTiming;
      this.sendAvatarBox = sendAvatarBox;
      this.sendMagic = sendMagic;
      this.tvAge = tvAge;
      this.tvFocus = tvFocus;
      this.tvGiftWall = tvGiftWall;
      this.tvSelectGoodvoice = tvSelectGoodvoice;
      this.tvSelectXindong = tvSelectXindong;
      this.tvSound = tvSound;
      this.uhwHeartRoom = uhwHeartRoom;
      this.uhwHugRoom = uhwHugRoom;
      this.userIcon = userIcon;
      this.userName = userName;
      this.viplevel = viplevel;
   }

   @NonNull
   public FrameLayout getRoot() {
      // Returns the same view that bind received, with no new lookup; this is the object a caller
      // shows or adds to a container.
      return this.rootView;
   }

   @NonNull
   public static AlertHeadmsgDialog3Binding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and without attaching, so the root's layout_ attributes get no
      // parent to produce layout params from. The caller must add getRoot() to wherever it is
      // displayed.
      return inflate(inflater, null, false);
   }

   /**
    * Precondition: when attachToParent is true, parent must be non-null, because it is
    * dereferenced directly at the addView call below.
    */
   @NonNull
   public static AlertHeadmsgDialog3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Passes false even when attaching, so LayoutInflater returns the layout's own root rather
      // than parent, and that root is what bind needs. A non-null parent still supplies layout
      // params that honour the root's layout_ attributes.
      View root = inflater.inflate(R.layout.alert_headmsg_dialog3, parent, false);
      // Attaching happens here instead, after inflation, and adds root as the last child of
      // parent.
      if (attachToParent) {
         parent.addView(root);
      }
      // bind runs after any attach, so if a required view is missing the exception is thrown while
      // root is already inside parent.
      return bind(root);
   }

   /**
    * Accepts any inflated view whose tree holds every required id. rootView must itself be a
    * FrameLayout, and each lookup goes through ViewBindings.findChildViewById on rootView.
    */
   @NonNull
   public static AlertHeadmsgDialog3Binding bind(@NonNull View rootView) {
      // Looks up every required child in order; the first missing one is reported by its id.
      int id;
      // This is a labeled block: any break skips the return at its end and lands on the throw
      // below, with id still holding the resource id of the lookup that failed.
      missingId: {
         // id is assigned before each lookup, not after, so when a lookup fails it already names
         // the missing view. For example, if badge_divide exists but badge_layout does not, id
         // equals R.id.badge_layout when the second break fires, and the message names
         // badge_layout.
         id = R.id.badge_divide;
         View badgeDivide = ViewBindings.findChildViewById(rootView, id);
         // The search covers only views under rootView. A view with this id that sits in another
         // tree, such as the window's decor, still yields null and ends binding here.
         if (badgeDivide == null) {
            break missingId;
         }

         id = R.id.badge_layout;
         LinearLayoutOutRecycle badgeLayout = ViewBindings.findChildViewById(rootView, id);
         if (badgeLayout == null) {
            break missingId;
         }

         id = R.id.badgeNumDes;
         TextView badgeNumDes = ViewBindings.findChildViewById(rootView, id);
         if (badgeNumDes == null) {
            break missingId;
         }

         id = R.id.btn_hit_one_ball;
         Button btnHitOneBall = ViewBindings.findChildViewById(rootView, id);
         if (btnHitOneBall == null) {
            break missingId;
         }

         id = R.id.btn_hit_two_ball;
         Button btnHitTwoBall = ViewBindings.findChildViewById(rootView, id);
         if (btnHitTwoBall == null) {
            break missingId;
         }

         id = R.id.btn_no_hit;
         Button btnNoHit = ViewBindings.findChildViewById(rootView, id);
         if (btnNoHit == null) {
            break missingId;
         }

         id = R.id.flow_layout;
         MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
         if (flowLayout == null) {
            break missingId;
         }

         id = R.id.gift_wall_divide;
         View giftWallDivide = ViewBindings.findChildViewById(rootView, id);
         if (giftWallDivide == null) {
            break missingId;
         }

         id = R.id.go_gift_fl;
         FrameLayout goGiftFl = ViewBindings.findChildViewById(rootView, id);
         if (goGiftFl == null) {
            break missingId;
         }

         id = R.id.go_mybadgeBtn;
         FrameLayout goMybadgeBtn = ViewBindings.findChildViewById(rootView, id);
         if (goMybadgeBtn == null) {
            break missingId;
         }

         id = R.id.im_head_bg;
         ImageView imHeadBg = ViewBindings.findChildViewById(rootView, id);
         if (imHeadBg == null) {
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

         id = R.id.iv_fans_team_head_msg_dialog;
         ImageView ivFansTeamHeadMsgDialog = ViewBindings.findChildViewById(rootView, id);
         if (ivFansTeamHeadMsgDialog == null) {
            break missingId;
         }

         id = R.id.iv_jubao;
         ImageView ivJubao = ViewBindings.findChildViewById(rootView, id);
         if (ivJubao == null) {
            break missingId;
         }

         id = R.id.iv_renzheng;
         ImageView ivRenzheng = ViewBindings.findChildViewById(rootView, id);
         if (ivRenzheng == null) {
            break missingId;
         }

         // Each field name matches its id with underscores removed and the following letter
         // capitalised, as ll_gift_wall becomes llGiftWall. Ids already written in camelCase, like
         // kickMic here, keep their spelling, so renaming an id in the layout renames the field
         // its callers use.
         id = R.id.kickMic;
         UserHeaderWidget kickMic = ViewBindings.findChildViewById(rootView, id);
         if (kickMic == null) {
            break missingId;
         }

         id = R.id.kickRoom;
         UserHeaderWidget kickRoom = ViewBindings.findChildViewById(rootView, id);
         if (kickRoom == null) {
            break missingId;
         }

         id = R.id.ll_age;
         LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
         if (llAge == null) {
            break missingId;
         }

         id = R.id.ll_billiards;
         LinearLayout llBilliards = ViewBindings.findChildViewById(rootView, id);
         if (llBilliards == null) {
            break missingId;
         }

         id = R.id.ll_bottom;
         LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
         if (llBottom == null) {
            break missingId;
         }

         id = R.id.ll_charm;
         LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
         if (llCharm == null) {
            break missingId;
         }

         id = R.id.ll_gift_wall;
         LinearLayoutOutRecycle llGiftWall = ViewBindings.findChildViewById(rootView, id);
         if (llGiftWall == null) {
            break missingId;
         }

         id = R.id.ll_layout;
         LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
         if (llLayout == null) {
            break missingId;
         }

         id = R.id.ll_timing;
         LinearLayout llTiming = ViewBindings.findChildViewById(rootView, id);
         if (llTiming == null) {
            break missingId;
         }

         id = R.id.ll_viplevel;
         LinearLayout llViplevel = ViewBindings.findChildViewById(rootView, id);
         if (llViplevel == null) {
            break missingId;
         }

         id = R.id.looklook;
         TextView looklook = ViewBindings.findChildViewById(rootView, id);
         if (looklook == null) {
            break missingId;
         }

         id = R.id.main_page;
         UserHeaderWidget mainPage = ViewBindings.findChildViewById(rootView, id);
         if (mainPage == null) {
            break missingId;
         }

         id = R.id.mute;
         UserHeaderWidget mute = ViewBindings.findChildViewById(rootView, id);
         if (mute == null) {
            break missingId;
         }

         id = R.id.offSaid;
         UserHeaderWidget offSaid = ViewBindings.findChildViewById(rootView, id);
         if (offSaid == null) {
            break missingId;
         }

         id = R.id.payOrder;
         TextView payOrder = ViewBindings.findChildViewById(rootView, id);
         if (payOrder == null) {
            break missingId;
         }

         id = R.id.reward;
         UserHeaderWidget reward = ViewBindings.findChildViewById(rootView, id);
         if (reward == null) {
            break missingId;
         }

         id = R.id.rl_head_bg;
         FrameLayout rlHeadBg = ViewBindings.findChildViewById(rootView, id);
         if (rlHeadBg == null) {
            break missingId;
         }

         id = R.id.rv_gift_wall;
         RecyclerView rvGiftWall = ViewBindings.findChildViewById(rootView, id);
         if (rvGiftWall == null) {
            break missingId;
         }

         id = R.id.rv_my_badge;
         RecyclerView rvMyBadge = ViewBindings.findChildViewById(rootView, id);
         if (rvMyBadge == null) {
            break missingId;
         }

         id = R.id.rv_timing;
         RecyclerView rvTiming = ViewBindings.findChildViewById(rootView, id);
         if (rvTiming == null) {
            break missingId;
         }

         id = R.id.send_avatar_box;
         UserHeaderWidget sendAvatarBox = ViewBindings.findChildViewById(rootView, id);
         if (sendAvatarBox == null) {
            break missingId;
         }

         id = R.id.send_magic;
         UserHeaderWidget sendMagic = ViewBindings.findChildViewById(rootView, id);
         if (sendMagic == null) {
            break missingId;
         }

         id = R.id.tv_age;
         TextView tvAge = ViewBindings.findChildViewById(rootView, id);
         if (tvAge == null) {
            break missingId;
         }

         id = R.id.tv_focus;
         TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
         if (tvFocus == null) {
            break missingId;
         }

         id = R.id.tv_gift_wall;
         TextView tvGiftWall = ViewBindings.findChildViewById(rootView, id);
         if (tvGiftWall == null) {
            break missingId;
         }

         id = R.id.tv_select_goodvoice;
         TextView tvSelectGoodvoice = ViewBindings.findChildViewById(rootView, id);
         if (tvSelectGoodvoice == null) {
            break missingId;
         }

         id = R.id.tv_select_xindong;
         TextView tvSelectXindong = ViewBindings.findChildViewById(rootView, id);
         if (tvSelectXindong == null) {
            break missingId;
         }

         id = R.id.tv_sound;
         TextView tvSound = ViewBindings.findChildViewById(rootView, id);
         if (tvSound == null) {
            break missingId;
         }

         id = R.id.uhw_heart_room;
         UserHeaderWidget uhwHeartRoom = ViewBindings.findChildViewById(rootView, id);
         if (uhwHeartRoom == null) {
            break missingId;
         }

         id = R.id.uhw_hug_room;
         UserHeaderWidget uhwHugRoom = ViewBindings.findChildViewById(rootView, id);
         if (uhwHugRoom == null) {
            break missingId;
         }

         id = R.id.user_icon;
         RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
         if (userIcon == null) {
            break missingId;
         }

         id = R.id.userName;
         TextView userName = ViewBindings.findChildViewById(rootView, id);
         if (userName == null) {
            break missingId;
         }

         // This is the last lookup. Reaching the return below means every preceding check passed,
         // so none of the constructor arguments is null.
         id = R.id.viplevel;
         ImageView viplevel = ViewBindings.findChildViewById(rootView, id);
         if (viplevel == null) {
            break missingId;
         }

         // The FrameLayout cast happens only here, after every lookup has succeeded. If all ids
         // are present but the root type is wrong, the result is ClassCastException rather than
         // the missing-view error.
         return new AlertHeadmsgDialog3Binding((FrameLayout) rootView, badgeDivide, badgeLayout, badgeNumDes, btnHitOneBall, btnHitTwoBall, btnNoHit, flowLayout, giftWallDivide, goGiftFl, goMybadgeBtn, imHeadBg, ivAnchorHeadMsgDialog, ivCharm, ivFansTeamHeadMsgDialog, ivJubao, ivRenzheng, kickMic, kickRoom, llAge, llBilliards, llBottom, llCharm, llGiftWall, llLayout, llTiming, llViplevel, looklook, mainPage, mute, offSaid, payOrder, reward, rlHeadBg, rvGiftWall, rvMyBadge, rvTiming, sendAvatarBox, sendMagic, tvAge, tvFocus, tvGiftWall, tvSelectGoodvoice, tvSelectXindong, tvSound, uhwHeartRoom, uhwHugRoom, userIcon, userName, viplevel);
      }
      // getResourceName gives the full resource name in package:type/entry form, ending in id/ and
      // the missing view's id name. That makes the log message readable, unlike the raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      // Failure surfaces as NullPointerException, not a null return, so no caller ever receives a
      // partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
