/*
 * Inflates fragment_love_room_list, whose root is a LockableNestedScrollView, and binds nine
 * descendant views plus the root. The root is exposed twice, as getRoot() and as llLoveList,
 * because the layout's root view carries that id itself. bind looks up the nine descendants in
 * order, takes llLoveList from the root by cast, and passes everything to the private constructor.
 * The first absent id stops bind with a NullPointerException naming it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.LockableNestedScrollView;

public final class FragmentLoveRoomListBinding implements ViewBinding {
  @NonNull
  private final LockableNestedScrollView rootView;

  @NonNull
  public final LinearLayout llData;

  /**
   * The same object that getRoot returns, not a separate nested view.
   */
  @NonNull
  public final LockableNestedScrollView llLoveList;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerViewCollection;

  @NonNull
  public final RecyclerView recyclerViewFollow;

  @NonNull
  public final RecyclerView recyclerViewMyRoom;

  @NonNull
  public final RecyclerView recyclerViewRecentVisit;

  @NonNull
  public final TextView tvMyCollection;

  @NonNull
  public final TextView tvMyFollow;

  @NonNull
  public final TextView tvRecentSivit;

  /**
   * Private, so every instance comes from bind with all nine looked-up views non-null.
   */
  private FragmentLoveRoomListBinding(@NonNull LockableNestedScrollView rootView,
      @NonNull LinearLayout llData, @NonNull LockableNestedScrollView llLoveList,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recyclerViewCollection,
      @NonNull RecyclerView recyclerViewFollow, @NonNull RecyclerView recyclerViewMyRoom,
      @NonNull RecyclerView recyclerViewRecentVisit, @NonNull TextView tvMyCollection,
      @NonNull TextView tvMyFollow, @NonNull TextView tvRecentSivit) {
    this.rootView = rootView;
    this.llData = llData;
    this.llLoveList = llLoveList;
    this.noDataLayout = noDataLayout;
    this.recyclerViewCollection = recyclerViewCollection;
    this.recyclerViewFollow = recyclerViewFollow;
    this.recyclerViewMyRoom = recyclerViewMyRoom;
    this.recyclerViewRecentVisit = recyclerViewRecentVisit;
    this.tvMyCollection = tvMyCollection;
    this.tvMyFollow = tvMyFollow;
    this.tvRecentSivit = tvRecentSivit;
  }

  @Override
  @NonNull
  public LockableNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields layout params from it but returns the root
    // itself. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_love_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveRoomListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Breaking out leaves id set to the view that was not found; the return is reached only when
    // all nine lookups succeed.
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // No lookup is made for this view because findChildViewById searches only descendants and
      // would not find the root's own id. The cast runs after ll_data is found, so a root of
      // another type throws ClassCastException here, while an absent ll_data still gives the
      // NullPointerException first.
      LockableNestedScrollView llLoveList = (LockableNestedScrollView) rootView;

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // Lookups continue in declaration order; if both recycler_view_collection and tv_my_follow
      // are absent, only recycler_view_collection is reported.
      id = R.id.recycler_view_collection;
      RecyclerView recyclerViewCollection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCollection == null) {
        break missingId;
      }

      id = R.id.recycler_view_follow;
      RecyclerView recyclerViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFollow == null) {
        break missingId;
      }

      id = R.id.recycler_view_my_room;
      RecyclerView recyclerViewMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyRoom == null) {
        break missingId;
      }

      id = R.id.recycler_view_recent_visit;
      RecyclerView recyclerViewRecentVisit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecentVisit == null) {
        break missingId;
      }

      id = R.id.tv_my_collection;
      TextView tvMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollection == null) {
        break missingId;
      }

      id = R.id.tv_my_follow;
      TextView tvMyFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFollow == null) {
        break missingId;
      }

      id = R.id.tv_recent_sivit;
      TextView tvRecentSivit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSivit == null) {
        break missingId;
      }

      // Casting the root again yields the same object already held as llLoveList, so rootView and
      // llLoveList end up identical.
      return new FragmentLoveRoomListBinding((LockableNestedScrollView) rootView, llData,
          llLoveList, noDataLayout, recyclerViewCollection, recyclerViewFollow, recyclerViewMyRoom,
          recyclerViewRecentVisit, tvMyCollection, tvMyFollow, tvRecentSivit);
    }
    // getResourceName gives the full "package:type/entry" name of the absent id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
