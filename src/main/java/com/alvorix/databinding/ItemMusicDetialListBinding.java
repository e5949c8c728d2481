/*
 * Binds the item_music_detial_list layout, holding its root LinearLayout and seven children: a
 * CheckBox, two ImageViews, a nested LinearLayout and three TextViews. The inflate overloads
 * inflate the layout and hand the tree to bind. bind resolves each child in a fixed order,
 * returning a binding only when all seven exist, and otherwise throws with the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemMusicDetialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMusic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMove;

  /**
   * This is a LinearLayout nested inside the row and separate from rootView, because
   * findChildViewById searches the root's children and not the root itself.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvOmName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSingerName;

  private ItemMusicDetialListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMusic,
      @NonNull ImageView ivClose, @NonNull ImageView ivMove, @NonNull LinearLayout llEdit,
      @NonNull TextView tvOmName, @NonNull TextView tvRank, @NonNull TextView tvSingerName) {
    this.rootView = rootView;
    this.cbMusic = cbMusic;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.llEdit = llEdit;
    this.tvOmName = tvOmName;
    this.tvRank = tvRank;
    this.tvSingerName = tvSingerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicDetialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root layout_ attributes are dropped, so prefer the
    // three-argument form for list rows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicDetialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and the manual addView that follows requires it
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_detial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicDetialListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if cb_music, iv_close and iv_move are found but ll_edit is not, bind stops
    // there and the message names ll_edit, whatever the state of the three text views.
    missingId: {
      id = R.id.cb_music;
      CheckBox cbMusic = ViewBindings.findChildViewById(rootView, id);
      if (cbMusic == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_omName;
      TextView tvOmName = ViewBindings.findChildViewById(rootView, id);
      if (tvOmName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_singerName;
      TextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds, so a missing
      // child is always reported before a wrong root type.
      return new ItemMusicDetialListBinding((LinearLayout) rootView, cbMusic, ivClose, ivMove,
          llEdit, tvOmName, tvRank, tvSingerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
