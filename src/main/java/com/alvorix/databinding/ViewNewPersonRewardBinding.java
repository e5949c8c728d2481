/*
 * Gives typed access to the view_new_person_reward layout, a LinearLayout root with three
 * RecyclerViews and two TextViews. The static inflate overloads create the tree and delegate to
 * bind. bind resolves the five children in declaration order and builds the holder only after
 * every lookup has succeeded. The fields are final and set once in the private constructor, so one
 * binding always points at the same views. Inflating again yields a new binding over a new tree.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

/**
 * A view binding for <code>view_new_person_reward.xml</code>.
 */
public final class ViewNewPersonRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newbieRecyclerview;

  @NonNull
  public final RecyclerView newbieReward;

  @NonNull
  public final RecyclerView rechargeRecyclerview;

  @NonNull
  public final TextView tvGetReward;

  @NonNull
  public final TextView tvNewbieTitle;

  /**
   * Private, so bind is the only way a binding is created, and bind calls this only after every
   * argument has been checked for null.
   */
  private ViewNewPersonRewardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newbieRecyclerview, @NonNull RecyclerView newbieReward,
      @NonNull RecyclerView rechargeRecyclerview, @NonNull TextView tvGetReward,
      @NonNull TextView tvNewbieTitle) {
    this.rootView = rootView;
    this.newbieRecyclerview = newbieRecyclerview;
    this.newbieReward = newbieReward;
    this.rechargeRecyclerview = rechargeRecyclerview;
    this.tvGetReward = tvGetReward;
    this.tvNewbieTitle = tvNewbieTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewPersonRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewPersonRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_new_person_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewPersonRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // An absent view jumps past the return to the throw, and id tells which view it was. For
    // example, if recharge_recyclerview is absent, id equals R.id.recharge_recyclerview and the
    // last two lookups never run.
    missingId: {
      id = R.id.newbie_recyclerview;
      RecyclerView newbieRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newbieRecyclerview == null) {
        break missingId;
      }

      id = R.id.newbie_reward;
      RecyclerView newbieReward = ViewBindings.findChildViewById(rootView, id);
      if (newbieReward == null) {
        break missingId;
      }

      id = R.id.recharge_recyclerview;
      RecyclerView rechargeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rechargeRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_get_reward;
      TextView tvGetReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGetReward == null) {
        break missingId;
      }

      id = R.id.tv_newbie_title;
      TextView tvNewbieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieTitle == null) {
        break missingId;
      }

      return new ViewNewPersonRewardBinding((LinearLayout) rootView, newbieRecyclerview,
          newbieReward, rechargeRecyclerview, tvGetReward, tvNewbieTitle);
    }
    // The exception type is NullPointerException even though it reports an absent view rather than
    // a dereference, so code probing a layout without these ids must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
