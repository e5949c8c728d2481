/*
 * Binds the item_gift_find_new layout: a LinearLayout root holding one PagerTopWidget. inflate
 * loads the layout, and bind fetches that single child by ID, throwing with its resource name if
 * it is absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.PagerTopWidget;

public final class ItemGiftFindNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagerTopWidget pbGiftWall;

  private ItemGiftFindNewBinding(@NonNull LinearLayout rootView,
      @NonNull PagerTopWidget pbGiftWall) {
    this.rootView = rootView;
    this.pbGiftWall = pbGiftWall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftFindNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftFindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so parent only shapes layout params. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_gift_find_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftFindNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any failure here always reports pb_gift_wall.
    missingId: {
      id = R.id.pb_gift_wall;
      PagerTopWidget pbGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (pbGiftWall == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemGiftFindNewBinding((LinearLayout) rootView, pbGiftWall);
    }
    // id still holds pb_gift_wall, the only lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
