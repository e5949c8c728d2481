/*
 * Inflates dialog_vipseat_prompt, or binds an existing view, and keeps a reference to its single
 * ImageView, ivPrompt. Both inflate overloads feed the root to bind. bind resolves that one ID and
 * either builds the binding or throws with the resource name, so ivPrompt is never null on a
 * returned instance.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogVipseatPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrompt;

  private DialogVipseatPromptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrompt) {
    this.rootView = rootView;
    this.ivPrompt = ivPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipseatPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipseatPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root; the parent, if
    // given, only shapes layout params until addView runs below.
    View root = inflater.inflate(R.layout.dialog_vipseat_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipseatPromptBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if missing, it is reported by ID.
    int id;
    // On break, id still holds R.id.iv_prompt, and the code after the block turns it into the
    // resource name for the message.
    missingId: {
      id = R.id.iv_prompt;
      ImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException even though
      // ivPrompt was found.
      return new DialogVipseatPromptBinding((LinearLayout) rootView, ivPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
