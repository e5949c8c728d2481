/*
 * Binds the item_task_talent layout, a LinearLayout root holding one image view and four text
 * views. inflate creates the layout and always passes the root to bind. bind looks up each child
 * by id and stops at the first one it cannot find. llFindRecommend is not a child at all: it is
 * the root itself, so it and getRoot return the same object.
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
import com.alvorix.widget.RoundImageView;

public final class ItemTaskTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivTalent;

  /**
   * The same object as rootView, assigned without any lookup. Padding, visibility or listeners set
   * here apply to the whole item.
   */
  @NonNull
  public final LinearLayout llFindRecommend;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkill;

  private ItemTaskTalentBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivTalent,
      @NonNull LinearLayout llFindRecommend, @NonNull TextView tvDescribe, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSkill) {
    this.rootView = rootView;
    this.ivTalent = ivTalent;
    this.llFindRecommend = llFindRecommend;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSkill = tvSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached root whose parent-dependent layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not parent, is returned. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_task_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTalentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path below with id still set to the lookup that failed.
    missingId: {
      id = R.id.iv_talent;
      RoundImageView ivTalent = ViewBindings.findChildViewById(rootView, id);
      if (ivTalent == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps the value iv_talent. A root that is not a LinearLayout
      // fails this cast with ClassCastException, not the missing-view error.
      LinearLayout llFindRecommend = (LinearLayout) rootView;

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvSkill == null) {
        break missingId;
      }

      // Runs only after all five id lookups succeed, and passes the root twice: as rootView and as
      // llFindRecommend.
      return new ItemTaskTalentBinding((LinearLayout) rootView, ivTalent, llFindRecommend,
          tvDescribe, tvName, tvPrice, tvSkill);
    }
    // Names the missing view, for example com.alvorix:id/tv_price, so the exception message can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
