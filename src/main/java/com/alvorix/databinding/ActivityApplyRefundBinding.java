/*
 * Wraps the inflated refund-application layout so callers reach its views through typed fields
 * instead of repeated lookups. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout, optionally attaches it and passes the root to bind. bind finds each child
 * by ID and calls the private constructor only when every lookup succeeds. The resulting object
 * only holds these references.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * The constructor is private and bind calls it only after all lookups succeed, so no public field
 * is null once an instance exists.
 */
public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RadioButton rbComp01;

  @NonNull
  public final RadioButton rbComp02;

  @NonNull
  public final RadioButton rbComp03;

  @NonNull
  public final RadioButton rbComp04;

  @NonNull
  public final RadioButton rbComp05;

  @NonNull
  public final RadioGroup rgComplaint;

  @NonNull
  public final TextView tvTitle;

  private ActivityApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull RecyclerView mRecyclerView,
      @NonNull RadioButton rbComp01, @NonNull RadioButton rbComp02, @NonNull RadioButton rbComp03,
      @NonNull RadioButton rbComp04, @NonNull RadioButton rbComp05,
      @NonNull RadioGroup rgComplaint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.rbComp01 = rbComp01;
    this.rbComp02 = rbComp02;
    this.rbComp03 = rbComp03;
    this.rbComp04 = rbComp04;
    this.rbComp05 = rbComp05;
    this.rgComplaint = rgComplaint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while still returning the layout's own root, which bind needs; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores its resource ID in id before searching, so a break leaves id naming the
    // view that failed; if bt_submit is found but et_content is not, the block exits with id equal
    // to R.id.et_content.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rb_comp01;
      RadioButton rbComp01 = ViewBindings.findChildViewById(rootView, id);
      if (rbComp01 == null) {
        break missingId;
      }

      id = R.id.rb_comp02;
      RadioButton rbComp02 = ViewBindings.findChildViewById(rootView, id);
      if (rbComp02 == null) {
        break missingId;
      }

      id = R.id.rb_comp03;
      RadioButton rbComp03 = ViewBindings.findChildViewById(rootView, id);
      if (rbComp03 == null) {
        break missingId;
      }

      id = R.id.rb_comp04;
      RadioButton rbComp04 = ViewBindings.findChildViewById(rootView, id);
      if (rbComp04 == null) {
        break missingId;
      }

      id = R.id.rb_comp05;
      RadioButton rbComp05 = ViewBindings.findChildViewById(rootView, id);
      if (rbComp05 == null) {
        break missingId;
      }

      id = R.id.rg_complaint;
      RadioGroup rgComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rgComplaint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast requires the inflated root
      // to be a LinearLayout, and any other root class throws ClassCastException here.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, btSubmit, etContent, ivBack,
          mRecyclerView, rbComp01, rbComp02, rbComp03, rbComp04, rbComp05, rgComplaint, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
