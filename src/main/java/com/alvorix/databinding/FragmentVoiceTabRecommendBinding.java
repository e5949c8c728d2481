/*
 * Binds the fragment_voice_tab_recommend layout to 25 public view fields plus the private root.
 * inflate loads the layout and hands the root to bind. bind runs 24 ID lookups in a fixed order
 * and stops at the first one that returns null, then reports that ID in an exception. The layout
 * field is the root itself, taken by a cast rather than a lookup. Because the only constructor is
 * private, every instance comes from bind. Every field is therefore non-null once a binding
 * exists.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.WaveRippleView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentVoiceTabRecommendBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final BannerViewPager bannerViewTop;

  @NonNull
  public final RecyclerView gridRecommend;

  @NonNull
  public final WaveRippleView guessWaveView;

  @NonNull
  public final WaveRippleView guessWaveViewTop;

  @NonNull
  public final ImageView ivInsideQuickMatch;

  @NonNull
  public final ImageView ivInsideRefresh;

  @NonNull
  public final ImageView ivMyHome;

  @NonNull
  public final ImageView ivTopQuickMatch;

  @NonNull
  public final ImageView ivTopRefresh;

  /**
   * Holds the same object as rootView. bind gets it by casting the root, so it has no missing-ID
   * check.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llInsideMyHome;

  /**
   * Typed as RelativeLayout despite its ll prefix. bind casts the view under ll_list to that
   * class.
   */
  @NonNull
  public final RelativeLayout llList;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTopMatch;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlBannerTop;

  @NonNull
  public final RelativeLayout rlMakeFriend;

  @NonNull
  public final RelativeLayout rlMatch;

  @NonNull
  public final RecyclerView rvDating;

  @NonNull
  public final RecyclerView rvHotGame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendTop;

  /**
   * Reached only from bind, which passes each view after its null check, so no argument here is
   * null.
   */
  private FragmentVoiceTabRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull BannerViewPager bannerViewTop,
      @NonNull RecyclerView gridRecommend, @NonNull WaveRippleView guessWaveView,
      @NonNull WaveRippleView guessWaveViewTop, @NonNull ImageView ivInsideQuickMatch,
      @NonNull ImageView ivInsideRefresh, @NonNull ImageView ivMyHome,
      @NonNull ImageView ivTopQuickMatch, @NonNull ImageView ivTopRefresh,
      @NonNull RelativeLayout layout, @NonNull LinearLayout llInsideMyHome,
      @NonNull RelativeLayout llList, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llTopMatch, @NonNull TwinklingRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlBannerTop,
      @NonNull RelativeLayout rlMakeFriend, @NonNull RelativeLayout rlMatch,
      @NonNull RecyclerView rvDating, @NonNull RecyclerView rvHotGame,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvFriend,
      @NonNull TextView tvFriendTop) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerViewTop = bannerViewTop;
    this.gridRecommend = gridRecommend;
    this.guessWaveView = guessWaveView;
    this.guessWaveViewTop = guessWaveViewTop;
    this.ivInsideQuickMatch = ivInsideQuickMatch;
    this.ivInsideRefresh = ivInsideRefresh;
    this.ivMyHome = ivMyHome;
    this.ivTopQuickMatch = ivTopQuickMatch;
    this.ivTopRefresh = ivTopRefresh;
    this.layout = layout;
    this.llInsideMyHome = llInsideMyHome;
    this.llList = llList;
    this.llNoData = llNoData;
    this.llTopMatch = llTopMatch;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.rlBannerTop = rlBannerTop;
    this.rlMakeFriend = rlMakeFriend;
    this.rlMatch = rlMatch;
    this.rvDating = rvDating;
    this.rvHotGame = rvHotGame;
    this.scrollView = scrollView;
    this.tvFriend = tvFriend;
    this.tvFriendTop = tvFriendTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceTabRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent supplies only layout params, and addView below attaches the view.
    // attachToParent true therefore needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_voice_tab_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceTabRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view that is
    // missing. For example, if iv_my_home is absent, id holds R.id.iv_my_home. The lookups for
    // ll_inside_my_home through tv_friend_top never run.
    missingId: {
      id = R.id.banner_view;
      // findChildViewById is generic, so the class is fixed by the variable's type. A view of
      // another class under this ID throws ClassCastException rather than breaking out.
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.banner_view_top;
      BannerViewPager bannerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewTop == null) {
        break missingId;
      }

      id = R.id.grid_recommend;
      RecyclerView gridRecommend = ViewBindings.findChildViewById(rootView, id);
      if (gridRecommend == null) {
        break missingId;
      }

      id = R.id.guess_wave_view;
      WaveRippleView guessWaveView = ViewBindings.findChildViewById(rootView, id);
      if (guessWaveView == null) {
        break missingId;
      }

      id = R.id.guess_wave_view_top;
      WaveRippleView guessWaveViewTop = ViewBindings.findChildViewById(rootView, id);
      if (guessWaveViewTop == null) {
        break missingId;
      }

      id = R.id.iv_inside_quick_match;
      ImageView ivInsideQuickMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivInsideQuickMatch == null) {
        break missingId;
      }

      id = R.id.iv_inside_refresh;
      ImageView ivInsideRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivInsideRefresh == null) {
        break missingId;
      }

      id = R.id.iv_my_home;
      ImageView ivMyHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHome == null) {
        break missingId;
      }

      id = R.id.iv_top_quick_match;
      ImageView ivTopQuickMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivTopQuickMatch == null) {
        break missingId;
      }

      id = R.id.iv_top_refresh;
      ImageView ivTopRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRefresh == null) {
        break missingId;
      }

      // The cast happens only after the first ten lookups have passed. A root that is not a
      // RelativeLayout throws here only if none of those views is missing.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.ll_inside_my_home;
      LinearLayout llInsideMyHome = ViewBindings.findChildViewById(rootView, id);
      if (llInsideMyHome == null) {
        break missingId;
      }

      id = R.id.ll_list;
      RelativeLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_top_match;
      LinearLayout llTopMatch = ViewBindings.findChildViewById(rootView, id);
      if (llTopMatch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_banner_top;
      RelativeLayout rlBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerTop == null) {
        break missingId;
      }

      id = R.id.rl_make_friend;
      RelativeLayout rlMakeFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeFriend == null) {
        break missingId;
      }

      id = R.id.rl_match;
      RelativeLayout rlMatch = ViewBindings.findChildViewById(rootView, id);
      if (rlMatch == null) {
        break missingId;
      }

      id = R.id.rv_dating;
      RecyclerView rvDating = ViewBindings.findChildViewById(rootView, id);
      if (rvDating == null) {
        break missingId;
      }

      id = R.id.rv_hot_game;
      RecyclerView rvHotGame = ViewBindings.findChildViewById(rootView, id);
      if (rvHotGame == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_friend_top;
      TextView tvFriendTop = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendTop == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share a type, such as
      // the five ImageViews or the four RecyclerView-typed slots. Swapping two of them would still
      // compile but would bind the wrong views to the fields.
      return new FragmentVoiceTabRecommendBinding((RelativeLayout) rootView, bannerView,
          bannerViewTop, gridRecommend, guessWaveView, guessWaveViewTop, ivInsideQuickMatch,
          ivInsideRefresh, ivMyHome, ivTopQuickMatch, ivTopRefresh, layout, llInsideMyHome, llList,
          llNoData, llTopMatch, refreshLayout, rlBanner, rlBannerTop, rlMakeFriend, rlMatch,
          rvDating, rvHotGame, scrollView, tvFriend, tvFriendTop);
    }
    // getResourceName turns the int ID into its full name of the form package:id/entry, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
