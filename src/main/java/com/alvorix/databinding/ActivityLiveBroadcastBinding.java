/*
 * Binds the activity_live_broadcast layout to one object that holds typed references to seventeen
 * of its views, so callers use fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind. Only bind builds an instance, through the private constructor, and only
 * after every lookup has returned a non-null view. The root must be a RelativeLayout because bind
 * casts it before storing it for getRoot. A layout missing any required id makes bind throw, so a
 * partial binding is never returned.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

public final class ActivityLiveBroadcastBinding implements ViewBinding {
  /**
   * Holds the same object bind received, narrowed to RelativeLayout; getRoot exposes it with that
   * narrower return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etLiveTitle;

  @NonNull
  public final ImageView familyIsChoose;

  @NonNull
  public final ImageView imAnnouncement;

  @NonNull
  public final ImageView imFeedback;

  @NonNull
  public final RoundImageView imLiveHead;

  @NonNull
  public final ImageView imNotifyChoose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFamily;

  @NonNull
  public final ImageView personalIsChoose;

  @NonNull
  public final RelativeLayout rlAnnouncement;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvLiveLabel;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFamilyTitle;

  @NonNull
  public final TextView tvLiveTitleAudit;

  @NonNull
  public final TextView tvStartBroadcast;

  /**
   * Does no checking of its own and just stores references, so the non-null guarantee on every
   * field rests on bind being its only caller.
   */
  private ActivityLiveBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etLiveTitle, @NonNull ImageView familyIsChoose,
      @NonNull ImageView imAnnouncement, @NonNull ImageView imFeedback,
      @NonNull RoundImageView imLiveHead, @NonNull ImageView imNotifyChoose,
      @NonNull ImageView ivBack, @NonNull LinearLayout llFamily,
      @NonNull ImageView personalIsChoose, @NonNull RelativeLayout rlAnnouncement,
      @NonNull RelativeLayout rlHead, @NonNull RecyclerView rvLiveLabel,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvFamily, @NonNull TextView tvFamilyTitle,
      @NonNull TextView tvLiveTitleAudit, @NonNull TextView tvStartBroadcast) {
    this.rootView = rootView;
    this.etLiveTitle = etLiveTitle;
    this.familyIsChoose = familyIsChoose;
    this.imAnnouncement = imAnnouncement;
    this.imFeedback = imFeedback;
    this.imLiveHead = imLiveHead;
    this.imNotifyChoose = imNotifyChoose;
    this.ivBack = ivBack;
    this.llFamily = llFamily;
    this.personalIsChoose = personalIsChoose;
    this.rlAnnouncement = rlAnnouncement;
    this.rlHead = rlHead;
    this.rvLiveLabel = rvLiveLabel;
    this.tvAnnouncement = tvAnnouncement;
    this.tvFamily = tvFamily;
    this.tvFamilyTitle = tvFamilyTitle;
    this.tvLiveTitleAudit = tvLiveTitleAudit;
    this.tvStartBroadcast = tvStartBroadcast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when present, only shapes the root's layout
    // params, and any attaching happens below.
    View root = inflater.inflate(R.layout.activity_live_broadcast, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after the optional addView, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order and stops at the first one that comes back null, so
   * that order decides which id the exception names. For example, if im_feedback and tv_family are
   * both absent, the first three lookups succeed, the fourth breaks out with id set to
   * im_feedback, and tv_family is never searched.
   */
  @NonNull
  public static ActivityLiveBroadcastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_live_title;
      // The found view is cast to the variable's declared type, so a view with this id but an
      // incompatible class fails with a ClassCastException instead of the missing-view error.
      EditText etLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (etLiveTitle == null) {
        break missingId;
      }

      id = R.id.family_is_choose;
      ImageView familyIsChoose = ViewBindings.findChildViewById(rootView, id);
      if (familyIsChoose == null) {
        break missingId;
      }

      id = R.id.im_announcement;
      ImageView imAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (imAnnouncement == null) {
        break missingId;
      }

      id = R.id.im_feedback;
      ImageView imFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imFeedback == null) {
        break missingId;
      }

      id = R.id.im_live_head;
      RoundImageView imLiveHead = ViewBindings.findChildViewById(rootView, id);
      if (imLiveHead == null) {
        break missingId;
      }

      id = R.id.im_notify_choose;
      ImageView imNotifyChoose = ViewBindings.findChildViewById(rootView, id);
      if (imNotifyChoose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_family;
      LinearLayout llFamily = ViewBindings.findChildViewById(rootView, id);
      if (llFamily == null) {
        break missingId;
      }

      id = R.id.personal_is_choose;
      ImageView personalIsChoose = ViewBindings.findChildViewById(rootView, id);
      if (personalIsChoose == null) {
        break missingId;
      }

      id = R.id.rl_announcement;
      RelativeLayout rlAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncement == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_live_label;
      RecyclerView rvLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_family_title;
      TextView tvFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_title_audit;
      TextView tvLiveTitleAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitleAudit == null) {
        break missingId;
      }

      id = R.id.tv_start_broadcast;
      TextView tvStartBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBroadcast == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws here
      // even after all seventeen lookups have succeeded.
      return new ActivityLiveBroadcastBinding((RelativeLayout) rootView, etLiveTitle,
          familyIsChoose, imAnnouncement, imFeedback, imLiveHead, imNotifyChoose, ivBack,
          llFamily, personalIsChoose, rlAnnouncement, rlHead, rvLiveLabel, tvAnnouncement, tvFamily,
          tvFamilyTitle, tvLiveTitleAudit, tvStartBroadcast);
    }
    // Only a break reaches this point, so id still holds the lookup that returned null;
    // getResourceName turns it into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
