/*
 * Holds a typed reference to the single text view of the good_id_layout layout under a FrameLayout
 * root, built by bind either directly or through the inflate overloads.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class GoodIdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child exposed; the root itself is reachable only through getRoot.
   */
  @NonNull
  public final TextView goodIdText;

  private GoodIdLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView goodIdText) {
    this.rootView = rootView;
    this.goodIdText = goodIdText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, since the inflater is never asked to attach;
    // the next line attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.good_id_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodIdLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // With only one lookup, leaving this block always means good_id_text was not found.
    missingId: {
      id = R.id.good_id_text;
      TextView goodIdText = ViewBindings.findChildViewById(rootView, id);
      if (goodIdText == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout.
      return new GoodIdLayoutBinding((FrameLayout) rootView, goodIdText);
    }
    // getResourceName turns the numeric id into its package:id/good_id_text form so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
