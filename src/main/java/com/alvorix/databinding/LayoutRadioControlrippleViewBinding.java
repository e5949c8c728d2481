/*
 * Binds the views of the layout_radio_controlripple_view layout resource to typed fields, for
 * callers that either inflate that layout through this class or already hold its root. inflate
 * builds the tree, attaches it to the parent only when asked, and then passes the root to bind.
 * bind looks up fourteen views by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Only when every lookup succeeds does it construct the instance, whose
 * final fields then point straight at those views.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.GifMsgView;
import com.alvorix.widget.WaveRippleView;

/**
 * All fields are final and set once by the private constructor; bind is the only path that reaches
 * that constructor.
 */
public final class LayoutRadioControlrippleViewBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to RelativeLayout when it returns, so any other root type
   * throws a ClassCastException after the fourteen lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a FrameLayout because the lookup result is cast to that type at assignment.
   */
  @NonNull
  public final FrameLayout imgCricle;

  @NonNull
  public final GifMsgView ivGif;

  @NonNull
  public final GifMsgView ivHaveResultGif;

  @NonNull
  public final CircleImageView ivImgUpMai;

  @NonNull
  public final ImageView ivTireBg;

  /**
   * zhipai01 through zhipai05 are each found by their own id from rootView, not through llZhipai,
   * so binding does not depend on where they sit in the tree.
   */
  @NonNull
  public final LinearLayout llZhipai;

  @NonNull
  public final ImageView mutestate;

  @NonNull
  public final TextView tvUpMai;

  @NonNull
  public final WaveRippleView wRippleView;

  @NonNull
  public final ImageView zhipai01;

  @NonNull
  public final ImageView zhipai02;

  @NonNull
  public final ImageView zhipai03;

  @NonNull
  public final ImageView zhipai04;

  @NonNull
  public final ImageView zhipai05;

  /**
   * Private; bind has already confirmed every argument is non-null before calling here.
   */
  private LayoutRadioControlrippleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout imgCricle, @NonNull GifMsgView ivGif, @NonNull GifMsgView ivHaveResultGif,
      @NonNull CircleImageView ivImgUpMai, @NonNull ImageView ivTireBg,
      @NonNull LinearLayout llZhipai, @NonNull ImageView mutestate, @NonNull TextView tvUpMai,
      @NonNull WaveRippleView wRippleView, @NonNull ImageView zhipai01,
      @NonNull ImageView zhipai02, @NonNull ImageView zhipai03, @NonNull ImageView zhipai04,
      @NonNull ImageView zhipai05) {
    this.rootView = rootView;
    this.imgCricle = imgCricle;
    this.ivGif = ivGif;
    this.ivHaveResultGif = ivHaveResultGif;
    this.ivImgUpMai = ivImgUpMai;
    this.ivTireBg = ivTireBg;
    this.llZhipai = llZhipai;
    this.mutestate = mutestate;
    this.tvUpMai = tvUpMai;
    this.wRippleView = wRippleView;
    this.zhipai01 = zhipai01;
    this.zhipai02 = zhipai02;
    this.zhipai03 = zhipai03;
    this.zhipai04 = zhipai04;
    this.zhipai05 = zhipai05;
  }

  /**
   * Gives back the same view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout parameters from the layout file get no
   * container to apply to, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutRadioControlrippleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioControlrippleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater create layout parameters suited to
    // parent while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_radio_controlripple_view, parent, false);
    // parent must be non-null when attachToParent is true; the root is appended after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only once the root is already in parent.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree from this layout; lookups search beneath it.
   */
  @NonNull
  public static LayoutRadioControlrippleViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return inside it and reaching the
    // throw below with id still set to the missing view's id.
    missingId: {
      id = R.id.imgCricle;
      // findChildViewById returns null when no view below rootView has this id, and the next
      // line's check depends on that.
      FrameLayout imgCricle = ViewBindings.findChildViewById(rootView, id);
      if (imgCricle == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      // ivGif and ivHaveResultGif are both typed as GifMsgView but come from different ids, so
      // each must exist separately.
      GifMsgView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_have_result_gif;
      GifMsgView ivHaveResultGif = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveResultGif == null) {
        break missingId;
      }

      id = R.id.iv_imgUpMai;
      CircleImageView ivImgUpMai = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUpMai == null) {
        break missingId;
      }

      id = R.id.iv_tireBg;
      ImageView ivTireBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTireBg == null) {
        break missingId;
      }

      id = R.id.ll_zhipai;
      LinearLayout llZhipai = ViewBindings.findChildViewById(rootView, id);
      if (llZhipai == null) {
        break missingId;
      }

      id = R.id.mutestate;
      ImageView mutestate = ViewBindings.findChildViewById(rootView, id);
      if (mutestate == null) {
        break missingId;
      }

      id = R.id.tv_upMai;
      TextView tvUpMai = ViewBindings.findChildViewById(rootView, id);
      if (tvUpMai == null) {
        break missingId;
      }

      id = R.id.wRippleView;
      WaveRippleView wRippleView = ViewBindings.findChildViewById(rootView, id);
      if (wRippleView == null) {
        break missingId;
      }

      id = R.id.zhipai01;
      ImageView zhipai01 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai01 == null) {
        break missingId;
      }

      id = R.id.zhipai02;
      ImageView zhipai02 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai02 == null) {
        break missingId;
      }

      id = R.id.zhipai03;
      ImageView zhipai03 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai03 == null) {
        break missingId;
      }

      id = R.id.zhipai04;
      ImageView zhipai04 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai04 == null) {
        break missingId;
      }

      id = R.id.zhipai05;
      ImageView zhipai05 = ViewBindings.findChildViewById(rootView, id);
      if (zhipai05 == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups have produced non-null views.
      return new LayoutRadioControlrippleViewBinding((RelativeLayout) rootView, imgCricle, ivGif,
          ivHaveResultGif, ivImgUpMai, ivTireBg, llZhipai, mutestate, tvUpMai, wRippleView,
          zhipai01, zhipai02, zhipai03, zhipai04, zhipai05);
    }
    // Because the lookups stop at the first miss, if mutestate and zhipai04 were both absent, the
    // message would name only mutestate, the earlier of the two, in its full package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException, so no partially bound instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
