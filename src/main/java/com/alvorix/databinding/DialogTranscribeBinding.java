/*
 * Gives typed access to the views of the dialog_transcribe layout: a LinearLayout root with
 * TextViews, ImageViews, a FrameLayout and two nested LinearLayouts. Both inflate overloads end in
 * bind, which resolves nine children by ID in order and takes a tenth reference, transcribeLot,
 * from the root itself. The first child not found aborts the build with an exception naming its
 * ID. As a result, getRoot and transcribeLot return the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogTranscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completetranscribe;

  @NonNull
  public final ImageView dynamicTranscribeImage;

  @NonNull
  public final TextView retranscribe;

  @NonNull
  public final FrameLayout touchfangda;

  @NonNull
  public final ImageView transcribeBg;

  @NonNull
  public final TextView transcribeClickName;

  @NonNull
  public final LinearLayout transcribeLeftLot;

  /**
   * Refers to the same LinearLayout as rootView; bind sets it from the root rather than from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout transcribeLot;

  @NonNull
  public final LinearLayout transcribeRightLot;

  @NonNull
  public final TextView transcribeTime;

  private DialogTranscribeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completetranscribe, @NonNull ImageView dynamicTranscribeImage,
      @NonNull TextView retranscribe, @NonNull FrameLayout touchfangda,
      @NonNull ImageView transcribeBg, @NonNull TextView transcribeClickName,
      @NonNull LinearLayout transcribeLeftLot, @NonNull LinearLayout transcribeLot,
      @NonNull LinearLayout transcribeRightLot, @NonNull TextView transcribeTime) {
    this.rootView = rootView;
    this.completetranscribe = completetranscribe;
    this.dynamicTranscribeImage = dynamicTranscribeImage;
    this.retranscribe = retranscribe;
    this.touchfangda = touchfangda;
    this.transcribeBg = transcribeBg;
    this.transcribeClickName = transcribeClickName;
    this.transcribeLeftLot = transcribeLeftLot;
    this.transcribeLot = transcribeLot;
    this.transcribeRightLot = transcribeRightLot;
    this.transcribeTime = transcribeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root; when
    // attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_transcribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Nine lookups run from completetranscribe through transcribe_time; the first absent one
    // breaks out with id holding its ID, so the exception names only that view even if several are
    // missing.
    missingId: {
      id = R.id.completetranscribe;
      TextView completetranscribe = ViewBindings.findChildViewById(rootView, id);
      if (completetranscribe == null) {
        break missingId;
      }

      id = R.id.dynamic_transcribe_image;
      // The result is cast to the declared type on assignment, so a view with this ID of the wrong
      // class throws ClassCastException instead of being reported as missing.
      ImageView dynamicTranscribeImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTranscribeImage == null) {
        break missingId;
      }

      id = R.id.retranscribe;
      TextView retranscribe = ViewBindings.findChildViewById(rootView, id);
      if (retranscribe == null) {
        break missingId;
      }

      id = R.id.touchfangda;
      // Declared as a FrameLayout, so the layout must use that class, or a subclass, for this ID.
      FrameLayout touchfangda = ViewBindings.findChildViewById(rootView, id);
      if (touchfangda == null) {
        break missingId;
      }

      id = R.id.transcribe_bg;
      ImageView transcribeBg = ViewBindings.findChildViewById(rootView, id);
      if (transcribeBg == null) {
        break missingId;
      }

      id = R.id.transcribe_click_name;
      TextView transcribeClickName = ViewBindings.findChildViewById(rootView, id);
      if (transcribeClickName == null) {
        break missingId;
      }

      id = R.id.transcribe_left_lot;
      LinearLayout transcribeLeftLot = ViewBindings.findChildViewById(rootView, id);
      if (transcribeLeftLot == null) {
        break missingId;
      }

      // No lookup is made for transcribeLot: it is the root view cast to LinearLayout, so it is
      // the same object as getRoot(). No break follows it, so id, still holding
      // R.id.transcribe_left_lot here, never reaches the error path from this step.
      LinearLayout transcribeLot = (LinearLayout) rootView;

      id = R.id.transcribe_right_lot;
      LinearLayout transcribeRightLot = ViewBindings.findChildViewById(rootView, id);
      if (transcribeRightLot == null) {
        break missingId;
      }

      id = R.id.transcribe_time;
      TextView transcribeTime = ViewBindings.findChildViewById(rootView, id);
      if (transcribeTime == null) {
        break missingId;
      }

      // The root cast to LinearLayout is made twice, once for rootView and once for transcribeLot
      // above; both fail with ClassCastException if the root is another type.
      return new DialogTranscribeBinding((LinearLayout) rootView, completetranscribe,
          dynamicTranscribeImage, retranscribe, touchfangda, transcribeBg, transcribeClickName,
          transcribeLeftLot, transcribeLot, transcribeRightLot, transcribeTime);
    }
    // getResourceName gives the package:type/entry form of the last ID assigned before the break,
    // which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
