/*
 * Gives typed access to the four TextViews of the dialog_room_pk_select_sit layout, whose fields
 * are set once by bind and never change. Both inflate overloads inflate the layout and pass its
 * root to bind. bind checks each id in turn and throws a NullPointerException naming the first one
 * it cannot find.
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

public final class DialogRoomPkSelectSitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsPositTv;

  @NonNull
  public final TextView tvSelectBlue;

  @NonNull
  public final TextView tvSelectRandom;

  @NonNull
  public final TextView tvSelectRed;

  private DialogRoomPkSelectSitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsPositTv, @NonNull TextView tvSelectBlue,
      @NonNull TextView tvSelectRandom, @NonNull TextView tvSelectRed) {
    this.rootView = rootView;
    this.tipsPositTv = tipsPositTv;
    this.tvSelectBlue = tvSelectBlue;
    this.tvSelectRandom = tvSelectRandom;
    this.tvSelectRed = tvSelectRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomPkSelectSitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomPkSelectSitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the inflated view. The later addView needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_pk_select_sit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomPkSelectSitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. With tips_posit_tv present and tv_select_blue missing, the break
    // leaves id at R.id.tv_select_blue, and that resource name appears in the message.
    missingId: {
      id = R.id.tips_posit_tv;
      TextView tipsPositTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsPositTv == null) {
        break missingId;
      }

      id = R.id.tv_select_blue;
      TextView tvSelectBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBlue == null) {
        break missingId;
      }

      id = R.id.tv_select_random;
      TextView tvSelectRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRandom == null) {
        break missingId;
      }

      id = R.id.tv_select_red;
      TextView tvSelectRed = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRed == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // after all four lookups succeeded.
      return new DialogRoomPkSelectSitBinding((LinearLayout) rootView, tipsPositTv, tvSelectBlue,
          tvSelectRandom, tvSelectRed);
    }
    // getResourceName turns the id left by the failing step into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
