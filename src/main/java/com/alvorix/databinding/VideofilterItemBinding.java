/*
 * Turns the videofilter_item layout into a binding that holds the FrameLayout root, the filterName
 * text view and the llAudioItem frame. Either inflate overload builds the tree and passes its root
 * to bind. bind either returns a complete binding or throws.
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

public final class VideofilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final FrameLayout llAudioItem;

  private VideofilterItemBinding(@NonNull FrameLayout rootView, @NonNull TextView filterName,
      @NonNull FrameLayout llAudioItem) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.llAudioItem = llAudioItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideofilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideofilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent's layout params are applied without adding the view. The view
    // is added afterwards only when attachToParent is set.
    View root = inflater.inflate(R.layout.videofilter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideofilterItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in a fixed order, filterName then ll_audio_item, so when both are absent the
    // error names filterName.
    missingId: {
      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.ll_audio_item;
      FrameLayout llAudioItem = ViewBindings.findChildViewById(rootView, id);
      if (llAudioItem == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A layout whose root element is another type fails here
      // with ClassCastException.
      return new VideofilterItemBinding((FrameLayout) rootView, filterName, llAudioItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
