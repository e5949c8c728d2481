/*
 * Holds direct references to the im_red_envelopes image, the iv_icon image and the tv_name text of
 * one item_star_skill_main2 layout. inflate creates the tree from that layout and passes it to
 * bind, or bind is called directly on an existing tree. bind resolves the three ids in that order
 * and builds the binding only when all three exist, so none of its fields can be null.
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

public final class ItemStarSkillMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imRedEnvelopes;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private ItemStarSkillMain2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imRedEnvelopes, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imRedEnvelopes = imRedEnvelopes;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarSkillMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarSkillMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and returning parent, so root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.item_star_skill_main2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not allowed, as addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarSkillMain2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.im_red_envelopes;
      ImageView imRedEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (imRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires item_star_skill_main2 to have a LinearLayout root, or ClassCastException
      // is thrown.
      return new ItemStarSkillMain2Binding((LinearLayout) rootView, imRedEnvelopes, ivIcon, tvName);
    }
    // A missing iv_icon, for example, stops the block after the second lookup with id set to
    // R.id.iv_icon, so tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
