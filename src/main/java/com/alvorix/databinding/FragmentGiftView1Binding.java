/*
 * Binds the fragment_gift_view1 layout, whose FrameLayout root holds a RecyclerView, a
 * RelativeLayout, a LinearLayout and four TextViews. inflate inflates the layout and calls bind.
 * bind looks up the seven children in a fixed order and throws a NullPointerException naming the
 * first missing one. Only when all are found does it build the binding. Each call returns a new
 * instance with no shared state.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class FragmentGiftView1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout llMyAvatarBoxBuy;

  @NonNull
  public final LinearLayout llMyAvatarBoxNoData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView roomGift;

  @NonNull
  public final TextView roomPrice;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvToGift;

  /**
   * Private, so every instance comes from bind with all seven children non-null.
   */
  private FragmentGiftView1Binding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout llMyAvatarBoxBuy, @NonNull LinearLayout llMyAvatarBoxNoData,
      @NonNull RecyclerView recyclerview, @NonNull TextView roomGift, @NonNull TextView roomPrice,
      @NonNull TextView tvNoData, @NonNull TextView tvToGift) {
    this.rootView = rootView;
    this.llMyAvatarBoxBuy = llMyAvatarBoxBuy;
    this.llMyAvatarBoxNoData = llMyAvatarBoxNoData;
    this.recyclerview = recyclerview;
    this.roomGift = roomGift;
    this.roomPrice = roomPrice;
    this.tvNoData = tvNoData;
    this.tvToGift = tvToGift;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_gift_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftView1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run top to bottom and id is updated before each one, so the exception names the
    // first absent view; e.g. with room_gift missing, the first three views are found and id is
    // R.id.room_gift at the break.
    missingId: {
      id = R.id.ll_my_avatar_box_buy;
      RelativeLayout llMyAvatarBoxBuy = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatarBoxBuy == null) {
        break missingId;
      }

      id = R.id.ll_my_avatar_box_no_data;
      LinearLayout llMyAvatarBoxNoData = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatarBoxNoData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.room_gift;
      TextView roomGift = ViewBindings.findChildViewById(rootView, id);
      if (roomGift == null) {
        break missingId;
      }

      id = R.id.room_price;
      TextView roomPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomPrice == null) {
        break missingId;
      }

      id = R.id.tv_noData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_to_gift;
      TextView tvToGift = ViewBindings.findChildViewById(rootView, id);
      if (tvToGift == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root is cast, and a root that is not a
      // FrameLayout throws ClassCastException.
      return new FragmentGiftView1Binding((FrameLayout) rootView, llMyAvatarBoxBuy,
          llMyAvatarBoxNoData, recyclerview, roomGift, roomPrice, tvNoData, tvToGift);
    }
    // Resolves the numeric id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
