/*
 * Binds the check_and_tasks_layout view tree, whose root is a FrameLayout, to twenty-three typed
 * view fields. inflate produces the tree and hands it to bind. bind finds each required view by id
 * in a fixed order and passes them all to the private constructor. No state exists beyond these
 * final references into the tree that getRoot returns. If any id is absent, bind throws before an
 * instance is created, naming the first absent id.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.AutoMirroredImageView;

/**
 * Obtainable only from inflate or bind.
 */
public final class CheckAndTasksLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to FrameLayout, so a layout whose top
   * element is another type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activitySignButton;

  @NonNull
  public final TextView activitySignDay;

  /**
   * The seven activitySignImage fields and the seven activitySignText fields are paired only by
   * their numeric suffix 1 to 7. Each pair is looked up separately, and all fourteen are required.
   */
  @NonNull
  public final ImageView activitySignImage1;

  @NonNull
  public final ImageView activitySignImage2;

  @NonNull
  public final ImageView activitySignImage3;

  @NonNull
  public final ImageView activitySignImage4;

  @NonNull
  public final ImageView activitySignImage5;

  @NonNull
  public final ImageView activitySignImage6;

  @NonNull
  public final ImageView activitySignImage7;

  @NonNull
  public final TextView activitySignText1;

  @NonNull
  public final TextView activitySignText2;

  @NonNull
  public final TextView activitySignText3;

  @NonNull
  public final TextView activitySignText4;

  @NonNull
  public final TextView activitySignText5;

  @NonNull
  public final TextView activitySignText6;

  @NonNull
  public final TextView activitySignText7;

  /**
   * An AutoMirroredImageView rather than a plain ImageView, so the back_btn view must be that
   * class or a subclass.
   */
  @NonNull
  public final AutoMirroredImageView backBtn;

  /**
   * The daily and new-user recyclers are only found here. Adapters and layout managers are left
   * for the caller to set.
   */
  @NonNull
  public final RecyclerView dailyTasksRecycler;

  @NonNull
  public final FrameLayout newUserTaskLayout;

  @NonNull
  public final RecyclerView newUserTasksRecycler;

  /**
   * Typed as plain View, so any view class carrying the statusBarView id satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Takes the root plus all twenty-three views in the same order bind resolves them. Reordering
   * one side without the other would swap same-typed fields silently, since many parameters share
   * a type.
   */
  private CheckAndTasksLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activitySignButton, @NonNull TextView activitySignDay,
      @NonNull ImageView activitySignImage1, @NonNull ImageView activitySignImage2,
      @NonNull ImageView activitySignImage3, @NonNull ImageView activitySignImage4,
      @NonNull ImageView activitySignImage5, @NonNull ImageView activitySignImage6,
      @NonNull ImageView activitySignImage7, @NonNull TextView activitySignText1,
      @NonNull TextView activitySignText2, @NonNull TextView activitySignText3,
      @NonNull TextView activitySignText4, @NonNull TextView activitySignText5,
      @NonNull TextView activitySignText6, @NonNull TextView activitySignText7,
      @NonNull AutoMirroredImageView backBtn, @NonNull RecyclerView dailyTasksRecycler,
      @NonNull FrameLayout newUserTaskLayout, @NonNull RecyclerView newUserTasksRecycler,
      @NonNull View statusBarView, @NonNull TextView tvBottomTitle, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.activitySignButton = activitySignButton;
    this.activitySignDay = activitySignDay;
    this.activitySignImage1 = activitySignImage1;
    this.activitySignImage2 = activitySignImage2;
    this.activitySignImage3 = activitySignImage3;
    this.activitySignImage4 = activitySignImage4;
    this.activitySignImage5 = activitySignImage5;
    this.activitySignImage6 = activitySignImage6;
    this.activitySignImage7 = activitySignImage7;
    this.activitySignText1 = activitySignText1;
    this.activitySignText2 = activitySignText2;
    this.activitySignText3 = activitySignText3;
    this.activitySignText4 = activitySignText4;
    this.activitySignText5 = activitySignText5;
    this.activitySignText6 = activitySignText6;
    this.activitySignText7 = activitySignText7;
    this.backBtn = backBtn;
    this.dailyTasksRecycler = dailyTasksRecycler;
    this.newUserTaskLayout = newUserTaskLayout;
    this.newUserTasksRecycler = newUserTasksRecycler;
    this.statusBarView = statusBarView;
    this.tvBottomTitle = tvBottomTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAndTasksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckAndTasksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the root's layout parameters match it. Adding to the
    // parent is done separately below.
    View root = inflater.inflate(R.layout.check_and_tasks_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view raises an exception while the root may
    // already be a child of parent.
    return bind(root);
  }

  @NonNull
  public static CheckAndTasksLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its search, and the first null result breaks out. The code after
    // the block therefore always reports the earliest missing id in this sequence, and no later
    // ids are checked.
    missingId: {
      id = R.id.activity_sign_button;
      TextView activitySignButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySignButton == null) {
        break missingId;
      }

      id = R.id.activity_sign_day;
      TextView activitySignDay = ViewBindings.findChildViewById(rootView, id);
      if (activitySignDay == null) {
        break missingId;
      }

      // The seven image ids are checked in ascending order, so if both activity_sign_image_3 and
      // activity_sign_image_5 are absent, only image_3 is reported.
      id = R.id.activity_sign_image_1;
      ImageView activitySignImage1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignImage1 == null) {
        break missingId;
      }

      id = R.id.activity_sign_image_2;
      ImageView activitySignImage2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignImage2 == null) {
        break missingId;
      }

      id = R.id.activity_sign_image_3;
      ImageView activitySignImage3 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignImage3 == null) {
        break missingId;
      }

      id = R.id.activity_sign_image_4;
      ImageView activitySignImage4 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignImage4 == null) {
        break missingId;
      }

      id = R.id.activity_sign_image_5;
      ImageView activitySignImage5 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignImage5 == null) {
        break missingId;
      }

      id = R.id.activity_sign_image_6;
      ImageView activitySignImage6 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignImage6 == null) {
        break missingId;
      }

      id = R.id.activity_sign_image_7;
      ImageView activitySignImage7 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignImage7 == null) {
        break missingId;
      }

      id = R.id.activity_sign_text_1;
      TextView activitySignText1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignText1 == null) {
        break missingId;
      }

      id = R.id.activity_sign_text_2;
      TextView activitySignText2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignText2 == null) {
        break missingId;
      }

      id = R.id.activity_sign_text_3;
      TextView activitySignText3 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignText3 == null) {
        break missingId;
      }

      id = R.id.activity_sign_text_4;
      TextView activitySignText4 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignText4 == null) {
        break missingId;
      }

      id = R.id.activity_sign_text_5;
      TextView activitySignText5 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignText5 == null) {
        break missingId;
      }

      id = R.id.activity_sign_text_6;
      TextView activitySignText6 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignText6 == null) {
        break missingId;
      }

      id = R.id.activity_sign_text_7;
      TextView activitySignText7 = ViewBindings.findChildViewById(rootView, id);
      if (activitySignText7 == null) {
        break missingId;
      }

      id = R.id.back_btn;
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.daily_tasks_recycler;
      RecyclerView dailyTasksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dailyTasksRecycler == null) {
        break missingId;
      }

      id = R.id.new_user_task_layout;
      FrameLayout newUserTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserTaskLayout == null) {
        break missingId;
      }

      id = R.id.new_user_tasks_recycler;
      RecyclerView newUserTasksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newUserTasksRecycler == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the other ids in this layout, and the layout's
      // view must use exactly that spelling.
      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups found a view. The cast here is where a root
      // that is not a FrameLayout fails.
      return new CheckAndTasksLayoutBinding((FrameLayout) rootView, activitySignButton,
          activitySignDay, activitySignImage1, activitySignImage2, activitySignImage3,
          activitySignImage4, activitySignImage5, activitySignImage6, activitySignImage7,
          activitySignText1, activitySignText2, activitySignText3, activitySignText4,
          activitySignText5, activitySignText6, activitySignText7, backBtn, dailyTasksRecycler,
          newUserTaskLayout, newUserTasksRecycler, statusBarView, tvBottomTitle, tvTopTitle);
    }
    // Maps the stored id to its package:type/entry resource name. If, say, new_user_tasks_recycler
    // was missing, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is reported as a NullPointerException, not a more specific type, so
    // callers catching missing views must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
