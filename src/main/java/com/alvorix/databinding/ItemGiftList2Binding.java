/*
 * Binds the item_gift_list2 layout, a RelativeLayout root with twelve required children. Besides
 * plain images, texts and nested LinearLayouts, the children include three custom timing text
 * views. Both inflate overloads load the layout and delegate to bind. bind walks the twelve IDs in
 * declaration order and returns a binding only when every one resolves. The first ID that is
 * absent stops the walk, and its resource name goes into a NullPointerException, so the message
 * names one missing view even if several are absent.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.SuperTimingTextView;
import com.alvorix.widget.TimingTextView;
import com.alvorix.widget.TimingTextViewExt;

public final class ItemGiftList2Binding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The twelve public fields are views found below it by
   * ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imCheckSelect;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final LinearLayout llSurplus;

  @NonNull
  public final TextView luckGiftValue;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftPrice;

  /**
   * Each timing field is typed to its own custom class, so the layout must declare these exact
   * view types under these IDs.
   */
  @NonNull
  public final TimingTextView tvGiftTiming;

  @NonNull
  public final TimingTextViewExt tvNum;

  @NonNull
  public final SuperTimingTextView tvSuperTiming;

  @NonNull
  public final TextView tvSurplusNum;

  /**
   * Private constructor; bind passes the arguments in the same order as the fields are declared.
   */
  private ItemGiftList2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imCheckSelect,
      @NonNull ImageView ivGiftIcon, @NonNull LinearLayout llItemView,
      @NonNull LinearLayout llSurplus, @NonNull TextView luckGiftValue,
      @NonNull LinearLayout priceLayout, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftPrice, @NonNull TimingTextView tvGiftTiming,
      @NonNull TimingTextViewExt tvNum, @NonNull SuperTimingTextView tvSuperTiming,
      @NonNull TextView tvSurplusNum) {
    this.rootView = rootView;
    this.imCheckSelect = imCheckSelect;
    this.ivGiftIcon = ivGiftIcon;
    this.llItemView = llItemView;
    this.llSurplus = llSurplus;
    this.luckGiftValue = luckGiftValue;
    this.priceLayout = priceLayout;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftTiming = tvGiftTiming;
    this.tvNum = tvNum;
    this.tvSuperTiming = tvSuperTiming;
    this.tvSurplusNum = tvSurplusNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so parent only supplies layout params, and a null parent is accepted
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.item_gift_list2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftList2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it naming the failure. For example, if only
    // tv_surplus_num is missing, eleven lookups pass and the twelfth breaks with id set to
    // tv_surplus_num.
    missingId: {
      id = R.id.im_check_select;
      ImageView imCheckSelect = ViewBindings.findChildViewById(rootView, id);
      if (imCheckSelect == null) {
        break missingId;
      }

      id = R.id.iv_giftIcon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.ll_itemView;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.ll_surplus;
      LinearLayout llSurplus = ViewBindings.findChildViewById(rootView, id);
      if (llSurplus == null) {
        break missingId;
      }

      id = R.id.luckGift_value;
      TextView luckGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (luckGiftValue == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tv_giftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_giftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_giftTiming;
      // The assignment casts the found view to TimingTextView, so a different view type under this
      // ID throws ClassCastException rather than being reported as missing.
      TimingTextView tvGiftTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTiming == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // Same cast rule as above: the view under tv_num must be a TimingTextViewExt.
      TimingTextViewExt tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_super_timing;
      // The view under tv_super_timing must be a SuperTimingTextView, or the assignment throws
      // ClassCastException.
      SuperTimingTextView tvSuperTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperTiming == null) {
        break missingId;
      }

      id = R.id.tv_surplus_num;
      TextView tvSurplusNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusNum == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root cast fails with ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemGiftList2Binding((RelativeLayout) rootView, imCheckSelect, ivGiftIcon,
          llItemView, llSurplus, luckGiftValue, priceLayout, tvGiftName, tvGiftPrice,
          tvGiftTiming, tvNum, tvSuperTiming, tvSurplusNum);
    }
    // getResourceName converts the failing ID held in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
