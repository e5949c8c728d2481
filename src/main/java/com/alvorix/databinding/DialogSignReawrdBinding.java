/*
 * Wraps the dialog_sign_reawrd layout so callers reach its views through typed fields instead of
 * id lookups. Both inflate overloads end in bind, which finds the ok button and the two reward
 * groups, each with its image and name, under the root, then hands them to the private
 * constructor. An instance exists only once all seven views were found, so every public field is
 * non-null. Each inflate call builds a new view tree, and each bind call builds a new wrapper over
 * an existing tree.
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

public final class DialogSignReawrdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final LinearLayout signSevenOneRewards;

  @NonNull
  public final ImageView signSevenOneRewardsImage;

  @NonNull
  public final TextView signSevenOneRewardsName;

  @NonNull
  public final LinearLayout signSevenTwoRewards;

  @NonNull
  public final ImageView signSevenTwoRewardsImage;

  @NonNull
  public final TextView signSevenTwoRewardsName;

  private DialogSignReawrdBinding(@NonNull FrameLayout rootView, @NonNull TextView okButton,
      @NonNull LinearLayout signSevenOneRewards, @NonNull ImageView signSevenOneRewardsImage,
      @NonNull TextView signSevenOneRewardsName, @NonNull LinearLayout signSevenTwoRewards,
      @NonNull ImageView signSevenTwoRewardsImage, @NonNull TextView signSevenTwoRewardsName) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.signSevenOneRewards = signSevenOneRewards;
    this.signSevenOneRewardsImage = signSevenOneRewardsImage;
    this.signSevenOneRewardsName = signSevenOneRewardsName;
    this.signSevenTwoRewards = signSevenTwoRewards;
    this.signSevenTwoRewardsImage = signSevenTwoRewardsImage;
    this.signSevenTwoRewardsName = signSevenTwoRewardsName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignReawrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignReawrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params that suit that
    // parent. Attaching is done by hand below so that bind always receives the layout's own root.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sign_reawrd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignReawrdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.sign_seven_one_rewards;
      LinearLayout signSevenOneRewards = ViewBindings.findChildViewById(rootView, id);
      if (signSevenOneRewards == null) {
        break missingId;
      }

      id = R.id.sign_seven_one_rewards_image;
      ImageView signSevenOneRewardsImage = ViewBindings.findChildViewById(rootView, id);
      if (signSevenOneRewardsImage == null) {
        break missingId;
      }

      id = R.id.sign_seven_one_rewards_name;
      TextView signSevenOneRewardsName = ViewBindings.findChildViewById(rootView, id);
      if (signSevenOneRewardsName == null) {
        break missingId;
      }

      id = R.id.sign_seven_two_rewards;
      LinearLayout signSevenTwoRewards = ViewBindings.findChildViewById(rootView, id);
      if (signSevenTwoRewards == null) {
        break missingId;
      }

      id = R.id.sign_seven_two_rewards_image;
      ImageView signSevenTwoRewardsImage = ViewBindings.findChildViewById(rootView, id);
      if (signSevenTwoRewardsImage == null) {
        break missingId;
      }

      id = R.id.sign_seven_two_rewards_name;
      TextView signSevenTwoRewardsName = ViewBindings.findChildViewById(rootView, id);
      if (signSevenTwoRewardsName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // gets a view from some other layout.
      return new DialogSignReawrdBinding((FrameLayout) rootView, okButton, signSevenOneRewards,
          signSevenOneRewardsImage, signSevenOneRewardsName, signSevenTwoRewards,
          signSevenTwoRewardsImage, signSevenTwoRewardsName);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if the first
    // group's image is absent, the message ends with a name such as
    // com.alvorix:id/sign_seven_one_rewards_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
