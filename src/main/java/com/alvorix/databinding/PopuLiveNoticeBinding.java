/*
 * Binds the popu_live_notice layout, whose LinearLayout root is exposed both through getRoot and
 * as llBg, plus one required TextView. inflate passes the inflated root to bind. bind checks only
 * for tv_live_notice and throws NullPointerException with its resource name when it is missing.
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

public final class PopuLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvLiveNotice;

  private PopuLiveNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvLiveNotice) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvLiveNotice = tvLiveNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation so bind receives the LinearLayout rather than
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popu_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuLiveNoticeBinding bind(@NonNull View rootView) {
    // The root layout doubles as llBg; the remaining children are looked up in order.
    int id;
    missingId: {
      // No lookup is needed for llBg because it is the root view itself, so llBg and getRoot()
      // return the same object and changing one changes the other; a root of another type throws
      // ClassCastException here.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_live_notice;
      TextView tvLiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNotice == null) {
        break missingId;
      }

      return new PopuLiveNoticeBinding((LinearLayout) rootView, llBg, tvLiveNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
