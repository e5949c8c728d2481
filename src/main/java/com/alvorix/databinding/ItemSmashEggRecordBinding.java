/*
 * Holds direct references to the views of one item_smash_egg_record layout: a gift image, gift and
 * time text views and an inner LinearLayout. inflate builds the view tree and passes it to bind,
 * and bind can also be called on a tree that already exists. bind finds every child once and
 * builds the instance only when all are present, otherwise it throws, so a constructed object
 * never holds a null field.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemSmashEggRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftItemSmashEggLocal;

  @NonNull
  public final TextView tvGiftItemSmashEggLocal;

  @NonNull
  public final TextView tvTimeItemSmashEggLocal;

  @NonNull
  public final LinearLayout wholeLayout;

  private ItemSmashEggRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftItemSmashEggLocal, @NonNull TextView tvGiftItemSmashEggLocal,
      @NonNull TextView tvTimeItemSmashEggLocal, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.ivGiftItemSmashEggLocal = ivGiftItemSmashEggLocal;
    this.tvGiftItemSmashEggLocal = tvGiftItemSmashEggLocal;
    this.tvTimeItemSmashEggLocal = tvTimeItemSmashEggLocal;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmashEggRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmashEggRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while returning the layout's own root, not parent, and leaving it detached until the step
    // below.
    View root = inflater.inflate(R.layout.item_smash_egg_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmashEggRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_gift_item_smash_egg_local;
      ImageView ivGiftItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftItemSmashEggLocal == null) {
        break missingId;
      }

      id = R.id.tv_gift_item_smash_egg_local;
      TextView tvGiftItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftItemSmashEggLocal == null) {
        break missingId;
      }

      id = R.id.tv_time_item_smash_egg_local;
      TextView tvTimeItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItemSmashEggLocal == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      LinearLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ItemSmashEggRecordBinding((LinearLayout) rootView, ivGiftItemSmashEggLocal,
          tvGiftItemSmashEggLocal, tvTimeItemSmashEggLocal, wholeLayout);
    }
    // id still holds the id whose lookup broke out: if only tv_time_item_smash_egg_local is
    // absent, the first two lookups pass and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
