/*
 * Holds typed references to thirteen ImageViews in the adjust_tones_view layout, whose root is a
 * LinearLayout: ivJia, ivJian and the numbered ivTiao01 to ivTiao11. Both inflate overloads end in
 * bind, which walks the ids in declaration order and throws on the first one it cannot find. No
 * method here sets images or state on the views; callers read the public fields after binding and
 * act on them directly.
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

/**
 * All thirteen fields are final and set once in the constructor, so an instance always refers to
 * the tree it was bound from.
 */
public final class AdjustTonesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  /**
   * ivTiao01 through ivTiao11 are separate fields rather than an array, so code that picks one by
   * number has to map each index to its field.
   */
  @NonNull
  public final ImageView ivTiao01;

  @NonNull
  public final ImageView ivTiao02;

  @NonNull
  public final ImageView ivTiao03;

  @NonNull
  public final ImageView ivTiao04;

  @NonNull
  public final ImageView ivTiao05;

  @NonNull
  public final ImageView ivTiao06;

  @NonNull
  public final ImageView ivTiao07;

  @NonNull
  public final ImageView ivTiao08;

  @NonNull
  public final ImageView ivTiao09;

  @NonNull
  public final ImageView ivTiao10;

  @NonNull
  public final ImageView ivTiao11;

  /**
   * Takes the root, then the thirteen children in field order; bind passes them in that same
   * order.
   */
  private AdjustTonesViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJia,
      @NonNull ImageView ivJian, @NonNull ImageView ivTiao01, @NonNull ImageView ivTiao02,
      @NonNull ImageView ivTiao03, @NonNull ImageView ivTiao04, @NonNull ImageView ivTiao05,
      @NonNull ImageView ivTiao06, @NonNull ImageView ivTiao07, @NonNull ImageView ivTiao08,
      @NonNull ImageView ivTiao09, @NonNull ImageView ivTiao10, @NonNull ImageView ivTiao11) {
    this.rootView = rootView;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.ivTiao01 = ivTiao01;
    this.ivTiao02 = ivTiao02;
    this.ivTiao03 = ivTiao03;
    this.ivTiao04 = ivTiao04;
    this.ivTiao05 = ivTiao05;
    this.ivTiao06 = ivTiao06;
    this.ivTiao07 = ivTiao07;
    this.ivTiao08 = ivTiao08;
    this.ivTiao09 = ivTiao09;
    this.ivTiao10 = ivTiao10;
    this.ivTiao11 = ivTiao11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static AdjustTonesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustTonesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for the inflater's attach flag whatever attachToParent says. This keeps the
    // returned view the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.adjust_tones_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustTonesViewBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so it keeps the failing id when the block is left early.
    int id;
    missingId: {
      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_tiao01;
      ImageView ivTiao01 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiao01 == null) {
        break missingId;
      }

      id = R.id.iv_tiao02;
      ImageView ivTiao02 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiao02 == null) {
        break missingId;
      }

      id = R.id.iv_tiao03;
      ImageView ivTiao03 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiao03 == null) {
        break missingId;
      }

      id = R.id.iv_tiao04;
      ImageView ivTiao04 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiao04 == null) {
        break missingId;
      }

      id = R.id.iv_tiao05;
      ImageView ivTiao05 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiao05 == null) {
        break missingId;
      }

      id = R.id.iv_tiao06;
      ImageView ivTiao06 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiao06 == null) {
        break missingId;
      }

      id = R.id.iv_tiao07;
      ImageView ivTiao07 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiao07 == null) {
        break missingId;
      }

      id = R.id.iv_tiao08;
      ImageView ivTiao08 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiao08 == null) {
        break missingId;
      }

      id = R.id.iv_tiao09;
      ImageView ivTiao09 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiao09 == null) {
        break missingId;
      }

      id = R.id.iv_tiao10;
      ImageView ivTiao10 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiao10 == null) {
        break missingId;
      }

      // With thirteen sequential checks, a layout missing both iv_tiao05 and iv_tiao11 reports
      // only iv_tiao05, which is the seventh check overall.
      id = R.id.iv_tiao11;
      ImageView ivTiao11 = ViewBindings.findChildViewById(rootView, id);
      if (ivTiao11 == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout or a subclass.
      return new AdjustTonesViewBinding((LinearLayout) rootView, ivJia, ivJian, ivTiao01, ivTiao02,
          ivTiao03, ivTiao04, ivTiao05, ivTiao06, ivTiao07, ivTiao08, ivTiao09, ivTiao10, ivTiao11);
    }
    // The NullPointerException raised here reports a layout that lacks an expected id, not a null
    // argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
