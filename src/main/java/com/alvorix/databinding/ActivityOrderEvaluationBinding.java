/*
 * Binds the order-evaluation layout to typed references for its LinearLayout root and ten
 * children. inflate creates the view tree from the layout resource and delegates to bind. bind
 * checks each child in declaration order and either builds the immutable binding or throws, naming
 * the first missing ID. Callers reach the views through the public fields and reach the root
 * through getRoot.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.RatingBar;

public final class ActivityOrderEvaluationBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout, typed narrower than View so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgSingSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RatingBar mRatingBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ActivityOrderEvaluationBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull CircleImageView civHead, @NonNull EditText etContent,
      @NonNull ImageView imgSingSelect, @NonNull ImageView ivBack, @NonNull RatingBar mRatingBar,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvFuwu, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.civHead = civHead;
    this.etContent = etContent;
    this.imgSingSelect = imgSingSelect;
    this.ivBack = ivBack;
    this.mRatingBar = mRatingBar;
    this.mRecyclerView = mRecyclerView;
    this.tvFuwu = tvFuwu;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: nothing is attached and no parent-derived layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater never attaches; any attaching happens
    // below via addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_order_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever ID is being looked up, and a null lookup breaks to the error path below
    // with that ID intact. Example: with mRatingBar absent, the message names mRatingBar, and
    // mRecyclerView and the later TextViews are skipped.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.civ_head;
      // The declared type of each local fixes the type findChildViewById returns, so a view of
      // another class under this ID raises ClassCastException instead of yielding null.
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_sing_select;
      ImageView imgSingSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSingSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRatingBar;
      RatingBar mRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_fuwu;
      TextView tvFuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Ten non-null children were found; the root is cast to LinearLayout, so bind rejects a root
      // of any other type.
      return new ActivityOrderEvaluationBinding((LinearLayout) rootView, btConfirm, civHead,
          etContent, imgSingSelect, ivBack, mRatingBar, mRecyclerView, tvFuwu, tvName, tvTime);
    }
    // Resolved only on failure, turning the numeric ID into a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
