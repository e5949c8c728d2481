/*
 * Binds the views of the room_doodle_view_fragment layout to typed fields, so callers can reach
 * them without their own findViewById calls. Callers get an instance from inflate, which builds
 * the layout and then calls bind, or from bind directly on a view tree they already hold. bind
 * looks up each required child by its R.id in a fixed order, and the private constructor runs only
 * once all of them are found, so every public field is non-null for the life of the instance. A
 * missing child stops binding with a NullPointerException naming the first absent ID.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.doodle.DoodleView;
import com.alvorix.widget.RoundImageView;

/**
 * Holds one reference per required child plus the root, all final, so an instance is fixed to one
 * inflated tree and each new inflation needs a fresh binding.
 */
public final class RoomDoodleViewFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CardView because bind casts the passed root
   * to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnChangeText;

  @NonNull
  public final CheckBox btnInvite;

  @NonNull
  public final CardView cvDoodle;

  @NonNull
  public final RelativeLayout doodleHomeLayout;

  /**
   * Declared as the app's DoodleView type, so bind's generic lookup hands it back already typed
   * and callers need no cast.
   */
  @NonNull
  public final DoodleView doodleView;

  @NonNull
  public final FrameLayout flDoodle;

  @NonNull
  public final RoundImageView imgChooser;

  /**
   * The imgColor fields come in three runs, 1 to 6, 11 to 16 and 21 to 26, eighteen in all, each
   * bound to the img_color_N ID with the same number; they are declared in string order of their
   * names, so imgColor11 sits before imgColor2.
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

  @NonNull
  public final ImageView imgText;

  @NonNull
  public final LinearLayout llChooseText;

  @NonNull
  public final LinearLayout llChoosing;

  @NonNull
  public final LinearLayout llGridChoose;

  @NonNull
  public final LinearLayout paletteLayout;

  @NonNull
  public final CardView prepareLayout;

  /**
   * The four size RadioButtons and their RadioGroup are bound as separate fields, so callers can
   * reach a single button or the group as a whole.
   */
  @NonNull
  public final RadioButton rbSize1;

  @NonNull
  public final RadioButton rbSize2;

  @NonNull
  public final RadioButton rbSize3;

  @NonNull
  public final RadioButton rbSize4;

  @NonNull
  public final RadioGroup rgPaintSize;

  @NonNull
  public final RelativeLayout rlDoodle;

  @NonNull
  public final TextView tvChoose1;

  @NonNull
  public final TextView tvChoose2;

  @NonNull
  public final TextView tvChoose3;

  @NonNull
  public final TextView tvChoose4;

  @NonNull
  public final TextView tvChooserName;

  @NonNull
  public final TextView tvRule;

  /**
   * Private, so bind is the only way in and every argument has already passed its null check; each
   * argument is stored in the field of the same name.
   */
  private RoomDoodleViewFragmentBinding(@NonNull CardView rootView, @NonNull Button btnChangeText,
      @NonNull CheckBox btnInvite, @NonNull CardView cvDoodle, @NonNull RelativeLayout doodleHomeLayout,
      @NonNull DoodleView doodleView, @NonNull FrameLayout flDoodle,
      @NonNull RoundImageView imgChooser, @NonNull RoundImageView imgColor1,
      @NonNull RoundImageView imgColor11, @NonNull RoundImageView imgColor12,
      @NonNull RoundImageView imgColor13, @NonNull RoundImageView imgColor14,
      @NonNull RoundImageView imgColor15, @NonNull RoundImageView imgColor16,
      @NonNull RoundImageView imgColor2, @NonNull RoundImageView imgColor21,
      @NonNull RoundImageView imgColor22, @NonNull RoundImageView imgColor23,
      @NonNull RoundImageView imgColor24, @NonNull RoundImageView imgColor25,
      @NonNull RoundImageView imgColor26, @NonNull RoundImageView imgColor3,
      @NonNull RoundImageView imgColor4, @NonNull RoundImageView imgColor5,
      @NonNull RoundImageView imgColor6, @NonNull ImageView imgText,
      @NonNull LinearLayout llChooseText, @NonNull LinearLayout llChoosing,
      @NonNull LinearLayout llGridChoose, @NonNull LinearLayout paletteLayout,
      @NonNull CardView prepareLayout, @NonNull RadioButton rbSize1, @NonNull RadioButton rbSize2,
      @NonNull RadioButton rbSize3, @NonNull RadioButton rbSize4, @NonNull RadioGroup rgPaintSize,
      @NonNull RelativeLayout rlDoodle, @NonNull TextView tvChoose1, @NonNull TextView tvChoose2,
      @NonNull TextView tvChoose3, @NonNull TextView tvChoose4, @NonNull TextView tvChooserName,
      @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnChangeText = btnChangeText;
    this.btnInvite = btnInvite;
    this.cvDoodle = cvDoodle;
    this.doodleHomeLayout = doodleHomeLayout;
    this.doodleView = doodleView;
    this.flDoodle = flDoodle;
    this.imgChooser = imgChooser;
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
    this.imgText = imgText;
    this.llChooseText = llChooseText;
    this.llChoosing = llChoosing;
    this.llGridChoose = llGridChoose;
    this.paletteLayout = paletteLayout;
    this.prepareLayout = prepareLayout;
    this.rbSize1 = rbSize1;
    this.rbSize2 = rbSize2;
    this.rbSize3 = rbSize3;
    this.rbSize4 = rbSize4;
    this.rgPaintSize = rgPaintSize;
    this.rlDoodle = rlDoodle;
    this.tvChoose1 = tvChoose1;
    this.tvChoose2 = tvChoose2;
    this.tvChoose3 = tvChoose3;
    this.tvChoose4 = tvChoose4;
    this.tvChooserName = tvChooserName;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrows ViewBinding's View return type to CardView, so callers can use card methods on the
    // root without casting.
    return rootView;
  }

  @NonNull
  public static RoomDoodleViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDoodleViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's LayoutParams for that
    // parent's type without attaching it; with true, inflate would return parent instead of the
    // layout root, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.room_doodle_view_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly;
    // addView also runs before bind, so a layout missing a required child is already in parent
    // when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDoodleViewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; id is set before every lookup so that after a break it still holds the ID that
    // was not found.
    missingId: {
      id = R.id.btn_change_text;
      // findChildViewById searches rootView's descendants; its generic result is cast to the
      // declared variable type, so a view with this ID but another class fails with
      // ClassCastException rather than returning null.
      Button btnChangeText = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeText == null) {
        break missingId;
      }

      // Lookups stop at the first null: if btn_invite is absent, cv_doodle and every later ID are
      // never searched, and the error names btn_invite.
      id = R.id.btn_invite;
      CheckBox btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.cv_doodle;
      CardView cvDoodle = ViewBindings.findChildViewById(rootView, id);
      if (cvDoodle == null) {
        break missingId;
      }

      id = R.id.doodle_home_layout;
      RelativeLayout doodleHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (doodleHomeLayout == null) {
        break missingId;
      }

      id = R.id.doodle_view;
      DoodleView doodleView = ViewBindings.findChildViewById(rootView, id);
      if (doodleView == null) {
        break missingId;
      }

      id = R.id.fl_doodle;
      FrameLayout flDoodle = ViewBindings.findChildViewById(rootView, id);
      if (flDoodle == null) {
        break missingId;
      }

      id = R.id.img_chooser;
      RoundImageView imgChooser = ViewBindings.findChildViewById(rootView, id);
      if (imgChooser == null) {
        break missingId;
      }

      // Lookup order follows field order, so the colour IDs are checked as 1, 11 to 16, 2, 21 to
      // 26, then 3 to 6; with both img_color_2 and img_color_12 absent, the error names
      // img_color_12 because it comes first in that sequence.
      id = R.id.img_color_1;
      RoundImageView imgColor1 = ViewBindings.findChildViewById(rootView, id);
      if (imgColor1 == null) {
        break missingId;
      }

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

      id = R.id.img_text;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.ll_choose_text;
      LinearLayout llChooseText = ViewBindings.findChildViewById(rootView, id);
      if (llChooseText == null) {
        break missingId;
      }

      id = R.id.ll_choosing;
      LinearLayout llChoosing = ViewBindings.findChildViewById(rootView, id);
      if (llChoosing == null) {
        break missingId;
      }

      id = R.id.ll_grid_choose;
      LinearLayout llGridChoose = ViewBindings.findChildViewById(rootView, id);
      if (llGridChoose == null) {
        break missingId;
      }

      id = R.id.palette_layout;
      LinearLayout paletteLayout = ViewBindings.findChildViewById(rootView, id);
      if (paletteLayout == null) {
        break missingId;
      }

      id = R.id.prepare_layout;
      CardView prepareLayout = ViewBindings.findChildViewById(rootView, id);
      if (prepareLayout == null) {
        break missingId;
      }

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

      id = R.id.rl_doodle;
      RelativeLayout rlDoodle = ViewBindings.findChildViewById(rootView, id);
      if (rlDoodle == null) {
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

      id = R.id.tv_chooser_name;
      TextView tvChooserName = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserName == null) {
        break missingId;
      }

      // This is the last required ID, so passing its check means every lookup above succeeded.
      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast to CardView runs only after all children are found, so a root of another class
      // that has every child fails with ClassCastException instead of the NullPointerException
      // below.
      return new RoomDoodleViewFragmentBinding((CardView) rootView, btnChangeText, btnInvite,
          cvDoodle, doodleHomeLayout, doodleView, flDoodle, imgChooser, imgColor1, imgColor11,
          imgColor12, imgColor13, imgColor14, imgColor15, imgColor16, imgColor2, imgColor21,
          imgColor22, imgColor23, imgColor24, imgColor25, imgColor26, imgColor3, imgColor4,
          imgColor5, imgColor6, imgText, llChooseText, llChoosing, llGridChoose, paletteLayout,
          prepareLayout, rbSize1, rbSize2, rbSize3, rbSize4, rgPaintSize, rlDoodle, tvChoose1,
          tvChoose2, tvChoose3, tvChoose4, tvChooserName, tvRule);
    }
    // getResourceName returns "package:type/entry", so a missing tv_rule reports as "Missing
    // required view with ID: com.alvorix:id/tv_rule".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the exception type is NullPointerException even though nothing
    // was dereferenced, so code that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
