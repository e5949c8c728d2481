/*
 * Binds the user_ocpuy_badge_dialog layout, a LinearLayout root with an ImageView, a FrameLayout,
 * a RecyclerView and a TextView, to typed fields. Either inflate overload builds a detached tree,
 * optionally attaches it, and passes it to bind. bind resolves closeIV, contentBg, dataRecycle and
 * nodata in that order and throws on the first one that is missing, so the fields of a returned
 * binding are never null.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class UserOcpuyBadgeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final FrameLayout contentBg;

  /**
   * bind sets no adapter on this list, so the caller must attach one.
   */
  @NonNull
  public final RecyclerView dataRecycle;

  @NonNull
  public final TextView nodata;

  private UserOcpuyBadgeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIV,
      @NonNull FrameLayout contentBg, @NonNull RecyclerView dataRecycle, @NonNull TextView nodata) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.contentBg = contentBg;
    this.dataRecycle = dataRecycle;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOcpuyBadgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserOcpuyBadgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the LinearLayout root itself, which bind casts
    // below.
    View root = inflater.inflate(R.layout.user_ocpuy_badge_dialog, parent, false);
    // attachToParent true with a null parent fails here, so the flag needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOcpuyBadgeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order decides which ID is reported: with contentBg and nodata both absent, the
    // message names contentBg.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.contentBg;
      FrameLayout contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.dataRecycle;
      RecyclerView dataRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycle == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      // The cast holds only when rootView is the layout's LinearLayout root; any other view throws
      // ClassCastException.
      return new UserOcpuyBadgeDialogBinding((LinearLayout) rootView, closeIV, contentBg,
          dataRecycle, nodata);
    }
    // getResourceName expands the failing ID into package, type and entry, so the message names
    // the view, such as one ending in id/nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
