/*
 * Binds the item_graphic_msg_list layout, a LinearLayout root with eleven child views: an icon,
 * two nested LinearLayouts, six TextViews and two plain Views. Callers obtain it through inflate,
 * which creates and optionally attaches the view, or through bind on an existing view. bind
 * resolves the IDs in declaration order and either returns a holder with all fields set or throws
 * for the first ID it cannot find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ItemGraphicMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view class found at v_line is accepted and callers get only View
   * methods.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vTop;

  /**
   * Private: bind is the only caller, and it passes the arguments in the same order as the fields
   * are declared.
   */
  private ItemGraphicMsgListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llItem, @NonNull TextView tvAge,
      @NonNull TextView tvContent, @NonNull TextView tvHistory, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull View vLine,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llAge = llAge;
    this.llItem = llItem;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.vLine = vLine;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphicMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached item view with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphicMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false makes the inflater create layout params from parent
    // while still returning this layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.item_graphic_msg_list, parent, false);
    if (attachToParent) {
      // This is the only attachment step, and it runs before bind checks the children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphicMsgListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Because the target variable is View, any view found at v_line passes. For the typed
      // lookups such as the TextViews, a view of another class fails the implied cast with
      // ClassCastException instead of yielding null.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The LinearLayout cast on rootView is the last check; a root of another type throws
      // ClassCastException after all eleven lookups succeed.
      return new ItemGraphicMsgListBinding((LinearLayout) rootView, ivIcon, llAge, llItem, tvAge,
          tvContent, tvHistory, tvName, tvReply, tvTime, vLine, vTop);
    }
    // Reached only by a break. For example, when only v_top is absent, id is R.id.v_top and the
    // message ends with its id/v_top name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
