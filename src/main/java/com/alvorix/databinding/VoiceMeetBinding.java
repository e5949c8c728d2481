/*
 * Gives typed references to the twenty-five child views of the voice_meet layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the layout and hands its root to bind, and bind
 * can also take a root inflated elsewhere. bind searches for each child by ID in a fixed order and
 * stops at the first one that is absent. It reports that view by resource name in a
 * NullPointerException, so the private constructor only receives a complete set of views. Every
 * field is final and set once, and a binding describes one inflated tree.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class VoiceMeetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it already typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView mIvAudio;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvFlow;

  @NonNull
  public final ImageView mIvHead;

  @NonNull
  public final ImageView mIvPaiPai;

  @NonNull
  public final ImageView mIvSkill;

  @NonNull
  public final ImageView mIvbg;

  @NonNull
  public final LinearLayout mLlSkill;

  @NonNull
  public final RelativeLayout mRlCard;

  @NonNull
  public final TextView mTvAge;

  @NonNull
  public final TextView mTvCai;

  @NonNull
  public final TextView mTvNick;

  @NonNull
  public final TextView mTvOrder;

  @NonNull
  public final TextView mTvPraiseRate;

  @NonNull
  public final TextView mTvSayHello;

  @NonNull
  public final TextView mTvSkillNumber;

  @NonNull
  public final TextView mTvSkillPrice;

  @NonNull
  public final TextView mTvSkillPriceNumber;

  @NonNull
  public final TextView mTvTag1;

  @NonNull
  public final TextView mTvTag2;

  @NonNull
  public final TextView mTvTag3;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView slideShowMore;

  /**
   * Private so that instances are created only by bind, after every lookup has returned a view.
   */
  private VoiceMeetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull ImageView mIvAudio, @NonNull ImageView mIvBack, @NonNull ImageView mIvFlow,
      @NonNull ImageView mIvHead, @NonNull ImageView mIvPaiPai, @NonNull ImageView mIvSkill,
      @NonNull ImageView mIvbg, @NonNull LinearLayout mLlSkill, @NonNull RelativeLayout mRlCard,
      @NonNull TextView mTvAge, @NonNull TextView mTvCai, @NonNull TextView mTvNick,
      @NonNull TextView mTvOrder, @NonNull TextView mTvPraiseRate, @NonNull TextView mTvSayHello,
      @NonNull TextView mTvSkillNumber, @NonNull TextView mTvSkillPrice,
      @NonNull TextView mTvSkillPriceNumber, @NonNull TextView mTvTag1,
      @NonNull TextView mTvTag2, @NonNull TextView mTvTag3, @NonNull TextView mTvTitle,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView slideShowMore) {
    this.rootView = rootView;
    this.ll = ll;
    this.mIvAudio = mIvAudio;
    this.mIvBack = mIvBack;
    this.mIvFlow = mIvFlow;
    this.mIvHead = mIvHead;
    this.mIvPaiPai = mIvPaiPai;
    this.mIvSkill = mIvSkill;
    this.mIvbg = mIvbg;
    this.mLlSkill = mLlSkill;
    this.mRlCard = mRlCard;
    this.mTvAge = mTvAge;
    this.mTvCai = mTvCai;
    this.mTvNick = mTvNick;
    this.mTvOrder = mTvOrder;
    this.mTvPraiseRate = mTvPraiseRate;
    this.mTvSayHello = mTvSayHello;
    this.mTvSkillNumber = mTvSkillNumber;
    this.mTvSkillPrice = mTvSkillPrice;
    this.mTvSkillPriceNumber = mTvSkillPriceNumber;
    this.mTvTag1 = mTvTag1;
    this.mTvTag2 = mTvTag2;
    this.mTvTag3 = mTvTag3;
    this.mTvTitle = mTvTitle;
    this.rlTitle = rlTitle;
    this.slideShowMore = slideShowMore;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment; the caller adds
    // getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while a given parent still supplies layout params. Attaching is done by hand
    // afterwards, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.voice_meet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceMeetBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    // id is assigned before each search, so when a lookup returns null the break leaves id naming
    // that view. For example, if ll and mIvAudio are found but mIvBack is not, the exception names
    // mIvBack and the remaining twenty-two IDs are not searched.
    missingId: {
      id = R.id.ll;
      // findChildViewById returns a generic type, so a view with this ID but of another class
      // fails with ClassCastException at the assignment rather than breaking out.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mIvAudio;
      ImageView mIvAudio = ViewBindings.findChildViewById(rootView, id);
      if (mIvAudio == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvFlow;
      ImageView mIvFlow = ViewBindings.findChildViewById(rootView, id);
      if (mIvFlow == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      ImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvPaiPai;
      ImageView mIvPaiPai = ViewBindings.findChildViewById(rootView, id);
      if (mIvPaiPai == null) {
        break missingId;
      }

      id = R.id.mIvSkill;
      ImageView mIvSkill = ViewBindings.findChildViewById(rootView, id);
      if (mIvSkill == null) {
        break missingId;
      }

      id = R.id.mIvbg;
      ImageView mIvbg = ViewBindings.findChildViewById(rootView, id);
      if (mIvbg == null) {
        break missingId;
      }

      id = R.id.mLlSkill;
      LinearLayout mLlSkill = ViewBindings.findChildViewById(rootView, id);
      if (mLlSkill == null) {
        break missingId;
      }

      id = R.id.mRlCard;
      RelativeLayout mRlCard = ViewBindings.findChildViewById(rootView, id);
      if (mRlCard == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView mTvAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvCai;
      TextView mTvCai = ViewBindings.findChildViewById(rootView, id);
      if (mTvCai == null) {
        break missingId;
      }

      id = R.id.mTvNick;
      TextView mTvNick = ViewBindings.findChildViewById(rootView, id);
      if (mTvNick == null) {
        break missingId;
      }

      id = R.id.mTvOrder;
      TextView mTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (mTvOrder == null) {
        break missingId;
      }

      id = R.id.mTvPraiseRate;
      TextView mTvPraiseRate = ViewBindings.findChildViewById(rootView, id);
      if (mTvPraiseRate == null) {
        break missingId;
      }

      id = R.id.mTvSayHello;
      TextView mTvSayHello = ViewBindings.findChildViewById(rootView, id);
      if (mTvSayHello == null) {
        break missingId;
      }

      id = R.id.mTvSkillNumber;
      TextView mTvSkillNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkillNumber == null) {
        break missingId;
      }

      id = R.id.mTvSkillPrice;
      TextView mTvSkillPrice = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkillPrice == null) {
        break missingId;
      }

      id = R.id.mTvSkillPriceNumber;
      TextView mTvSkillPriceNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvSkillPriceNumber == null) {
        break missingId;
      }

      // The three tag views are checked in numeric order, so if several are missing the
      // lowest-numbered one is reported.
      id = R.id.mTvTag1;
      TextView mTvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTag1 == null) {
        break missingId;
      }

      id = R.id.mTvTag2;
      TextView mTvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTag2 == null) {
        break missingId;
      }

      id = R.id.mTvTag3;
      TextView mTvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (mTvTag3 == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // When several views are missing, only the first in this sequence is reported. For example,
      // with mTvTitle and rl_title both absent the message names mTvTitle, and rl_title is
      // reported only once mTvTitle is present.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all twenty-five views are known to exist.
      id = R.id.slideShowMore;
      ImageView slideShowMore = ViewBindings.findChildViewById(rootView, id);
      if (slideShowMore == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, while a missing child is reported before the
      // cast is reached.
      return new VoiceMeetBinding((ConstraintLayout) rootView, ll, mIvAudio, mIvBack, mIvFlow,
          mIvHead, mIvPaiPai, mIvSkill, mIvbg, mLlSkill, mRlCard, mTvAge, mTvCai, mTvNick,
          mTvOrder, mTvPraiseRate, mTvSayHello, mTvSkillNumber, mTvSkillPrice, mTvSkillPriceNumber,
          mTvTag1, mTvTag2, mTvTag3, mTvTitle, rlTitle, slideShowMore);
    }
    // Reached only by a break; getResourceName turns the numeric ID held in id into a readable
    // resource name, and that name, not the number, appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
