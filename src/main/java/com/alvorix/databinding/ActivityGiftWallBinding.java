/*
 * Binds the activity_gift_wall layout to a LinearLayout root and eight child views, among them a
 * ViewPager, a LinearLayout, two TextViews and a plain View. inflate builds the tree from
 * R.layout.activity_gift_wall and passes it to bind, which can also be called on an existing tree.
 * bind looks the children up by id in a fixed order and throws a NullPointerException naming the
 * first one missing, so a returned binding has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;

public final class ActivityGiftWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout pageTab;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final View viewState;

  @NonNull
  public final ViewPager viewpager;

  private ActivityGiftWallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHelp,
      @NonNull ImageView ivBack, @NonNull LinearLayout pageTab, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvRoom, @NonNull TextView tvVoice, @NonNull View viewState,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgHelp = imgHelp;
    this.ivBack = ivBack;
    this.pageTab = pageTab;
    this.titleLayout = titleLayout;
    this.tvRoom = tvRoom;
    this.tvVoice = tvVoice;
    this.viewState = viewState;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching is handled by the
    // next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftWallBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block on a null lookup skips the remaining lookups and the return.
    missingId: {
      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.page_tab;
      LinearLayout pageTab = ViewBindings.findChildViewById(rootView, id);
      if (pageTab == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The generic type of findChildViewById is inferred from the variable, so here any view type
      // carrying this id is accepted; only its presence is enforced.
      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // A wrong widget class under an id surfaces as a ClassCastException at the assignment, not
      // as the missing-view exception.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast throws otherwise.
      return new ActivityGiftWallBinding((LinearLayout) rootView, imgHelp, ivBack, pageTab,
          titleLayout, tvRoom, tvVoice, viewState, viewpager);
    }
    // Example: a layout lacking tv_voice passes the first five lookups, breaks at the sixth, and
    // the message names tv_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
