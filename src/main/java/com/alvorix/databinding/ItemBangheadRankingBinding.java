/*
 * Binds the item_banghead_ranking layout to typed fields so callers reach its views without
 * repeated lookups. An inflate call inflates the layout and hands the root to bind. bind looks up
 * 28 child views by id and passes them, with the root, to the private constructor, which only
 * stores them. The references are final and set once per instance. bind throws rather than return
 * a partial binding, so the layout must have a FrameLayout root and contain every listed id.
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

public final class ItemBangheadRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is fixed by the cast in bind, so the layout's top element must
   * be a FrameLayout or bind fails after all lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only unnumbered view and is looked up first, so if it is absent, bind reports its
   * id before checking any other.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivCharm1;

  @NonNull
  public final ImageView ivCharm2;

  @NonNull
  public final ImageView ivCharm3;

  /**
   * ivIcon1 to ivIcon3 are typed as RoundImageView. findChildViewById returns whatever type the
   * assignment asks for, so a view of another class under one of these ids makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivIcon1;

  @NonNull
  public final RoundImageView ivIcon2;

  @NonNull
  public final RoundImageView ivIcon3;

  /**
   * Fields ending in 1, 2 and 3 form three parallel sets of age, mysterious and normal rows with
   * matching texts and images. Nothing here links a set beyond its suffix, so callers must keep
   * the index consistent across fields.
   */
  @NonNull
  public final LinearLayout llAge1;

  @NonNull
  public final LinearLayout llAge2;

  @NonNull
  public final LinearLayout llAge3;

  @NonNull
  public final LinearLayout llMysterious1;

  @NonNull
  public final LinearLayout llMysterious2;

  @NonNull
  public final LinearLayout llMysterious3;

  @NonNull
  public final LinearLayout llNormal1;

  @NonNull
  public final LinearLayout llNormal2;

  @NonNull
  public final LinearLayout llNormal3;

  @NonNull
  public final TextView tvAge1;

  @NonNull
  public final TextView tvAge2;

  @NonNull
  public final TextView tvAge3;

  @NonNull
  public final TextView tvContr1;

  @NonNull
  public final TextView tvContr2;

  @NonNull
  public final TextView tvContr3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Although they carry the tv prefix, tvVip1 to tvVip3 are ImageViews, so callers give them
   * drawables, not text.
   */
  @NonNull
  public final ImageView tvVip1;

  @NonNull
  public final ImageView tvVip2;

  @NonNull
  public final ImageView tvVip3;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. The constructor does no checks of its own.
   */
  private ItemBangheadRankingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView ivCharm1, @NonNull ImageView ivCharm2, @NonNull ImageView ivCharm3,
      @NonNull RoundImageView ivIcon1, @NonNull RoundImageView ivIcon2,
      @NonNull RoundImageView ivIcon3, @NonNull LinearLayout llAge1, @NonNull LinearLayout llAge2,
      @NonNull LinearLayout llAge3, @NonNull LinearLayout llMysterious1,
      @NonNull LinearLayout llMysterious2, @NonNull LinearLayout llMysterious3,
      @NonNull LinearLayout llNormal1, @NonNull LinearLayout llNormal2,
      @NonNull LinearLayout llNormal3, @NonNull TextView tvAge1, @NonNull TextView tvAge2,
      @NonNull TextView tvAge3, @NonNull TextView tvContr1, @NonNull TextView tvContr2,
      @NonNull TextView tvContr3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull ImageView tvVip1, @NonNull ImageView tvVip2,
      @NonNull ImageView tvVip3) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.ivCharm1 = ivCharm1;
    this.ivCharm2 = ivCharm2;
    this.ivCharm3 = ivCharm3;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.llAge1 = llAge1;
    this.llAge2 = llAge2;
    this.llAge3 = llAge3;
    this.llMysterious1 = llMysterious1;
    this.llMysterious2 = llMysterious2;
    this.llMysterious3 = llMysterious3;
    this.llNormal1 = llNormal1;
    this.llNormal2 = llNormal2;
    this.llNormal3 = llNormal3;
    this.tvAge1 = tvAge1;
    this.tvAge2 = tvAge2;
    this.tvAge3 = tvAge3;
    this.tvContr1 = tvContr1;
    this.tvContr2 = tvContr2;
    this.tvContr3 = tvContr3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
    this.tvVip3 = tvVip3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemBangheadRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBangheadRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params are built from it. With attaching left false, inflate returns the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_banghead_ranking, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBangheadRankingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    // A break jumps to the error path after the block. Only the return inside the block avoids
    // that path.
    missingId: {
      // Lookups run in field order, so when several ids are absent the earliest is reported. For
      // example, with tv_name2 and tv_vip1 both absent, the message names tv_name2 and tv_vip1 is
      // never checked.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      id = R.id.ll_mysterious1;
      LinearLayout llMysterious1 = ViewBindings.findChildViewById(rootView, id);
      if (llMysterious1 == null) {
        break missingId;
      }

      id = R.id.ll_mysterious2;
      LinearLayout llMysterious2 = ViewBindings.findChildViewById(rootView, id);
      if (llMysterious2 == null) {
        break missingId;
      }

      id = R.id.ll_mysterious3;
      LinearLayout llMysterious3 = ViewBindings.findChildViewById(rootView, id);
      if (llMysterious3 == null) {
        break missingId;
      }

      id = R.id.ll_normal1;
      LinearLayout llNormal1 = ViewBindings.findChildViewById(rootView, id);
      if (llNormal1 == null) {
        break missingId;
      }

      id = R.id.ll_normal2;
      LinearLayout llNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (llNormal2 == null) {
        break missingId;
      }

      id = R.id.ll_normal3;
      LinearLayout llNormal3 = ViewBindings.findChildViewById(rootView, id);
      if (llNormal3 == null) {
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

      id = R.id.tv_contr1;
      TextView tvContr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContr1 == null) {
        break missingId;
      }

      id = R.id.tv_contr2;
      TextView tvContr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContr2 == null) {
        break missingId;
      }

      id = R.id.tv_contr3;
      TextView tvContr3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContr3 == null) {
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

      // Reached only when all 28 lookups succeed. The cast to FrameLayout is the last check and
      // throws ClassCastException for any other root type.
      return new ItemBangheadRankingBinding((FrameLayout) rootView, imageView3, ivCharm1, ivCharm2,
          ivCharm3, ivIcon1, ivIcon2, ivIcon3, llAge1, llAge2, llAge3, llMysterious1, llMysterious2,
          llMysterious3, llNormal1, llNormal2, llNormal3, tvAge1, tvAge2, tvAge3, tvContr1, tvContr2,
          tvContr3, tvName1, tvName2, tvName3, tvVip1, tvVip2, tvVip3);
    }
    // getResourceName gives the package:type/entry form, so an absent iv_charm2 yields a message
    // ending in :id/iv_charm2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's non-null result promise. A layout without a required view fails
    // when it is bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
