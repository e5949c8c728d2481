/*
 * Wraps the item_userroom_list_new layout, a LinearLayout root with nine looked-up children. The
 * ids and field types match ItemUserroomListBinding, plus an extra agencyMembersNum text view that
 * bind checks first. Both inflate overloads delegate to bind, which either returns a fully
 * populated binding or throws a NullPointerException naming the first absent id, so no binding
 * holds a null field.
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
import com.alvorix.widget.RoundImageView;

public final class ItemUserroomListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agencyMembersNum;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMajia;

  @NonNull
  public final LinearLayout llRoomOpen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoOpen;

  @NonNull
  public final TextView tvPrettyId;

  @NonNull
  public final TextView tvRoomId;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private ItemUserroomListNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agencyMembersNum, @NonNull RoundImageView ivIcon,
      @NonNull ImageView ivLock, @NonNull ImageView ivMajia, @NonNull LinearLayout llRoomOpen,
      @NonNull TextView tvName, @NonNull TextView tvNoOpen, @NonNull TextView tvPrettyId,
      @NonNull TextView tvRoomId) {
    this.rootView = rootView;
    this.agencyMembersNum = agencyMembersNum;
    this.ivIcon = ivIcon;
    this.ivLock = ivLock;
    this.ivMajia = ivMajia;
    this.llRoomOpen = llRoomOpen;
    this.tvName = tvName;
    this.tvNoOpen = tvNoOpen;
    this.tvPrettyId = tvPrettyId;
    this.tvRoomId = tvRoomId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserroomListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against a container, and the
    // row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserroomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; the root is added afterwards, and only
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_userroom_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserroomListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // agencyMembersNum is checked first, so a layout lacking it reports agencyMembersNum even if
      // later ids are missing too.
      id = R.id.agencyMembersNum;
      TextView agencyMembersNum = ViewBindings.findChildViewById(rootView, id);
      if (agencyMembersNum == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_majia;
      ImageView ivMajia = ViewBindings.findChildViewById(rootView, id);
      if (ivMajia == null) {
        break missingId;
      }

      id = R.id.ll_roomOpen;
      LinearLayout llRoomOpen = ViewBindings.findChildViewById(rootView, id);
      if (llRoomOpen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_noOpen;
      TextView tvNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOpen == null) {
        break missingId;
      }

      id = R.id.tv_pretty_id;
      TextView tvPrettyId = ViewBindings.findChildViewById(rootView, id);
      if (tvPrettyId == null) {
        break missingId;
      }

      id = R.id.tv_roomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      // Runs only when all nine lookups returned views; the cast requires the inflated or supplied
      // root to be a LinearLayout.
      return new ItemUserroomListNewBinding((LinearLayout) rootView, agencyMembersNum, ivIcon,
          ivLock, ivMajia, llRoomOpen, tvName, tvNoOpen, tvPrettyId, tvRoomId);
    }
    // id still holds the value set just before the failed check, for example tv_noOpen if that
    // lookup returned null, and getResourceName renders it as a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
