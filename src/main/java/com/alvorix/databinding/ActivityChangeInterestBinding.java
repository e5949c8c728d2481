/*
 * Binds the change-interest layout's back icon, progress bar, recycler list and two text views
 * into typed fields. inflate creates the tree from R.layout.activity_change_interest and passes
 * its root to bind. bind resolves each child by id in field order and either returns a fully
 * populated binding or throws naming the first missing view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityChangeInterestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvChooseItem;

  @NonNull
  public final TextView tvChooseFinish;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangeInterestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvChooseItem, @NonNull TextView tvChooseFinish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progress = progress;
    this.rvChooseItem = rvChooseItem;
    this.tvChooseFinish = tvChooseFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; that is left to addView below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_change_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInterestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // A literal numeric id is resolved exactly like an R.id constant. If it is missing, the
      // exception still reports it by resource name through getResourceName.
      id = 2131297766;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_choose_item;
      RecyclerView rvChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseItem == null) {
        break missingId;
      }

      id = R.id.tv_choose_finish;
      TextView tvChooseFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFinish == null) {
        break missingId;
      }

      id = 2131301457;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a RelativeLayout for the
      // cast.
      return new ActivityChangeInterestBinding((RelativeLayout) rootView, ivBack, progress,
          rvChooseItem, tvChooseFinish, tvTitle);
    }
    // Example: if the progress bar is absent, id is R.id.progress at this point, so the message
    // ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
