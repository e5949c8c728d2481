/*
 * Binds layout_match_audio_comment, whose LinearLayout root has one required child, a RecyclerView
 * exposed as rvComment; inflate funnels into bind, which either finds it or throws.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LayoutMatchAudioCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Private, so instances come only from bind and rvComment is never null.
   */
  private LayoutMatchAudioCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchAudioCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchAudioCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root, not the parent; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_match_audio_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchAudioCommentBinding bind(@NonNull View rootView) {
    int id;
    // If rv_comment is absent, the block is left with id still set to it. The error then reads,
    // for example, "Missing required view with ID: com.alvorix:id/rv_comment".
    missingId: {
      id = R.id.rv_comment;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutMatchAudioCommentBinding((LinearLayout) rootView, rvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
