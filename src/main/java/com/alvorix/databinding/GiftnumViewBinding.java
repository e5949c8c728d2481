/*
 * Holds typed references to five ImageViews, numbered 01 to 05, in the giftnum_view layout under a
 * LinearLayout root. Both inflate overloads inflate the layout and call bind, which resolves the
 * five children by id from 01 up to 05. The binding is built through the private constructor only
 * when every one is found; otherwise bind throws naming the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class GiftnumViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five image fields are separate fields rather than an array, so code that walks them in
   * order has to name each one.
   */
  @NonNull
  public final ImageView sendGiftNum01;

  @NonNull
  public final ImageView sendGiftNum02;

  @NonNull
  public final ImageView sendGiftNum03;

  @NonNull
  public final ImageView sendGiftNum04;

  @NonNull
  public final ImageView sendGiftNum05;

  private GiftnumViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView sendGiftNum01,
      @NonNull ImageView sendGiftNum02, @NonNull ImageView sendGiftNum03,
      @NonNull ImageView sendGiftNum04, @NonNull ImageView sendGiftNum05) {
    this.rootView = rootView;
    this.sendGiftNum01 = sendGiftNum01;
    this.sendGiftNum02 = sendGiftNum02;
    this.sendGiftNum03 = sendGiftNum03;
    this.sendGiftNum04 = sendGiftNum04;
    this.sendGiftNum05 = sendGiftNum05;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftnumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftnumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own LinearLayout; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.giftnum_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftnumViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // id is reassigned before each lookup, so when the block is left early it names exactly the
    // view that was not found.
    missingId: {
      id = R.id.send_gift_num01;
      // Only descendants of rootView are searched, and a view found under this id must be an
      // ImageView or the assignment throws ClassCastException.
      ImageView sendGiftNum01 = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftNum01 == null) {
        break missingId;
      }

      id = R.id.send_gift_num02;
      ImageView sendGiftNum02 = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftNum02 == null) {
        break missingId;
      }

      id = R.id.send_gift_num03;
      ImageView sendGiftNum03 = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftNum03 == null) {
        break missingId;
      }

      id = R.id.send_gift_num04;
      ImageView sendGiftNum04 = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftNum04 == null) {
        break missingId;
      }

      id = R.id.send_gift_num05;
      ImageView sendGiftNum05 = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftNum05 == null) {
        break missingId;
      }

      // Arguments are passed in the same 01 to 05 order as the constructor parameters, so each
      // field receives the view with the matching number.
      return new GiftnumViewBinding((LinearLayout) rootView, sendGiftNum01, sendGiftNum02,
          sendGiftNum03, sendGiftNum04, sendGiftNum05);
    }
    // Example: if send_gift_num03 is missing, 01 and 02 were found, 04 and 05 are never searched,
    // and the message names send_gift_num03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
