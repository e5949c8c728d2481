/*
 * Binds the light_gift_item layout, whose top element is a ConstraintLayout, to nine typed final
 * fields, one per required child. A caller either inflates the layout through one of the inflate
 * overloads or passes an existing tree to bind. Either way, bind performs the lookups and
 * constructs the object only after all nine children are found. A missing child stops construction
 * with a NullPointerException naming that child's ID, so no half-filled binding can exist.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class LightGiftItemBinding implements ViewBinding {
  /**
   * Exposed as ConstraintLayout through getRoot, so callers need no cast to use
   * constraint-specific APIs on it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView contributeUserIcon;

  @NonNull
  public final TextView contributeUserName;

  @NonNull
  public final LinearLayout controbuteLl;

  @NonNull
  public final TextView haveLightTipTv;

  @NonNull
  public final ImageView lightGiftImg;

  @NonNull
  public final ImageView lightGiftImgBg;

  @NonNull
  public final TextView lightGiftName;

  @NonNull
  public final TextView lightInfoDesc;

  @NonNull
  public final ProgressBar lightProgress;

  /**
   * Takes views that bind has already found, with no lookups of its own, so the argument order
   * must match the call in bind.
   */
  private LightGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView contributeUserIcon, @NonNull TextView contributeUserName,
      @NonNull LinearLayout controbuteLl, @NonNull TextView haveLightTipTv,
      @NonNull ImageView lightGiftImg, @NonNull ImageView lightGiftImgBg,
      @NonNull TextView lightGiftName, @NonNull TextView lightInfoDesc,
      @NonNull ProgressBar lightProgress) {
    this.rootView = rootView;
    this.contributeUserIcon = contributeUserIcon;
    this.contributeUserName = contributeUserName;
    this.controbuteLl = controbuteLl;
    this.haveLightTipTv = haveLightTipTv;
    this.lightGiftImg = lightGiftImg;
    this.lightGiftImgBg = lightGiftImgBg;
    this.lightGiftName = lightGiftName;
    this.lightInfoDesc = lightInfoDesc;
    this.lightProgress = lightProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // adding the view. The addView call then attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.light_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightGiftItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check jumps past the return, so the statements after this block run only when a
    // child is missing.
    missingId: {
      id = R.id.contributeUserIcon;
      // Assigning the generic result to CircleImageView casts it. A different view class under
      // contributeUserIcon throws ClassCastException instead of the missing-view error.
      CircleImageView contributeUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (contributeUserIcon == null) {
        break missingId;
      }

      id = R.id.contributeUserName;
      TextView contributeUserName = ViewBindings.findChildViewById(rootView, id);
      if (contributeUserName == null) {
        break missingId;
      }

      id = R.id.controbuteLl;
      LinearLayout controbuteLl = ViewBindings.findChildViewById(rootView, id);
      if (controbuteLl == null) {
        break missingId;
      }

      id = R.id.haveLightTipTv;
      TextView haveLightTipTv = ViewBindings.findChildViewById(rootView, id);
      if (haveLightTipTv == null) {
        break missingId;
      }

      id = R.id.lightGiftImg;
      ImageView lightGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (lightGiftImg == null) {
        break missingId;
      }

      id = R.id.light_gift_img_bg;
      ImageView lightGiftImgBg = ViewBindings.findChildViewById(rootView, id);
      if (lightGiftImgBg == null) {
        break missingId;
      }

      id = R.id.lightGiftName;
      TextView lightGiftName = ViewBindings.findChildViewById(rootView, id);
      if (lightGiftName == null) {
        break missingId;
      }

      id = R.id.lightInfoDesc;
      TextView lightInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (lightInfoDesc == null) {
        break missingId;
      }

      id = R.id.lightProgress;
      // The lookup is typed as ProgressBar by this assignment, so the layout must hold a
      // ProgressBar or a subclass under lightProgress.
      ProgressBar lightProgress = ViewBindings.findChildViewById(rootView, id);
      if (lightProgress == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new LightGiftItemBinding((ConstraintLayout) rootView, contributeUserIcon,
          contributeUserName, controbuteLl, haveLightTipTv, lightGiftImg, lightGiftImgBg,
          lightGiftName, lightInfoDesc, lightProgress);
    }
    // Here id holds the last ID assigned before the break. If lightGiftImg is absent, the message
    // names lightGiftImg even when later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
