/*
 * Binds the interaction_setting_activity layout, a LinearLayout root with an ImageView backBtn,
 * two TextViews cancelBtn and okBtn, and a RecyclerView interactionList. Construction always goes
 * through bind, either directly on an existing tree or after inflate creates one. bind fails fast,
 * naming the missing id, rather than returning a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class InteractionSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView interactionList;

  @NonNull
  public final TextView okBtn;

  /**
   * Private: instances exist only after bind has confirmed that every argument is present.
   */
  private InteractionSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView cancelBtn,
      @NonNull RecyclerView interactionList, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cancelBtn = cancelBtn;
    this.interactionList = interactionList;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root produced here has no layout params from any container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.interaction_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionSettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The ids are checked as back_btn, cancel_btn, interaction_list, ok_btn; a layout lacking only
    // ok_btn passes three lookups and then breaks with id equal to ok_btn.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.interaction_list;
      RecyclerView interactionList = ViewBindings.findChildViewById(rootView, id);
      if (interactionList == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; otherwise the cast throws before
      // any binding is returned.
      return new InteractionSettingActivityBinding((LinearLayout) rootView, backBtn, cancelBtn,
          interactionList, okBtn);
    }
    // Only reached through a break, so id is one of the four ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
