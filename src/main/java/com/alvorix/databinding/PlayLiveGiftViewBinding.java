/*
 * Gives typed access to the six child views of a gift layout: a combo counter, an icon, two
 * containers and the sender and receiver name texts. Callers either inflate a new tree, optionally
 * adding it to a parent, or pass an existing root to bind. bind checks the six ids in field order
 * and either returns a complete binding or throws at the first gap, so callers never see a partly
 * filled binding.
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
import com.alvorix.widget.ComboNumView;

/**
 * Holds the views of R.layout.play_live_gift_view, including a ComboNumView from com.alvorix.widget.
 * Every field is non-null once constructed.
 */
public final class PlayLiveGiftViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a ComboNumView, so the view at combo_num_view must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ComboNumView comboNumView;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final LinearLayout llayGiftInfo;

  /**
   * Looked up as a LinearLayout, so the view at rlay_gift_amimator must be a LinearLayout or a
   * subclass of one.
   */
  @NonNull
  public final LinearLayout rlayGiftAmimator;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private PlayLiveGiftViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComboNumView comboNumView, @NonNull ImageView ivGiftIcon,
      @NonNull LinearLayout llayGiftInfo, @NonNull LinearLayout rlayGiftAmimator,
      @NonNull TextView tvReceiveName, @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.comboNumView = comboNumView;
    this.ivGiftIcon = ivGiftIcon;
    this.llayGiftInfo = llayGiftInfo;
    this.rlayGiftAmimator = rlayGiftAmimator;
    this.tvReceiveName = tvReceiveName;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayLiveGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The returned root therefore has no parent, and the XML
    // layout_ attributes of its root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLiveGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root and not the parent. Attaching is
    // a separate addView call, and that call requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.play_live_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLiveGiftViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Starts the chain of six lookups. Setting id before each one means a break leaves id on the
      // view that was not found. For example, if combo_num_view and iv_gift_icon resolve but
      // llay_gift_info does not, the message names llay_gift_info.
      id = R.id.combo_num_view;
      ComboNumView comboNumView = ViewBindings.findChildViewById(rootView, id);
      if (comboNumView == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.llay_gift_info;
      LinearLayout llayGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (llayGiftInfo == null) {
        break missingId;
      }

      id = R.id.rlay_gift_amimator;
      LinearLayout rlayGiftAmimator = ViewBindings.findChildViewById(rootView, id);
      if (rlayGiftAmimator == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, and fails with ClassCastException
      // only after all six children have been found.
      return new PlayLiveGiftViewBinding((LinearLayout) rootView, comboNumView, ivGiftIcon,
          llayGiftInfo, rlayGiftAmimator, tvReceiveName, tvSenderName);
    }
    // Runs only when a lookup breaks out. It needs rootView's resources to turn the numeric id
    // into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
