package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ItemDaillySignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView signItemBg;

  /**
   * Declared as a TextView even though its name ends in Image; the layout must give
   * sign_item_days_image a TextView or a subclass.
   */
  @NonNull
  public final TextView signItemDaysImage;

  @NonNull
  public final ImageView signItemRewardsImage;

  @NonNull
  public final TextView signItemRewardsNum;

  private ItemDaillySignBinding(@NonNull FrameLayout rootView, @NonNull ImageView signItemBg,
      @NonNull TextView signItemDaysImage, @NonNull ImageView signItemRewardsImage,
      @NonNull TextView signItemRewardsNum) {
    this.rootView = rootView;
    this.signItemBg = signItemBg;
    this.signItemDaysImage = signItemDaysImage;
    this.signItemRewardsImage = signItemRewardsImage;
    this.signItemRewardsNum = signItemRewardsNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaillySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaillySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added below only when asked, so the same call serves
    // list adapters, which must not attach, and plain containers.
    View root = inflater.inflate(R.layout.item_dailly_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaillySignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sign_item_bg;
      ImageView signItemBg = ViewBindings.findChildViewById(rootView, id);
      if (signItemBg == null) {
        break missingId;
      }

      id = R.id.sign_item_days_image;
      TextView signItemDaysImage = ViewBindings.findChildViewById(rootView, id);
      if (signItemDaysImage == null) {
        break missingId;
      }

      id = R.id.sign_item_rewards_image;
      ImageView signItemRewardsImage = ViewBindings.findChildViewById(rootView, id);
      if (signItemRewardsImage == null) {
        break missingId;
      }

      id = R.id.sign_item_rewards_num;
      TextView signItemRewardsNum = ViewBindings.findChildViewById(rootView, id);
      if (signItemRewardsNum == null) {
        break missingId;
      }

      // All four views are known non-null here; the root cast requires a FrameLayout, matching
      // getRoot.
      return new ItemDaillySignBinding((FrameLayout) rootView, signItemBg, signItemDaysImage,
          signItemRewardsImage, signItemRewardsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
