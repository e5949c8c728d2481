/*
 * Looks up the views of the dialog_new_user_sign_in layout by id and holds them as typed fields,
 * so callers use fields instead of searching the view tree themselves. Control enters through
 * either inflate overload, which builds the tree from that layout and may add it to a parent, or
 * directly through bind when a tree already exists; every path ends in bind. bind looks up 56
 * child views in a fixed order, stops at the first one not found and throws with that id's
 * resource name. Otherwise it passes every reference to the private constructor, which sets each
 * final field once; getRoot returns the outer RelativeLayout.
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

import com.alvorix.R;

/**
 * Each instance belongs to one inflated tree: the fields point at views inside the rootView it was
 * bound from, so binding a second tree needs a second instance.
 */
public final class DialogNewUserSignInBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the bound root to that type before building the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giftTime;

  @NonNull
  public final ImageView imCheckReward;

  @NonNull
  public final ImageView imFiveDay;

  @NonNull
  public final ImageView imFiveGift;

  @NonNull
  public final ImageView imFourDay;

  @NonNull
  public final ImageView imOneDay;

  @NonNull
  public final ImageView imSenvenDay;

  @NonNull
  public final ImageView imSevenGift;

  @NonNull
  public final ImageView imSixDay;

  @NonNull
  public final ImageView imThreeDay;

  @NonNull
  public final ImageView imTwoDay;

  @NonNull
  public final ImageView imTwoGift;

  /**
   * Typed as LinearLayout, not ImageView, like the other imgSigned fields; code using it must
   * treat it as a container.
   */
  @NonNull
  public final LinearLayout imgSignedFive;

  @NonNull
  public final LinearLayout imgSignedFour;

  @NonNull
  public final LinearLayout imgSignedOne;

  @NonNull
  public final LinearLayout imgSignedSeven;

  @NonNull
  public final LinearLayout imgSignedSix;

  @NonNull
  public final LinearLayout imgSignedThree;

  @NonNull
  public final LinearLayout imgSignedTwo;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as RelativeLayout even though llReward and llSignReward below are LinearLayout, so
   * the ll prefix says nothing about the type.
   */
  @NonNull
  public final RelativeLayout llClockInList;

  @NonNull
  public final RelativeLayout llClockInResult;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llSignReward;

  @NonNull
  public final ImageView newUserAward;

  @NonNull
  public final RelativeLayout rlBord;

  @NonNull
  public final RelativeLayout rlFiveDay;

  @NonNull
  public final RelativeLayout rlFourDay;

  @NonNull
  public final RelativeLayout rlOneDay;

  @NonNull
  public final RelativeLayout rlSevenDay;

  @NonNull
  public final RelativeLayout rlSixDay;

  @NonNull
  public final RelativeLayout rlThreeDay;

  @NonNull
  public final RelativeLayout rlTwoDay;

  @NonNull
  public final TextView tvClickSignIn;

  @NonNull
  public final TextView tvClockInResult;

  @NonNull
  public final TextView tvFiveDay;

  @NonNull
  public final TextView tvFiveDaySignIn;

  @NonNull
  public final TextView tvFiveDec;

  @NonNull
  public final TextView tvFiveNumSignIn;

  @NonNull
  public final TextView tvFourDaySignIn;

  @NonNull
  public final TextView tvFourNumSignIn;

  @NonNull
  public final TextView tvOneDaySignIn;

  @NonNull
  public final TextView tvOneNumSignIn;

  @NonNull
  public final TextView tvSevenDay;

  @NonNull
  public final TextView tvSevenDaySignIn;

  @NonNull
  public final TextView tvSevenDec;

  @NonNull
  public final TextView tvSevenNumSignIn;

  @NonNull
  public final TextView tvSixDaySignIn;

  @NonNull
  public final TextView tvSixNumSignIn;

  @NonNull
  public final TextView tvThreeDaySignIn;

  @NonNull
  public final TextView tvThreeNumSignIn;

  @NonNull
  public final TextView tvTodayPoint;

  @NonNull
  public final TextView tvTwoDay;

  @NonNull
  public final TextView tvTwoDaySignIn;

  @NonNull
  public final TextView tvTwoDec;

  @NonNull
  public final TextView tvTwoNumSignIn;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type, such as 7
   * LinearLayouts and 23 TextViews, so passing two of them in swapped order at the call in bind
   * still compiles and silently binds the wrong view to a field.
   */
  private DialogNewUserSignInBinding(@NonNull RelativeLayout rootView, @NonNull TextView giftTime,
      @NonNull ImageView imCheckReward, @NonNull ImageView imFiveDay, @NonNull ImageView imFiveGift,
      @NonNull ImageView imFourDay, @NonNull ImageView imOneDay, @NonNull ImageView imSenvenDay,
      @NonNull ImageView imSevenGift, @NonNull ImageView imSixDay, @NonNull ImageView imThreeDay,
      @NonNull ImageView imTwoDay, @NonNull ImageView imTwoGift,
      @NonNull LinearLayout imgSignedFive, @NonNull LinearLayout imgSignedFour,
      @NonNull LinearLayout imgSignedOne, @NonNull LinearLayout imgSignedSeven,
      @NonNull LinearLayout imgSignedSix, @NonNull LinearLayout imgSignedThree,
      @NonNull LinearLayout imgSignedTwo, @NonNull ImageView ivBg,
      @NonNull RelativeLayout llClockInList, @NonNull RelativeLayout llClockInResult,
      @NonNull LinearLayout llReward, @NonNull LinearLayout llSignReward,
      @NonNull ImageView newUserAward, @NonNull RelativeLayout rlBord,
      @NonNull RelativeLayout rlFiveDay, @NonNull RelativeLayout rlFourDay,
      @NonNull RelativeLayout rlOneDay, @NonNull RelativeLayout rlSevenDay,
      @NonNull RelativeLayout rlSixDay, @NonNull RelativeLayout rlThreeDay,
      @NonNull RelativeLayout rlTwoDay, @NonNull TextView tvClickSignIn,
      @NonNull TextView tvClockInResult, @NonNull TextView tvFiveDay,
      @NonNull TextView tvFiveDaySignIn, @NonNull TextView tvFiveDec,
      @NonNull TextView tvFiveNumSignIn, @NonNull TextView tvFourDaySignIn,
      @NonNull TextView tvFourNumSignIn, @NonNull TextView tvOneDaySignIn,
      @NonNull TextView tvOneNumSignIn, @NonNull TextView tvSevenDay,
      @NonNull TextView tvSevenDaySignIn, @NonNull TextView tvSevenDec,
      @NonNull TextView tvSevenNumSignIn, @NonNull TextView tvSixDaySignIn,
      @NonNull TextView tvSixNumSignIn, @NonNull TextView tvThreeDaySignIn,
      @NonNull TextView tvThreeNumSignIn, @NonNull TextView tvTodayPoint,
      @NonNull TextView tvTwoDay, @NonNull TextView tvTwoDaySignIn, @NonNull TextView tvTwoDec,
      @NonNull TextView tvTwoNumSignIn) {
    // No checks are made here; bind has already ruled out null for every child view before calling
    // this constructor.
    this.rootView = rootView;
    this.giftTime = giftTime;
    this.imCheckReward = imCheckReward;
    this.imFiveDay = imFiveDay;
    this.imFiveGift = imFiveGift;
    this.imFourDay = imFourDay;
    this.imOneDay = imOneDay;
    this.imSenvenDay = imSenvenDay;
    this.imSevenGift = imSevenGift;
    this.imSixDay = imSixDay;
    this.imThreeDay = imThreeDay;
    this.imTwoDay = imTwoDay;
    this.imTwoGift = imTwoGift;
    this.imgSignedFive = imgSignedFive;
    this.imgSignedFour = imgSignedFour;
    this.imgSignedOne = imgSignedOne;
    this.imgSignedSeven = imgSignedSeven;
    this.imgSignedSix = imgSignedSix;
    this.imgSignedThree = imgSignedThree;
    this.imgSignedTwo = imgSignedTwo;
    this.ivBg = ivBg;
    this.llClockInList = llClockInList;
    this.llClockInResult = llClockInResult;
    this.llReward = llReward;
    this.llSignReward = llSignReward;
    this.newUserAward = newUserAward;
    this.rlBord = rlBord;
    this.rlFiveDay = rlFiveDay;
    this.rlFourDay = rlFourDay;
    this.rlOneDay = rlOneDay;
    this.rlSevenDay = rlSevenDay;
    this.rlSixDay = rlSixDay;
    this.rlThreeDay = rlThreeDay;
    this.rlTwoDay = rlTwoDay;
    this.tvClickSignIn = tvClickSignIn;
    this.tvClockInResult = tvClockInResult;
    this.tvFiveDay = tvFiveDay;
    this.tvFiveDaySignIn = tvFiveDaySignIn;
    this.tvFiveDec = tvFiveDec;
    this.tvFiveNumSignIn = tvFiveNumSignIn;
    this.tvFourDaySignIn = tvFourDaySignIn;
    this.tvFourNumSignIn = tvFourNumSignIn;
    this.tvOneDaySignIn = tvOneDaySignIn;
    this.tvOneNumSignIn = tvOneNumSignIn;
    this.tvSevenDay = tvSevenDay;
    this.tvSevenDaySignIn = tvSevenDaySignIn;
    this.tvSevenDec = tvSevenDec;
    this.tvSevenNumSignIn = tvSevenNumSignIn;
    this.tvSixDaySignIn = tvSixDaySignIn;
    this.tvSixNumSignIn = tvSixNumSignIn;
    this.tvThreeDaySignIn = tvThreeDaySignIn;
    this.tvThreeNumSignIn = tvThreeNumSignIn;
    this.tvTodayPoint = tvTodayPoint;
    this.tvTwoDay = tvTwoDay;
    this.tvTwoDaySignIn = tvTwoDaySignIn;
    this.tvTwoDec = tvTwoDec;
    this.tvTwoNumSignIn = tvTwoNumSignIn;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params
   * resolved against a parent; the caller places it wherever it is needed.
   */
  @NonNull
  public static DialogNewUserSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because the view is added
   * to it directly. With attachToParent false, parent may be null and is used only while
   * inflating.
   */
  @NonNull
  public static DialogNewUserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching. With true, LayoutInflater returns
    // the parent instead of the inflated root, and bind needs the layout's own root. A non-null
    // parent still lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.dialog_new_user_sign_in, parent, false);
    // The attach happens here, after inflation and before binding, so the view is already in the
    // parent when bind runs. If bind then throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, so a call to inflate returns either a fully bound
    // instance or nothing.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout and must contain a descendant for each of the
   * 56 ids below. If a view is missing, bind throws a NullPointerException. If the root has
   * another type, the cast at the constructor call throws a ClassCastException.
   */
  @NonNull
  public static DialogNewUserSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each break jumps past the return to the code after the block, leaving id set
    // to the last id looked up, which is the one that was not found. Only the first missing view
    // is reported, because the checks stop there.
    missingId: {
      id = R.id.gift_time;
      // findChildViewById is generic, so the result is cast to TextView when it is assigned. If
      // the layout held a different view type under this id, a ClassCastException is thrown here
      // and no missing-id message is produced.
      TextView giftTime = ViewBindings.findChildViewById(rootView, id);
      if (giftTime == null) {
        break missingId;
      }

      // Example: if gift_time is found but im_check_reward is not, id now holds
      // R.id.im_check_reward, the break below runs, and the message names im_check_reward.
      id = R.id.im_check_reward;
      ImageView imCheckReward = ViewBindings.findChildViewById(rootView, id);
      if (imCheckReward == null) {
        break missingId;
      }

      id = R.id.im_five_day;
      ImageView imFiveDay = ViewBindings.findChildViewById(rootView, id);
      if (imFiveDay == null) {
        break missingId;
      }

      id = R.id.im_five_gift;
      ImageView imFiveGift = ViewBindings.findChildViewById(rootView, id);
      if (imFiveGift == null) {
        break missingId;
      }

      id = R.id.im_four_day;
      ImageView imFourDay = ViewBindings.findChildViewById(rootView, id);
      if (imFourDay == null) {
        break missingId;
      }

      id = R.id.im_one_day;
      ImageView imOneDay = ViewBindings.findChildViewById(rootView, id);
      if (imOneDay == null) {
        break missingId;
      }

      id = R.id.im_senven_day;
      ImageView imSenvenDay = ViewBindings.findChildViewById(rootView, id);
      if (imSenvenDay == null) {
        break missingId;
      }

      id = R.id.im_seven_gift;
      ImageView imSevenGift = ViewBindings.findChildViewById(rootView, id);
      if (imSevenGift == null) {
        break missingId;
      }

      id = R.id.im_six_day;
      ImageView imSixDay = ViewBindings.findChildViewById(rootView, id);
      if (imSixDay == null) {
        break missingId;
      }

      id = R.id.im_three_day;
      ImageView imThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (imThreeDay == null) {
        break missingId;
      }

      id = R.id.im_two_day;
      ImageView imTwoDay = ViewBindings.findChildViewById(rootView, id);
      if (imTwoDay == null) {
        break missingId;
      }

      id = R.id.im_two_gift;
      ImageView imTwoGift = ViewBindings.findChildViewById(rootView, id);
      if (imTwoGift == null) {
        break missingId;
      }

      // The lookup order follows the field order of the class, not the position of the views in
      // the layout; changing the order only changes which missing id is reported first.
      id = R.id.img_signed_five;
      LinearLayout imgSignedFive = ViewBindings.findChildViewById(rootView, id);
      if (imgSignedFive == null) {
        break missingId;
      }

      id = R.id.img_signed_four;
      LinearLayout imgSignedFour = ViewBindings.findChildViewById(rootView, id);
      if (imgSignedFour == null) {
        break missingId;
      }

      id = R.id.img_signed_one;
      LinearLayout imgSignedOne = ViewBindings.findChildViewById(rootView, id);
      if (imgSignedOne == null) {
        break missingId;
      }

      id = R.id.img_signed_seven;
      LinearLayout imgSignedSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgSignedSeven == null) {
        break missingId;
      }

      id = R.id.img_signed_six;
      LinearLayout imgSignedSix = ViewBindings.findChildViewById(rootView, id);
      if (imgSignedSix == null) {
        break missingId;
      }

      id = R.id.img_signed_three;
      LinearLayout imgSignedThree = ViewBindings.findChildViewById(rootView, id);
      if (imgSignedThree == null) {
        break missingId;
      }

      id = R.id.img_signed_two;
      LinearLayout imgSignedTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgSignedTwo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The declared type must match the view in the layout. Here that is a RelativeLayout even
      // though the name starts with ll, and the same holds for ll_clock_in_result below.
      id = R.id.ll_clock_in_list;
      RelativeLayout llClockInList = ViewBindings.findChildViewById(rootView, id);
      if (llClockInList == null) {
        break missingId;
      }

      id = R.id.ll_clock_in_result;
      RelativeLayout llClockInResult = ViewBindings.findChildViewById(rootView, id);
      if (llClockInResult == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_sign_reward;
      LinearLayout llSignReward = ViewBindings.findChildViewById(rootView, id);
      if (llSignReward == null) {
        break missingId;
      }

      id = R.id.new_user_award;
      ImageView newUserAward = ViewBindings.findChildViewById(rootView, id);
      if (newUserAward == null) {
        break missingId;
      }

      // As with every other lookup, a null result stops the search at once, and the remaining ids
      // are never checked.
      id = R.id.rl_bord;
      RelativeLayout rlBord = ViewBindings.findChildViewById(rootView, id);
      if (rlBord == null) {
        break missingId;
      }

      id = R.id.rl_five_day;
      RelativeLayout rlFiveDay = ViewBindings.findChildViewById(rootView, id);
      if (rlFiveDay == null) {
        break missingId;
      }

      id = R.id.rl_four_day;
      RelativeLayout rlFourDay = ViewBindings.findChildViewById(rootView, id);
      if (rlFourDay == null) {
        break missingId;
      }

      id = R.id.rl_one_day;
      RelativeLayout rlOneDay = ViewBindings.findChildViewById(rootView, id);
      if (rlOneDay == null) {
        break missingId;
      }

      id = R.id.rl_seven_day;
      RelativeLayout rlSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (rlSevenDay == null) {
        break missingId;
      }

      id = R.id.rl_six_day;
      RelativeLayout rlSixDay = ViewBindings.findChildViewById(rootView, id);
      if (rlSixDay == null) {
        break missingId;
      }

      id = R.id.rl_three_day;
      RelativeLayout rlThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (rlThreeDay == null) {
        break missingId;
      }

      id = R.id.rl_two_day;
      RelativeLayout rlTwoDay = ViewBindings.findChildViewById(rootView, id);
      if (rlTwoDay == null) {
        break missingId;
      }

      id = R.id.tv_click_sign_in;
      TextView tvClickSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvClickSignIn == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_result;
      TextView tvClockInResult = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInResult == null) {
        break missingId;
      }

      id = R.id.tv_five_day;
      TextView tvFiveDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDay == null) {
        break missingId;
      }

      id = R.id.tv_five_day_sign_in;
      TextView tvFiveDaySignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDaySignIn == null) {
        break missingId;
      }

      id = R.id.tv_five_dec;
      TextView tvFiveDec = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveDec == null) {
        break missingId;
      }

      id = R.id.tv_five_num_sign_in;
      TextView tvFiveNumSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveNumSignIn == null) {
        break missingId;
      }

      id = R.id.tv_four_day_sign_in;
      TextView tvFourDaySignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFourDaySignIn == null) {
        break missingId;
      }

      id = R.id.tv_four_num_sign_in;
      TextView tvFourNumSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFourNumSignIn == null) {
        break missingId;
      }

      id = R.id.tv_one_day_sign_in;
      TextView tvOneDaySignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDaySignIn == null) {
        break missingId;
      }

      id = R.id.tv_one_num_sign_in;
      TextView tvOneNumSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvOneNumSignIn == null) {
        break missingId;
      }

      id = R.id.tv_seven_day;
      TextView tvSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDay == null) {
        break missingId;
      }

      id = R.id.tv_seven_day_sign_in;
      TextView tvSevenDaySignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDaySignIn == null) {
        break missingId;
      }

      id = R.id.tv_seven_dec;
      TextView tvSevenDec = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDec == null) {
        break missingId;
      }

      id = R.id.tv_seven_num_sign_in;
      TextView tvSevenNumSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenNumSignIn == null) {
        break missingId;
      }

      id = R.id.tv_six_day_sign_in;
      TextView tvSixDaySignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSixDaySignIn == null) {
        break missingId;
      }

      id = R.id.tv_six_num_sign_in;
      TextView tvSixNumSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSixNumSignIn == null) {
        break missingId;
      }

      id = R.id.tv_three_day_sign_in;
      TextView tvThreeDaySignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDaySignIn == null) {
        break missingId;
      }

      id = R.id.tv_three_num_sign_in;
      TextView tvThreeNumSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeNumSignIn == null) {
        break missingId;
      }

      // A later lookup is reached only when every earlier one found its view, so reaching this
      // point means 51 views are already bound.
      id = R.id.tv_today_point;
      TextView tvTodayPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPoint == null) {
        break missingId;
      }

      id = R.id.tv_two_day;
      TextView tvTwoDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDay == null) {
        break missingId;
      }

      id = R.id.tv_two_day_sign_in;
      TextView tvTwoDaySignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDaySignIn == null) {
        break missingId;
      }

      id = R.id.tv_two_dec;
      TextView tvTwoDec = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDec == null) {
        break missingId;
      }

      // The last lookup; once it passes, all 56 locals are non-null and the return below is
      // reached.
      id = R.id.tv_two_num_sign_in;
      TextView tvTwoNumSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoNumSignIn == null) {
        break missingId;
      }

      // The cast of rootView takes place only here, after every child has been found. A wrong root
      // type is therefore reported only when all ids are present. Argument order must match the
      // constructor's parameter list exactly.
      return new DialogNewUserSignInBinding((RelativeLayout) rootView, giftTime, imCheckReward,
          imFiveDay, imFiveGift, imFourDay, imOneDay, imSenvenDay, imSevenGift, imSixDay,
          imThreeDay, imTwoDay, imTwoGift, imgSignedFive, imgSignedFour, imgSignedOne,
          imgSignedSeven, imgSignedSix, imgSignedThree, imgSignedTwo, ivBg, llClockInList,
          llClockInResult, llReward, llSignReward, newUserAward, rlBord, rlFiveDay, rlFourDay,
          rlOneDay, rlSevenDay, rlSixDay, rlThreeDay, rlTwoDay, tvClickSignIn, tvClockInResult,
          tvFiveDay, tvFiveDaySignIn, tvFiveDec, tvFiveNumSignIn, tvFourDaySignIn, tvFourNumSignIn,
          tvOneDaySignIn, tvOneNumSignIn, tvSevenDay, tvSevenDaySignIn, tvSevenDec,
          tvSevenNumSignIn, tvSixDaySignIn, tvSixNumSignIn, tvThreeDaySignIn, tvThreeNumSignIn,
          tvTodayPoint, tvTwoDay, tvTwoDaySignIn, tvTwoDec, tvTwoNumSignIn);
    }
    // Reached only through a break. The String local shares its name with the block label, which
    // Java allows because labels have their own namespace. getResourceName returns the
    // package:type/entry form, so a missing im_five_day ends in id/im_five_day.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
