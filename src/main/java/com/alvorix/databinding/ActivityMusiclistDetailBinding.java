/*
 * Wraps the activity_musiclist_detail layout, a LinearLayout root, in an object that exposes ten
 * child views: a confirm Button, two ImageViews for add and back, two LinearLayouts, a
 * RecyclerView, a TwinklingRefreshLayout and three TextViews. inflate builds the tree from the
 * layout resource and then defers to bind, and bind can also be called on a tree that was inflated
 * elsewhere. bind walks the ids in a set order and throws on the first one that is absent, so a
 * binding it returns never holds a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityMusiclistDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMusicNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes non-null views in the same order as the parameters;
   * swapping two arguments of the same type would compile but bind the wrong views.
   */
  private ActivityMusiclistDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView mRecyclerView,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvMusicNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.llBottom = llBottom;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
    this.tvMusicNum = tvMusicNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, typed as LinearLayout; the binding holds no other
    // state.
    return rootView;
  }

  @NonNull
  public static ActivityMusiclistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new tree is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusiclistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; passing false here and attaching
    // separately keeps inflation and attaching as two distinct steps.
    View root = inflater.inflate(R.layout.activity_musiclist_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already in the parent when a missing id throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusiclistDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With every view present except tv_musicNum, nine lookups run; the ninth returns null, id is
    // R.id.tv_musicNum at the break, and tv_title is never searched.
    missingId: {
      id = R.id.bt_confirm;
      // findChildViewById searches only the children of rootView and their descendants, so the
      // root itself never matches; its result is cast to the declared type, so a view of another
      // class under this id throws ClassCastException.
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_musicNum;
      TextView tvMusicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens after all ten lookups have succeeded, so a root that is not a
      // LinearLayout fails here instead of reporting a missing view.
      return new ActivityMusiclistDetailBinding((LinearLayout) rootView, btConfirm, ivAdd, ivBack,
          llAdd, llBottom, mRecyclerView, refreshLayout, tvAdd, tvMusicNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so a caller that wants
    // to handle a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
