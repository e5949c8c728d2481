/*
 * Inflates or wraps the layout_audioplay_detail_view layout and gives callers its LinearLayout
 * root and ten child views, among them two RecyclerViews, as final fields. Both inflate overloads
 * route through bind. bind resolves the children one by one in a fixed order and calls the private
 * constructor only after every one is found, so each field is non-null. The first id that cannot
 * be found is named in a thrown NullPointerException and no binding is returned.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.CircleImageView;

public final class LayoutAudioplayDetailViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so any other root class
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivRoomBg;

  @NonNull
  public final LinearLayout llGoodProduction;

  @NonNull
  public final LinearLayout llOldActivities;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final TextView tvFamilyTxt;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final RecyclerView worksRecyclerView;

  /**
   * Only bind calls this, and only with ten views it has already confirmed are non-null.
   */
  private LayoutAudioplayDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivRoomBg, @NonNull LinearLayout llGoodProduction,
      @NonNull LinearLayout llOldActivities, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView tvEnterRoom, @NonNull TextView tvFamilyTxt, @NonNull TextView tvIntroduce,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomName,
      @NonNull RecyclerView worksRecyclerView) {
    this.rootView = rootView;
    this.ivRoomBg = ivRoomBg;
    this.llGoodProduction = llGoodProduction;
    this.llOldActivities = llOldActivities;
    this.mRecyclerView = mRecyclerView;
    this.tvEnterRoom = tvEnterRoom;
    this.tvFamilyTxt = tvFamilyTxt;
    this.tvIntroduce = tvIntroduce;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.worksRecyclerView = worksRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioplayDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes cannot be resolved into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioplayDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root, and parent still supplies the
    // LayoutParams type. Attaching, when requested, happens afterwards.
    View root = inflater.inflate(R.layout.layout_audioplay_detail_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioplayDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so the code after the block knows which view was absent.
    // The checks run from iv_room_bg to worksRecyclerView; with both missing, iv_room_bg is
    // reported.
    missingId: {
      id = R.id.iv_room_bg;
      // The expected view class is inferred from the variable, so a view of another class with
      // this id would cause a ClassCastException rather than a null.
      CircleImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.ll_goodProduction;
      LinearLayout llGoodProduction = ViewBindings.findChildViewById(rootView, id);
      if (llGoodProduction == null) {
        break missingId;
      }

      id = R.id.ll_oldActivities;
      LinearLayout llOldActivities = ViewBindings.findChildViewById(rootView, id);
      if (llOldActivities == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_enterRoom;
      TextView tvEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_familyTxt;
      TextView tvFamilyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyTxt == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_roomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_roomName;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.worksRecyclerView;
      RecyclerView worksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (worksRecyclerView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new LayoutAudioplayDetailViewBinding((LinearLayout) rootView, ivRoomBg,
          llGoodProduction, llOldActivities, mRecyclerView, tvEnterRoom, tvFamilyTxt, tvIntroduce,
          tvRoomId, tvRoomName, worksRecyclerView);
    }
    // Resolves the failed id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind yields this exception rather than a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
