/*
 * Binds the dialog_slide_photo layout, a ConstraintLayout root with a ViewPager and two side
 * images. The inflate overloads inflate the layout and call bind. bind finds the left image, the
 * right image and the pager, then builds the wrapper. Because the constructor is private, an
 * instance only exists once all three views are found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class DialogSlidePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The side images and the pager are separate fields with no link made between them here; any
   * paging behavior tied to the images is left to the caller.
   */
  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ViewPager slidePhotoViewPager;

  private DialogSlidePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftImg, @NonNull ImageView rightImg,
      @NonNull ViewPager slidePhotoViewPager) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.slidePhotoViewPager = slidePhotoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlidePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root gets its layout params from whichever
    // container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's root. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_slide_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlidePhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups go left_img, right_img, slidePhotoViewPager; a missing view stops the chain at
      // that point.
      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.slidePhotoViewPager;
      ViewPager slidePhotoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slidePhotoViewPager == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new DialogSlidePhotoBinding((ConstraintLayout) rootView, leftImg, rightImg,
          slidePhotoViewPager);
    }
    // For example, with right_img missing, id still holds R.id.right_img, and the message ends in
    // that id's resource name; the pager lookup is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
