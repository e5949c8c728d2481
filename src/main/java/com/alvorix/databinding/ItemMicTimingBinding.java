/*
 * Wraps the item_mic_timing layout so callers get its root LinearLayout and its tv_timing text
 * view as typed fields instead of looking them up by id. Both inflate overloads build the view
 * tree and hand it to bind, which resolves the child and throws if it is absent. bind can also be
 * called directly on a view that was inflated elsewhere.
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

public final class ItemMicTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTiming;

  private ItemMicTimingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTiming) {
    this.rootView = rootView;
    this.tvTiming = tvTiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by the next step, so attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_mic_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicTimingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_timing;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, and it is
      // checked only after tv_timing has been found.
      return new ItemMicTimingBinding((LinearLayout) rootView, tvTiming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
