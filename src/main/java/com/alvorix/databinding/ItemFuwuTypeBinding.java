/*
 * Has the same shape as ItemFuwuOrderBinding but inflates item_fuwu_type. It exposes the radio
 * button and text view under its RelativeLayout root. Instances come only from bind, which fails
 * fast with the name of the first missing child ID.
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

public final class ItemFuwuTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbFuwu;

  @NonNull
  public final TextView tvName;

  private ItemFuwuTypeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbFuwu,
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
  public static ItemFuwuTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuwuTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. The branch below attaches instead, and it
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_fuwu_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuwuTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return with id still set to the ID whose lookup returned null.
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

      // Both children were found, so every field of the new instance is non-null.
      return new ItemFuwuTypeBinding((RelativeLayout) rootView, rbFuwu, tvName);
    }
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
