/*
 * Wraps the activity_yysinteraction layout in a holder for its root LinearLayout, a back image, a
 * RecyclerView and a title text. Each inflate overload inflates the layout and passes the root to
 * bind, which resolves the three children by id in order and throws on the first one that is
 * absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityYysinteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvInteraction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and fed only by bind, so every field is non-null once an instance exists.
   */
  private ActivityYysinteractionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvInteraction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvInteraction = rvInteraction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysinteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysinteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_yysinteraction, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysinteractionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_interaction;
      RecyclerView rvInteraction = ViewBindings.findChildViewById(rootView, id);
      if (rvInteraction == null) {
        // A missing rv_interaction leaves id at R.id.rv_interaction, which is the name reported
        // below.
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of activity_yysinteraction must be a LinearLayout for this cast to succeed.
      return new ActivityYysinteractionBinding((LinearLayout) rootView, ivBack, rvInteraction,
          tvTitle);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
