/*
 * Binds kroom_report_dialog, a LinearLayout holding eleven required children: seven box TextViews,
 * a submit TextView, an EditText, a back ImageView and tvNum. bind looks these up one by one in a
 * fixed order and stops at the first one that is absent, reporting only that one by name. If all
 * are found, the private constructor stores them and the binding is complete. inflate delegates to
 * bind after optionally attaching the root to a parent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * Instances exist only through bind, so each public field refers to a view found under rootView.
 */
public final class KroomReportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxAd;

  @NonNull
  public final TextView boxDihui;

  @NonNull
  public final TextView boxOther;

  @NonNull
  public final TextView boxQicha;

  @NonNull
  public final TextView boxQinquan;

  @NonNull
  public final TextView boxSeqing;

  @NonNull
  public final TextView boxZhengzhi;

  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private KroomReportDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView boxAd,
      @NonNull TextView boxDihui, @NonNull TextView boxOther, @NonNull TextView boxQicha,
      @NonNull TextView boxQinquan, @NonNull TextView boxSeqing, @NonNull TextView boxZhengzhi,
      @NonNull TextView btSubmit, @NonNull EditText etOther, @NonNull ImageView ivBack,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.boxAd = boxAd;
    this.boxDihui = boxDihui;
    this.boxOther = boxOther;
    this.boxQicha = boxQicha;
    this.boxQinquan = boxQinquan;
    this.boxSeqing = boxSeqing;
    this.boxZhengzhi = boxZhengzhi;
    this.btSubmit = btSubmit;
    this.etOther = etOther;
    this.ivBack = ivBack;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KroomReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KroomReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the dialog's own LinearLayout, which
    // the cast in bind depends on. With true, parent would be returned instead, and a parent of
    // another type would make that cast fail.
    View root = inflater.inflate(R.layout.kroom_report_dialog, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KroomReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the first missing
    // view. For example, if et_other is absent, the eight views before it were found and the
    // message names et_other, while iv_back and tvNum are never looked up.
    missingId: {
      id = R.id.box_ad;
      TextView boxAd = ViewBindings.findChildViewById(rootView, id);
      if (boxAd == null) {
        break missingId;
      }

      id = R.id.box_dihui;
      TextView boxDihui = ViewBindings.findChildViewById(rootView, id);
      if (boxDihui == null) {
        break missingId;
      }

      id = R.id.box_other;
      TextView boxOther = ViewBindings.findChildViewById(rootView, id);
      if (boxOther == null) {
        break missingId;
      }

      id = R.id.box_qicha;
      TextView boxQicha = ViewBindings.findChildViewById(rootView, id);
      if (boxQicha == null) {
        break missingId;
      }

      id = R.id.box_qinquan;
      TextView boxQinquan = ViewBindings.findChildViewById(rootView, id);
      if (boxQinquan == null) {
        break missingId;
      }

      id = R.id.box_seqing;
      TextView boxSeqing = ViewBindings.findChildViewById(rootView, id);
      if (boxSeqing == null) {
        break missingId;
      }

      id = R.id.box_zhengzhi;
      TextView boxZhengzhi = ViewBindings.findChildViewById(rootView, id);
      if (boxZhengzhi == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      TextView btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The layout must declare this ID exactly as tvNum.
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new KroomReportDialogBinding((LinearLayout) rootView, boxAd, boxDihui, boxOther,
          boxQicha, boxQinquan, boxSeqing, boxZhengzhi, btSubmit, etOther, ivBack, tvNum);
    }
    // Failure surfaces as a NullPointerException carrying the resource name, not a custom
    // exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
