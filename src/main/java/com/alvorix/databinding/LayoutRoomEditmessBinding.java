/*
 * Binds the layout_room_editmess layout to a holder object. The layout's LinearLayout root holds
 * twenty-two required child views, and the holder keeps one public final field per view. Both
 * inflate overloads inflate R.layout.layout_room_editmess, optionally attach the result to a
 * parent, and then pass the root to bind, which is the only place the children are looked up. bind
 * checks each id in a fixed order. It either builds the holder with every view present or throws,
 * so a returned binding never has a null field. getRoot hands back the root for callers that add
 * it to a container or window themselves.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.ExpressionViewLayout;

public final class LayoutRoomEditmessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout. The child
   * views, by contrast, are public fields that callers read directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpressionViewLayout expresViewLayout;

  @NonNull
  public final Button expression;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView ivDanmuSwitch;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final LinearLayout llDanmu;

  @NonNull
  public final LinearLayout llDanmuPreview;

  @NonNull
  public final LinearLayout llDanmuTxt;

  @NonNull
  public final RecyclerView mRvGreetings;

  @NonNull
  public final EditText privateMsgContent;

  @NonNull
  public final RelativeLayout rlFansTeam;

  @NonNull
  public final RelativeLayout rlMedal;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ToggleButton tbRadio;

  @NonNull
  public final TextView tvDanmu;

  @NonNull
  public final TextView tvDanmuState;

  @NonNull
  public final EmojiTextView tvDanmuTxt;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null. The constructor stores the references without further checks, and its parameter
   * order must match the argument order in bind's call.
   */
  private LayoutRoomEditmessBinding(@NonNull LinearLayout rootView,
      @NonNull ExpressionViewLayout expresViewLayout, @NonNull Button expression,
      @NonNull ImageView imgReport, @NonNull ImageView ivDanmuSwitch,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivTeam, @NonNull LinearLayout llDanmu,
      @NonNull LinearLayout llDanmuPreview, @NonNull LinearLayout llDanmuTxt,
      @NonNull RecyclerView mRvGreetings, @NonNull EditText privateMsgContent,
      @NonNull RelativeLayout rlFansTeam, @NonNull RelativeLayout rlMedal,
      @NonNull RelativeLayout rlReport, @NonNull Button sendButton, @NonNull ToggleButton tbRadio,
      @NonNull TextView tvDanmu, @NonNull TextView tvDanmuState, @NonNull EmojiTextView tvDanmuTxt,
      @NonNull TextView tvMedal, @NonNull TextView tvReport, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.expresViewLayout = expresViewLayout;
    this.expression = expression;
    this.imgReport = imgReport;
    this.ivDanmuSwitch = ivDanmuSwitch;
    this.ivHead = ivHead;
    this.ivTeam = ivTeam;
    this.llDanmu = llDanmu;
    this.llDanmuPreview = llDanmuPreview;
    this.llDanmuTxt = llDanmuTxt;
    this.mRvGreetings = mRvGreetings;
    this.privateMsgContent = privateMsgContent;
    this.rlFansTeam = rlFansTeam;
    this.rlMedal = rlMedal;
    this.rlReport = rlReport;
    this.sendButton = sendButton;
    this.tbRadio = tbRadio;
    this.tvDanmu = tvDanmu;
    this.tvDanmuState = tvDanmuState;
    this.tvDanmuTxt = tvDanmuTxt;
    this.tvMedal = tvMedal;
    this.tvReport = tvReport;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller must add getRoot() to a view hierarchy before anything shows.
   */
  @NonNull
  public static LayoutRoomEditmessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot set to false lets it create layout params
   * suited to that parent while leaving the view detached. Attaching is then done by addView only
   * when asked. If attachToParent is true, parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static LayoutRoomEditmessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_editmess, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If a required child is missing, the exception is
      // thrown after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView, assigning id before each lookup. When a
   * lookup returns null, the break leaves id holding the id that failed. For example, if iv_head
   * is absent, the first four lookups succeed and id is R.id.iv_head at the break. The message
   * then names iv_head, even if later views are also missing.
   */
  @NonNull
  public static LayoutRoomEditmessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each break skips the constructor call and
    // falls through to the throw below it, and the block finishes normally only through its
    // return.
    missingId: {
      id = R.id.expresViewLayout;
      ExpressionViewLayout expresViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (expresViewLayout == null) {
        break missingId;
      }

      id = R.id.expression;
      Button expression = ViewBindings.findChildViewById(rootView, id);
      if (expression == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.iv_danmu_switch;
      ImageView ivDanmuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmuSwitch == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.ll_danmu;
      LinearLayout llDanmu = ViewBindings.findChildViewById(rootView, id);
      if (llDanmu == null) {
        break missingId;
      }

      id = R.id.ll_danmu_preview;
      LinearLayout llDanmuPreview = ViewBindings.findChildViewById(rootView, id);
      if (llDanmuPreview == null) {
        break missingId;
      }

      id = R.id.ll_danmuTxt;
      LinearLayout llDanmuTxt = ViewBindings.findChildViewById(rootView, id);
      if (llDanmuTxt == null) {
        break missingId;
      }

      id = R.id.mRvGreetings;
      RecyclerView mRvGreetings = ViewBindings.findChildViewById(rootView, id);
      if (mRvGreetings == null) {
        break missingId;
      }

      id = R.id.private_msg_content;
      EditText privateMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgContent == null) {
        break missingId;
      }

      id = R.id.rl_fansTeam;
      RelativeLayout rlFansTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlFansTeam == null) {
        break missingId;
      }

      id = R.id.rl_medal;
      RelativeLayout rlMedal = ViewBindings.findChildViewById(rootView, id);
      if (rlMedal == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tb_radio;
      ToggleButton tbRadio = ViewBindings.findChildViewById(rootView, id);
      if (tbRadio == null) {
        break missingId;
      }

      id = R.id.tv_danmu;
      TextView tvDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmu == null) {
        break missingId;
      }

      id = R.id.tv_danmu_state;
      TextView tvDanmuState = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuState == null) {
        break missingId;
      }

      id = R.id.tv_danmuTxt;
      EmojiTextView tvDanmuTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuTxt == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_teamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast runs only after all twenty-two lookups succeed. A root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view message.
      return new LayoutRoomEditmessBinding((LinearLayout) rootView, expresViewLayout, expression,
          imgReport, ivDanmuSwitch, ivHead, ivTeam, llDanmu, llDanmuPreview, llDanmuTxt,
          mRvGreetings, privateMsgContent, rlFansTeam, rlMedal, rlReport, sendButton, tbRadio,
          tvDanmu, tvDanmuState, tvDanmuTxt, tvMedal, tvReport, tvTeamName);
    }
    // getResourceName turns the numeric id into its package:type/entry name. This lets the
    // exception message identify the absent view by its layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
