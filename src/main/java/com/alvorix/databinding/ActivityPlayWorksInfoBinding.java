/*
 * Gives typed access to the views of the activity_play_works_info layout, whose root must be a
 * ConstraintLayout. The inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind looks up 39 required child views by id, stops at the first one it cannot
 * find and throws with that id's resource name. Otherwise it hands every view to the private
 * constructor. The resulting object only holds references, with no other state, and all its fields
 * are final, so they point at the same views for the life of the binding.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. Each instance is tied to the single view tree that was passed to bind.
 */
public final class ActivityPlayWorksInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView headBg1;

  @NonNull
  public final ImageView headBg2;

  @NonNull
  public final ImageView headBg3;

  /**
   * image1 to image3 and ivIcon are typed as RoundImageView, and bind casts each found view to
   * that type. A layout that puts a view of another class under one of these ids therefore fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundImageView image1;

  @NonNull
  public final RoundImageView image2;

  @NonNull
  public final RoundImageView image3;

  @NonNull
  public final ImageView imgDianzan;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgGfitsong;

  @NonNull
  public final ImageView imgGuanzhu;

  @NonNull
  public final ImageView imgShouch;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final LinearLayout llCommitShow;

  @NonNull
  public final LinearLayout llDianzan;

  @NonNull
  public final LinearLayout llEditCommit;

  @NonNull
  public final LinearLayout llShoucang;

  @NonNull
  public final LinearLayout llShowData;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvOnline;

  @NonNull
  public final ImageView mIvbg;

  /**
   * Declared as a plain View, so any view class carrying the mStateView id satisfies bind. Callers
   * that need a specific subclass must cast it themselves.
   */
  @NonNull
  public final View mStateView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlMonthlyList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * ryViewpager and viewpager are two separate ViewPager instances found under different ids; they
   * are not aliases of each other.
   */
  @NonNull
  public final ViewPager ryViewpager;

  /**
   * A nested ConstraintLayout found by the topBar id, distinct from the root ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPlayName;

  @NonNull
  public final TextView tvShouchNumber;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvShow2;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only stores the views it is given, with no lookups or null checks of its own, so bind is
   * responsible for passing non-null arguments.
   */
  private ActivityPlayWorksInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView headBg1, @NonNull ImageView headBg2, @NonNull ImageView headBg3,
      @NonNull RoundImageView image1, @NonNull RoundImageView image2,
      @NonNull RoundImageView image3, @NonNull ImageView imgDianzan, @NonNull ImageView imgEmpty,
      @NonNull ImageView imgGfitsong, @NonNull ImageView imgGuanzhu, @NonNull ImageView imgShouch,
      @NonNull RoundImageView ivIcon, @NonNull LinearLayout llCommitShow,
      @NonNull LinearLayout llDianzan, @NonNull LinearLayout llEditCommit,
      @NonNull LinearLayout llShoucang, @NonNull LinearLayout llShowData,
      @NonNull ImageView mIvBack, @NonNull ImageView mIvOnline, @NonNull ImageView mIvbg,
      @NonNull View mStateView, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlMonthlyList, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUser, @NonNull RelativeLayout rlUserInfo,
      @NonNull RecyclerView rvTab, @NonNull ViewPager ryViewpager,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvDianzan, @NonNull TextView tvExit,
      @NonNull TextView tvPlayName, @NonNull TextView tvShouchNumber, @NonNull TextView tvShow,
      @NonNull TextView tvShow2, @NonNull TextView tvTitleName, @NonNull ViewPager viewpager) {
    // Each assignment mirrors one parameter; the field holds the same view reference that bind
    // found.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.headBg1 = headBg1;
    this.headBg2 = headBg2;
    this.headBg3 = headBg3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imgDianzan = imgDianzan;
    this.imgEmpty = imgEmpty;
    this.imgGfitsong = imgGfitsong;
    this.imgGuanzhu = imgGuanzhu;
    this.imgShouch = imgShouch;
    this.ivIcon = ivIcon;
    this.llCommitShow = llCommitShow;
    this.llDianzan = llDianzan;
    this.llEditCommit = llEditCommit;
    this.llShoucang = llShoucang;
    this.llShowData = llShowData;
    this.mIvBack = mIvBack;
    this.mIvOnline = mIvOnline;
    this.mIvbg = mIvbg;
    this.mStateView = mStateView;
    this.rlEmpty = rlEmpty;
    this.rlMonthlyList = rlMonthlyList;
    this.rlTitle = rlTitle;
    this.rlUser = rlUser;
    this.rlUserInfo = rlUserInfo;
    this.rvTab = rvTab;
    this.ryViewpager = ryViewpager;
    this.topBar = topBar;
    this.tvDianzan = tvDianzan;
    this.tvExit = tvExit;
    this.tvPlayName = tvPlayName;
    this.tvShouchNumber = tvShouchNumber;
    this.tvShow = tvShow;
    this.tvShow2 = tvShow2;
    this.tvTitleName = tvTitleName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayWorksInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the root in XML are not
    // resolved against a container. Use the three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayWorksInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout parameters are generated from it, but with
    // attachToRoot false so LayoutInflater returns the inflated root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_play_works_info, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayWorksInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be reported.
    int id;
    // Every lookup below follows the same pattern: record the id, search for it, and leave the
    // block on null. The return inside the block is reached only if all lookups succeed, so
    // falling out of the block means a view is missing. The label shares its name with the String
    // declared afterwards; Java keeps labels and variables in separate namespaces, so they do not
    // clash.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // result type is inferred from the variable, so a view of a different class under this id
      // throws ClassCastException at the assignment instead of producing null.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.head_bg1;
      ImageView headBg1 = ViewBindings.findChildViewById(rootView, id);
      if (headBg1 == null) {
        break missingId;
      }

      id = R.id.head_bg2;
      ImageView headBg2 = ViewBindings.findChildViewById(rootView, id);
      if (headBg2 == null) {
        break missingId;
      }

      id = R.id.head_bg3;
      ImageView headBg3 = ViewBindings.findChildViewById(rootView, id);
      if (headBg3 == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing the error names only the
      // first one reached. For example, if both image1 and tvExit are absent, the message reports
      // image1.
      id = R.id.image1;
      RoundImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      RoundImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img_dianzan;
      ImageView imgDianzan = ViewBindings.findChildViewById(rootView, id);
      if (imgDianzan == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_gfitsong;
      ImageView imgGfitsong = ViewBindings.findChildViewById(rootView, id);
      if (imgGfitsong == null) {
        break missingId;
      }

      id = R.id.img_guanzhu;
      ImageView imgGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (imgGuanzhu == null) {
        break missingId;
      }

      id = R.id.img_shouch;
      ImageView imgShouch = ViewBindings.findChildViewById(rootView, id);
      if (imgShouch == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_commit_show;
      LinearLayout llCommitShow = ViewBindings.findChildViewById(rootView, id);
      if (llCommitShow == null) {
        break missingId;
      }

      id = R.id.ll_dianzan;
      LinearLayout llDianzan = ViewBindings.findChildViewById(rootView, id);
      if (llDianzan == null) {
        break missingId;
      }

      id = R.id.ll_edit_commit;
      LinearLayout llEditCommit = ViewBindings.findChildViewById(rootView, id);
      if (llEditCommit == null) {
        break missingId;
      }

      id = R.id.ll_shoucang;
      LinearLayout llShoucang = ViewBindings.findChildViewById(rootView, id);
      if (llShoucang == null) {
        break missingId;
      }

      id = R.id.ll_show_data;
      LinearLayout llShowData = ViewBindings.findChildViewById(rootView, id);
      if (llShowData == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvOnline;
      ImageView mIvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnline == null) {
        break missingId;
      }

      id = R.id.mIvbg;
      ImageView mIvbg = ViewBindings.findChildViewById(rootView, id);
      if (mIvbg == null) {
        break missingId;
      }

      id = R.id.mStateView;
      View mStateView = ViewBindings.findChildViewById(rootView, id);
      if (mStateView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_monthly_list;
      RelativeLayout rlMonthlyList = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthlyList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.ry_viewpager;
      ViewPager ryViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ryViewpager == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_dianzan;
      TextView tvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzan == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_play_name;
      TextView tvPlayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayName == null) {
        break missingId;
      }

      id = R.id.tv_shouch_number;
      TextView tvShouchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShouchNumber == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_show2;
      TextView tvShow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShow2 == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The last required view. Once it is found, control reaches the return and the block never
      // breaks.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all 39 lookups succeed, so a root of
      // another type passes the lookups and then fails here with ClassCastException. The argument
      // order must match the constructor's parameter order exactly, since many parameters share a
      // type and a swap would still compile.
      return new ActivityPlayWorksInfoBinding((ConstraintLayout) rootView, appbarLayout,
          coordinator, headBg1, headBg2, headBg3, image1, image2, image3, imgDianzan, imgEmpty,
          imgGfitsong, imgGuanzhu, imgShouch, ivIcon, llCommitShow, llDianzan, llEditCommit,
          llShoucang, llShowData, mIvBack, mIvOnline, mIvbg, mStateView, rlEmpty, rlMonthlyList,
          rlTitle, rlUser, rlUserInfo, rvTab, ryViewpager, topBar, tvDianzan, tvExit, tvPlayName,
          tvShouchNumber, tvShow, tvShow2, tvTitleName, viewpager);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "com.alvorix:id/tv_show2" when tv_show2 is absent. An id unknown to the resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
