package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * Holds typed references to fourteen views of the exchange_hammer_dialog layout: three ImageViews,
 * two nested RelativeLayouts and nine TextViews under a RelativeLayout root. inflate creates the
 * tree and passes it to bind, which looks up each view by id in a fixed order and throws on the
 * first that is missing, naming it by resource name. The private constructor takes all fourteen
 * views plus the root positionally, and bind is the only code that calls it, so every public field
 * is non-null after construction.
 */
public final class ExchangeHammerDialogBinding implements ViewBinding {
  /**
   * Root view of the layout; bind casts its argument to RelativeLayout, so binding any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imChooseGift;

  @NonNull
  public final ImageView imDescribeExchange;

  @NonNull
  public final ImageView imExchangeProps;

  /**
   * Nested RelativeLayout; like every view here it is required, and its absence stops bind.
   */
  @NonNull
  public final RelativeLayout rlExchangeDescribe;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final TextView tvCharmNum;

  @NonNull
  public final TextView tvDescribeMenu;

  @NonNull
  public final TextView tvDetailMenu;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeDescribe;

  @NonNull
  public final TextView tvExchangeSubmit;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvHammerNum;

  @NonNull
  public final TextView tvKeyNum;

  /**
   * Nine parameters are TextViews and three are ImageViews, so arguments of the same type can be
   * swapped without a compile error; the call in bind must keep the same order as this list.
   */
  private ExchangeHammerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imChooseGift, @NonNull ImageView imDescribeExchange,
      @NonNull ImageView imExchangeProps, @NonNull RelativeLayout rlExchangeDescribe,
      @NonNull RelativeLayout rlMenu, @NonNull TextView tvCharmNum,
      @NonNull TextView tvDescribeMenu, @NonNull TextView tvDetailMenu,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangeDescribe,
      @NonNull TextView tvExchangeSubmit, @NonNull TextView tvGiftValue,
      @NonNull TextView tvHammerNum, @NonNull TextView tvKeyNum) {
    this.rootView = rootView;
    this.imChooseGift = imChooseGift;
    this.imDescribeExchange = imDescribeExchange;
    this.imExchangeProps = imExchangeProps;
    this.rlExchangeDescribe = rlExchangeDescribe;
    this.rlMenu = rlMenu;
    this.tvCharmNum = tvCharmNum;
    this.tvDescribeMenu = tvDescribeMenu;
    this.tvDetailMenu = tvDetailMenu;
    this.tvExchange = tvExchange;
    this.tvExchangeDescribe = tvExchangeDescribe;
    this.tvExchangeSubmit = tvExchangeSubmit;
    this.tvGiftValue = tvGiftValue;
    this.tvHammerNum = tvHammerNum;
    this.tvKeyNum = tvKeyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeHammerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeHammerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent size the root while still returning
    // the root itself.
    View root = inflater.inflate(R.layout.exchange_hammer_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeHammerDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Lookup order decides which id is reported: with im_choose_gift and tv_key_num both absent,
    // the first check breaks out and the message names im_choose_gift only.
    missingId: {
      id = R.id.im_choose_gift;
      ImageView imChooseGift = ViewBindings.findChildViewById(rootView, id);
      if (imChooseGift == null) {
        break missingId;
      }

      id = R.id.im_describe_exchange;
      ImageView imDescribeExchange = ViewBindings.findChildViewById(rootView, id);
      if (imDescribeExchange == null) {
        break missingId;
      }

      id = R.id.im_exchange_props;
      ImageView imExchangeProps = ViewBindings.findChildViewById(rootView, id);
      if (imExchangeProps == null) {
        break missingId;
      }

      // Only the id's type is checked at this point; a view with this id that is not a
      // RelativeLayout fails with ClassCastException at the assignment rather than reaching the
      // null branch.
      id = R.id.rl_exchange_describe;
      RelativeLayout rlExchangeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeDescribe == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.tv_charm_num;
      TextView tvCharmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmNum == null) {
        break missingId;
      }

      id = R.id.tv_describe_menu;
      TextView tvDescribeMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeMenu == null) {
        break missingId;
      }

      id = R.id.tv_detail_menu;
      TextView tvDetailMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMenu == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_describe;
      TextView tvExchangeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDescribe == null) {
        break missingId;
      }

      id = R.id.tv_exchange_submit;
      TextView tvExchangeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_gift_value;
      TextView tvGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftValue == null) {
        break missingId;
      }

      id = R.id.tv_hammer_num;
      TextView tvHammerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHammerNum == null) {
        break missingId;
      }

      id = R.id.tv_key_num;
      TextView tvKeyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyNum == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; adding a view means adding a
      // lookup above and extending both this call and the constructor in the same position.
      return new ExchangeHammerDialogBinding((RelativeLayout) rootView, imChooseGift,
          imDescribeExchange, imExchangeProps, rlExchangeDescribe, rlMenu, tvCharmNum,
          tvDescribeMenu, tvDetailMenu, tvExchange, tvExchangeDescribe, tvExchangeSubmit,
          tvGiftValue, tvHammerNum, tvKeyNum);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
