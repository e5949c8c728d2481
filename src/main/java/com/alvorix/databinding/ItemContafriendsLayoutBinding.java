/*
 * Binds the item_contafriends_layout layout, a LinearLayout whose three children are the
 * ImageViews check and img and the TextView name. inflate creates the views and passes the root to
 * bind. bind finds the three children in that order and throws on the first one absent, so a
 * finished binding always has all three.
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

public final class ItemContafriendsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Private and reached only from bind once check, img and name are all non-null.
   */
  private ItemContafriendsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull ImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.check = check;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContafriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, leaving the caller to add the root wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContafriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_contafriends_layout, parent, false);
    // Attaching by hand requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContafriendsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with check present but img missing, the break leaves id as R.id.img and name is
    // never searched.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a LinearLayout root.
      return new ItemContafriendsLayoutBinding((LinearLayout) rootView, check, img, name);
    }
    // Builds the exception text from the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
