/*
 * Binds the first-recharge item layout to its LinearLayout root and four children, one of which is
 * a RecyclerView. inflate creates the tree and hands the root to bind, which looks up each child
 * by id. The binding is built only if all four children are found; otherwise bind throws naming
 * the first missing id. The binding holds the views only: it sets no adapter or layout manager on
 * the RecyclerView.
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

public final class ItemFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so the view under btn_go_finish must be a TextView or subclass, or the lookup
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TextView btnGoFinish;

  @NonNull
  public final RecyclerView giftRecyclerview;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only once bind has found all four child views.
   */
  private ItemFirstRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoFinish,
      @NonNull RecyclerView giftRecyclerview, @NonNull TextView tvDescribe,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoFinish = btnGoFinish;
    this.giftRecyclerview = giftRecyclerview;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflated layout root, not parent, is returned to bind.
    View root = inflater.inflate(R.layout.item_first_recharge, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstRechargeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id that failed, in the order btn_go_finish, gift_recyclerview,
    // tv_describe, tv_title.
    missingId: {
      id = R.id.btn_go_finish;
      TextView btnGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnGoFinish == null) {
        break missingId;
      }

      id = R.id.gift_recyclerview;
      RecyclerView giftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a LinearLayout root.
      return new ItemFirstRechargeBinding((LinearLayout) rootView, btnGoFinish, giftRecyclerview,
          tvDescribe, tvTitle);
    }
    // Converts the failing id into its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
