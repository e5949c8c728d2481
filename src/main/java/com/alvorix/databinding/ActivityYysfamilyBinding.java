/*
 * Wraps the activity_yysfamily layout in a typed holder for its root RelativeLayout and five child
 * views: a search field, a clear button, a back image, a TwinklingRefreshLayout and a
 * RecyclerView. Both inflate overloads end in bind, which finds each child by id and calls the
 * private constructor, so bind is the only way a holder is created. If the layout lacks any of the
 * ids, bind throws rather than return a partly filled holder.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityYysfamilyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibtClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFamily;

  /**
   * Private, so instances come only from bind; every field is final and set once here.
   */
  private ActivityYysfamilyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageButton ibtClean, @NonNull ImageView ivBack,
      @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RecyclerView rvFamily) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibtClean = ibtClean;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvFamily = rvFamily;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysfamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysfamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when there is a parent, so the parent still supplies layout
    // params but inflate returns the layout's own root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_yysfamily, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysfamilyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibt_clean;
      ImageButton ibtClean = ViewBindings.findChildViewById(rootView, id);
      if (ibtClean == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_family;
      RecyclerView rvFamily = ViewBindings.findChildViewById(rootView, id);
      if (rvFamily == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root, or this cast fails.
      return new ActivityYysfamilyBinding((RelativeLayout) rootView, etSearch, ibtClean, ivBack,
          refreshLayout, rvFamily);
    }
    // Example: if et_search and ibt_clean are found but iv_back is not, id still holds
    // R.id.iv_back, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
