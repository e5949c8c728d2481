/*
 * Wraps the item_skill_update_price layout, whose root is a single TextView with no children to
 * look up, so the binding holds only that root. inflate builds the view and bind casts it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvorix.R;

public final class ItemSkillUpdatePriceBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSkillUpdatePriceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_update_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillUpdatePriceBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, there is no child ID to report, so a null root is rejected
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException from this cast.
    TextView view = (TextView) rootView;
    return new ItemSkillUpdatePriceBinding(view);
  }
}
