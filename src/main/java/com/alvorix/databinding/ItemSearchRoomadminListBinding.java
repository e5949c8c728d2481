/*
 * Gives typed access to the five required child views of the item_search_roomadmin_list layout,
 * whose root must be a LinearLayout. inflate creates the layout and hands its root to bind, and
 * bind also accepts a view that is already inflated. In either case, a missing child stops
 * construction with an exception that names it.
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
import com.alvorix.widget.CircleImageView;

public final class ItemSearchRoomadminListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivSetAdmin;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after checking each view, so no field is ever null.
   */
  private ItemSearchRoomadminListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivSetAdmin, @NonNull LinearLayout llAge,
      @NonNull TextView tvAge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSetAdmin = ivSetAdmin;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRoomadminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRoomadminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent instead of the
    // item. The parent only shapes the LayoutParams, and addView attaches the item by hand
    // afterwards.
    View root = inflater.inflate(R.layout.item_search_roomadmin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRoomadminListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then holds that view's id. If both iv_icon and
    // tv_name are absent, the message cites iv_icon.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_setAdmin;
      ImageView ivSetAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivSetAdmin == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all five
      // lookups have passed.
      return new ItemSearchRoomadminListBinding((LinearLayout) rootView, ivIcon, ivSetAdmin, llAge,
          tvAge, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
