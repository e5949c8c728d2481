/*
 * Binds the nineteen views of one inflated layout, rooted in a ConstraintLayout, to public final
 * fields. Both inflate overloads funnel into bind, which looks each child up by id in the order
 * shown. bind constructs the binding only after every lookup has returned a view, so every field
 * of a built instance is non-null and stays tied to the root it came from. A missing id stops the
 * sequence and is reported by its resource name through a NullPointerException, and the ids after
 * it are never checked.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.dmlib2.widget.DMTextureView;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentMainTabNewFind2Binding implements ViewBinding {
  /**
   * Private and returned only by getRoot, whose covariant return type gives callers a
   * ConstraintLayout directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final FrameLayout broadLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DMTextureView dmRightLeft;

  @NonNull
  public final ImageView imSex;

  @NonNull
  public final LinearLayout llSexSelect;

  @NonNull
  public final LinearLayout llShowData;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * One of four RecyclerView fields that differ only by id. Swapping ids in the layout would
   * therefore swap which list each field refers to without any error here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TwinklingRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout relative0;

  @NonNull
  public final RelativeLayout rlFriendRadio;

  @NonNull
  public final RelativeLayout rlShowMyCard;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView ryCountryListHot;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView tvSexSelect;

  private FragmentMainTabNewFind2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull BannerViewPager banner,
      @NonNull FrameLayout broadLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull DMTextureView dmRightLeft, @NonNull ImageView imSex,
      @NonNull LinearLayout llSexSelect, @NonNull LinearLayout llShowData,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull TwinklingRefreshLayout refreshView,
      @NonNull RelativeLayout relative0, @NonNull RelativeLayout rlFriendRadio,
      @NonNull RelativeLayout rlShowMyCard, @NonNull RecyclerView rvTab,
      @NonNull RecyclerView ryCountryListHot, @NonNull LinearLayout tab,
      @NonNull TextView tvSexSelect) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.broadLayout = broadLayout;
    this.coordinator = coordinator;
    this.dmRightLeft = dmRightLeft;
    this.imSex = imSex;
    this.llSexSelect = llSexSelect;
    this.llShowData = llShowData;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.refreshView = refreshView;
    this.relative0 = relative0;
    this.rlFriendRadio = rlFriendRadio;
    this.rlShowMyCard = rlShowMyCard;
    this.rvTab = rvTab;
    this.ryCountryListHot = ryCountryListHot;
    this.tab = tab;
    this.tvSexSelect = tvSexSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabNewFind2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached, with no parent to generate its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabNewFind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches, so it returns the layout root itself. When attachToParent
    // is true, the next lines add the root to parent, which then must not be null.
    View root = inflater.inflate(R.layout.fragment_main_tab_new_find2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabNewFind2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups cover only descendants of rootView. Each result is assigned to a typed local, so an
    // element of the wrong class under an id raises ClassCastException rather than taking the
    // break.
    missingId: {
      id = R.id.appbar_layout;
      // First check. If appbar_layout is absent, none of the other eighteen ids is examined and
      // the error names appbar_layout.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // Resolved the same way as the platform widgets. The element under the banner id must be a
      // BannerViewPager or a subclass of it.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.broad_layout;
      FrameLayout broadLayout = ViewBindings.findChildViewById(rootView, id);
      if (broadLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.dmRightLeft;
      DMTextureView dmRightLeft = ViewBindings.findChildViewById(rootView, id);
      if (dmRightLeft == null) {
        break missingId;
      }

      id = R.id.im_sex;
      ImageView imSex = ViewBindings.findChildViewById(rootView, id);
      if (imSex == null) {
        break missingId;
      }

      id = R.id.ll_sexSelect;
      LinearLayout llSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSexSelect == null) {
        break missingId;
      }

      id = R.id.ll_show_data;
      LinearLayout llShowData = ViewBindings.findChildViewById(rootView, id);
      if (llShowData == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A separate id from recycler_view, so both must be present even though they share a type.
      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      // The element under refresh_view must be a TwinklingRefreshLayout for the typed assignment
      // to succeed.
      TwinklingRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.relative0;
      RelativeLayout relative0 = ViewBindings.findChildViewById(rootView, id);
      if (relative0 == null) {
        break missingId;
      }

      id = R.id.rl_friend_radio;
      RelativeLayout rlFriendRadio = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendRadio == null) {
        break missingId;
      }

      id = R.id.rl_show_myCard;
      RelativeLayout rlShowMyCard = ViewBindings.findChildViewById(rootView, id);
      if (rlShowMyCard == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.ry_countryListHot;
      RecyclerView ryCountryListHot = ViewBindings.findChildViewById(rootView, id);
      if (ryCountryListHot == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_sexSelect;
      // Last lookup. Once past it, all nineteen references are non-null, as the field annotations
      // promise.
      TextView tvSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSexSelect == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new FragmentMainTabNewFind2Binding((ConstraintLayout) rootView, appbarLayout, banner,
          broadLayout, coordinator, dmRightLeft, imSex, llSexSelect, llShowData, noDataLayout,
          recyclerView, recyclerView1, refreshView, relative0, rlFriendRadio, rlShowMyCard, rvTab,
          ryCountryListHot, tab, tvSexSelect);
    }
    // For example, if only ll_show_data were absent, the first seven lookups would succeed and id
    // would end as R.id.ll_show_data. The message would then end with that entry's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
