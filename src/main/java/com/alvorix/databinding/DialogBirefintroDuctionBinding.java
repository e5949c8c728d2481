/*
 * Binds the views of the dialog_birefintro_duction layout, whose root is a RelativeLayout, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind; bind looks up
 * the image and the two LinearLayouts and builds an instance only when all three are found, so
 * each field is non-null afterwards.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogBirefintroDuctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout llJubao;

  @NonNull
  public final LinearLayout llSc;

  private DialogBirefintroDuctionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFlag, @NonNull LinearLayout llJubao, @NonNull LinearLayout llSc) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.llJubao = llJubao;
    this.llSc = llSc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirefintroDuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirefintroDuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; the addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_birefintro_duction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirefintroDuctionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_flag;
      // Only views below rootView are searched, so an ID carried by rootView itself is not
      // matched.
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.ll_jubao;
      LinearLayout llJubao = ViewBindings.findChildViewById(rootView, id);
      if (llJubao == null) {
        break missingId;
      }

      id = R.id.ll_sc;
      LinearLayout llSc = ViewBindings.findChildViewById(rootView, id);
      if (llSc == null) {
        break missingId;
      }

      return new DialogBirefintroDuctionBinding((RelativeLayout) rootView, imgFlag, llJubao, llSc);
    }
    // If ll_jubao is missing, the block exits with id set to R.id.ll_jubao, and ll_sc is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
