/*
 * Binds the seventeen child views of dialog_send_hb_chatroom under a LinearLayout root. They are
 * seven TextViews, three EditTexts, an ImageView, a ScrollView, two LinearLayouts and three plain
 * Views. The inflate overloads produce the tree and pass it to bind, which looks up all seventeen
 * ids in turn and only then calls the constructor, so every public field of a returned binding is
 * non-null. The fields are final and assigned once, so a binding reflects the views found at bind
 * time, and a child view replaced later is not seen through it.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class DialogSendHbChatroomBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it unchanged, so this is the view to place in
   * a dialog or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the element with id bt_sendHbMyRoom must be a TextView or a subclass.
   * The generic lookup in bind casts on assignment, so a different element type fails there with
   * ClassCastException. The same holds for every typed field below.
   */
  @NonNull
  public final TextView btSendHbMyRoom;

  @NonNull
  public final EditText etBlessing;

  @NonNull
  public final EditText etTotalAmount;

  @NonNull
  public final EditText etTotalNum;

  @NonNull
  public final TextView gotoRecharge;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView scrollView;

  /**
   * statusBarView, viewOne and viewTow are typed as plain View, so any element type in the layout
   * satisfies their lookups.
   */
  @NonNull
  public final View statusBarView;

  /**
   * tabOne and tabTow must resolve to LinearLayout or a subclass, or their assignments in bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout tabOne;

  @NonNull
  public final LinearLayout tabTow;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvHumanNum;

  @NonNull
  public final TextView tvRedPicketMoney;

  @NonNull
  public final TextView tvRedPicketNumber;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTow;

  /**
   * Private, so bind is the only path that creates a binding, and it passes arguments in field
   * declaration order. Adding a view means updating the field, this parameter list, the assignment
   * and the lookup in bind together.
   */
  private DialogSendHbChatroomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btSendHbMyRoom, @NonNull EditText etBlessing,
      @NonNull EditText etTotalAmount, @NonNull EditText etTotalNum, @NonNull TextView gotoRecharge,
      @NonNull ImageView ivBack, @NonNull ScrollView scrollView, @NonNull View statusBarView,
      @NonNull LinearLayout tabOne, @NonNull LinearLayout tabTow, @NonNull TextView tvCoin,
      @NonNull TextView tvHumanNum, @NonNull TextView tvRedPicketMoney,
      @NonNull TextView tvRedPicketNumber, @NonNull TextView tvTotalNumber, @NonNull View viewOne,
      @NonNull View viewTow) {
    this.rootView = rootView;
    this.btSendHbMyRoom = btSendHbMyRoom;
    this.etBlessing = etBlessing;
    this.etTotalAmount = etTotalAmount;
    this.etTotalNum = etTotalNum;
    this.gotoRecharge = gotoRecharge;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.tabOne = tabOne;
    this.tabTow = tabTow;
    this.tvCoin = tvCoin;
    this.tvHumanNum = tvHumanNum;
    this.tvRedPicketMoney = tvRedPicketMoney;
    this.tvRedPicketNumber = tvRedPicketNumber;
    this.tvTotalNumber = tvTotalNumber;
    this.viewOne = viewOne;
    this.viewTow = viewTow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendHbChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendHbChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. With attachToParent true, the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_send_hb_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendHbChatroomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and the first null stops the search. Later
      // missing ids are reported only after the earlier one is present.
      id = R.id.bt_sendHbMyRoom;
      TextView btSendHbMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (btSendHbMyRoom == null) {
        break missingId;
      }

      id = R.id.et_blessing;
      EditText etBlessing = ViewBindings.findChildViewById(rootView, id);
      if (etBlessing == null) {
        break missingId;
      }

      id = R.id.et_total_amount;
      EditText etTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmount == null) {
        break missingId;
      }

      id = R.id.et_totalNum;
      EditText etTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (etTotalNum == null) {
        break missingId;
      }

      id = R.id.goto_recharge;
      TextView gotoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (gotoRecharge == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // status_bar_view accepts any View type, so this check fails only when the id is absent,
      // never because of the element's class.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_one;
      LinearLayout tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tab_tow;
      LinearLayout tabTow = ViewBindings.findChildViewById(rootView, id);
      if (tabTow == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_human_num;
      TextView tvHumanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHumanNum == null) {
        break missingId;
      }

      id = R.id.tv_red_picket_money;
      TextView tvRedPicketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPicketMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_picket_number;
      TextView tvRedPicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_tow;
      View viewTow = ViewBindings.findChildViewById(rootView, id);
      if (viewTow == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views; the root cast still
      // requires a LinearLayout.
      return new DialogSendHbChatroomBinding((LinearLayout) rootView, btSendHbMyRoom, etBlessing,
          etTotalAmount, etTotalNum, gotoRecharge, ivBack, scrollView, statusBarView, tabOne, tabTow,
          tvCoin, tvHumanNum, tvRedPicketMoney, tvRedPicketNumber, tvTotalNumber, viewOne, viewTow);
    }
    // getResourceName turns the int id back into a package:type/entry string, for example the one
    // for view_tow, giving a readable message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
