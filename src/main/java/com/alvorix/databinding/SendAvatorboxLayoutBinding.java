/*
 * Binds the views of the send_avatorbox_layout resource to typed fields. inflate builds the view
 * tree from the resource and passes its root to bind. bind looks up eight child views by id and
 * returns a binding only when it finds all of them. The root must be a FrameLayout because bind
 * casts it to one. Every field is final and set once in the private constructor, so each binding
 * stays tied to the one view tree it was built from.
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
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.widget.BlurLayout;

public final class SendAvatorboxLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is private, so callers reach it only through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final ImageView ivBackAvatarBox;

  @NonNull
  public final LinearLayout llAvatarBoxBuy;

  @NonNull
  public final TwinklingRefreshLayout refreshAvatarBox;

  @NonNull
  public final RecyclerView rvAvatarBox;

  @NonNull
  public final TextView tvAvatarBoxPriceOne;

  @NonNull
  public final TextView tvAvatarBoxPriceSend;

  @NonNull
  public final TextView tvAvatarBoxPriceTwo;

  private SendAvatorboxLayoutBinding(@NonNull FrameLayout rootView, @NonNull BlurLayout blurLayout,
      @NonNull ImageView ivBackAvatarBox, @NonNull LinearLayout llAvatarBoxBuy,
      @NonNull TwinklingRefreshLayout refreshAvatarBox, @NonNull RecyclerView rvAvatarBox,
      @NonNull TextView tvAvatarBoxPriceOne, @NonNull TextView tvAvatarBoxPriceSend,
      @NonNull TextView tvAvatarBoxPriceTwo) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.ivBackAvatarBox = ivBackAvatarBox;
    this.llAvatarBoxBuy = llAvatarBoxBuy;
    this.refreshAvatarBox = refreshAvatarBox;
    this.rvAvatarBox = rvAvatarBox;
    this.tvAvatarBoxPriceOne = tvAvatarBoxPriceOne;
    this.tvAvatarBoxPriceSend = tvAvatarBoxPriceSend;
    this.tvAvatarBoxPriceTwo = tvAvatarBoxPriceTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendAvatorboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendAvatorboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. attachToRoot
    // stays false, so the returned view is the layout root rather than the parent, and any
    // attaching is done below.
    View root = inflater.inflate(R.layout.send_avatorbox_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendAvatorboxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id holding the
    // first missing view. For example, if only tv_avatar_box_price_send is absent, the six earlier
    // lookups succeed and id ends as R.id.tv_avatar_box_price_send.
    missingId: {
      id = R.id.blurLayout;
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.iv_back_avatar_box;
      ImageView ivBackAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAvatarBox == null) {
        break missingId;
      }

      id = R.id.ll_avatar_box_buy;
      LinearLayout llAvatarBoxBuy = ViewBindings.findChildViewById(rootView, id);
      if (llAvatarBoxBuy == null) {
        break missingId;
      }

      id = R.id.refresh_avatar_box;
      TwinklingRefreshLayout refreshAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (refreshAvatarBox == null) {
        break missingId;
      }

      id = R.id.rv_avatar_box;
      RecyclerView rvAvatarBox = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatarBox == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_one;
      TextView tvAvatarBoxPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceOne == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_send;
      TextView tvAvatarBoxPriceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceSend == null) {
        break missingId;
      }

      id = R.id.tv_avatar_box_price_two;
      TextView tvAvatarBoxPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarBoxPriceTwo == null) {
        break missingId;
      }

      // Reached only after all eight lookups return a view. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new SendAvatorboxLayoutBinding((FrameLayout) rootView, blurLayout, ivBackAvatarBox,
          llAvatarBoxBuy, refreshAvatarBox, rvAvatarBox, tvAvatarBoxPriceOne, tvAvatarBoxPriceSend,
          tvAvatarBoxPriceTwo);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
