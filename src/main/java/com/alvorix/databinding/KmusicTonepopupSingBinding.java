/*
 * Holds typed references into the kmusic_tonepopup_sing layout, whose root is a LinearLayout. The
 * children found by id are an AdjustTonesView, a CheckBox, two SeekBars, a TextView, a
 * RecyclerView and another LinearLayout. inflate builds the tree and hands its root to bind, which
 * checks each id in a fixed order and either returns a complete instance or throws, naming the
 * first id not found. The root appears twice, as rootView and as linearbg.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AdjustTonesView;

public final class KmusicTonepopupSingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdjustTonesView adjustTonesView;

  @NonNull
  public final LinearLayout earBackLayout;

  @NonNull
  public final CheckBox erfanSwitch;

  /**
   * Same object as rootView; bind fills it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout linearbg;

  @NonNull
  public final SeekBar microbar;

  @NonNull
  public final SeekBar soundbar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RecyclerView toneListView;

  private KmusicTonepopupSingBinding(@NonNull LinearLayout rootView,
      @NonNull AdjustTonesView adjustTonesView, @NonNull LinearLayout earBackLayout,
      @NonNull CheckBox erfanSwitch, @NonNull LinearLayout linearbg, @NonNull SeekBar microbar,
      @NonNull SeekBar soundbar, @NonNull TextView textView5, @NonNull RecyclerView toneListView) {
    this.rootView = rootView;
    this.adjustTonesView = adjustTonesView;
    this.earBackLayout = earBackLayout;
    this.erfanSwitch = erfanSwitch;
    this.linearbg = linearbg;
    this.microbar = microbar;
    this.soundbar = soundbar;
    this.textView5 = textView5;
    this.toneListView = toneListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KmusicTonepopupSingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KmusicTonepopupSingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching separately keeps root as the
    // layout's top view, which an attach-true inflate would replace with parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kmusic_tonepopup_sing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KmusicTonepopupSingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so a break leaves it naming the missing view. If
    // several are missing, only the first in this order is reported, adjustTonesView first and
    // toneListView last.
    missingId: {
      id = R.id.adjustTonesView;
      // The generic result is cast to AdjustTonesView at this assignment, so a view with this id
      // but of another class throws ClassCastException here.
      AdjustTonesView adjustTonesView = ViewBindings.findChildViewById(rootView, id);
      if (adjustTonesView == null) {
        break missingId;
      }

      id = R.id.earBackLayout;
      LinearLayout earBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (earBackLayout == null) {
        break missingId;
      }

      id = R.id.erfanSwitch;
      CheckBox erfanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (erfanSwitch == null) {
        break missingId;
      }

      // Needs no id. The cast throws ClassCastException if the layout's top element is not a
      // LinearLayout, and that check comes only after the first three lookups have succeeded.
      LinearLayout linearbg = (LinearLayout) rootView;

      id = R.id.microbar;
      SeekBar microbar = ViewBindings.findChildViewById(rootView, id);
      if (microbar == null) {
        break missingId;
      }

      id = R.id.soundbar;
      SeekBar soundbar = ViewBindings.findChildViewById(rootView, id);
      if (soundbar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toneListView;
      RecyclerView toneListView = ViewBindings.findChildViewById(rootView, id);
      if (toneListView == null) {
        break missingId;
      }

      // This is a second cast of the same root, and it cannot fail here because linearbg already
      // passed it.
      return new KmusicTonepopupSingBinding((LinearLayout) rootView, adjustTonesView, earBackLayout,
          erfanSwitch, linearbg, microbar, soundbar, textView5, toneListView);
    }
    // getResourceName converts the saved id into package:type/name text; a missing soundbar yields
    // a message ending in id/soundbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
