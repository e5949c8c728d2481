/*
 * Gives typed access to the views of the activity_mybadge_info layout, so callers don't repeat id
 * lookups. Both inflate methods end in bind, and bind can also be called directly on a hierarchy
 * that is already inflated. bind looks up ten required child views in a fixed order, casts the
 * root to FrameLayout and passes everything to the private constructor. The instance holds only
 * final references and never changes after it is built.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityMybadgeInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. This is the view handed to bind, not a child found
   * by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView myHead;

  @NonNull
  public final TextView mybadgeNum;

  @NonNull
  public final LinearLayout noWearLayout;

  @NonNull
  public final TextView personBadgeNum;

  @NonNull
  public final RecyclerView rvBadgeGridView;

  @NonNull
  public final RecyclerView rvOwendBadgeList;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout wearLayout;

  @NonNull
  public final TextView wearStateText;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityMybadgeInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView myHead, @NonNull TextView mybadgeNum, @NonNull LinearLayout noWearLayout,
      @NonNull TextView personBadgeNum, @NonNull RecyclerView rvBadgeGridView,
      @NonNull RecyclerView rvOwendBadgeList, @NonNull TextView userName,
      @NonNull LinearLayout wearLayout, @NonNull TextView wearStateText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.myHead = myHead;
    this.mybadgeNum = mybadgeNum;
    this.noWearLayout = noWearLayout;
    this.personBadgeNum = personBadgeNum;
    this.rvBadgeGridView = rvBadgeGridView;
    this.rvOwendBadgeList = rvOwendBadgeList;
    this.userName = userName;
    this.wearLayout = wearLayout;
    this.wearStateText = wearStateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMybadgeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root's XML layout attributes are not turned into
    // LayoutParams. Use the three-argument form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMybadgeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens below with addView. The parent is
    // still passed so that it can build LayoutParams for the root. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mybadge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMybadgeInfoBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id in id first, so after a break, id names the view that was not
    // found. Leaving this labeled block is the only way to reach the throw below. For example, if
    // both mybadge_num and user_name are absent, the break happens at mybadge_num, and only that
    // name is reported.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id but of another class fails with ClassCastException, not null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.myHead;
      ImageView myHead = ViewBindings.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.mybadge_num;
      TextView mybadgeNum = ViewBindings.findChildViewById(rootView, id);
      if (mybadgeNum == null) {
        break missingId;
      }

      id = R.id.no_wear_layout;
      LinearLayout noWearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noWearLayout == null) {
        break missingId;
      }

      id = R.id.person_badge_num;
      TextView personBadgeNum = ViewBindings.findChildViewById(rootView, id);
      if (personBadgeNum == null) {
        break missingId;
      }

      id = R.id.rv_badge_grid_view;
      RecyclerView rvBadgeGridView = ViewBindings.findChildViewById(rootView, id);
      if (rvBadgeGridView == null) {
        break missingId;
      }

      id = R.id.rv_owend_badge_list;
      RecyclerView rvOwendBadgeList = ViewBindings.findChildViewById(rootView, id);
      if (rvOwendBadgeList == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wear_layout;
      LinearLayout wearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearLayout == null) {
        break missingId;
      }

      id = R.id.wear_state_text;
      TextView wearStateText = ViewBindings.findChildViewById(rootView, id);
      if (wearStateText == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root class throws ClassCastException
      // here.
      return new ActivityMybadgeInfoBinding((FrameLayout) rootView, ivBack, myHead, mybadgeNum,
          noWearLayout, personBadgeNum, rvBadgeGridView, rvOwendBadgeList, userName, wearLayout,
          wearStateText);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
