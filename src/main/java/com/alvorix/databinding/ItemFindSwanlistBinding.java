/*
 * Binds the swan-list item layout, a LinearLayout root with four children, to typed final fields.
 * The inflate overloads create the tree and forward its root to bind, which can also be called
 * directly on a tree created elsewhere. bind finds each child by id in order and builds the
 * binding only if all of them are found. A missing child ends with an exception naming its id.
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
import com.alvorix.widget.RoundImageView;

public final class ItemFindSwanlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvSkill0;

  /**
   * Private, so each instance is created by bind after every view has been confirmed non-null.
   */
  private ItemFindSwanlistBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivIcon,
      @NonNull TextView tvName, @NonNull TextView tvSkill, @NonNull TextView tvSkill0) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSkill = tvSkill;
    this.tvSkill0 = tvSkill0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindSwanlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so no parent is available to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindSwanlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout root comes back for bind; parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_find_swanlist, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindSwanlistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break from this block leaves it pointing at the view
    // that was not found.
    missingId: {
      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      // Checked last; with tv_skill present but tv_skill0 absent, the error reports tv_skill0.
      id = R.id.tv_skill0;
      TextView tvSkill0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill0 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a tree with another root class throws
      // ClassCastException.
      return new ItemFindSwanlistBinding((LinearLayout) rootView, ivIcon, tvName, tvSkill, tvSkill0);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
