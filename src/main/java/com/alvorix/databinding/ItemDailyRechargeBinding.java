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

public final class ItemDailyRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoFinish;

  @NonNull
  public final RecyclerView giftRecyclerview;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Typed as plain View, so any widget at view_line satisfies bind, and callers can only use View
   * methods such as visibility on it.
   */
  @NonNull
  public final View viewLine;

  private ItemDailyRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoFinish,
      @NonNull RecyclerView giftRecyclerview, @NonNull TextView tvDescribe, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnGoFinish = btnGoFinish;
    this.giftRecyclerview = giftRecyclerview;
    this.tvDescribe = tvDescribe;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, giving a detached root that the caller places
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_go_finish;
      TextView btnGoFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnGoFinish == null) {
        break missingId;
      }

      id = R.id.gift_recyclerview;
      // The androidx RecyclerView type is required here, so the layout must use that class at
      // gift_recyclerview or this assignment throws ClassCastException.
      RecyclerView giftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (giftRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDailyRechargeBinding((LinearLayout) rootView, btnGoFinish, giftRecyclerview,
          tvDescribe, viewLine);
    }
    // Reached only by a break; id then holds the last id tried, e.g. R.id.tv_describe when the
    // button and list were found but the description was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
