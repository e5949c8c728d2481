/*
 * Inflates or wraps the layout_activities_detail_view layout and gives callers its LinearLayout
 * root and ten child views as final fields. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and only then calls the private constructor, so an instance never
 * holds a null view. If any id is absent, bind throws a NullPointerException that names the first
 * missing resource, and no instance is created.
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
import com.alvorix.widget.CircleImageView;

public final class LayoutActivitiesDetailViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of any other
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivRoomBg;

  @NonNull
  public final LinearLayout llGoodProduction;

  @NonNull
  public final LinearLayout llOldActivities;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final TextView tvFamilyTxt;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final RecyclerView worksRecyclerView;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each public field is
   * assigned once and is never null.
   */
  private LayoutActivitiesDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivRoomBg, @NonNull LinearLayout llGoodProduction,
      @NonNull LinearLayout llOldActivities, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvEnterRoom, @NonNull TextView tvFamilyTxt, @NonNull TextView tvIntroduce,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomName,
      @NonNull RecyclerView worksRecyclerView) {
    this.rootView = rootView;
    this.ivRoomBg = ivRoomBg;
    this.llGoodProduction = llGoodProduction;
    this.llOldActivities = llOldActivities;
    this.mRecyclerView = mRecyclerView;
    this.tvEnterRoom = tvEnterRoom;
    this.tvFamilyTxt = tvFamilyTxt;
    this.tvIntroduce = tvIntroduce;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.worksRecyclerView = worksRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivitiesDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent type from which to
    // build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivitiesDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so inflate returns the layout's own root rather
    // than the parent. Passing parent still lets the root get LayoutParams of the parent's type.
    // Attachment, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.layout_activities_detail_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivitiesDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that was not
    // found. The order is fixed: with both iv_room_bg and worksRecyclerView absent, iv_room_bg is
    // the one reported.
    missingId: {
      id = R.id.iv_room_bg;
      // The generic result type is inferred from the local variable, so a view of another class
      // carrying this id fails with a ClassCastException at this assignment rather than returning
      // null.
      CircleImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.ll_goodProduction;
      LinearLayout llGoodProduction = ViewBindings.findChildViewById(rootView, id);
      if (llGoodProduction == null) {
        break missingId;
      }

      id = R.id.ll_oldActivities;
      LinearLayout llOldActivities = ViewBindings.findChildViewById(rootView, id);
      if (llOldActivities == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_enterRoom;
      TextView tvEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_familyTxt;
      TextView tvFamilyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTxt == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_roomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_roomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.worksRecyclerView;
      RecyclerView worksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (worksRecyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new LayoutActivitiesDetailViewBinding((LinearLayout) rootView, ivRoomBg,
          llGoodProduction, llOldActivities, mRecyclerView, tvEnterRoom, tvFamilyTxt, tvIntroduce,
          tvRoomId, tvRoomName, worksRecyclerView);
    }
    // Turns the numeric id into its full resource name in package:type/name form for the message.
    // For example, a failed tv_roomId lookup reports that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
