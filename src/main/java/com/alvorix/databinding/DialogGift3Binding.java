/*
 * Binds the views of the dialog_gift3 layout to typed final fields, so callers reach each view
 * without their own findViewById calls. Both inflate overloads end in bind: the one-argument form
 * passes a null parent and false, and the three-argument form inflates without attaching,
 * optionally adds the root to the parent, then hands the root to bind. bind looks up every child
 * id in a fixed order. It then either builds an instance through the private constructor or throws
 * a NullPointerException naming the first id it could not find. Once built, a binding only hands
 * out references; getRoot returns the RelativeLayout that was bound.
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
import com.alvorix.widget.BlurLayout;
import com.alvorix.widget.CircleDotView;

/**
 * Holds one reference per looked-up view plus the root. Every field is final and assigned only in
 * the private constructor, so a binding keeps pointing at the tree it was bound to for its whole
 * life.
 */
public final class DialogGift3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it receives to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox anonymityCheck;

  @NonNull
  public final BlurLayout blurGift;

  @NonNull
  public final TextView btnMakePoints;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnSendGift;

  /**
   * Declared as the custom CircleDotView type, like the four fields after it; bind requires each
   * of these five ids to resolve to a view of that class.
   */
  @NonNull
  public final CircleDotView dotViewGfit;

  @NonNull
  public final CircleDotView dotViewGfitBag;

  @NonNull
  public final CircleDotView dotViewGfitIntegral;

  @NonNull
  public final CircleDotView dotViewGfitMagic;

  @NonNull
  public final CircleDotView dotViewGfitNoble;

  @NonNull
  public final FrameLayout flAllMic;

  @NonNull
  public final FrameLayout flDashang;

  @NonNull
  public final ImageView imBillboard;

  @NonNull
  public final ImageView ivAllMic;

  @NonNull
  public final ImageView ivAllRing;

  @NonNull
  public final ImageView ivNumShow;

  @NonNull
  public final LinearLayout llGiftNum;

  @NonNull
  public final FrameLayout pagerRoot;

  /**
   * The ten numbered buttons rb1 to rb10 are held as separate fields, and this class adds no
   * grouping between them beyond what the layout tree itself gives.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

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
  public final RadioButton rbGiftIntegral;

  @NonNull
  public final RadioButton rbGiftMagic;

  @NonNull
  public final RadioButton rbGiftNoble;

  @NonNull
  public final RadioGroup rgGiftBag;

  @NonNull
  public final RadioGroup rgGiftPrice;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlIntegral;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final RelativeLayout sendGiftLayout;

  @NonNull
  public final TextView tvAllMicTag;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvTimingPrompt;

  /**
   * Typed as ImageView despite its prefix, matching the lookup in bind, so code using this field
   * must treat it as an image view and not as text.
   */
  @NonNull
  public final ImageView tvYuanbao;

  @NonNull
  public final TextView tvYuanbaoNum;

  @NonNull
  public final ViewPager vpGift;

  @NonNull
  public final ViewPager vpGiftBag;

  @NonNull
  public final ViewPager vpGiftIntegral;

  @NonNull
  public final ViewPager vpGiftMagic;

  @NonNull
  public final ViewPager vpGiftNoble;

  /**
   * Takes every view positionally, in the same order bind passes them, where rb10 sorts right
   * after rb1. Many parameters share a type, so swapping two of the same type would still compile
   * and silently store the wrong view. Being private, it is reached only through bind.
   */
  private DialogGift3Binding(@NonNull RelativeLayout rootView, @NonNull CheckBox anonymityCheck,
      @NonNull BlurLayout blurGift, @NonNull TextView btnMakePoints, @NonNull TextView btnRecharge,
      @NonNull TextView btnSendGift, @NonNull CircleDotView dotViewGfit,
      @NonNull CircleDotView dotViewGfitBag, @NonNull CircleDotView dotViewGfitIntegral,
      @NonNull CircleDotView dotViewGfitMagic, @NonNull CircleDotView dotViewGfitNoble,
      @NonNull FrameLayout flAllMic, @NonNull FrameLayout flDashang, @NonNull ImageView imBillboard,
      @NonNull ImageView ivAllMic, @NonNull ImageView ivAllRing, @NonNull ImageView ivNumShow,
      @NonNull LinearLayout llGiftNum, @NonNull FrameLayout pagerRoot, @NonNull RadioButton rb1,
      @NonNull RadioButton rb10, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioButton rb5, @NonNull RadioButton rb6,
      @NonNull RadioButton rb7, @NonNull RadioButton rb8, @NonNull RadioButton rb9,
      @NonNull RadioButton rbGift, @NonNull RadioButton rbGiftBag,
      @NonNull RadioButton rbGiftIntegral, @NonNull RadioButton rbGiftMagic,
      @NonNull RadioButton rbGiftNoble, @NonNull RadioGroup rgGiftBag,
      @NonNull RadioGroup rgGiftPrice, @NonNull RelativeLayout rlCoin,
      @NonNull RelativeLayout rlIntegral, @NonNull RecyclerView rvUser,
      @NonNull RelativeLayout sendGiftLayout, @NonNull TextView tvAllMicTag,
      @NonNull TextView tvGiftNum, @NonNull TextView tvJifen, @NonNull TextView tvJifenNum,
      @NonNull TextView tvTimingPrompt, @NonNull ImageView tvYuanbao,
      @NonNull TextView tvYuanbaoNum, @NonNull ViewPager vpGift, @NonNull ViewPager vpGiftBag,
      @NonNull ViewPager vpGiftIntegral, @NonNull ViewPager vpGiftMagic,
      @NonNull ViewPager vpGiftNoble) {
    // Plain assignments with no null checks, because bind has already turned any missing view into
    // an exception before calling here.
    this.rootView = rootView;
    this.anonymityCheck = anonymityCheck;
    this.blurGift = blurGift;
    this.btnMakePoints = btnMakePoints;
    this.btnRecharge = btnRecharge;
    this.btnSendGift = btnSendGift;
    this.dotViewGfit = dotViewGfit;
    this.dotViewGfitBag = dotViewGfitBag;
    this.dotViewGfitIntegral = dotViewGfitIntegral;
    this.dotViewGfitMagic = dotViewGfitMagic;
    this.dotViewGfitNoble = dotViewGfitNoble;
    this.flAllMic = flAllMic;
    this.flDashang = flDashang;
    this.imBillboard = imBillboard;
    this.ivAllMic = ivAllMic;
    this.ivAllRing = ivAllRing;
    this.ivNumShow = ivNumShow;
    this.llGiftNum = llGiftNum;
    this.pagerRoot = pagerRoot;
    this.rb1 = rb1;
    this.rb10 = rb10;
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
    this.rbGiftIntegral = rbGiftIntegral;
    this.rbGiftMagic = rbGiftMagic;
    this.rbGiftNoble = rbGiftNoble;
    this.rgGiftBag = rgGiftBag;
    this.rgGiftPrice = rgGiftPrice;
    this.rlCoin = rlCoin;
    this.rlIntegral = rlIntegral;
    this.rvUser = rvUser;
    this.sendGiftLayout = sendGiftLayout;
    this.tvAllMicTag = tvAllMicTag;
    this.tvGiftNum = tvGiftNum;
    this.tvJifen = tvJifen;
    this.tvJifenNum = tvJifenNum;
    this.tvTimingPrompt = tvTimingPrompt;
    this.tvYuanbao = tvYuanbao;
    this.tvYuanbaoNum = tvYuanbaoNum;
    this.vpGift = vpGift;
    this.vpGiftBag = vpGiftBag;
    this.vpGiftIntegral = vpGiftIntegral;
    this.vpGiftMagic = vpGiftMagic;
    this.vpGiftNoble = vpGiftNoble;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind was given, which lets generic ViewBinding callers attach or
    // show the tree without knowing this class.
    return rootView;
  }

  @NonNull
  public static DialogGift3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the caller must add getRoot to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGift3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout's own root, not
    // the parent. Passing parent still lets the root's layout params be generated for that
    // parent's type.
    View root = inflater.inflate(R.layout.dialog_gift3, parent, false);
    // When attaching, parent must be non-null, since addView is called on it directly. The add
    // runs before bind, so if bind then throws, the root stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's missing-view check, so a layout lacking any required id
    // fails here rather than at first field use.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. The view must be a RelativeLayout, or the cast in
   * the final return throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static DialogGift3Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block, not a loop: each break jumps straight to the error code after it. The
    // return at its end is the only normal exit, so reaching the lines below the block always
    // means a lookup failed.
    missingId: {
      id = R.id.anonymity_check;
      // The result is cast to the declared type on assignment, so an id that resolves to a view of
      // a different class raises ClassCastException instead of taking the null path.
      CheckBox anonymityCheck = ViewBindings.findChildViewById(rootView, id);
      if (anonymityCheck == null) {
        break missingId;
      }

      // Order decides what gets reported: if both blur_gift and rb_5 were absent, the break runs
      // here with id holding blur_gift, and rb_5 is never checked or named.
      id = R.id.blur_gift;
      BlurLayout blurGift = ViewBindings.findChildViewById(rootView, id);
      if (blurGift == null) {
        break missingId;
      }

      id = R.id.btn_makePoints;
      TextView btnMakePoints = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePoints == null) {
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

      id = R.id.dotView_gfitIntegral;
      CircleDotView dotViewGfitIntegral = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitIntegral == null) {
        break missingId;
      }

      id = R.id.dotView_gfitMagic;
      CircleDotView dotViewGfitMagic = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitMagic == null) {
        break missingId;
      }

      id = R.id.dotView_gfitNoble;
      CircleDotView dotViewGfitNoble = ViewBindings.findChildViewById(rootView, id);
      if (dotViewGfitNoble == null) {
        break missingId;
      }

      id = R.id.fl_allMic;
      FrameLayout flAllMic = ViewBindings.findChildViewById(rootView, id);
      if (flAllMic == null) {
        break missingId;
      }

      id = R.id.fl_dashang;
      FrameLayout flDashang = ViewBindings.findChildViewById(rootView, id);
      if (flDashang == null) {
        break missingId;
      }

      id = R.id.im_billboard;
      ImageView imBillboard = ViewBindings.findChildViewById(rootView, id);
      if (imBillboard == null) {
        break missingId;
      }

      id = R.id.iv_allMic;
      ImageView ivAllMic = ViewBindings.findChildViewById(rootView, id);
      if (ivAllMic == null) {
        break missingId;
      }

      id = R.id.iv_all_ring;
      ImageView ivAllRing = ViewBindings.findChildViewById(rootView, id);
      if (ivAllRing == null) {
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

      // rb_10 is checked right after rb_1, matching the field order, so a layout missing rb_10 and
      // rb_2 through rb_9 reports rb_10.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_10;
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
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

      id = R.id.rb_giftIntegral;
      RadioButton rbGiftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftIntegral == null) {
        break missingId;
      }

      id = R.id.rb_giftMagic;
      RadioButton rbGiftMagic = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftMagic == null) {
        break missingId;
      }

      id = R.id.rb_giftNoble;
      RadioButton rbGiftNoble = ViewBindings.findChildViewById(rootView, id);
      if (rbGiftNoble == null) {
        break missingId;
      }

      // The two RadioGroup lookups follow all radio buttons, so a missing group is reported only
      // when every button was found.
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

      id = R.id.rl_coin;
      RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rl_integral;
      RelativeLayout rlIntegral = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegral == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.sendGiftLayout;
      RelativeLayout sendGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftLayout == null) {
        break missingId;
      }

      id = R.id.tv_allMicTag;
      TextView tvAllMicTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMicTag == null) {
        break missingId;
      }

      id = R.id.tv_giftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_jifenNum;
      TextView tvJifenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenNum == null) {
        break missingId;
      }

      id = R.id.tv_timing_prompt;
      TextView tvTimingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingPrompt == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao;
      // Looked up as an ImageView like its field; a TextView with this id would fail the cast
      // rather than bind.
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

      id = R.id.vp_giftIntegral;
      ViewPager vpGiftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftIntegral == null) {
        break missingId;
      }

      id = R.id.vp_giftMagic;
      ViewPager vpGiftMagic = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftMagic == null) {
        break missingId;
      }

      // The last lookup; a null here is the only way the final pager can cause the error path.
      id = R.id.vp_giftNoble;
      ViewPager vpGiftNoble = ViewBindings.findChildViewById(rootView, id);
      if (vpGiftNoble == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Argument order must match the
      // constructor parameter list exactly, including rb10 between rb1 and rb2.
      return new DialogGift3Binding((RelativeLayout) rootView, anonymityCheck, blurGift,
          btnMakePoints, btnRecharge, btnSendGift, dotViewGfit, dotViewGfitBag,
          dotViewGfitIntegral, dotViewGfitMagic, dotViewGfitNoble, flAllMic, flDashang, imBillboard,
          ivAllMic, ivAllRing, ivNumShow, llGiftNum, pagerRoot, rb1, rb10, rb2, rb3, rb4, rb5, rb6,
          rb7, rb8, rb9, rbGift, rbGiftBag, rbGiftIntegral, rbGiftMagic, rbGiftNoble, rgGiftBag,
          rgGiftPrice, rlCoin, rlIntegral, rvUser, sendGiftLayout, tvAllMicTag, tvGiftNum, tvJifen,
          tvJifenNum, tvTimingPrompt, tvYuanbao, tvYuanbaoNum, vpGift, vpGiftBag, vpGiftIntegral,
          vpGiftMagic, vpGiftNoble);
    }
    // Turns the numeric id left by the break into its full resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the prefix joined to the resolved name, so a layout that lacks a
    // required view is caught before any caller touches the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
