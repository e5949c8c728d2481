/*
 * Inflates or wraps the activity_display_user_info_second layout and exposes its 27 required child
 * views as typed final fields, with the LinearLayout root reachable only through getRoot. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so an
 * instance exists only when every listed id was found under the root. bind looks the ids up in a
 * fixed order and stops at the first absent one, turning that id into its resource name for the
 * exception message. After construction the instance only holds references and does no further
 * work.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class ActivityDisplayUserInfoSecondBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView albumRv;

  @NonNull
  public final TextView btnUserCommit;

  @NonNull
  public final EditText etUserNick;

  @NonNull
  public final TextView etUserSign;

  @NonNull
  public final LinearLayout haveTagLl;

  @NonNull
  public final ImageButton ibtClean;

  @NonNull
  public final ImageView imgNation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUserInfoVoicePlay;

  /**
   * Typed as the app's own CircleImageView, so the view carrying R.id.iv_user_photo must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final ImageView ivUserPhotoCheck;

  @NonNull
  public final LinearLayout layoutUserInfoVoice;

  @NonNull
  public final LinearLayout llUserBirth;

  @NonNull
  public final LinearLayout llUserInfoVoiceSign;

  @NonNull
  public final LinearLayout llUserIntro;

  @NonNull
  public final LinearLayout notagLl;

  /**
   * rbMan, rbWoman and rgSexSelect are each looked up on their own, and bind does not check that
   * the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSexSelect;

  @NonNull
  public final RelativeLayout rlNation;

  @NonNull
  public final FrameLayout selectTagBtn;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tvConstellatory;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvUserBirth;

  @NonNull
  public final TextView tvUserInfoRecord;

  @NonNull
  public final TextView tvUserInfoVoiceLength;

  /**
   * Private so that instances come only from bind, which passes only non-null views; it stores
   * each reference and does no lookup or check itself.
   */
  private ActivityDisplayUserInfoSecondBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView albumRv, @NonNull TextView btnUserCommit, @NonNull EditText etUserNick,
      @NonNull TextView etUserSign, @NonNull LinearLayout haveTagLl, @NonNull ImageButton ibtClean,
      @NonNull ImageView imgNation, @NonNull ImageView ivBack, @NonNull ImageView ivUserInfoVoicePlay,
      @NonNull CircleImageView ivUserPhoto, @NonNull ImageView ivUserPhotoCheck,
      @NonNull LinearLayout layoutUserInfoVoice, @NonNull LinearLayout llUserBirth,
      @NonNull LinearLayout llUserInfoVoiceSign, @NonNull LinearLayout llUserIntro,
      @NonNull LinearLayout notagLl, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RadioGroup rgSexSelect, @NonNull RelativeLayout rlNation,
      @NonNull FrameLayout selectTagBtn, @NonNull RecyclerView tagList,
      @NonNull TextView tvConstellatory, @NonNull TextView tvNation, @NonNull TextView tvUserBirth,
      @NonNull TextView tvUserInfoRecord, @NonNull TextView tvUserInfoVoiceLength) {
    this.rootView = rootView;
    this.albumRv = albumRv;
    this.btnUserCommit = btnUserCommit;
    this.etUserNick = etUserNick;
    this.etUserSign = etUserSign;
    this.haveTagLl = haveTagLl;
    this.ibtClean = ibtClean;
    this.imgNation = imgNation;
    this.ivBack = ivBack;
    this.ivUserInfoVoicePlay = ivUserInfoVoicePlay;
    this.ivUserPhoto = ivUserPhoto;
    this.ivUserPhotoCheck = ivUserPhotoCheck;
    this.layoutUserInfoVoice = layoutUserInfoVoice;
    this.llUserBirth = llUserBirth;
    this.llUserInfoVoiceSign = llUserInfoVoiceSign;
    this.llUserIntro = llUserIntro;
    this.notagLl = notagLl;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSexSelect = rgSexSelect;
    this.rlNation = rlNation;
    this.selectTagBtn = selectTagBtn;
    this.tagList = tagList;
    this.tvConstellatory = tvConstellatory;
    this.tvNation = tvNation;
    this.tvUserBirth = tvUserBirth;
    this.tvUserInfoRecord = tvUserInfoRecord;
    this.tvUserInfoVoiceLength = tvUserInfoVoiceLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params for
    // the root. Attaching is done by hand before bind, so if bind then throws, the root has
    // already been added to parent.
    View root = inflater.inflate(R.layout.activity_display_user_info_second, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayUserInfoSecondBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each break leaves this block at the first absent view, and later ids are not looked up, so
    // only one missing id is reported. Example: if album_rv and btn_user_commit resolve but
    // et_user_nick does not, id equals R.id.et_user_nick at the break and the message names that
    // id.
    missingId: {
      id = R.id.album_rv;
      // findChildViewById searches beneath rootView and returns null when nothing there has this
      // id.
      RecyclerView albumRv = ViewBindings.findChildViewById(rootView, id);
      if (albumRv == null) {
        break missingId;
      }

      id = R.id.btn_user_commit;
      TextView btnUserCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCommit == null) {
        break missingId;
      }

      id = R.id.et_user_nick;
      EditText etUserNick = ViewBindings.findChildViewById(rootView, id);
      if (etUserNick == null) {
        break missingId;
      }

      id = R.id.et_user_sign;
      TextView etUserSign = ViewBindings.findChildViewById(rootView, id);
      if (etUserSign == null) {
        break missingId;
      }

      id = R.id.haveTagLl;
      LinearLayout haveTagLl = ViewBindings.findChildViewById(rootView, id);
      if (haveTagLl == null) {
        break missingId;
      }

      id = R.id.ibt_clean;
      ImageButton ibtClean = ViewBindings.findChildViewById(rootView, id);
      if (ibtClean == null) {
        break missingId;
      }

      id = R.id.img_nation;
      ImageView imgNation = ViewBindings.findChildViewById(rootView, id);
      if (imgNation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user_info_voice_play;
      ImageView ivUserInfoVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoVoicePlay == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_user_photo_check;
      ImageView ivUserPhotoCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhotoCheck == null) {
        break missingId;
      }

      id = R.id.layout_user_info_voice;
      LinearLayout layoutUserInfoVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfoVoice == null) {
        break missingId;
      }

      id = R.id.ll_user_birth;
      LinearLayout llUserBirth = ViewBindings.findChildViewById(rootView, id);
      if (llUserBirth == null) {
        break missingId;
      }

      id = R.id.ll_user_info_voice_sign;
      LinearLayout llUserInfoVoiceSign = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoVoiceSign == null) {
        break missingId;
      }

      id = R.id.ll_user_intro;
      LinearLayout llUserIntro = ViewBindings.findChildViewById(rootView, id);
      if (llUserIntro == null) {
        break missingId;
      }

      id = R.id.notagLl;
      LinearLayout notagLl = ViewBindings.findChildViewById(rootView, id);
      if (notagLl == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex_select;
      RadioGroup rgSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgSexSelect == null) {
        break missingId;
      }

      id = R.id.rl_nation;
      RelativeLayout rlNation = ViewBindings.findChildViewById(rootView, id);
      if (rlNation == null) {
        break missingId;
      }

      id = R.id.selectTagBtn;
      FrameLayout selectTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectTagBtn == null) {
        break missingId;
      }

      id = R.id.tagList;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tv_constellatory;
      TextView tvConstellatory = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellatory == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_user_birth;
      TextView tvUserBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBirth == null) {
        break missingId;
      }

      id = R.id.tv_user_info_record;
      TextView tvUserInfoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoRecord == null) {
        break missingId;
      }

      id = R.id.tv_user_info_voice_length;
      TextView tvUserInfoVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoVoiceLength == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the cast to LinearLayout is the last
      // check and throws ClassCastException if the root is of another class.
      return new ActivityDisplayUserInfoSecondBinding((LinearLayout) rootView, albumRv,
          btnUserCommit, etUserNick, etUserSign, haveTagLl, ibtClean, imgNation, ivBack,
          ivUserInfoVoicePlay, ivUserPhoto, ivUserPhotoCheck, layoutUserInfoVoice, llUserBirth,
          llUserInfoVoiceSign, llUserIntro, notagLl, rbMan, rbWoman, rgSexSelect, rlNation,
          selectTagBtn, tagList, tvConstellatory, tvNation, tvUserBirth, tvUserInfoRecord,
          tvUserInfoVoiceLength);
    }
    // Runs only on the failure path; getResourceName turns the integer id into its
    // package:type/name form, so the message shows the id's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here as a NullPointerException; bind never returns null or a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
