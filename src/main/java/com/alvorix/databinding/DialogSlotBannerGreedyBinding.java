/*
 * Binds the dialog_slot_banner_greedy layout, which has the same shape as the plain slot banner: a
 * LinearLayout root with a RoundImageView banner and a confirm text. Only the inflated layout
 * resource differs. Every path ends in bind, which builds the wrapper only after both children are
 * found.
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

public final class DialogSlotBannerGreedyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The iv_banner and tv_confirm ids are shared with the plain banner layout, since R.id is one
   * namespace. bind would accept either layout's root, but the two binding classes are separate
   * types.
   */
  @NonNull
  public final RoundImageView ivBanner;

  @NonNull
  public final TextView tvConfirm;

  private DialogSlotBannerGreedyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivBanner, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotBannerGreedyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotBannerGreedyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the layout's root. A true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_slot_banner_greedy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotBannerGreedyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_banner;
      RoundImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogSlotBannerGreedyBinding((LinearLayout) rootView, ivBanner, tvConfirm);
    }
    // id still holds the id whose lookup failed. For example, a root that lacks tv_confirm yields
    // a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
