/*
 * Binds the dialog_share_song_add_wifi layout, a LinearLayout root holding one required text view,
 * into a holder that exposes that text view and the root. inflate always goes through bind, which
 * checks the child and is the only caller of the private constructor.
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

public final class DialogShareSongAddWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareSongAddWifi;

  private DialogShareSongAddWifiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareSongAddWifi) {
    this.rootView = rootView;
    this.tvShareSongAddWifi = tvShareSongAddWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSongAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSongAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the LinearLayout root that bind
    // expects; a requested attach happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_song_add_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSongAddWifiBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_share_song_add_wifi;
      TextView tvShareSongAddWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSongAddWifi == null) {
        break missingId;
      }

      // Only reached when the text view exists; the cast fails with ClassCastException if the root
      // view is not a LinearLayout.
      return new DialogShareSongAddWifiBinding((LinearLayout) rootView, tvShareSongAddWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
