/*
 * Binds the seven child views of the item_room_search_admin_and_black_list layout to typed final
 * fields under a LinearLayout root. These are an age and gender widget, an avatar, three image
 * views and two text views. inflate creates the tree and passes it to bind. bind resolves the ids
 * one by one and builds the binding only after all seven succeed. A missing child raises a
 * NullPointerException naming the id that failed.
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
import com.alvorix.widget.AgeGenderView;
import com.alvorix.widget.CircleImageView;

public final class ItemRoomSearchAdminAndBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgeGenderView ageSexView;

  @NonNull
  public final ImageView charmIv;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView majiaIv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetAdmin;

  @NonNull
  public final ImageView wealthIv;

  private ItemRoomSearchAdminAndBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull AgeGenderView ageSexView, @NonNull ImageView charmIv,
      @NonNull CircleImageView ivIcon, @NonNull ImageView majiaIv, @NonNull TextView tvName,
      @NonNull TextView tvSetAdmin, @NonNull ImageView wealthIv) {
    this.rootView = rootView;
    this.ageSexView = ageSexView;
    this.charmIv = charmIv;
    this.ivIcon = ivIcon;
    this.majiaIv = majiaIv;
    this.tvName = tvName;
    this.tvSetAdmin = tvSetAdmin;
    this.wealthIv = wealthIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSearchAdminAndBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSearchAdminAndBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_room_search_admin_and_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSearchAdminAndBlackListBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before searching, so the break on the first null leaves id
    // pointing at the missing view, and the later lookups are skipped.
    missingId: {
      id = R.id.age_sex_view;
      // The lookup result is cast to AgeGenderView at this assignment. A child with this id but
      // another class raises ClassCastException before the null check.
      AgeGenderView ageSexView = ViewBindings.findChildViewById(rootView, id);
      if (ageSexView == null) {
        break missingId;
      }

      id = R.id.charm_iv;
      ImageView charmIv = ViewBindings.findChildViewById(rootView, id);
      if (charmIv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.majia_iv;
      ImageView majiaIv = ViewBindings.findChildViewById(rootView, id);
      if (majiaIv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_setAdmin;
      TextView tvSetAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAdmin == null) {
        break missingId;
      }

      id = R.id.wealth_iv;
      ImageView wealthIv = ViewBindings.findChildViewById(rootView, id);
      if (wealthIv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ItemRoomSearchAdminAndBlackListBinding((LinearLayout) rootView, ageSexView,
          charmIv, ivIcon, majiaIv, tvName, tvSetAdmin, wealthIv);
    }
    // For example, if age_sex_view, charm_iv and iv_icon are found but majia_iv is not, id is
    // R.id.majia_iv. The message then ends with its package:id/majia_iv resource name, and
    // tv_name, tv_setAdmin and wealth_iv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
