/*
 * Binds the fragment_want_to_find_label layout to two RecyclerViews, two TextViews and a
 * RelativeLayout. inflate loads the layout and passes the root to bind. bind finds each view by ID
 * in field order, then builds the binding through the private constructor. A missing view ends
 * binding with a NullPointerException that names the first missing ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentWantToFindLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSelected;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances come only from bind, which guarantees that all five view arguments are
   * non-null.
   */
  private FragmentWantToFindLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSelected,
      @NonNull TextView tips, @NonNull RelativeLayout top, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewSelected = recyclerViewSelected;
    this.tips = tips;
    this.top = top;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWantToFindLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWantToFindLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView below. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_want_to_find_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWantToFindLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is updated before each lookup, so a break leaves it at the failing view. For example, if
    // only tips is missing, the message names tips, and top and tv_next are never looked up.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_selected;
      RecyclerView recyclerViewSelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelected == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException once all
      // five lookups have passed.
      return new FragmentWantToFindLabelBinding((RelativeLayout) rootView, recyclerView,
          recyclerViewSelected, tips, top, tvNext);
    }
    // Turns the int ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
