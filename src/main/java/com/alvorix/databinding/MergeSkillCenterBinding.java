/*
 * Binds the views of the merge_skill_center layout, a set of children placed directly inside a
 * caller's container. inflate first checks that the container is non-null, inflates the layout
 * into it, and then binds the container. The container therefore ends up as the root returned by
 * getRoot. bind looks up five required children in declaration order. It either returns a complete
 * binding or throws, naming the first id that was not found.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class MergeSkillCenterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llMySkillSkillCenter;

  @NonNull
  public final LinearLayout llRecordSkillCenter;

  @NonNull
  public final LinearLayout llSettingSkillCenter;

  @NonNull
  public final LinearLayout llSkillCenterHave;

  @NonNull
  public final TextView tvProfitSkillCenter;

  private MergeSkillCenterBinding(@NonNull View rootView,
      @NonNull LinearLayout llMySkillSkillCenter, @NonNull LinearLayout llRecordSkillCenter,
      @NonNull LinearLayout llSettingSkillCenter, @NonNull LinearLayout llSkillCenterHave,
      @NonNull TextView tvProfitSkillCenter) {
    this.rootView = rootView;
    this.llMySkillSkillCenter = llMySkillSkillCenter;
    this.llRecordSkillCenter = llRecordSkillCenter;
    this.llSettingSkillCenter = llSettingSkillCenter;
    this.llSkillCenterHave = llSkillCenterHave;
    this.tvProfitSkillCenter = tvProfitSkillCenter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A container is mandatory here, since the layout's children have no root of their own to hang
   * from.
   */
  @NonNull
  public static MergeSkillCenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated children to parent directly, with no intermediate root view.
    inflater.inflate(R.layout.merge_skill_center, parent);
    // Binds the parent, so the lookups below search the container's descendants.
    return bind(parent);
  }

  @NonNull
  public static MergeSkillCenterBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so it is available to the error path after a break.
    int id;
    // If, for example, ll_record_skill_center is absent, the block breaks there. The three later
    // lookups never run, and the exception names that id.
    missingId: {
      id = R.id.ll_my_skill_skill_center;
      LinearLayout llMySkillSkillCenter = ViewBindings.findChildViewById(rootView, id);
      if (llMySkillSkillCenter == null) {
        break missingId;
      }

      id = R.id.ll_record_skill_center;
      LinearLayout llRecordSkillCenter = ViewBindings.findChildViewById(rootView, id);
      if (llRecordSkillCenter == null) {
        break missingId;
      }

      id = R.id.ll_setting_skill_center;
      LinearLayout llSettingSkillCenter = ViewBindings.findChildViewById(rootView, id);
      if (llSettingSkillCenter == null) {
        break missingId;
      }

      id = R.id.ll_skill_center_have;
      LinearLayout llSkillCenterHave = ViewBindings.findChildViewById(rootView, id);
      if (llSkillCenterHave == null) {
        break missingId;
      }

      id = R.id.tv_profit_skill_center;
      TextView tvProfitSkillCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitSkillCenter == null) {
        break missingId;
      }

      return new MergeSkillCenterBinding(rootView, llMySkillSkillCenter, llRecordSkillCenter,
          llSettingSkillCenter, llSkillCenterHave, tvProfitSkillCenter);
    }
    // getResourceName maps the numeric id back to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
