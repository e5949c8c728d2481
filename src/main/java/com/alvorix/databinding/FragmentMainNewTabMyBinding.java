/*
 * Binds the "my" tab layout of the main screen. It looks up a fixed set of child views by resource
 * ID and keeps one final reference to each, so callers do not repeat findViewById lookups. Both
 * inflate overloads inflate the layout and then hand the root to bind. bind checks every lookup in
 * a fixed order, builds the object only when all of them succeed, and otherwise throws an
 * exception naming the first ID it could not find. Each instance holds references to a single
 * inflated tree and keeps no other state.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.GoodIdView;
import com.alvorix.widget.RoundImageView;
import com.alvorix.widget.UserHeadWearView;

/**
 * Instances come only from bind, because the constructor is private. The public fields are final,
 * so a binding always points at the views found when it was built and never follows a later
 * re-inflation.
 */
public final class FragmentMainNewTabMyBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot. The field type is LinearLayout
   * because bind casts the root view to that class before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout badgeLayoutLL;

  @NonNull
  public final RecyclerView badgeRecycler;

  @NonNull
  public final FrameLayout becomeOrderGodLl;

  /**
   * Flow is a ConstraintLayout helper, not an ordinary container. It is still required and looked
   * up by ID like every other child here.
   */
  @NonNull
  public final Flow flowLayout;

  @NonNull
  public final ImageView imgCopyButton;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCharmMainTabMy;

  @NonNull
  public final ImageView ivCharmMainTabMyExt;

  @NonNull
  public final RoundImageView ivHeadMainTabMy;

  /**
   * Has its own ID and type, separate from ivHeadMainTabMy above, so the layout must contain both
   * views.
   */
  @NonNull
  public final UserHeadWearView ivHeaderMainTabMy;

  @NonNull
  public final ImageView ivVipMainTabMy;

  @NonNull
  public final ImageView ivVipMainTabMyExt;

  @NonNull
  public final LinearLayout llAdviceMainTabMy;

  @NonNull
  public final LinearLayout llAgencyRankMainTabMy;

  @NonNull
  public final LinearLayout llAttentionMainTabMy;

  @NonNull
  public final LinearLayout llAuthenticationCenterMainTabMy;

  @NonNull
  public final LinearLayout llCharm;

  @NonNull
  public final LinearLayout llCreateAgency;

  @NonNull
  public final LinearLayout llDailySign;

  @NonNull
  public final LinearLayout llFansMainTabMy;

  @NonNull
  public final FrameLayout llFavoriteMainTabDiy;

  @NonNull
  public final LinearLayout llGoodFriendTabMy;

  @NonNull
  public final LinearLayout llHelpMainTabMy;

  @NonNull
  public final FrameLayout llMyKnapsack;

  @NonNull
  public final LinearLayout llMyMainTabMy;

  @NonNull
  public final FrameLayout llMyRoom;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llRichLevel;

  @NonNull
  public final LinearLayout llSettingGreet;

  @NonNull
  public final LinearLayout llSettingMainTabMy;

  @NonNull
  public final FrameLayout llTaskCenter;

  @NonNull
  public final FrameLayout llVisitor;

  @NonNull
  public final LinearLayout llWalletMainTabMy;

  @NonNull
  public final AgeGenderView sexView;

  /**
   * Declared as plain View, so a view of any class with this ID passes the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View stateViewMyTab;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView tvAddNum;

  @NonNull
  public final TextView tvAttentionMainTabMy;

  @NonNull
  public final TextView tvFansMainTabMy;

  @NonNull
  public final TextView tvGoodFriendTabMy;

  /**
   * The field type is GoodIdView even though the name starts with tv. The lookup's result is cast
   * to this type on assignment, so the layout entry must be a GoodIdView or a subclass of it.
   */
  @NonNull
  public final GoodIdView tvGoodNumberMy;

  @NonNull
  public final TextView tvIdMainTabMy;

  @NonNull
  public final TextView tvNickMainTabMy;

  @NonNull
  public final TextView tvSignMainTabMy;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView walletNumberText;

  private FragmentMainNewTabMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout badgeLayoutLL, @NonNull RecyclerView badgeRecycler,
      @NonNull FrameLayout becomeOrderGodLl, @NonNull Flow flowLayout,
      @NonNull ImageView imgCopyButton, @NonNull ImageView ivBg, @NonNull ImageView ivCharmMainTabMy,
      @NonNull ImageView ivCharmMainTabMyExt, @NonNull RoundImageView ivHeadMainTabMy,
      @NonNull UserHeadWearView ivHeaderMainTabMy, @NonNull ImageView ivVipMainTabMy,
      @NonNull ImageView ivVipMainTabMyExt, @NonNull LinearLayout llAdviceMainTabMy,
      @NonNull LinearLayout llAgencyRankMainTabMy, @NonNull LinearLayout llAttentionMainTabMy,
      @NonNull LinearLayout llAuthenticationCenterMainTabMy, @NonNull LinearLayout llCharm,
      @NonNull LinearLayout llCreateAgency, @NonNull LinearLayout llDailySign,
      @NonNull LinearLayout llFansMainTabMy, @NonNull FrameLayout llFavoriteMainTabDiy,
      @NonNull LinearLayout llGoodFriendTabMy, @NonNull LinearLayout llHelpMainTabMy,
      @NonNull FrameLayout llMyKnapsack, @NonNull LinearLayout llMyMainTabMy,
      @NonNull FrameLayout llMyRoom, @NonNull LinearLayout llMyWallet,
      @NonNull LinearLayout llRichLevel, @NonNull LinearLayout llSettingGreet,
      @NonNull LinearLayout llSettingMainTabMy, @NonNull FrameLayout llTaskCenter,
      @NonNull FrameLayout llVisitor, @NonNull LinearLayout llWalletMainTabMy,
      @NonNull AgeGenderView sexView, @NonNull View stateViewMyTab,
      @NonNull LinearLayout storeLayout, @NonNull TextView tvAddNum,
      @NonNull TextView tvAttentionMainTabMy, @NonNull TextView tvFansMainTabMy,
      @NonNull TextView tvGoodFriendTabMy, @NonNull GoodIdView tvGoodNumberMy,
      @NonNull TextView tvIdMainTabMy, @NonNull TextView tvNickMainTabMy,
      @NonNull TextView tvSignMainTabMy, @NonNull TextView tvVisitor,
      @NonNull TextView walletNumberText) {
    // Plain one-to-one field stores in parameter order. Because each field is final, each is set
    // exactly once here.
    this.rootView = rootView;
    this.badgeLayoutLL = badgeLayoutLL;
    this.badgeRecycler = badgeRecycler;
    this.becomeOrderGodLl = becomeOrderGodLl;
    this.flowLayout = flowLayout;
    this.imgCopyButton = imgCopyButton;
    this.ivBg = ivBg;
    this.ivCharmMainTabMy = ivCharmMainTabMy;
    this.ivCharmMainTabMyExt = ivCharmMainTabMyExt;
    this.ivHeadMainTabMy = ivHeadMainTabMy;
    this.ivHeaderMainTabMy = ivHeaderMainTabMy;
    this.ivVipMainTabMy = ivVipMainTabMy;
    this.ivVipMainTabMyExt = ivVipMainTabMyExt;
    this.llAdviceMainTabMy = llAdviceMainTabMy;
    this.llAgencyRankMainTabMy = llAgencyRankMainTabMy;
    this.llAttentionMainTabMy = llAttentionMainTabMy;
    this.llAuthenticationCenterMainTabMy = llAuthenticationCenterMainTabMy;
    this.llCharm = llCharm;
    this.llCreateAgency = llCreateAgency;
    this.llDailySign = llDailySign;
    this.llFansMainTabMy = llFansMainTabMy;
    this.llFavoriteMainTabDiy = llFavoriteMainTabDiy;
    this.llGoodFriendTabMy = llGoodFriendTabMy;
    this.llHelpMainTabMy = llHelpMainTabMy;
    this.llMyKnapsack = llMyKnapsack;
    this.llMyMainTabMy = llMyMainTabMy;
    this.llMyRoom = llMyRoom;
    this.llMyWallet = llMyWallet;
    this.llRichLevel = llRichLevel;
    this.llSettingGreet = llSettingGreet;
    this.llSettingMainTabMy = llSettingMainTabMy;
    this.llTaskCenter = llTaskCenter;
    this.llVisitor = llVisitor;
    this.llWalletMainTabMy = llWalletMainTabMy;
    this.sexView = sexView;
    this.stateViewMyTab = stateViewMyTab;
    this.storeLayout = storeLayout;
    this.tvAddNum = tvAddNum;
    this.tvAttentionMainTabMy = tvAttentionMainTabMy;
    this.tvFansMainTabMy = tvFansMainTabMy;
    this.tvGoodFriendTabMy = tvGoodFriendTabMy;
    this.tvGoodNumberMy = tvGoodNumberMy;
    this.tvIdMainTabMy = tvIdMainTabMy;
    this.tvNickMainTabMy = tvNickMainTabMy;
    this.tvSignMainTabMy = tvSignMainTabMy;
    this.tvVisitor = tvVisitor;
    this.walletNumberText = walletNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy. Callers such as a fragment's
    // view-creation method can hand it back as the content view.
    return rootView;
  }

  @NonNull
  public static FragmentMainNewTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the resulting tree is not attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced in that case. With false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentMainNewTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, so inflate returns the layout's
    // own root rather than the parent. Passing parent still lets the root get layout parameters
    // suited to that container.
    View root = inflater.inflate(R.layout.fragment_main_new_tab_my, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation ends in the same tree as attaching during inflate,
      // while root still refers to the inflated layout and not to parent.
      parent.addView(root);
    }
    // The binding is built from the detached or newly attached root; any missing child makes bind
    // throw here, after a possible addView has already taken place.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the IDs below, not only one from inflate. The view
   * must also be a LinearLayout, or the cast before construction fails.
   */
  @NonNull
  public static FragmentMainNewTabMyBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A labeled block stands in for a chain of nested ifs. A failed lookup breaks out with id
    // still holding the ID that failed, while the success path returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, at any break, it names the view that was just
      // searched for.
      id = R.id.badgeLayoutLL;
      // ViewBindings.findChildViewById searches the views below rootView. It returns null rather
      // than throwing when no match is found, which is why each result is tested.
      LinearLayout badgeLayoutLL = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayoutLL == null) {
        break missingId;
      }

      // Lookups run in a fixed order. For example, if both badgeRecycler and walletNumberText were
      // missing, the check here breaks first and only badgeRecycler's ID reaches the error
      // message.
      id = R.id.badgeRecycler;
      RecyclerView badgeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (badgeRecycler == null) {
        break missingId;
      }

      id = R.id.becomeOrderGodLl;
      FrameLayout becomeOrderGodLl = ViewBindings.findChildViewById(rootView, id);
      if (becomeOrderGodLl == null) {
        break missingId;
      }

      // The resource entry is flow_layout while the field is flowLayout. The error message uses
      // the resource name, so search the layout XML for the snake-case form.
      id = R.id.flow_layout;
      Flow flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.img_copy_button;
      ImageView imgCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyButton == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_charm_main_tab_my;
      ImageView ivCharmMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmMainTabMy == null) {
        break missingId;
      }

      id = R.id.iv_charm_main_tab_my_ext;
      ImageView ivCharmMainTabMyExt = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmMainTabMyExt == null) {
        break missingId;
      }

      id = R.id.iv_head_main_tab_my;
      RoundImageView ivHeadMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMainTabMy == null) {
        break missingId;
      }

      id = R.id.iv_header_main_tab_my;
      UserHeadWearView ivHeaderMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMainTabMy == null) {
        break missingId;
      }

      id = R.id.iv_vip_main_tab_my;
      ImageView ivVipMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMainTabMy == null) {
        break missingId;
      }

      id = R.id.iv_vip_main_tab_my_ext;
      ImageView ivVipMainTabMyExt = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMainTabMyExt == null) {
        break missingId;
      }

      id = R.id.ll_advice_main_tab_my;
      LinearLayout llAdviceMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llAdviceMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_agency_rank_main_tab_my;
      LinearLayout llAgencyRankMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llAgencyRankMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_attention_main_tab_my;
      LinearLayout llAttentionMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llAttentionMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_authentication_center_main_tab_my;
      LinearLayout llAuthenticationCenterMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llAuthenticationCenterMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_charm;
      LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
      if (llCharm == null) {
        break missingId;
      }

      id = R.id.ll_create_agency;
      LinearLayout llCreateAgency = ViewBindings.findChildViewById(rootView, id);
      if (llCreateAgency == null) {
        break missingId;
      }

      id = R.id.ll_daily_sign;
      LinearLayout llDailySign = ViewBindings.findChildViewById(rootView, id);
      if (llDailySign == null) {
        break missingId;
      }

      id = R.id.ll_fans_main_tab_my;
      LinearLayout llFansMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llFansMainTabMy == null) {
        break missingId;
      }

      // Typed as FrameLayout, unlike most of the ll-prefixed fields, which are LinearLayout.
      // Changing the element's class in the layout means changing this type as well.
      id = R.id.ll_favorite_main_tab_diy;
      FrameLayout llFavoriteMainTabDiy = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteMainTabDiy == null) {
        break missingId;
      }

      id = R.id.ll_good_friend_tab_my;
      LinearLayout llGoodFriendTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llGoodFriendTabMy == null) {
        break missingId;
      }

      id = R.id.ll_help_main_tab_my;
      LinearLayout llHelpMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llHelpMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_my_knapsack;
      FrameLayout llMyKnapsack = ViewBindings.findChildViewById(rootView, id);
      if (llMyKnapsack == null) {
        break missingId;
      }

      id = R.id.ll_my_main_tab_my;
      LinearLayout llMyMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llMyMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_my_room;
      FrameLayout llMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMyRoom == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.ll_rich_level;
      LinearLayout llRichLevel = ViewBindings.findChildViewById(rootView, id);
      if (llRichLevel == null) {
        break missingId;
      }

      id = R.id.ll_setting_greet;
      LinearLayout llSettingGreet = ViewBindings.findChildViewById(rootView, id);
      if (llSettingGreet == null) {
        break missingId;
      }

      id = R.id.ll_setting_main_tab_my;
      LinearLayout llSettingMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llSettingMainTabMy == null) {
        break missingId;
      }

      id = R.id.ll_task_center;
      FrameLayout llTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTaskCenter == null) {
        break missingId;
      }

      id = R.id.ll_visitor;
      FrameLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
      if (llVisitor == null) {
        break missingId;
      }

      id = R.id.ll_wallet_main_tab_my;
      LinearLayout llWalletMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (llWalletMainTabMy == null) {
        break missingId;
      }

      id = R.id.sexView;
      AgeGenderView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      // The only lookup typed as plain View, so this check fails only when the ID is absent, never
      // because of the view's class.
      id = R.id.state_view_my_tab;
      View stateViewMyTab = ViewBindings.findChildViewById(rootView, id);
      if (stateViewMyTab == null) {
        break missingId;
      }

      id = R.id.store_layout;
      LinearLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_attention_main_tab_my;
      TextView tvAttentionMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionMainTabMy == null) {
        break missingId;
      }

      id = R.id.tv_fans_main_tab_my;
      TextView tvFansMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvFansMainTabMy == null) {
        break missingId;
      }

      id = R.id.tv_good_friend_tab_my;
      TextView tvGoodFriendTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodFriendTabMy == null) {
        break missingId;
      }

      // Cast to the custom GoodIdView; a view of another class with this ID throws
      // ClassCastException here instead of taking the missing-view path.
      id = R.id.tv_good_number_my;
      GoodIdView tvGoodNumberMy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNumberMy == null) {
        break missingId;
      }

      id = R.id.tv_id_main_tab_my;
      TextView tvIdMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvIdMainTabMy == null) {
        break missingId;
      }

      id = R.id.tv_nick_main_tab_my;
      TextView tvNickMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvNickMainTabMy == null) {
        break missingId;
      }

      id = R.id.tv_sign_main_tab_my;
      TextView tvSignMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (tvSignMainTabMy == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      // The final required lookup. Execution reaches the constructor only after every one of the
      // checks above has passed.
      id = R.id.wallet_number_text;
      TextView walletNumberText = ViewBindings.findChildViewById(rootView, id);
      if (walletNumberText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Swapping two views of
      // the same type, such as two TextViews, would still compile but would wire the wrong views.
      return new FragmentMainNewTabMyBinding((LinearLayout) rootView, badgeLayoutLL, badgeRecycler,
          becomeOrderGodLl, flowLayout, imgCopyButton, ivBg, ivCharmMainTabMy, ivCharmMainTabMyExt,
          ivHeadMainTabMy, ivHeaderMainTabMy, ivVipMainTabMy, ivVipMainTabMyExt, llAdviceMainTabMy,
          llAgencyRankMainTabMy, llAttentionMainTabMy, llAuthenticationCenterMainTabMy, llCharm,
          llCreateAgency, llDailySign, llFansMainTabMy, llFavoriteMainTabDiy, llGoodFriendTabMy,
          llHelpMainTabMy, llMyKnapsack, llMyMainTabMy, llMyRoom, llMyWallet, llRichLevel,
          llSettingGreet, llSettingMainTabMy, llTaskCenter, llVisitor, llWalletMainTabMy, sexView,
          stateViewMyTab, storeLayout, tvAddNum, tvAttentionMainTabMy, tvFansMainTabMy,
          tvGoodFriendTabMy, tvGoodNumberMy, tvIdMainTabMy, tvNickMainTabMy, tvSignMainTabMy,
          tvVisitor, walletNumberText);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so
    // the message shows which id entry failed; id here is always an R.id constant from the lookups
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the message, not as a null return, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
