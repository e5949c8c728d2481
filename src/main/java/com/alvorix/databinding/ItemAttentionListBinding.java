/*
 * Wraps the item_attention_list view tree so its LinearLayout root and seven child views are
 * reached as typed fields. inflate builds the tree, optionally attaches it to a parent and passes
 * it to bind. bind resolves every child by ID and builds the binding only when all are present;
 * otherwise it throws with the missing ID's name.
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

public final class ItemAttentionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttentionItemAttention;

  @NonNull
  public final ImageView ivAttentionItemHead;

  @NonNull
  public final ImageView ivAttentionItemVip;

  @NonNull
  public final TextView tvAttentionItemAge;

  @NonNull
  public final TextView tvAttentionItemNickname;

  /**
   * Typed ImageView, as is tvAttentionItemSex, because bind looks both up as ImageView, so
   * TextView methods such as setText are not available on them.
   */
  @NonNull
  public final ImageView tvAttentionItemRed;

  @NonNull
  public final ImageView tvAttentionItemSex;

  private ItemAttentionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttentionItemAttention, @NonNull ImageView ivAttentionItemHead,
      @NonNull ImageView ivAttentionItemVip, @NonNull TextView tvAttentionItemAge,
      @NonNull TextView tvAttentionItemNickname, @NonNull ImageView tvAttentionItemRed,
      @NonNull ImageView tvAttentionItemSex) {
    this.rootView = rootView;
    this.ivAttentionItemAttention = ivAttentionItemAttention;
    this.ivAttentionItemHead = ivAttentionItemHead;
    this.ivAttentionItemVip = ivAttentionItemVip;
    this.tvAttentionItemAge = tvAttentionItemAge;
    this.tvAttentionItemNickname = tvAttentionItemNickname;
    this.tvAttentionItemRed = tvAttentionItemRed;
    this.tvAttentionItemSex = tvAttentionItemSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, with no parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root. Attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.item_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the child that was not
    // found. For example, a missing tv_attention_item_age stops here after three successful
    // lookups and reports that ID.
    missingId: {
      id = R.id.iv_attention_item_attention;
      ImageView ivAttentionItemAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttentionItemAttention == null) {
        break missingId;
      }

      id = R.id.iv_attention_item_head;
      ImageView ivAttentionItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAttentionItemHead == null) {
        break missingId;
      }

      id = R.id.iv_attention_item_vip;
      ImageView ivAttentionItemVip = ViewBindings.findChildViewById(rootView, id);
      if (ivAttentionItemVip == null) {
        break missingId;
      }

      id = R.id.tv_attention_item_age;
      TextView tvAttentionItemAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionItemAge == null) {
        break missingId;
      }

      id = R.id.tv_attention_item_nickname;
      TextView tvAttentionItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionItemNickname == null) {
        break missingId;
      }

      id = R.id.tv_attention_item_red;
      ImageView tvAttentionItemRed = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionItemRed == null) {
        break missingId;
      }

      id = R.id.tv_attention_item_sex;
      ImageView tvAttentionItemSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionItemSex == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a LinearLayout; the constructor only stores the
      // references it receives.
      return new ItemAttentionListBinding((LinearLayout) rootView, ivAttentionItemAttention,
          ivAttentionItemHead, ivAttentionItemVip, tvAttentionItemAge, tvAttentionItemNickname,
          tvAttentionItemRed, tvAttentionItemSex);
    }
    // The failure surfaces as a NullPointerException, so a caller catching that type handles a
    // missing view the same way as any other null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
