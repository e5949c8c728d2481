/*
 * Wraps the item_collect_task layout, a LinearLayout holding a gift name text, an image and a
 * state text. The inflate pair builds the layout, optionally attaches it, then hands the root to
 * bind. bind resolves the three children by ID. bind can also be used on a view inflated
 * elsewhere, as long as that view has those IDs and a LinearLayout root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemCollectTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectTaskItemGiftName;

  @NonNull
  public final ImageView ivCollectTaskItem;

  @NonNull
  public final TextView tvWeekTaskState;

  private ItemCollectTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectTaskItemGiftName, @NonNull ImageView ivCollectTaskItem,
      @NonNull TextView tvWeekTaskState) {
    this.rootView = rootView;
    this.collectTaskItemGiftName = collectTaskItemGiftName;
    this.ivCollectTaskItem = ivCollectTaskItem;
    this.tvWeekTaskState = tvWeekTaskState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that on any failure it names the missing view; once
    // one is missing, views later in the order are not searched.
    missingId: {
      id = R.id.collect_task_item_gift_name;
      TextView collectTaskItemGiftName = ViewBindings.findChildViewById(rootView, id);
      if (collectTaskItemGiftName == null) {
        break missingId;
      }

      id = R.id.iv_collect_task_item;
      ImageView ivCollectTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectTaskItem == null) {
        break missingId;
      }

      id = R.id.tv_week_task_state;
      TextView tvWeekTaskState = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTaskState == null) {
        break missingId;
      }

      return new ItemCollectTaskBinding((LinearLayout) rootView, collectTaskItemGiftName,
          ivCollectTaskItem, tvWeekTaskState);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
