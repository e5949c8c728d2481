/*
 * Binds the smash_egg_record layout, exposing its root RelativeLayout and two TextViews as final
 * fields. Callers either inflate, which creates the tree and forwards it to bind, or call bind on
 * an existing tree; bind checks both required children and fails fast when one is absent.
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

public final class SmashEggRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDescribe;

  @NonNull
  public final TextView tvTodayHammerGift;

  @NonNull
  public final TextView tvTodayHammerNumber;

  private SmashEggRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDescribe, @NonNull TextView tvTodayHammerGift,
      @NonNull TextView tvTodayHammerNumber) {
    this.rootView = rootView;
    this.rlDescribe = rlDescribe;
    this.tvTodayHammerGift = tvTodayHammerGift;
    this.tvTodayHammerNumber = tvTodayHammerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmashEggRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmashEggRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smash_egg_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmashEggRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the supplied root is not a RelativeLayout, before any child
      // is looked up.
      RelativeLayout rlDescribe = (RelativeLayout) rootView;

      id = R.id.tv_today_hammer_gift;
      // findChildViewById returns null rather than throwing when no descendant has this id, and
      // the check below turns that into a break.
      TextView tvTodayHammerGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHammerGift == null) {
        break missingId;
      }

      id = R.id.tv_today_hammer_number;
      TextView tvTodayHammerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayHammerNumber == null) {
        break missingId;
      }

      return new SmashEggRecordBinding((RelativeLayout) rootView, rlDescribe, tvTodayHammerGift,
          tvTodayHammerNumber);
    }
    // Reached only through a break; id still holds the failed lookup, so getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
