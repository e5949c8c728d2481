/*
 * Turns the item_privite_msg_recy layout into a holder with a FilterImageView and a TextView under
 * a LinearLayout root. inflate creates and optionally attaches the tree. bind looks up the two
 * children by ID and throws with the first missing ID's resource name.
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
import com.alvorix.widget.FilterImageView;

public final class ItemPriviteMsgRecyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's FilterImageView, so the view under llay_h5_game1 must be that class for
   * bind's assignment to succeed.
   */
  @NonNull
  public final FilterImageView llayH5Game1;

  @NonNull
  public final TextView text;

  private ItemPriviteMsgRecyBinding(@NonNull LinearLayout rootView,
      @NonNull FilterImageView llayH5Game1, @NonNull TextView text) {
    this.rootView = rootView;
    this.llayH5Game1 = llayH5Game1;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriviteMsgRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriviteMsgRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachment is off here; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_privite_msg_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriviteMsgRecyBinding bind(@NonNull View rootView) {
    // ID of the child currently looked up; reported if that child is missing.
    int id;
    missingId: {
      id = R.id.llay_h5_game1;
      FilterImageView llayH5Game1 = ViewBindings.findChildViewById(rootView, id);
      if (llayH5Game1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both lookups passed; the root is cast only now, so it must be a LinearLayout.
      return new ItemPriviteMsgRecyBinding((LinearLayout) rootView, llayH5Game1, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
