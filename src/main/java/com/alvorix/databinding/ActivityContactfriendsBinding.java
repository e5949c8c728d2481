/*
 * Binds the contact-friends layout to fifteen child views: toolbar and search-bar views, an
 * empty-state group, a TwinklingRefreshLayout and a RecyclerView. inflate creates the tree from
 * R.layout.activity_contactfriends and passes the root to bind. bind looks up each child in field
 * order and returns a binding only once all are present. The first missing child stops the lookups
 * and produces a NullPointerException naming it; getRoot returns the RelativeLayout root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityContactfriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btQued;

  @NonNull
  public final EditText edFriends;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout ivSearchMainTabTalent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llToobar;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final TwinklingRefreshLayout refreshFollow;

  @NonNull
  public final RecyclerView rvFollowList;

  @NonNull
  public final ImageView searchCheck;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TextView searchName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShow;

  private ActivityContactfriendsBinding(@NonNull RelativeLayout rootView, @NonNull Button btQued,
      @NonNull EditText edFriends, @NonNull ImageView emptyView, @NonNull ImageView icon,
      @NonNull RelativeLayout ivSearchMainTabTalent, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llToobar, @NonNull RelativeLayout mRlEmpty,
      @NonNull TwinklingRefreshLayout refreshFollow, @NonNull RecyclerView rvFollowList,
      @NonNull ImageView searchCheck, @NonNull ImageView searchImg, @NonNull TextView searchName,
      @NonNull TextView tvCancel, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.btQued = btQued;
    this.edFriends = edFriends;
    this.emptyView = emptyView;
    this.icon = icon;
    this.ivSearchMainTabTalent = ivSearchMainTabTalent;
    this.llSearch = llSearch;
    this.llToobar = llToobar;
    this.mRlEmpty = mRlEmpty;
    this.refreshFollow = refreshFollow;
    this.rvFollowList = rvFollowList;
    this.searchCheck = searchCheck;
    this.searchImg = searchImg;
    this.searchName = searchName;
    this.tvCancel = tvCancel;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added with addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_contactfriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactfriendsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Fifteen lookups follow, each breaking out of this block on null. Lookups after the first
    // failure never run, so only one missing view is reported per call even if several are absent.
    missingId: {
      id = R.id.bt_qued;
      Button btQued = ViewBindings.findChildViewById(rootView, id);
      if (btQued == null) {
        break missingId;
      }

      id = R.id.ed_friends;
      EditText edFriends = ViewBindings.findChildViewById(rootView, id);
      if (edFriends == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // This id comes from the androidx.media R class, not the app's own R. The lookup still
      // searches this layout's subtree for whichever view carries that id.
      id = androidx.media.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_search_main_tab_talent;
      RelativeLayout ivSearchMainTabTalent = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchMainTabTalent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_toobar;
      LinearLayout llToobar = ViewBindings.findChildViewById(rootView, id);
      if (llToobar == null) {
        break missingId;
      }

      // A view with GONE visibility is still found by id, so a hidden empty-state view still
      // satisfies this lookup and the emptyView one.
      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_follow;
      TwinklingRefreshLayout refreshFollow = ViewBindings.findChildViewById(rootView, id);
      if (refreshFollow == null) {
        break missingId;
      }

      id = R.id.rv_follow_list;
      RecyclerView rvFollowList = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowList == null) {
        break missingId;
      }

      id = R.id.search_check;
      ImageView searchCheck = ViewBindings.findChildViewById(rootView, id);
      if (searchCheck == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // A literal numeric id is looked up the same way as the R.id constants around it; it only
      // has to match a view in this tree.
      id = 2131300555;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityContactfriendsBinding((RelativeLayout) rootView, btQued, edFriends,
          emptyView, icon, ivSearchMainTabTalent, llSearch, llToobar, mRlEmpty, refreshFollow,
          rvFollowList, searchCheck, searchImg, searchName, tvCancel, tvShow);
    }
    // id still holds the failed step's value, e.g. R.id.search_img if the search image is missing.
    // getResourceName turns it into the package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
