/*
 * Binds the item_new_email_unsupport_list layout, a LinearLayout with three text views, and
 * exposes them as tipsContent1 to tipsContent3 alongside the root returned by getRoot. Both
 * inflate overloads end in bind, which checks the three IDs in order and builds the holder only
 * when all are present.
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

public final class ItemNewEmailUnsupportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsContent1;

  @NonNull
  public final TextView tipsContent2;

  @NonNull
  public final TextView tipsContent3;

  private ItemNewEmailUnsupportListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsContent1, @NonNull TextView tipsContent2,
      @NonNull TextView tipsContent3) {
    this.rootView = rootView;
    this.tipsContent1 = tipsContent1;
    this.tipsContent2 = tipsContent2;
    this.tipsContent3 = tipsContent3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewEmailUnsupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewEmailUnsupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so this call returns it rather than parent; addView then
    // attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_email_unsupport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewEmailUnsupportListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tips_content_1;
      TextView tipsContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent1 == null) {
        break missingId;
      }

      id = R.id.tips_content_2;
      TextView tipsContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent2 == null) {
        break missingId;
      }

      id = R.id.tips_content_3;
      TextView tipsContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent3 == null) {
        break missingId;
      }

      return new ItemNewEmailUnsupportListBinding((LinearLayout) rootView, tipsContent1,
          tipsContent2, tipsContent3);
    }
    // Example: when tips_content_1 and tips_content_2 resolve but tips_content_3 does not, id was
    // last set to R.id.tips_content_3, so the message names that entry rather than either of the
    // first two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
