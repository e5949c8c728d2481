/*
 * Binds the download_dialog layout: a FrameLayout root with three TextViews and a ProgressBar.
 * inflate passes the inflated root to bind, which looks up cancel, downloadprogress, downloadtitle
 * and downprogress in that order. It builds the binding only when all four are present. Fields are
 * final and set once in the private constructor.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DownloadDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ProgressBar downloadprogress;

  @NonNull
  public final TextView downloadtitle;

  @NonNull
  public final TextView downprogress;

  private DownloadDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull ProgressBar downloadprogress, @NonNull TextView downloadtitle,
      @NonNull TextView downprogress) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.downloadprogress = downloadprogress;
    this.downloadtitle = downloadtitle;
    this.downprogress = downprogress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params. The root is added by
    // hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is set before each lookup, so after a break it holds the first missing one. For example,
    // if cancel and downloadprogress are found but downloadtitle is not, the message names
    // downloadtitle and downprogress is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.downloadprogress;
      ProgressBar downloadprogress = ViewBindings.findChildViewById(rootView, id);
      if (downloadprogress == null) {
        break missingId;
      }

      id = R.id.downloadtitle;
      TextView downloadtitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadtitle == null) {
        break missingId;
      }

      id = R.id.downprogress;
      TextView downprogress = ViewBindings.findChildViewById(rootView, id);
      if (downprogress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DownloadDialogBinding((FrameLayout) rootView, cancel, downloadprogress,
          downloadtitle, downprogress);
    }
    // getResourceName gives the full resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
