/*
 * Binds the progress_dialog_loading layout, a LinearLayout root holding one TextView, dialogStr.
 * inflate builds the tree and calls bind, which throws NullPointerException naming that id if the
 * text view is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ProgressDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogStr;

  private ProgressDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogStr) {
    this.rootView = rootView;
    this.dialogStr = dialogStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.progress_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogStr;
      TextView dialogStr = ViewBindings.findChildViewById(rootView, id);
      if (dialogStr == null) {
        break missingId;
      }

      // With a single lookup, the missing-view path can only report R.id.dialogStr. The
      // LinearLayout cast comes after it, so a root of another class throws ClassCastException.
      return new ProgressDialogLoadingBinding((LinearLayout) rootView, dialogStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
