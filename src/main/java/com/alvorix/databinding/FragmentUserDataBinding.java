/*
 * Binds the fragment_user_data layout, whose root is a NestedScrollView, to twenty-six typed view
 * fields made up of LinearLayouts, RecyclerViews, TextViews, a FrameLayout and a
 * LinearLayoutOutRecycle. The inflate overloads build the tree and pass its top view to bind. bind
 * resolves twenty-five children by id in field order and uses the root itself as scrollView. Any
 * missing child aborts the whole bind with a NullPointerException naming the first absent id, so a
 * partly filled binding is never returned, and every reference is final once built.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.LinearLayoutOutRecycle;

public final class FragmentUserDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout badgeLayout;

  /**
   * Typed as LinearLayoutOutRecycle, so the view with id badgeListLayout in the layout must be of
   * that class for bind to succeed.
   */
  @NonNull
  public final LinearLayoutOutRecycle badgeListLayout;

  @NonNull
  public final TextView badgenumDesc;

  @NonNull
  public final LinearLayout haveTagLl;

  @NonNull
  public final LinearLayout llMyGarage;

  @NonNull
  public final LinearLayout llMybadgeTitle;

  @NonNull
  public final LinearLayout notagLl;

  @NonNull
  public final RecyclerView rvMyBadge;

  @NonNull
  public final RecyclerView rvMyGarage;

  /**
   * Not a child lookup: bind assigns the root view here, so scrollView and getRoot() always refer
   * to one object.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout selectTagBtn;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView toBadgePageText;

  @NonNull
  public final TextView tvBuyCar;

  @NonNull
  public final TextView tvGiveCar;

  @NonNull
  public final TextView tvMyGarage;

  @NonNull
  public final TextView tvNoCar;

  @NonNull
  public final LinearLayout userDynamicInfoLayout;

  @NonNull
  public final LinearLayout userDynamicLayout;

  @NonNull
  public final RecyclerView userDynamicListRecyclerView;

  @NonNull
  public final LinearLayout userGiftInfoLayout;

  @NonNull
  public final LinearLayout userGiftLayout;

  @NonNull
  public final RecyclerView userGiftListRecyclerView;

  @NonNull
  public final LinearLayout userMedalInfoLayout;

  @NonNull
  public final LinearLayout userMedalLayout;

  @NonNull
  public final RecyclerView userMedalListRecyclerView;

  /**
   * Takes twenty-seven parameters, the root first and then each field in declaration order; it is
   * private so only bind can build an instance.
   */
  private FragmentUserDataBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout badgeLayout, @NonNull LinearLayoutOutRecycle badgeListLayout,
      @NonNull TextView badgenumDesc, @NonNull LinearLayout haveTagLl,
      @NonNull LinearLayout llMyGarage, @NonNull LinearLayout llMybadgeTitle,
      @NonNull LinearLayout notagLl, @NonNull RecyclerView rvMyBadge,
      @NonNull RecyclerView rvMyGarage, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout selectTagBtn, @NonNull RecyclerView tagList,
      @NonNull TextView toBadgePageText, @NonNull TextView tvBuyCar, @NonNull TextView tvGiveCar,
      @NonNull TextView tvMyGarage, @NonNull TextView tvNoCar,
      @NonNull LinearLayout userDynamicInfoLayout, @NonNull LinearLayout userDynamicLayout,
      @NonNull RecyclerView userDynamicListRecyclerView,
      @NonNull LinearLayout userGiftInfoLayout, @NonNull LinearLayout userGiftLayout,
      @NonNull RecyclerView userGiftListRecyclerView,
      @NonNull LinearLayout userMedalInfoLayout, @NonNull LinearLayout userMedalLayout,
      @NonNull RecyclerView userMedalListRecyclerView) {
    // Plain assignments that copy no view, so each field aliases a view inside the inflated tree.
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.badgeListLayout = badgeListLayout;
    this.badgenumDesc = badgenumDesc;
    this.haveTagLl = haveTagLl;
    this.llMyGarage = llMyGarage;
    this.llMybadgeTitle = llMybadgeTitle;
    this.notagLl = notagLl;
    this.rvMyBadge = rvMyBadge;
    this.rvMyGarage = rvMyGarage;
    this.scrollView = scrollView;
    this.selectTagBtn = selectTagBtn;
    this.tagList = tagList;
    this.toBadgePageText = toBadgePageText;
    this.tvBuyCar = tvBuyCar;
    this.tvGiveCar = tvGiveCar;
    this.tvMyGarage = tvMyGarage;
    this.tvNoCar = tvNoCar;
    this.userDynamicInfoLayout = userDynamicInfoLayout;
    this.userDynamicLayout = userDynamicLayout;
    this.userDynamicListRecyclerView = userDynamicListRecyclerView;
    this.userGiftInfoLayout = userGiftInfoLayout;
    this.userGiftLayout = userGiftLayout;
    this.userGiftListRecyclerView = userGiftListRecyclerView;
    this.userMedalInfoLayout = userMedalInfoLayout;
    this.userMedalLayout = userMedalLayout;
    this.userMedalListRecyclerView = userMedalListRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the NestedScrollView itself rather than parent, which
    // bind and its root cast depend on; parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_user_data, parent, false);
    // attachToParent true needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup to return null ends the block, so later views are not searched; with
      // badgeLayout absent, nothing after it is resolved.
      id = R.id.badgeLayout;
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badgeListLayout;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      LinearLayoutOutRecycle badgeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeListLayout == null) {
        break missingId;
      }

      // Field names do not always echo the id text, e.g. badgenum_desc becomes badgenumDesc and
      // ll_mybadge_title becomes llMybadgeTitle.
      id = R.id.badgenum_desc;
      TextView badgenumDesc = ViewBindings.findChildViewById(rootView, id);
      if (badgenumDesc == null) {
        break missingId;
      }

      id = R.id.haveTagLl;
      LinearLayout haveTagLl = ViewBindings.findChildViewById(rootView, id);
      if (haveTagLl == null) {
        break missingId;
      }

      id = R.id.ll_my_garage;
      LinearLayout llMyGarage = ViewBindings.findChildViewById(rootView, id);
      if (llMyGarage == null) {
        break missingId;
      }

      id = R.id.ll_mybadge_title;
      LinearLayout llMybadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMybadgeTitle == null) {
        break missingId;
      }

      id = R.id.notagLl;
      LinearLayout notagLl = ViewBindings.findChildViewById(rootView, id);
      if (notagLl == null) {
        break missingId;
      }

      id = R.id.rv_my_badge;
      RecyclerView rvMyBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvMyBadge == null) {
        break missingId;
      }

      // This is the last lookup before scrollView; id keeps this value through the next step,
      // which cannot break out.
      id = R.id.rv_my_garage;
      RecyclerView rvMyGarage = ViewBindings.findChildViewById(rootView, id);
      if (rvMyGarage == null) {
        break missingId;
      }

      // No search is needed because scrollView is the root; the cast throws ClassCastException for
      // a root of another type before any remaining lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Lookups resume with the children that follow scrollView in field order.
      id = R.id.selectTagBtn;
      FrameLayout selectTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectTagBtn == null) {
        break missingId;
      }

      id = R.id.tagList;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.toBadgePageText;
      TextView toBadgePageText = ViewBindings.findChildViewById(rootView, id);
      if (toBadgePageText == null) {
        break missingId;
      }

      id = R.id.tv_buy_car;
      TextView tvBuyCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCar == null) {
        break missingId;
      }

      id = R.id.tv_give_car;
      TextView tvGiveCar = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCar == null) {
        break missingId;
      }

      id = R.id.tv_my_garage;
      TextView tvMyGarage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGarage == null) {
        break missingId;
      }

      id = R.id.tv_no_car;
      TextView tvNoCar = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCar == null) {
        break missingId;
      }

      // The dynamic, gift and medal groups below each need three views, two LinearLayouts and a
      // RecyclerView, and all of them are required.
      id = R.id.user_dynamic_info_layout;
      LinearLayout userDynamicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDynamicInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_dynamic_layout;
      LinearLayout userDynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDynamicLayout == null) {
        break missingId;
      }

      id = R.id.user_dynamic_list_recycler_view;
      RecyclerView userDynamicListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userDynamicListRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_gift_info_layout;
      LinearLayout userGiftInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGiftInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_gift_layout;
      LinearLayout userGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (userGiftLayout == null) {
        break missingId;
      }

      id = R.id.user_gift_list_recycler_view;
      RecyclerView userGiftListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userGiftListRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_medal_info_layout;
      LinearLayout userMedalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMedalInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_medal_layout;
      LinearLayout userMedalLayout = ViewBindings.findChildViewById(rootView, id);
      if (userMedalLayout == null) {
        break missingId;
      }

      // This is the twenty-fifth and final lookup; passing it means every child was found.
      id = R.id.user_medal_list_recycler_view;
      RecyclerView userMedalListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userMedalListRecyclerView == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView again for the root parameter, which is the same
      // object already passed as scrollView.
      return new FragmentUserDataBinding((NestedScrollView) rootView, badgeLayout, badgeListLayout,
          badgenumDesc, haveTagLl, llMyGarage, llMybadgeTitle, notagLl, rvMyBadge, rvMyGarage,
          scrollView, selectTagBtn, tagList, toBadgePageText, tvBuyCar, tvGiveCar, tvMyGarage,
          tvNoCar, userDynamicInfoLayout, userDynamicLayout, userDynamicListRecyclerView,
          userGiftInfoLayout, userGiftLayout, userGiftListRecyclerView, userMedalInfoLayout,
          userMedalLayout, userMedalListRecyclerView);
    }
    // Reached only by a break, e.g. a layout missing tv_no_car reports R.id.tv_no_car by name and
    // leaves the user_ groups unsearched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
