/*
 * Binds the item_fruit_game_msg layout: inflate builds the tree and passes it to bind, which finds
 * fruit_speak_headview and tv_content by id and wraps them with the LinearLayout root. The llItem
 * field is taken from the root itself, so it and getRoot refer to the same view. A missing child
 * makes bind throw an exception that names the first id it could not find.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ItemFruitGameMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView fruitSpeakHeadview;

  /**
   * The same object as rootView, set in bind by casting the root rather than by searching for an
   * id.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvContent;

  private ItemFruitGameMsgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView fruitSpeakHeadview, @NonNull LinearLayout llItem,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.fruitSpeakHeadview = fruitSpeakHeadview;
    this.llItem = llItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFruitGameMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFruitGameMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can set layout params; addView below does the
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fruit_game_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFruitGameMsgBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fruit_speak_headview;
      CircleImageView fruitSpeakHeadview = ViewBindings.findChildViewById(rootView, id);
      if (fruitSpeakHeadview == null) {
        break missingId;
      }

      // No lookup here, so this step can never break out; id still holds fruit_speak_headview
      // until tv_content is searched.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemFruitGameMsgBinding((LinearLayout) rootView, fruitSpeakHeadview, llItem,
          tvContent);
    }
    // id names the first child not found, for example R.id.tv_content when only the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
