/*
 * Holds typed references to the alert_email_tips_dialog layout: a text view for the tip content
 * and a RecyclerView for a list. inflate inflates the layout and passes it to bind. bind confirms
 * both IDs exist before building the binding. The RecyclerView comes back with no adapter or
 * layout manager, which callers must set before it shows anything.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class AlertEmailTipsDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsContent;

  /**
   * Typed as the AndroidX RecyclerView, so the view under this ID in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final RecyclerView userEmailUnsupportListRecyclerView;

  /**
   * Only bind constructs this, once both views are found.
   */
  private AlertEmailTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsContent,
      @NonNull RecyclerView userEmailUnsupportListRecyclerView) {
    this.rootView = rootView;
    this.tipsContent = tipsContent;
    this.userEmailUnsupportListRecyclerView = userEmailUnsupportListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertEmailTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEmailTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the branch below adds the root when asked and needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.alert_email_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEmailTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tips_content;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.user_email_unsupport_list_recycler_view;
      RecyclerView userEmailUnsupportListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailUnsupportListRecyclerView == null) {
        break missingId;
      }

      return new AlertEmailTipsDialogBinding((LinearLayout) rootView, tipsContent,
          userEmailUnsupportListRecyclerView);
    }
    // If the list's ID is the one missing, its resource name is what the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
