/*
 * Gives typed access to the nine required child views of the item_search_userlist layout, whose
 * root must be a LinearLayout. Callers obtain an instance either through inflate, which inflates
 * the layout and passes its root on, or through bind on an existing view. bind searches for each
 * id in a fixed order and throws on the first miss, so a binding exists only when every view was
 * found. The fields are final and set once.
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
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;

public final class ItemSearchUserlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgeGenderView agv;

  @NonNull
  public final TextView imEnter;

  @NonNull
  public final TextView imFollow;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrettyId;

  @NonNull
  public final TextView tvUserId;

  /**
   * Private and reached only from bind once every lookup has succeeded, so each final field holds
   * a real view.
   */
  private ItemSearchUserlistBinding(@NonNull LinearLayout rootView, @NonNull AgeGenderView agv,
      @NonNull TextView imEnter, @NonNull TextView imFollow, @NonNull CircleImageView ivIcon,
      @NonNull LinearLayout llAge, @NonNull TextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvPrettyId, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.agv = agv;
    this.imEnter = imEnter;
    this.imFollow = imFollow;
    this.ivIcon = ivIcon;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvPrettyId = tvPrettyId;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes produce no LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because with attaching the inflater returns the parent and
    // bind would then search the wrong view. Attaching happens below by hand, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_userlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserlistBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere jumps straight to the throw after the block, with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.agv;
      AgeGenderView agv = ViewBindings.findChildViewById(rootView, id);
      if (agv == null) {
        break missingId;
      }

      // The found view is cast to the declared type, so a view with this id but an unrelated type
      // fails with ClassCastException rather than the missing-view error.
      id = R.id.im_enter;
      TextView imEnter = ViewBindings.findChildViewById(rootView, id);
      if (imEnter == null) {
        break missingId;
      }

      id = R.id.im_follow;
      TextView imFollow = ViewBindings.findChildViewById(rootView, id);
      if (imFollow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pretty_id;
      TextView tvPrettyId = ViewBindings.findChildViewById(rootView, id);
      if (tvPrettyId == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Runs only when all nine views were found. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSearchUserlistBinding((LinearLayout) rootView, agv, imEnter, imFollow, ivIcon,
          llAge, tvAge, tvName, tvPrettyId, tvUserId);
    }
    // Converts the failing id to its resource name, so the message shows an entry such as
    // tv_userId instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
