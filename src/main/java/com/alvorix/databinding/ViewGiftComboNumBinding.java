/*
 * Binds view_gift_combo_num, a LinearLayout root holding a nested view, an image button and a
 * RelativeLayout. bind finds each child by id, wraps the nested view in its own
 * GiftnumViewBinding, and throws naming the first id it cannot find. inflate builds the tree and
 * delegates to bind.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ViewGiftComboNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiftnumViewBinding giftNumView;

  @NonNull
  public final ImageButton numX;

  @NonNull
  public final RelativeLayout rlGiftCombo;

  private ViewGiftComboNumBinding(@NonNull LinearLayout rootView,
      @NonNull GiftnumViewBinding giftNumView, @NonNull ImageButton numX,
      @NonNull RelativeLayout rlGiftCombo) {
    this.rootView = rootView;
    this.giftNumView = giftNumView;
    this.numX = numX;
    this.rlGiftCombo = rlGiftCombo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftComboNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftComboNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_combo_num, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftComboNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The view found here is only a plain View. Its own children are resolved by
      // GiftnumViewBinding.bind, and the giftNumView field holds the resulting binding, not the
      // view.
      id = R.id.gift_num_view;
      View giftNumView = ViewBindings.findChildViewById(rootView, id);
      if (giftNumView == null) {
        break missingId;
      }
      // The nested bind runs before num_x and rl_gift_combo are checked, so any failure it raises
      // surfaces ahead of theirs.
      GiftnumViewBinding giftNumViewBinding = GiftnumViewBinding.bind(giftNumView);

      id = R.id.num_x;
      ImageButton numX = ViewBindings.findChildViewById(rootView, id);
      if (numX == null) {
        break missingId;
      }

      id = R.id.rl_gift_combo;
      RelativeLayout rlGiftCombo = ViewBindings.findChildViewById(rootView, id);
      if (rlGiftCombo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewGiftComboNumBinding((LinearLayout) rootView, giftNumViewBinding, numX,
          rlGiftCombo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
