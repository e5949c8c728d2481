/*
 * Wraps the dialog_slot_data_greedy layout in a holder with final, typed references to an
 * ImageView, three TextViews, a ScrollView, a RecyclerView and a TwinklingRefreshLayout, plus the
 * root LinearLayout. Callers use inflate to create the views, or bind when they already have them.
 * Either way bind checks each id in turn and throws on the first one missing, so a returned holder
 * has all its views.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

public final class DialogSlotDataGreedyBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns it, and rootLL points at the
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView bottomTV;

  @NonNull
  public final ScrollView contentSV;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TwinklingRefreshLayout twinkRFL;

  private DialogSlotDataGreedyBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull TextView bottomTV, @NonNull ScrollView contentSV, @NonNull TextView contentTV,
      @NonNull RecyclerView recycler, @NonNull LinearLayout rootLL, @NonNull TextView titleTV,
      @NonNull TwinklingRefreshLayout twinkRFL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.bottomTV = bottomTV;
    this.contentSV = contentSV;
    this.contentTV = contentTV;
    this.recycler = recycler;
    this.rootLL = rootLL;
    this.titleTV = titleTV;
    this.twinkRFL = twinkRFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotDataGreedyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root starts detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotDataGreedyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here: the inflater uses parent only for layout params. The
    // separate addView call does the attaching, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_slot_data_greedy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotDataGreedyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and each one sets id first, so the block is left with the id of
    // the first null. For example, if the four earlier views exist but the recycler does not, id
    // is R.id.recycler.
    missingId: {
      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bottomTV;
      TextView bottomTV = ViewBindings.findChildViewById(rootView, id);
      if (bottomTV == null) {
        break missingId;
      }

      id = R.id.contentSV;
      ScrollView contentSV = ViewBindings.findChildViewById(rootView, id);
      if (contentSV == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.twinkRFL;
      TwinklingRefreshLayout twinkRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinkRFL == null) {
        break missingId;
      }

      return new DialogSlotDataGreedyBinding((LinearLayout) rootView, backIV, bottomTV, contentSV,
          contentTV, recycler, rootLL, titleTV, twinkRFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName, in the form
    // package:id/name, rather than the bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
