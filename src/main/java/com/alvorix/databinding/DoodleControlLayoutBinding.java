/*
 * Binds the doodle_control_layout layout: a RelativeLayout root, four CheckBoxes, a LinearLayout
 * and a TextView. inflate passes the inflated root to bind, which finds the children by id in a
 * fixed order. It fills the private constructor only when all six are found. controlLayout and the
 * private root field refer to the same RelativeLayout, so getRoot() and controlLayout return one
 * view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DoodleControlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox btnBack;

  @NonNull
  public final CheckBox btnChooseColor;

  @NonNull
  public final CheckBox btnChoosePaintSize;

  @NonNull
  public final CheckBox btnEraser;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final LinearLayout llDoodleFunction;

  @NonNull
  public final TextView tvDoodleTip;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private DoodleControlLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox btnBack,
      @NonNull CheckBox btnChooseColor, @NonNull CheckBox btnChoosePaintSize,
      @NonNull CheckBox btnEraser, @NonNull RelativeLayout controlLayout,
      @NonNull LinearLayout llDoodleFunction, @NonNull TextView tvDoodleTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChooseColor = btnChooseColor;
    this.btnChoosePaintSize = btnChoosePaintSize;
    this.btnEraser = btnEraser;
    this.controlLayout = controlLayout;
    this.llDoodleFunction = llDoodleFunction;
    this.tvDoodleTip = tvDoodleTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoodleControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoodleControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent afterwards only when
    // attachToParent is true; a null parent then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.doodle_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoodleControlLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run btn_back, btn_choose_color, btn_choose_paint_size, btn_eraser,
    // ll_doodle_function, tv_doodle_tip. id is updated before each, so a break reports the first
    // one absent, for example tv_doodle_tip when the other five exist.
    missingId: {
      id = R.id.btn_back;
      CheckBox btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_choose_color;
      CheckBox btnChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseColor == null) {
        break missingId;
      }

      id = R.id.btn_choose_paint_size;
      CheckBox btnChoosePaintSize = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePaintSize == null) {
        break missingId;
      }

      id = R.id.btn_eraser;
      CheckBox btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      // The root view itself is the control layout.
      RelativeLayout controlLayout = (RelativeLayout) rootView;

      id = R.id.ll_doodle_function;
      LinearLayout llDoodleFunction = ViewBindings.findChildViewById(rootView, id);
      if (llDoodleFunction == null) {
        break missingId;
      }

      id = R.id.tv_doodle_tip;
      TextView tvDoodleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDoodleTip == null) {
        break missingId;
      }

      // rootView is cast again here; since the earlier cast for controlLayout already succeeded,
      // this one cannot fail.
      return new DoodleControlLayoutBinding((RelativeLayout) rootView, btnBack, btnChooseColor,
          btnChoosePaintSize, btnEraser, controlLayout, llDoodleFunction, tvDoodleTip);
    }
    // Reached only through a break; getResourceName gives the full name of the id that failed,
    // such as one of the four CheckBox ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
