/*
 * Gives typed access to the heart_head_activity layout: a ConstraintLayout root with six
 * HeartHeadWidget views head1 to head6, the heartCenter, imageView14 and ivBack images, the
 * changeData and tvTitle texts and relativeLayout2. bind looks up these twelve children by id in a
 * fixed order, starting with changeData and ending with tv_title, and throws on the first one
 * absent; both inflate overloads create the tree and delegate to bind. An instance therefore holds
 * non-null references to all twelve views for its whole life, and getRoot returns the
 * ConstraintLayout that contains them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.HeartHeadWidget;

public final class HeartHeadActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeData;

  @NonNull
  public final HeartHeadWidget head1;

  @NonNull
  public final HeartHeadWidget head2;

  @NonNull
  public final HeartHeadWidget head3;

  @NonNull
  public final HeartHeadWidget head4;

  @NonNull
  public final HeartHeadWidget head5;

  @NonNull
  public final HeartHeadWidget head6;

  @NonNull
  public final ImageView heartCenter;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvTitle;

  private HeartHeadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeData, @NonNull HeartHeadWidget head1, @NonNull HeartHeadWidget head2,
      @NonNull HeartHeadWidget head3, @NonNull HeartHeadWidget head4,
      @NonNull HeartHeadWidget head5, @NonNull HeartHeadWidget head6,
      @NonNull ImageView heartCenter, @NonNull ImageView imageView14, @NonNull ImageView ivBack,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.changeData = changeData;
    this.head1 = head1;
    this.head2 = head2;
    this.head3 = head3;
    this.head4 = head4;
    this.head5 = head5;
    this.head6 = head6;
    this.heartCenter = heartCenter;
    this.imageView14 = imageView14;
    this.ivBack = ivBack;
    this.relativeLayout2 = relativeLayout2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartHeadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartHeadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, but attachment waits for the check below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.heart_head_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartHeadActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.changeData;
      TextView changeData = ViewBindings.findChildViewById(rootView, id);
      if (changeData == null) {
        break missingId;
      }

      id = R.id.head1;
      // Each head lookup is assigned to HeartHeadWidget, so a view with this id of any other class
      // raises ClassCastException instead of the missing-view error.
      HeartHeadWidget head1 = ViewBindings.findChildViewById(rootView, id);
      if (head1 == null) {
        break missingId;
      }

      id = R.id.head2;
      HeartHeadWidget head2 = ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.head3;
      HeartHeadWidget head3 = ViewBindings.findChildViewById(rootView, id);
      if (head3 == null) {
        break missingId;
      }

      // Example: with head1 to head3 present and head4 absent, the message names head4, and head5,
      // head6 and the views after them are never looked up.
      id = R.id.head4;
      HeartHeadWidget head4 = ViewBindings.findChildViewById(rootView, id);
      if (head4 == null) {
        break missingId;
      }

      id = R.id.head5;
      HeartHeadWidget head5 = ViewBindings.findChildViewById(rootView, id);
      if (head5 == null) {
        break missingId;
      }

      id = R.id.head6;
      HeartHeadWidget head6 = ViewBindings.findChildViewById(rootView, id);
      if (head6 == null) {
        break missingId;
      }

      id = R.id.heart_center;
      ImageView heartCenter = ViewBindings.findChildViewById(rootView, id);
      if (heartCenter == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout requires the bound view to be that class; the twelve
      // children pass to the constructor in field order.
      return new HeartHeadActivityBinding((ConstraintLayout) rootView, changeData, head1, head2,
          head3, head4, head5, head6, heartCenter, imageView14, ivBack, relativeLayout2, tvTitle);
    }
    // Reached only through a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
