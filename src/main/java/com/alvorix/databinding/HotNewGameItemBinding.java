/*
 * Binds the hot_new_game_item layout, a LinearLayout root with a game image and a count text view.
 * It looks up the same two ids, im_game and tv_game_number, as HotGameItemBinding, but inflates a
 * different layout. inflate passes the root to bind, which returns the holder or throws if either
 * child is absent.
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

public final class HotNewGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imGame;

  @NonNull
  public final TextView tvGameNumber;

  private HotNewGameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imGame,
      @NonNull TextView tvGameNumber) {
    this.rootView = rootView;
    this.imGame = imGame;
    this.tvGameNumber = tvGameNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotNewGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotNewGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so a given parent only supplies layout params. parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.hot_new_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotNewGameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup lets the code after this block report exactly which child
    // was missing.
    missingId: {
      id = R.id.im_game;
      ImageView imGame = ViewBindings.findChildViewById(rootView, id);
      if (imGame == null) {
        break missingId;
      }

      id = R.id.tv_game_number;
      TextView tvGameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGameNumber == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout for this cast to
      // pass.
      return new HotNewGameItemBinding((LinearLayout) rootView, imGame, tvGameNumber);
    }
    // The numeric id becomes a package:type/entry name so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
