/*
 * Binds the tab_view_anchor_list layout, a LinearLayout root holding a divider-style view and two
 * RecyclerViews, to public final fields. inflate builds the tree and defers to bind, which
 * resolves the three children in a fixed order. bind either returns a binding whose fields are all
 * non-null or throws for the first child it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class TabViewAnchorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying the line_anchor_list id satisfies the
   * lookup.
   */
  @NonNull
  public final View lineAnchorList;

  @NonNull
  public final RecyclerView rvAnchorListAll;

  @NonNull
  public final RecyclerView rvAnchorListRoom;

  private TabViewAnchorListBinding(@NonNull LinearLayout rootView, @NonNull View lineAnchorList,
      @NonNull RecyclerView rvAnchorListAll, @NonNull RecyclerView rvAnchorListRoom) {
    this.rootView = rootView;
    this.lineAnchorList = lineAnchorList;
    this.rvAnchorListAll = rvAnchorListAll;
    this.rvAnchorListRoom = rvAnchorListRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params only. Attaching is done by hand
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_view_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewAnchorListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order line, all-list, room-list. The first missing one ends the search,
      // so only one id is reported even if several are absent.
      id = R.id.line_anchor_list;
      View lineAnchorList = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchorList == null) {
        break missingId;
      }

      id = R.id.rv_anchor_list_all;
      RecyclerView rvAnchorListAll = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchorListAll == null) {
        break missingId;
      }

      id = R.id.rv_anchor_list_room;
      RecyclerView rvAnchorListRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchorListRoom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children are found. A
      // different root type therefore passes the lookups and throws ClassCastException at this
      // point.
      return new TabViewAnchorListBinding((LinearLayout) rootView, lineAnchorList, rvAnchorListAll,
          rvAnchorListRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
