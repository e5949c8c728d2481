/*
 * Binds the item_skillnote_order layout, a RelativeLayout with a required RadioButton and a
 * required TextView, to typed fields. inflate creates the view and optionally attaches it before
 * delegating to bind. bind finds rb_fuwu and then tv_name, and throws naming the first one that is
 * absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemSkillnoteOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbFuwu;

  @NonNull
  public final TextView tvName;

  private ItemSkillnoteOrderBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbFuwu,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rbFuwu = rbFuwu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillnoteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillnoteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skillnote_order, parent, false);
    // If attachToParent is true and parent is null, addView throws; otherwise, when attachToParent
    // is false, the view is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillnoteOrderBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only rb_fuwu is reported, because it is looked up first and the
    // break happens before tv_name is checked.
    missingId: {
      id = R.id.rb_fuwu;
      RadioButton rbFuwu = ViewBindings.findChildViewById(rootView, id);
      if (rbFuwu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a wrong root type surfaces as ClassCastException
      // only when both children exist.
      return new ItemSkillnoteOrderBinding((RelativeLayout) rootView, rbFuwu, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
