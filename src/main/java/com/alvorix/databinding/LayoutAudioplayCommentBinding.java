/*
 * Inflates or wraps the layout_audioplay_comment layout and exposes its LinearLayout root plus one
 * RecyclerView, rvComment. Both inflate overloads lead to bind, which looks up rvComment by id.
 * bind builds the instance only if that view is found; if not, it throws a NullPointerException
 * that names the resource.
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

public final class LayoutAudioplayCommentBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvComment;

  private LayoutAudioplayCommentBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAudioplayCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioplayCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the root itself comes back. The optional attachment
    // follows below.
    View root = inflater.inflate(R.layout.layout_audioplay_comment, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioplayCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With a single lookup, a break here always reports rv_comment.
    missingId: {
      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      return new LayoutAudioplayCommentBinding((LinearLayout) rootView, rvComment);
    }
    // Produces the readable resource name of rv_comment for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
