/*
 * Binds the lei_da_layout view tree, whose root is a RelativeLayout, to thirteen child references:
 * nine ImagesLayout slots, a number background image, two ripple views of different custom types
 * and a number text. The inflate overloads inflate the layout, attach it only on request, and call
 * bind. bind looks up the IDs in a fixed order, images through images9 and then the remaining
 * four, and builds the binding only when all thirteen are found. Otherwise it throws a
 * NullPointerException naming the first ID that was absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RippleView;
import com.alvorix.widget.leida.ImagesLayout;
import com.alvorix.widget.leida.LeiDaRippleView;

public final class LeiDaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nine ImagesLayout fields map one-to-one to the IDs images and images2 through images9;
   * each must be an ImagesLayout in the layout or bind throws ClassCastException.
   */
  @NonNull
  public final ImagesLayout images;

  @NonNull
  public final ImagesLayout images2;

  @NonNull
  public final ImagesLayout images3;

  @NonNull
  public final ImagesLayout images4;

  @NonNull
  public final ImagesLayout images5;

  @NonNull
  public final ImagesLayout images6;

  @NonNull
  public final ImagesLayout images7;

  @NonNull
  public final ImagesLayout images8;

  @NonNull
  public final ImagesLayout images9;

  @NonNull
  public final ImageView ivNumberBg;

  /**
   * leidaRipple and rpvRipple have different declared classes, so swapping their view types in the
   * layout would fail the cast in bind.
   */
  @NonNull
  public final LeiDaRippleView leidaRipple;

  @NonNull
  public final RippleView rpvRipple;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; every argument arrives from bind after its null check.
   */
  private LeiDaLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImagesLayout images,
      @NonNull ImagesLayout images2, @NonNull ImagesLayout images3, @NonNull ImagesLayout images4,
      @NonNull ImagesLayout images5, @NonNull ImagesLayout images6, @NonNull ImagesLayout images7,
      @NonNull ImagesLayout images8, @NonNull ImagesLayout images9, @NonNull ImageView ivNumberBg,
      @NonNull LeiDaRippleView leidaRipple, @NonNull RippleView rpvRipple,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.images = images;
    this.images2 = images2;
    this.images3 = images3;
    this.images4 = images4;
    this.images5 = images5;
    this.images6 = images6;
    this.images7 = images7;
    this.images8 = images8;
    this.images9 = images9;
    this.ivNumberBg = ivNumberBg;
    this.leidaRipple = leidaRipple;
    this.rpvRipple = rpvRipple;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeiDaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeiDaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView.
    View root = inflater.inflate(R.layout.lei_da_layout, parent, false);
    // With attachToParent true the parent must be non-null; addView then places the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeiDaLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The order of the thirteen lookups decides the error. If images3 and tv_number are both
      // absent, only images3 is reported, because the block is left at the first failure.
      id = R.id.images;
      ImagesLayout images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images2;
      ImagesLayout images2 = ViewBindings.findChildViewById(rootView, id);
      if (images2 == null) {
        break missingId;
      }

      id = R.id.images3;
      ImagesLayout images3 = ViewBindings.findChildViewById(rootView, id);
      if (images3 == null) {
        break missingId;
      }

      id = R.id.images4;
      ImagesLayout images4 = ViewBindings.findChildViewById(rootView, id);
      if (images4 == null) {
        break missingId;
      }

      id = R.id.images5;
      ImagesLayout images5 = ViewBindings.findChildViewById(rootView, id);
      if (images5 == null) {
        break missingId;
      }

      id = R.id.images6;
      ImagesLayout images6 = ViewBindings.findChildViewById(rootView, id);
      if (images6 == null) {
        break missingId;
      }

      id = R.id.images7;
      ImagesLayout images7 = ViewBindings.findChildViewById(rootView, id);
      if (images7 == null) {
        break missingId;
      }

      id = R.id.images8;
      ImagesLayout images8 = ViewBindings.findChildViewById(rootView, id);
      if (images8 == null) {
        break missingId;
      }

      id = R.id.images9;
      ImagesLayout images9 = ViewBindings.findChildViewById(rootView, id);
      if (images9 == null) {
        break missingId;
      }

      id = R.id.iv_number_bg;
      ImageView ivNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNumberBg == null) {
        break missingId;
      }

      id = R.id.leida_ripple;
      // The cast to LeiDaRippleView is applied at this assignment. A view of another class under
      // leida_ripple throws ClassCastException instead of breaking out.
      LeiDaRippleView leidaRipple = ViewBindings.findChildViewById(rootView, id);
      if (leidaRipple == null) {
        break missingId;
      }

      id = R.id.rpv_ripple;
      RippleView rpvRipple = ViewBindings.findChildViewById(rootView, id);
      if (rpvRipple == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast requires a
      // RelativeLayout root element.
      return new LeiDaLayoutBinding((RelativeLayout) rootView, images, images2, images3, images4,
          images5, images6, images7, images8, images9, ivNumberBg, leidaRipple, rpvRipple,
          tvNumber);
    }
    // id still holds the failed lookup's ID. For example, if the nine images lookups and
    // iv_number_bg succeed but leida_ripple is absent, the message names leida_ripple.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
