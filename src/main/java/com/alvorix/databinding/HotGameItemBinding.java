/*
 * Binds the hot_game_item layout: a LinearLayout root holding a game image and a count text view.
 * inflate builds the layout and passes the root to bind, which finds both children by id and
 * returns a holder, or throws a NullPointerException naming the first one missing.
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

public final class HotGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imGame;

  @NonNull
  public final TextView tvGameNumber;

  private HotGameItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imGame,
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
  public static HotGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only contributes layout params. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hot_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotGameItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the child that was not found.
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

      // The cast requires the layout root to be a LinearLayout.
      return new HotGameItemBinding((LinearLayout) rootView, imGame, tvGameNumber);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
