/*
 * Binds the layout R.layout.view_draw_guess to typed references: 59 public view fields plus a
 * private RelativeLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then pass the new root to bind. bind looks up every child id
 * in a fixed order and builds the binding only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a binding never changes after bind returns.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.doodle.DoodleView;
import com.alvorix.widget.RippleNewViewLayout;
import com.alvorix.widget.RoundImageView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. Each field keeps pointing at the view found at bind time, even if the hierarchy under
 * the root changes later.
 */
public final class ViewDrawGuessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts its argument to RelativeLayout only after
   * every child lookup has succeeded. A root of another class with all children present therefore
   * fails with a ClassCastException, not the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btInviteJoin;

  @NonNull
  public final Button btStartGame;

  /**
   * Typed as CheckBox, not Button, so this view carries a checked state that callers can read or
   * toggle.
   */
  @NonNull
  public final CheckBox btnBack;

  @NonNull
  public final Button btnChangeText;

  /**
   * This field and the next two are also CheckBoxes, each with its own checked state, in contrast
   * to the three plain Buttons above.
   */
  @NonNull
  public final CheckBox btnChooseColor;

  @NonNull
  public final CheckBox btnChoosePaintSize;

  @NonNull
  public final CheckBox btnEraser;

  @NonNull
  public final RelativeLayout controlLayout;

  /**
   * The only field of the project's DoodleView type. bind requires the view with this id to be
   * that class or a subclass.
   */
  @NonNull
  public final DoodleView doodleView;

  /**
   * The RoundImageView fields named imgColor are numbered 1 to 6, 11 to 16 and 21 to 26, which
   * makes 18 in all. They are declared in string order, so 11 to 16 come between 1 and 2. bind
   * uses the same order, so it checks img_color_11 before img_color_2.
   */
  @NonNull
  public final RoundImageView imgColor1;

  @NonNull
  public final RoundImageView imgColor11;

  @NonNull
  public final RoundImageView imgColor12;

  @NonNull
  public final RoundImageView imgColor13;

  @NonNull
  public final RoundImageView imgColor14;

  @NonNull
  public final RoundImageView imgColor15;

  @NonNull
  public final RoundImageView imgColor16;

  @NonNull
  public final RoundImageView imgColor2;

  @NonNull
  public final RoundImageView imgColor21;

  @NonNull
  public final RoundImageView imgColor22;

  @NonNull
  public final RoundImageView imgColor23;

  @NonNull
  public final RoundImageView imgColor24;

  @NonNull
  public final RoundImageView imgColor25;

  @NonNull
  public final RoundImageView imgColor26;

  @NonNull
  public final RoundImageView imgColor3;

  @NonNull
  public final RoundImageView imgColor4;

  @NonNull
  public final RoundImageView imgColor5;

  @NonNull
  public final RoundImageView imgColor6;

  /**
   * These six ImageViews are plain platform ImageViews, unlike the RoundImageView fields before
   * and after them.
   */
  @NonNull
  public final ImageView imgGurDelect;

  @NonNull
  public final ImageView imgGurNarrow;

  @NonNull
  public final ImageView imgReady;

  @NonNull
  public final ImageView imgSummonHorn;

  @NonNull
  public final ImageView imgTogether;

  @NonNull
  public final ImageView imgView;

  /**
   * A RoundImageView like the imgColor fields, but looked up later under its own id, iv_head.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llDoodleFunction;

  @NonNull
  public final LinearLayout llGridChoose;

  @NonNull
  public final LinearLayout llViewButton;

  /**
   * One of four LinearLayout containers. bind checks each one only for presence and type, not for
   * which children it holds.
   */
  @NonNull
  public final LinearLayout paletteLayout;

  /**
   * rbSize1 to rbSize4 are found one by one by id, like every other field. None of them is reached
   * through rgPaintSize, and bind checks the group only after all four buttons.
   */
  @NonNull
  public final RadioButton rbSize1;

  @NonNull
  public final RadioButton rbSize2;

  @NonNull
  public final RadioButton rbSize3;

  @NonNull
  public final RadioButton rbSize4;

  /**
   * A RadioGroup allows at most one of its direct RadioButton children to be checked at a time.
   * Whether rbSize1 to rbSize4 sit directly inside this group is decided by the layout file, not
   * here.
   */
  @NonNull
  public final RadioGroup rgPaintSize;

  @NonNull
  public final RelativeLayout rlDrawGuess;

  @NonNull
  public final RelativeLayout rlUserShow;

  /**
   * sitDraw1 to sitDraw6 share the project type RippleNewViewLayout. Like every other field, each
   * must be present for bind to succeed.
   */
  @NonNull
  public final RippleNewViewLayout sitDraw1;

  @NonNull
  public final RippleNewViewLayout sitDraw2;

  @NonNull
  public final RippleNewViewLayout sitDraw3;

  @NonNull
  public final RippleNewViewLayout sitDraw4;

  @NonNull
  public final RippleNewViewLayout sitDraw5;

  @NonNull
  public final RippleNewViewLayout sitDraw6;

  /**
   * tvChoose1 to tvChoose4 are the last numbered group. The four unnumbered TextViews after them
   * are checked last in bind.
   */
  @NonNull
  public final TextView tvChoose1;

  @NonNull
  public final TextView tvChoose2;

  @NonNull
  public final TextView tvChoose3;

  @NonNull
  public final TextView tvChoose4;

  @NonNull
  public final TextView tvDoodleTip;

  @NonNull
  public final TextView tvDrawGuessName;

  @NonNull
  public final TextView tvStartView;

  @NonNull
  public final TextView tvView;

  /**
   * The parameters follow the field order exactly. Many neighbours share a type, so swapping two
   * arguments, for example imgColor11 and imgColor2, still compiles and silently binds the wrong
   * view. This constructor does no null checks of its own and relies on bind having rejected every
   * null first.
   */
  private ViewDrawGuessBinding(@NonNull RelativeLayout rootView, @NonNull Button btInviteJoin,
      @NonNull Button btStartGame, @NonNull CheckBox btnBack, @NonNull Button btnChangeText,
      @NonNull CheckBox btnChooseColor, @NonNull CheckBox btnChoosePaintSize,
      @NonNull CheckBox btnEraser, @NonNull RelativeLayout controlLayout,
      @NonNull DoodleView doodleView, @NonNull RoundImageView imgColor1,
      @NonNull RoundImageView imgColor11, @NonNull RoundImageView imgColor12,
      @NonNull RoundImageView imgColor13, @NonNull RoundImageView imgColor14,
      @NonNull RoundImageView imgColor15, @NonNull RoundImageView imgColor16,
      @NonNull RoundImageView imgColor2, @NonNull RoundImageView imgColor21,
      @NonNull RoundImageView imgColor22, @NonNull RoundImageView imgColor23,
      @NonNull RoundImageView imgColor24, @NonNull RoundImageView imgColor25,
      @NonNull RoundImageView imgColor26, @NonNull RoundImageView imgColor3,
      @NonNull RoundImageView imgColor4, @NonNull RoundImageView imgColor5,
      @NonNull RoundImageView imgColor6, @NonNull ImageView imgGurDelect,
      @NonNull ImageView imgGurNarrow, @NonNull ImageView imgReady,
      @NonNull ImageView imgSummonHorn, @NonNull ImageView imgTogether,
      @NonNull ImageView imgView, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout llDoodleFunction, @NonNull LinearLayout llGridChoose,
      @NonNull LinearLayout llViewButton, @NonNull LinearLayout paletteLayout,
      @NonNull RadioButton rbSize1, @NonNull RadioButton rbSize2, @NonNull RadioButton rbSize3,
      @NonNull RadioButton rbSize4, @NonNull RadioGroup rgPaintSize,
      @NonNull RelativeLayout rlDrawGuess, @NonNull RelativeLayout rlUserShow,
      @NonNull RippleNewViewLayout sitDraw1, @NonNull RippleNewViewLayout sitDraw2,
      @NonNull RippleNewViewLayout sitDraw3, @NonNull RippleNewViewLayout sitDraw4,
      @NonNull RippleNewViewLayout sitDraw5, @NonNull RippleNewViewLayout sitDraw6,
      @NonNull TextView tvChoose1, @NonNull TextView tvChoose2, @NonNull TextView tvChoose3,
      @NonNull TextView tvChoose4, @NonNull TextView tvDoodleTip,
      @NonNull TextView tvDrawGuessName, @NonNull TextView tvStartView, @NonNull TextView tvView) {
    // The root is stored separately from the children because getRoot must return it typed as
    // RelativeLayout.
    this.rootView = rootView;
    this.btInviteJoin = btInviteJoin;
    this.btStartGame = btStartGame;
    this.btnBack = btnBack;
    this.btnChangeText = btnChangeText;
    this.btnChooseColor = btnChooseColor;
    this.btnChoosePaintSize = btnChoosePaintSize;
    this.btnEraser = btnEraser;
    this.controlLayout = controlLayout;
    this.doodleView = doodleView;
    this.imgColor1 = imgColor1;
    this.imgColor11 = imgColor11;
    this.imgColor12 = imgColor12;
    this.imgColor13 = imgColor13;
    this.imgColor14 = imgColor14;
    this.imgColor15 = imgColor15;
    this.imgColor16 = imgColor16;
    this.imgColor2 = imgColor2;
    this.imgColor21 = imgColor21;
    this.imgColor22 = imgColor22;
    this.imgColor23 = imgColor23;
    this.imgColor24 = imgColor24;
    this.imgColor25 = imgColor25;
    this.imgColor26 = imgColor26;
    this.imgColor3 = imgColor3;
    this.imgColor4 = imgColor4;
    this.imgColor5 = imgColor5;
    this.imgColor6 = imgColor6;
    this.imgGurDelect = imgGurDelect;
    this.imgGurNarrow = imgGurNarrow;
    this.imgReady = imgReady;
    this.imgSummonHorn = imgSummonHorn;
    this.imgTogether = imgTogether;
    this.imgView = imgView;
    this.ivHead = ivHead;
    this.llDoodleFunction = llDoodleFunction;
    this.llGridChoose = llGridChoose;
    this.llViewButton = llViewButton;
    this.paletteLayout = paletteLayout;
    this.rbSize1 = rbSize1;
    this.rbSize2 = rbSize2;
    this.rbSize3 = rbSize3;
    this.rbSize4 = rbSize4;
    this.rgPaintSize = rgPaintSize;
    this.rlDrawGuess = rlDrawGuess;
    this.rlUserShow = rlUserShow;
    this.sitDraw1 = sitDraw1;
    this.sitDraw2 = sitDraw2;
    this.sitDraw3 = sitDraw3;
    this.sitDraw4 = sitDraw4;
    this.sitDraw5 = sitDraw5;
    this.sitDraw6 = sitDraw6;
    this.tvChoose1 = tvChoose1;
    this.tvChoose2 = tvChoose2;
    this.tvChoose3 = tvChoose3;
    this.tvChoose4 = tvChoose4;
    this.tvDoodleTip = tvDoodleTip;
    this.tvDrawGuessName = tvDrawGuessName;
    this.tvStartView = tvStartView;
    this.tvView = tvView;
  }

  /**
   * Returns the same object bind received. After inflate with attachToParent set to true, that is
   * the inflated view now inside the parent, not the parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. LayoutInflater then has no parent from which to
   * build LayoutParams, so the root's own layout_ attributes are not applied until the caller adds
   * it to a container.
   */
  @NonNull
  public static ViewDrawGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so inflate returns the layout's own root rather than
    // the parent. Attaching is done manually below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.view_draw_guess, parent, false);
    // With a null parent and attachToParent true, parent.addView throws a NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If an id is missing, the exception is thrown while the
    // inflated view is already a child of the parent.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the views below
   * rootView by id. The first null jumps out of the labelled block, skips the constructor call and
   * reaches the error code at the end. The constructor runs only if every one of the 59 lookups
   * returns a view.
   */
  @NonNull
  public static ViewDrawGuessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the id to report.
    int id;
    // missingId here is a statement label. The local String declared after the block has the same
    // name, which is legal because labels and variables live in separate namespaces.
    missingId: {
      // id is overwritten before every lookup. At any break it therefore holds the exact id that
      // returned null, and the error message names that id.
      id = R.id.bt_invite_join;
      Button btInviteJoin = ViewBindings.findChildViewById(rootView, id);
      if (btInviteJoin == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so only the first missing id is reported. If both
      // bt_start_game and tv_view are absent, the message names bt_start_game and tv_view is never
      // checked.
      id = R.id.bt_start_game;
      Button btStartGame = ViewBindings.findChildViewById(rootView, id);
      if (btStartGame == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CheckBox btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change_text;
      Button btnChangeText = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeText == null) {
        break missingId;
      }

      id = R.id.btn_choose_color;
      CheckBox btnChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseColor == null) {
        break missingId;
      }

      id = R.id.btn_choose_paint_size;
      CheckBox btnChoosePaintSize = ViewBindings.findChildViewById(rootView, id);
      if (btnChoosePaintSize == null) {
        break missingId;
      }

      id = R.id.btn_eraser;
      CheckBox btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.control_layout;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the result is cast when it is assigned. If a
      // view with this id exists but is not a DoodleView, this line throws a ClassCastException
      // instead of the missing-view error.
      id = R.id.doodle_view;
      DoodleView doodleView = ViewBindings.findChildViewById(rootView, id);
      if (doodleView == null) {
        break missingId;
      }

      id = R.id.img_color_1;
      RoundImageView imgColor1 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor1 == null) {
        break missingId;
      }

      // Checked right after img_color_1 because of the string order. With img_color_11 and
      // img_color_2 both absent, the error names img_color_11.
      id = R.id.img_color_11;
      RoundImageView imgColor11 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor11 == null) {
        break missingId;
      }

      id = R.id.img_color_12;
      RoundImageView imgColor12 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor12 == null) {
        break missingId;
      }

      id = R.id.img_color_13;
      RoundImageView imgColor13 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor13 == null) {
        break missingId;
      }

      id = R.id.img_color_14;
      RoundImageView imgColor14 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor14 == null) {
        break missingId;
      }

      id = R.id.img_color_15;
      RoundImageView imgColor15 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor15 == null) {
        break missingId;
      }

      id = R.id.img_color_16;
      RoundImageView imgColor16 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor16 == null) {
        break missingId;
      }

      id = R.id.img_color_2;
      RoundImageView imgColor2 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor2 == null) {
        break missingId;
      }

      id = R.id.img_color_21;
      RoundImageView imgColor21 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor21 == null) {
        break missingId;
      }

      id = R.id.img_color_22;
      RoundImageView imgColor22 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor22 == null) {
        break missingId;
      }

      id = R.id.img_color_23;
      RoundImageView imgColor23 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor23 == null) {
        break missingId;
      }

      id = R.id.img_color_24;
      RoundImageView imgColor24 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor24 == null) {
        break missingId;
      }

      id = R.id.img_color_25;
      RoundImageView imgColor25 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor25 == null) {
        break missingId;
      }

      id = R.id.img_color_26;
      RoundImageView imgColor26 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor26 == null) {
        break missingId;
      }

      id = R.id.img_color_3;
      RoundImageView imgColor3 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor3 == null) {
        break missingId;
      }

      id = R.id.img_color_4;
      RoundImageView imgColor4 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor4 == null) {
        break missingId;
      }

      id = R.id.img_color_5;
      RoundImageView imgColor5 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor5 == null) {
        break missingId;
      }

      id = R.id.img_color_6;
      RoundImageView imgColor6 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor6 == null) {
        break missingId;
      }

      id = R.id.img_gur_delect;
      ImageView imgGurDelect = ViewBindings.findChildViewById(rootView, id);
      if (imgGurDelect == null) {
        break missingId;
      }

      id = R.id.img_gur_narrow;
      ImageView imgGurNarrow = ViewBindings.findChildViewById(rootView, id);
      if (imgGurNarrow == null) {
        break missingId;
      }

      id = R.id.img_ready;
      ImageView imgReady = ViewBindings.findChildViewById(rootView, id);
      if (imgReady == null) {
        break missingId;
      }

      id = R.id.img_summon_horn;
      ImageView imgSummonHorn = ViewBindings.findChildViewById(rootView, id);
      if (imgSummonHorn == null) {
        break missingId;
      }

      id = R.id.img_together;
      ImageView imgTogether = ViewBindings.findChildViewById(rootView, id);
      if (imgTogether == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_doodle_function;
      LinearLayout llDoodleFunction = ViewBindings.findChildViewById(rootView, id);
      if (llDoodleFunction == null) {
        break missingId;
      }

      id = R.id.ll_grid_choose;
      LinearLayout llGridChoose = ViewBindings.findChildViewById(rootView, id);
      if (llGridChoose == null) {
        break missingId;
      }

      id = R.id.ll_view_button;
      LinearLayout llViewButton = ViewBindings.findChildViewById(rootView, id);
      if (llViewButton == null) {
        break missingId;
      }

      id = R.id.palette_layout;
      LinearLayout paletteLayout = ViewBindings.findChildViewById(rootView, id);
      if (paletteLayout == null) {
        break missingId;
      }

      // The radio buttons are checked before the RadioGroup. If a button and the group are both
      // missing, the button's id is the one reported.
      id = R.id.rb_size_1;
      RadioButton rbSize1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSize1 == null) {
        break missingId;
      }

      id = R.id.rb_size_2;
      RadioButton rbSize2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSize2 == null) {
        break missingId;
      }

      id = R.id.rb_size_3;
      RadioButton rbSize3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSize3 == null) {
        break missingId;
      }

      id = R.id.rb_size_4;
      RadioButton rbSize4 = ViewBindings.findChildViewById(rootView, id);
      if (rbSize4 == null) {
        break missingId;
      }

      id = R.id.rg_paint_size;
      RadioGroup rgPaintSize = ViewBindings.findChildViewById(rootView, id);
      if (rgPaintSize == null) {
        break missingId;
      }

      id = R.id.rl_draw_guess;
      RelativeLayout rlDrawGuess = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawGuess == null) {
        break missingId;
      }

      id = R.id.rl_user_show;
      RelativeLayout rlUserShow = ViewBindings.findChildViewById(rootView, id);
      if (rlUserShow == null) {
        break missingId;
      }

      // The six sitDraw checks that follow are identical except for the id, so each seat view must
      // exist on its own.
      id = R.id.sit_draw_1;
      RippleNewViewLayout sitDraw1 = ViewBindings.findChildViewById(rootView, id);
      if (sitDraw1 == null) {
        break missingId;
      }

      id = R.id.sit_draw_2;
      RippleNewViewLayout sitDraw2 = ViewBindings.findChildViewById(rootView, id);
      if (sitDraw2 == null) {
        break missingId;
      }

      id = R.id.sit_draw_3;
      RippleNewViewLayout sitDraw3 = ViewBindings.findChildViewById(rootView, id);
      if (sitDraw3 == null) {
        break missingId;
      }

      id = R.id.sit_draw_4;
      RippleNewViewLayout sitDraw4 = ViewBindings.findChildViewById(rootView, id);
      if (sitDraw4 == null) {
        break missingId;
      }

      id = R.id.sit_draw_5;
      RippleNewViewLayout sitDraw5 = ViewBindings.findChildViewById(rootView, id);
      if (sitDraw5 == null) {
        break missingId;
      }

      id = R.id.sit_draw_6;
      RippleNewViewLayout sitDraw6 = ViewBindings.findChildViewById(rootView, id);
      if (sitDraw6 == null) {
        break missingId;
      }

      id = R.id.tv_choose_1;
      TextView tvChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose1 == null) {
        break missingId;
      }

      id = R.id.tv_choose_2;
      TextView tvChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose2 == null) {
        break missingId;
      }

      id = R.id.tv_choose_3;
      TextView tvChoose3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose3 == null) {
        break missingId;
      }

      id = R.id.tv_choose_4;
      TextView tvChoose4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose4 == null) {
        break missingId;
      }

      id = R.id.tv_doodle_tip;
      TextView tvDoodleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDoodleTip == null) {
        break missingId;
      }

      id = R.id.tv_draw_guess_name;
      TextView tvDrawGuessName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawGuessName == null) {
        break missingId;
      }

      id = R.id.tv_start_view;
      TextView tvStartView = ViewBindings.findChildViewById(rootView, id);
      if (tvStartView == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every declared view was found with
      // a matching type.
      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every child check. So the missing-view
      // error always takes priority over a root of the wrong type.
      return new ViewDrawGuessBinding((RelativeLayout) rootView, btInviteJoin, btStartGame, btnBack,
          btnChangeText, btnChooseColor, btnChoosePaintSize, btnEraser, controlLayout, doodleView,
          imgColor1, imgColor11, imgColor12, imgColor13, imgColor14, imgColor15, imgColor16,
          imgColor2, imgColor21, imgColor22, imgColor23, imgColor24, imgColor25, imgColor26,
          imgColor3, imgColor4, imgColor5, imgColor6, imgGurDelect, imgGurNarrow, imgReady,
          imgSummonHorn, imgTogether, imgView, ivHead, llDoodleFunction, llGridChoose,
          llViewButton, paletteLayout, rbSize1, rbSize2, rbSize3, rbSize4, rgPaintSize,
          rlDrawGuess, rlUserShow, sitDraw1, sitDraw2, sitDraw3, sitDraw4, sitDraw5, sitDraw6,
          tvChoose1, tvChoose2, tvChoose3, tvChoose4, tvDoodleTip, tvDrawGuessName, tvStartView,
          tvView);
    }
    // Reached only through a break, so id holds the failing id. getResourceName returns the full
    // name in package:type/entry form. It throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object. Every
    // field of a returned binding is therefore non-null, as its annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
