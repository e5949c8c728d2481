/*
 * Wraps the room_hf_layouts layout, whose RelativeLayout root contains the rl_full_service_hf
 * container and the tv_full_service_hb_tips text. inflate creates the tree and passes it to bind.
 * bind fetches both children by id and keeps them, with the root, as final fields. A missing child
 * ends in a NullPointerException that names it.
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

public final class RoomHfLayoutsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlFullServiceHf;

  @NonNull
  public final TextView tvFullServiceHbTips;

  private RoomHfLayoutsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFullServiceHf, @NonNull TextView tvFullServiceHbTips) {
    this.rootView = rootView;
    this.rlFullServiceHf = rlFullServiceHf;
    this.tvFullServiceHbTips = tvFullServiceHbTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomHfLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into LayoutParams, so
    // whoever adds the root later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomHfLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller's flag rather than the inflater, so the same bind path runs
    // whether or not the view is added.
    View root = inflater.inflate(R.layout.room_hf_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomHfLayoutsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Leaving this block through the return means both lookups succeeded. Only a break reaches the
    // error code after it.
    missingId: {
      id = R.id.rl_full_service_hf;
      RelativeLayout rlFullServiceHf = ViewBindings.findChildViewById(rootView, id);
      if (rlFullServiceHf == null) {
        break missingId;
      }

      id = R.id.tv_full_service_hb_tips;
      TextView tvFullServiceHbTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFullServiceHbTips == null) {
        break missingId;
      }

      return new RoomHfLayoutsBinding((RelativeLayout) rootView, rlFullServiceHf,
          tvFullServiceHbTips);
    }
    // getResourceName gives the full name in package:type/entry form. For example, the name ends
    // in id/tv_full_service_hb_tips when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
