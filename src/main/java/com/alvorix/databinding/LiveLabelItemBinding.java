/*
 * Maps the live_label_item layout onto one TextView field under a RelativeLayout root. The entry
 * points are the two inflate overloads and bind, and only bind constructs the object, after
 * confirming that tv_live_label exists.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LiveLabelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLiveLabel;

  private LiveLabelItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLiveLabel) {
    this.rootView = rootView;
    this.tvLiveLabel = tvLiveLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned View is the layout root. Attaching happens only
    // afterward, through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLabelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_live_label;
      TextView tvLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLabel == null) {
        break missingId;
      }

      return new LiveLabelItemBinding((RelativeLayout) rootView, tvLiveLabel);
    }
    // Reached only through the break above, so id equals R.id.tv_live_label and the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
