/*
 * Binds the dialog_quit_single_room_tips_caita_layout layout, a RelativeLayout root with two
 * TextViews and one ImageView. Both inflate overloads create the tree and pass it to bind. bind
 * looks up tips, tv_caita and tv_cancel in that order and builds the binding only if all three
 * exist. tvCaita holds an ImageView, and the view with id tv_caita must be one.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogQuitSingleRoomTipsCaitaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ImageView tvCaita;

  @NonNull
  public final TextView tvCancel;

  private DialogQuitSingleRoomTipsCaitaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tips, @NonNull ImageView tvCaita, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tips = tips;
    this.tvCaita = tvCaita;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitSingleRoomTipsCaitaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitSingleRoomTipsCaitaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, comes back and is what bind
    // receives.
    View root = inflater.inflate(R.layout.dialog_quit_single_room_tips_caita_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitSingleRoomTipsCaitaLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_caita;
      ImageView tvCaita = ViewBindings.findChildViewById(rootView, id);
      if (tvCaita == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type passes the lookups and then
      // throws ClassCastException.
      return new DialogQuitSingleRoomTipsCaitaLayoutBinding((RelativeLayout) rootView, tips,
          tvCaita, tvCancel);
    }
    // Reports the id of the first failed lookup by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
