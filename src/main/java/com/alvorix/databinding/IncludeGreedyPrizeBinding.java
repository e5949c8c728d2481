/*
 * Gives typed access to the include_greedy_prize layout: a RelativeLayout root holding eight
 * FrameLayout containers and eight GreedyPrizeView items, each kept in its own numbered field.
 * inflate creates the view tree and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind checks all sixteen ids before it builds the binding, so no field of a
 * returned instance is null. The private constructor only stores what bind found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.GreedyPrizeView;

public final class IncludeGreedyPrizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final FrameLayout layout5;

  @NonNull
  public final FrameLayout layout6;

  @NonNull
  public final FrameLayout layout7;

  @NonNull
  public final FrameLayout layout8;

  @NonNull
  public final GreedyPrizeView prize1;

  @NonNull
  public final GreedyPrizeView prize2;

  @NonNull
  public final GreedyPrizeView prize3;

  @NonNull
  public final GreedyPrizeView prize4;

  @NonNull
  public final GreedyPrizeView prize5;

  @NonNull
  public final GreedyPrizeView prize6;

  @NonNull
  public final GreedyPrizeView prize7;

  @NonNull
  public final GreedyPrizeView prize8;

  /**
   * The arguments are the eight containers followed by the eight prize views, matching the call at
   * the end of bind. Swapping two arguments of the same type would still compile but would store
   * the wrong views.
   */
  private IncludeGreedyPrizeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout layout1,
      @NonNull FrameLayout layout2, @NonNull FrameLayout layout3, @NonNull FrameLayout layout4,
      @NonNull FrameLayout layout5, @NonNull FrameLayout layout6, @NonNull FrameLayout layout7,
      @NonNull FrameLayout layout8, @NonNull GreedyPrizeView prize1,
      @NonNull GreedyPrizeView prize2, @NonNull GreedyPrizeView prize3,
      @NonNull GreedyPrizeView prize4, @NonNull GreedyPrizeView prize5,
      @NonNull GreedyPrizeView prize6, @NonNull GreedyPrizeView prize7,
      @NonNull GreedyPrizeView prize8) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.prize1 = prize1;
    this.prize2 = prize2;
    this.prize3 = prize3;
    this.prize4 = prize4;
    this.prize5 = prize5;
    this.prize6 = prize6;
    this.prize7 = prize7;
    this.prize8 = prize8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGreedyPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGreedyPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so its LayoutParams match parent; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_greedy_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGreedyPrizeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.layout1;
      // A FrameLayout subclass with this id is also accepted; a view of any other class throws
      // ClassCastException on this assignment.
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      FrameLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      FrameLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      FrameLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layout8;
      FrameLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      // All eight FrameLayout ids are checked before any prize id. So if layout3 and prize1 are
      // both missing, the message names layout3.
      id = R.id.prize1;
      GreedyPrizeView prize1 = ViewBindings.findChildViewById(rootView, id);
      if (prize1 == null) {
        break missingId;
      }

      id = R.id.prize2;
      GreedyPrizeView prize2 = ViewBindings.findChildViewById(rootView, id);
      if (prize2 == null) {
        break missingId;
      }

      id = R.id.prize3;
      GreedyPrizeView prize3 = ViewBindings.findChildViewById(rootView, id);
      if (prize3 == null) {
        break missingId;
      }

      id = R.id.prize4;
      GreedyPrizeView prize4 = ViewBindings.findChildViewById(rootView, id);
      if (prize4 == null) {
        break missingId;
      }

      id = R.id.prize5;
      GreedyPrizeView prize5 = ViewBindings.findChildViewById(rootView, id);
      if (prize5 == null) {
        break missingId;
      }

      id = R.id.prize6;
      GreedyPrizeView prize6 = ViewBindings.findChildViewById(rootView, id);
      if (prize6 == null) {
        break missingId;
      }

      id = R.id.prize7;
      GreedyPrizeView prize7 = ViewBindings.findChildViewById(rootView, id);
      if (prize7 == null) {
        break missingId;
      }

      id = R.id.prize8;
      GreedyPrizeView prize8 = ViewBindings.findChildViewById(rootView, id);
      if (prize8 == null) {
        break missingId;
      }

      // All sixteen views are non-null here; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new IncludeGreedyPrizeBinding((RelativeLayout) rootView, layout1, layout2, layout3,
          layout4, layout5, layout6, layout7, layout8, prize1, prize2, prize3, prize4, prize5,
          prize6, prize7, prize8);
    }
    // Each step stores its id before it searches, so id is the one whose lookup returned null; the
    // name is resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
