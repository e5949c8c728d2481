/*
 * Gives typed access to the twenty-seven descendant views of the item_play_contribution_monthly
 * layout, whose root is a FrameLayout. Most views come in groups of three suffixed 1 to 3, such as
 * icon, name, age and value. Both inflate overloads create the layout and pass its root to bind.
 * bind checks each id in turn and calls the private constructor only when every view is present,
 * otherwise it throws naming the first missing id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ItemPlayContributionMonthlyBinding implements ViewBinding {
  /**
   * Stored after bind casts its argument to FrameLayout, so a root of another type fails with
   * ClassCastException in bind, not here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three charm containers are suffixed with nothing, 1 and 2, while ivCharm1 to ivCharm3 run
   * 1 to 3, so their suffixes don't line up by number.
   */
  @NonNull
  public final LinearLayout charmLayout;

  @NonNull
  public final LinearLayout charmLayout1;

  @NonNull
  public final LinearLayout charmLayout2;

  @NonNull
  public final ImageView ivCharm1;

  @NonNull
  public final ImageView ivCharm2;

  @NonNull
  public final ImageView ivCharm3;

  @NonNull
  public final RoundImageView ivIcon1;

  @NonNull
  public final RoundImageView ivIcon2;

  @NonNull
  public final RoundImageView ivIcon3;

  /**
   * Though the names start with iv, ivValue1 to ivValue3 are TextViews and take text, not images.
   */
  @NonNull
  public final TextView ivValue1;

  @NonNull
  public final TextView ivValue2;

  @NonNull
  public final TextView ivValue3;

  @NonNull
  public final LinearLayout llAge1;

  @NonNull
  public final LinearLayout llAge2;

  @NonNull
  public final LinearLayout llAge3;

  @NonNull
  public final LinearLayout nameLayout1;

  @NonNull
  public final LinearLayout nameLayout2;

  @NonNull
  public final LinearLayout nameLayout3;

  @NonNull
  public final TextView tvAge1;

  @NonNull
  public final TextView tvAge2;

  @NonNull
  public final TextView tvAge3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Though the names start with tv, tvVip1 to tvVip3 are ImageViews.
   */
  @NonNull
  public final ImageView tvVip1;

  @NonNull
  public final ImageView tvVip2;

  @NonNull
  public final ImageView tvVip3;

  /**
   * Private, so only bind can create an instance, and it does so only after all twenty-seven
   * lookups have returned non-null views.
   */
  private ItemPlayContributionMonthlyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout charmLayout, @NonNull LinearLayout charmLayout1,
      @NonNull LinearLayout charmLayout2, @NonNull ImageView ivCharm1, @NonNull ImageView ivCharm2,
      @NonNull ImageView ivCharm3, @NonNull RoundImageView ivIcon1,
      @NonNull RoundImageView ivIcon2, @NonNull RoundImageView ivIcon3,
      @NonNull TextView ivValue1, @NonNull TextView ivValue2, @NonNull TextView ivValue3,
      @NonNull LinearLayout llAge1, @NonNull LinearLayout llAge2, @NonNull LinearLayout llAge3,
      @NonNull LinearLayout nameLayout1, @NonNull LinearLayout nameLayout2,
      @NonNull LinearLayout nameLayout3, @NonNull TextView tvAge1, @NonNull TextView tvAge2,
      @NonNull TextView tvAge3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull ImageView tvVip1, @NonNull ImageView tvVip2,
      @NonNull ImageView tvVip3) {
    this.rootView = rootView;
    this.charmLayout = charmLayout;
    this.charmLayout1 = charmLayout1;
    this.charmLayout2 = charmLayout2;
    this.ivCharm1 = ivCharm1;
    this.ivCharm2 = ivCharm2;
    this.ivCharm3 = ivCharm3;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivValue1 = ivValue1;
    this.ivValue2 = ivValue2;
    this.ivValue3 = ivValue3;
    this.llAge1 = llAge1;
    this.llAge2 = llAge2;
    this.llAge3 = llAge3;
    this.nameLayout1 = nameLayout1;
    this.nameLayout2 = nameLayout2;
    this.nameLayout3 = nameLayout3;
    this.tvAge1 = tvAge1;
    this.tvAge2 = tvAge2;
    this.tvAge3 = tvAge3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
    this.tvVip3 = tvVip3;
  }

  /**
   * Returns the root that was inflated or passed to bind, never a child view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root gets no layout params from a parent, and the
   * caller has to add it to a container.
   */
  @NonNull
  public static ItemPlayContributionMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayContributionMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build fitting layout params; attachToRoot
    // stays false, and the root is added by hand below if requested.
    View root = inflater.inflate(R.layout.item_play_contribution_monthly, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so the lookups see only this item's own views.
    return bind(root);
  }

  @NonNull
  public static ItemPlayContributionMonthlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order the fields are declared, from charmLayout through tvVip3. So if
    // both iv_icon2 and tv_name1 were missing, id would still hold iv_icon2 at the break, and the
    // message would name it.
    missingId: {
      id = R.id.charmLayout;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // id. A view with the id but a different class throws ClassCastException at this assignment
      // instead of breaking out.
      LinearLayout charmLayout = ViewBindings.findChildViewById(rootView, id);
      if (charmLayout == null) {
        break missingId;
      }

      id = R.id.charmLayout1;
      LinearLayout charmLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (charmLayout1 == null) {
        break missingId;
      }

      id = R.id.charmLayout2;
      LinearLayout charmLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (charmLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_charm1;
      ImageView ivCharm1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm1 == null) {
        break missingId;
      }

      id = R.id.iv_charm2;
      ImageView ivCharm2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm2 == null) {
        break missingId;
      }

      id = R.id.iv_charm3;
      ImageView ivCharm3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCharm3 == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      RoundImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      RoundImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      RoundImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_value1;
      TextView ivValue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue1 == null) {
        break missingId;
      }

      id = R.id.iv_value2;
      TextView ivValue2 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue2 == null) {
        break missingId;
      }

      id = R.id.iv_value3;
      TextView ivValue3 = ViewBindings.findChildViewById(rootView, id);
      if (ivValue3 == null) {
        break missingId;
      }

      id = R.id.ll_age1;
      LinearLayout llAge1 = ViewBindings.findChildViewById(rootView, id);
      if (llAge1 == null) {
        break missingId;
      }

      id = R.id.ll_age2;
      LinearLayout llAge2 = ViewBindings.findChildViewById(rootView, id);
      if (llAge2 == null) {
        break missingId;
      }

      id = R.id.ll_age3;
      LinearLayout llAge3 = ViewBindings.findChildViewById(rootView, id);
      if (llAge3 == null) {
        break missingId;
      }

      id = R.id.nameLayout1;
      LinearLayout nameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout1 == null) {
        break missingId;
      }

      id = R.id.nameLayout2;
      LinearLayout nameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout2 == null) {
        break missingId;
      }

      id = R.id.nameLayout3;
      LinearLayout nameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_age1;
      TextView tvAge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge1 == null) {
        break missingId;
      }

      id = R.id.tv_age2;
      TextView tvAge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge2 == null) {
        break missingId;
      }

      id = R.id.tv_age3;
      TextView tvAge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAge3 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_vip1;
      ImageView tvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.tv_vip2;
      ImageView tvVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip2 == null) {
        break missingId;
      }

      id = R.id.tv_vip3;
      ImageView tvVip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip3 == null) {
        break missingId;
      }

      // Reached only after every check has passed. The FrameLayout cast is the last requirement on
      // the root's type.
      return new ItemPlayContributionMonthlyBinding((FrameLayout) rootView, charmLayout,
          charmLayout1, charmLayout2, ivCharm1, ivCharm2, ivCharm3, ivIcon1, ivIcon2, ivIcon3,
          ivValue1, ivValue2, ivValue3, llAge1, llAge2, llAge3, nameLayout1, nameLayout2,
          nameLayout3, tvAge1, tvAge2, tvAge3, tvName1, tvName2, tvName3, tvVip1, tvVip2, tvVip3);
    }
    // Reached only by a break, so id holds a real layout id, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
