/*
 * Wraps the views of the item_play_mate_attention layout in typed final fields so callers reach
 * them without repeated ID lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up five child views by ID, stops at the first one not found, and otherwise
 * builds the instance through the private constructor. getRoot returns the RelativeLayout root.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemPlayMateAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final RoundImageView ivHeadMainTabMy;

  @NonNull
  public final RelativeLayout rlShow;

  @NonNull
  public final TextView tvName;

  private ItemPlayMateAttentionBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flShow,
      @NonNull ImageView imgSex, @NonNull RoundImageView ivHeadMainTabMy,
      @NonNull RelativeLayout rlShow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flShow = flShow;
    this.imgSex = imgSex;
    this.ivHeadMainTabMy = ivHeadMainTabMy;
    this.rlShow = rlShow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayMateAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root's layout_ attributes,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayMateAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is done
    // separately below. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_play_mate_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayMateAttentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id holds the first view
    // not found. For example, if fl_show is found but img_sex is not, the exception names img_sex
    // and the last three IDs are never searched.
    missingId: {
      id = R.id.fl_show;
      FrameLayout flShow = ViewBindings.findChildViewById(rootView, id);
      if (flShow == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.iv_head_main_tab_my;
      RoundImageView ivHeadMainTabMy = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMainTabMy == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind throws ClassCastException for any other root
      // type even when all five children exist.
      return new ItemPlayMateAttentionBinding((RelativeLayout) rootView, flShow, imgSex,
          ivHeadMainTabMy, rlShow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
