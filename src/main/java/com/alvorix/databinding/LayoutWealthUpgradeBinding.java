/*
 * Binds the layout_wealth_upgrade view tree, whose root is a FrameLayout, to ten typed child
 * references: two gift groups of icon, text and container, a result container, a RecyclerView, a
 * level name text and an icon. Callers either use an inflate overload, which inflates the layout
 * and passes the root on to bind, or call bind on a tree already inflated from this layout. bind
 * resolves the IDs one after another and constructs the binding only when all ten are present.
 * Otherwise it throws a NullPointerException that names the first absent ID. Instances keep only
 * these final references and do no further work.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class LayoutWealthUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView giftIcon1;

  @NonNull
  public final ImageView giftIcon2;

  @NonNull
  public final LinearLayout giftLayout1;

  @NonNull
  public final LinearLayout giftLayout2;

  @NonNull
  public final LinearLayout giftResultLayout;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final TextView giftText1;

  @NonNull
  public final TextView giftText2;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final ImageView wealthIcon;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private LayoutWealthUpgradeBinding(@NonNull FrameLayout rootView, @NonNull ImageView giftIcon1,
      @NonNull ImageView giftIcon2, @NonNull LinearLayout giftLayout1,
      @NonNull LinearLayout giftLayout2, @NonNull LinearLayout giftResultLayout,
      @NonNull RecyclerView giftRv, @NonNull TextView giftText1, @NonNull TextView giftText2,
      @NonNull TextView levelName, @NonNull ImageView wealthIcon) {
    this.rootView = rootView;
    this.giftIcon1 = giftIcon1;
    this.giftIcon2 = giftIcon2;
    this.giftLayout1 = giftLayout1;
    this.giftLayout2 = giftLayout2;
    this.giftResultLayout = giftResultLayout;
    this.giftRv = giftRv;
    this.giftText1 = giftText1;
    this.giftText2 = giftText2;
    this.levelName = levelName;
    this.wealthIcon = wealthIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is returned detached, for
    // the caller to attach later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but attach is false: the parent only supplies layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_wealth_upgrade, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing child still throws after the root has already been added to
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthUpgradeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The lookup order decides what is reported. If gift_icon_2 and wealth_icon are both absent,
      // only gift_icon_2 appears in the message, because the block is left at the first failure.
      id = R.id.gift_icon_1;
      ImageView giftIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon1 == null) {
        break missingId;
      }

      id = R.id.gift_icon_2;
      ImageView giftIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon2 == null) {
        break missingId;
      }

      id = R.id.gift_layout_1;
      LinearLayout giftLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout1 == null) {
        break missingId;
      }

      id = R.id.gift_layout_2;
      LinearLayout giftLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout2 == null) {
        break missingId;
      }

      id = R.id.gift_result_layout;
      LinearLayout giftResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftResultLayout == null) {
        break missingId;
      }

      id = R.id.gift_rv;
      // findChildViewById is generic, so the cast to RecyclerView happens at this assignment; a
      // view of another class under gift_rv throws ClassCastException rather than breaking out.
      RecyclerView giftRv = ViewBindings.findChildViewById(rootView, id);
      if (giftRv == null) {
        break missingId;
      }

      id = R.id.gift_text_1;
      TextView giftText1 = ViewBindings.findChildViewById(rootView, id);
      if (giftText1 == null) {
        break missingId;
      }

      id = R.id.gift_text_2;
      TextView giftText2 = ViewBindings.findChildViewById(rootView, id);
      if (giftText2 == null) {
        break missingId;
      }

      id = R.id.levelName;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.wealth_icon;
      ImageView wealthIcon = ViewBindings.findChildViewById(rootView, id);
      if (wealthIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the layout's root
      // element to be a FrameLayout.
      return new LayoutWealthUpgradeBinding((FrameLayout) rootView, giftIcon1, giftIcon2,
          giftLayout1, giftLayout2, giftResultLayout, giftRv, giftText1, giftText2, levelName,
          wealthIcon);
    }
    // id still holds the ID of the lookup that failed. For example, if the first five lookups
    // succeed and gift_rv is absent, id equals R.id.gift_rv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
