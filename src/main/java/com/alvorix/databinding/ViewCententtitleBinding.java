/*
 * Binds the view_cententtitle layout. The binding holds a ConstraintLayout root with a back image
 * view and a title text view. inflate builds the tree and bind looks up both children by id. bind
 * either returns a binding with every field set or throws NullPointerException that names the
 * missing view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ViewCententtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names follow the ids TitleView_Back and TitleView_Title with the underscore removed,
   * which is why they start with a capital letter.
   */
  @NonNull
  public final ImageView TitleViewBack;

  @NonNull
  public final TextView TitleViewTitle;

  private ViewCententtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView TitleViewBack, @NonNull TextView TitleViewTitle) {
    this.rootView = rootView;
    this.TitleViewBack = TitleViewBack;
    this.TitleViewTitle = TitleViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCententtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCententtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches the view, and the optional attach below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_cententtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCententtitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.TitleView_Back;
      ImageView TitleViewBack = ViewBindings.findChildViewById(rootView, id);
      if (TitleViewBack == null) {
        break missingId;
      }

      id = R.id.TitleView_Title;
      TextView TitleViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TitleViewTitle == null) {
        break missingId;
      }

      return new ViewCententtitleBinding((ConstraintLayout) rootView, TitleViewBack,
          TitleViewTitle);
    }
    // Reached only through a break, so id is the id whose lookup returned null. getResourceName
    // turns it into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
