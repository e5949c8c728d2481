/*
 * Binds the live_bottom_label_dialog layout, a LinearLayout root holding one required
 * RecyclerView, rvLabel. inflate produces the view tree and passes it to bind. bind builds the
 * binding when rvLabel is present and otherwise throws with that ID. Callers reach the root
 * through getRoot and the list through rvLabel.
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

public final class LiveBottomLabelDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind, and returned with that type by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLabel;

  private LiveBottomLabelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLabel) {
    this.rootView = rootView;
    this.rvLabel = rvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBottomLabelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the view comes back unattached and without parent-based
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBottomLabelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_bottom_label_dialog, parent, false);
    // Inflation never attaches, and this addView step requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBottomLabelDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another type throws
      // ClassCastException.
      return new LiveBottomLabelDialogBinding((LinearLayout) rootView, rvLabel);
    }
    // Reached only when rvLabel was not found, so the message always names rv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
