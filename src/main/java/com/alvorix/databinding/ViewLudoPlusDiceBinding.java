/*
 * Wraps the view_ludo_plus_dice layout so callers reach its background, GIF and icon views through
 * typed fields instead of repeated lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each child by id and either builds the holder or throws, naming the
 * first id it could not find. The RelativeLayout root also serves as diceRL, so the two refer to
 * the same view.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding for <code>view_ludo_plus_dice.xml</code>.
 */
public final class ViewLudoPlusDiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RelativeLayout diceRL;

  @NonNull
  public final GifImageView gifIV;

  @NonNull
  public final ImageView iconIV;

  private ViewLudoPlusDiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull RelativeLayout diceRL, @NonNull GifImageView gifIV, @NonNull ImageView iconIV) {
    this.rootView = rootView;
    this.bg = bg;
    this.diceRL = diceRL;
    this.gifIV = gifIV;
    this.iconIV = iconIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLudoPlusDiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudoPlusDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the
    // inflater from attaching, so it returns the layout root rather than parent, and the next line
    // does the attaching instead. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_ludo_plus_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLudoPlusDiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // diceRL is not looked up: the root itself is cast and reused, so a root of any other type
      // throws ClassCastException here.
      RelativeLayout diceRL = (RelativeLayout) rootView;

      id = R.id.gifIV;
      GifImageView gifIV = ViewBindings.findChildViewById(rootView, id);
      if (gifIV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      return new ViewLudoPlusDiceBinding((RelativeLayout) rootView, bg, diceRL, gifIV, iconIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
