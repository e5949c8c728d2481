/*
 * Binds the dialog_food_ferris_wheel_data layout: a FrameLayout root plus eight required child
 * views, among them a RecyclerView, a ScrollView and a TwinklingRefreshLayout. Both inflate
 * methods end in bind, which looks the eight views up by id one after another and constructs the
 * binding only once all of them are present. The first missing view stops the remaining lookups
 * and is reported in a NullPointerException, so callers never get a binding with an absent view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogFoodFerrisWheelDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private DialogFoodFerrisWheelDataBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIV, @NonNull TextView bottomTV, @NonNull ScrollView contentSV,
      @NonNull TextView contentTV, @NonNull RecyclerView recycler, @NonNull LinearLayout rootLL,
      @NonNull TextView titleTV, @NonNull TwinklingRefreshLayout twinkRFL) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodFerrisWheelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodFerrisWheelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent only after
    // inflation, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_food_ferris_wheel_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodFerrisWheelDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs: any failed lookup jumps past it with id still
    // set. For example, if backIV, bottomTV and contentSV exist but contentTV does not, bind stops
    // at the fourth lookup, recycler and the later views are never searched, and the message names
    // contentTV.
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

      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.twinkRFL;
      // The view with id twinkRFL must be a TwinklingRefreshLayout or a subclass, because
      // assigning the generic lookup result to this type casts it.
      TwinklingRefreshLayout twinkRFL = ViewBindings.findChildViewById(rootView, id);
      if (twinkRFL == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout.
      return new DialogFoodFerrisWheelDataBinding((FrameLayout) rootView, backIV, bottomTV,
          contentSV, contentTV, recycler, rootLL, titleTV, twinkRFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
