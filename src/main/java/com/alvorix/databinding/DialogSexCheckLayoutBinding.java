/*
 * Binds dialog_sex_check_layout, a RelativeLayout root with four TextViews, tvMan, tvSure,
 * tvUnlimited and tvWoman, exposed as final fields. inflate builds the tree and passes it to bind.
 * bind looks up the four ids in that order and returns a binding only when each one exists, so
 * callers can use all four fields without null checks.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogSexCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUnlimited;

  @NonNull
  public final TextView tvWoman;

  /**
   * Private, so every instance comes from bind with all four views already verified non-null.
   */
  private DialogSexCheckLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMan,
      @NonNull TextView tvSure, @NonNull TextView tvUnlimited, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.tvMan = tvMan;
    this.tvSure = tvSure;
    this.tvUnlimited = tvUnlimited;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the parent serves only for
    // layout parameters. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sex_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexCheckLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_unlimited;
      TextView tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // With tv_man, tv_sure and tv_unlimited found but tv_woman missing, control never gets here
      // and the exception names tv_woman. A root that is not a RelativeLayout fails at this cast.
      return new DialogSexCheckLayoutBinding((RelativeLayout) rootView, tvMan, tvSure, tvUnlimited,
          tvWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
