/*
 * Binds the views of the dialog_radio_edit_room_info layout to typed final fields, so callers
 * reach every control through one object instead of repeated findViewById calls. Control runs from
 * inflate(inflater) to the three-argument inflate, then to bind, which looks up each required id
 * and hands them all to the private constructor. bind can also be called directly on a view that
 * was inflated elsewhere. The only state is the set of view references fixed at construction. A
 * missing id stops binding with a NullPointerException that names it, and a root that is not a
 * LinearLayout fails on the cast in bind.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.RoundImageView;

/**
 * Holds one final reference per required view of the layout. Instances come only from bind, so
 * each field was non-null when the binding was built.
 */
public final class DialogRadioEditRoomInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot; bind casts the root it
   * is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommitEditRoom;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTitleEditRoom;

  @NonNull
  public final FrameLayout flBlueSmall;

  @NonNull
  public final FrameLayout flGreenSmall;

  @NonNull
  public final FrameLayout flPurpleSmall;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivRoomCover;

  /**
   * Declared and looked up as a FrameLayout, so the layout must give ll_christ_small that class or
   * bind fails on the cast.
   */
  @NonNull
  public final FrameLayout llChristSmall;

  @NonNull
  public final LinearLayout llEditRoomRoomMode;

  @NonNull
  public final FrameLayout llNormalSmall;

  @NonNull
  public final LinearLayout llPersonalShow;

  @NonNull
  public final LinearLayout llRoomBg;

  @NonNull
  public final LinearLayout llRoomCover;

  @NonNull
  public final LinearLayout llRoomState;

  @NonNull
  public final LinearLayout llSoundQuality;

  @NonNull
  public final RadioButton raRoomClose;

  @NonNull
  public final RadioButton raRoomOpen;

  /**
   * A RadioGroup, not a button, even though its name shares the ra prefix with raRoomClose and
   * raRoomOpen.
   */
  @NonNull
  public final RadioGroup raRoomState;

  @NonNull
  public final RadioButton raToneHeigh;

  @NonNull
  public final RadioButton raToneNom;

  /**
   * A RadioGroup as well; its name follows the same ra prefix as the tone buttons raToneHeigh and
   * raToneNom.
   */
  @NonNull
  public final RadioGroup raToneQuality;

  @NonNull
  public final RadioButton rbEditRoomRoomModeChat;

  @NonNull
  public final RadioButton rbEditRoomRoomModeDating;

  @NonNull
  public final RadioButton rbEditRoomRoomModeGoodvoice;

  @NonNull
  public final RadioButton rbEditRoomRoomModeOrder;

  @NonNull
  public final RadioButton rbEditRoomRoomModePia;

  @NonNull
  public final RadioButton rbEditRoomRoomModePk;

  @NonNull
  public final RadioButton rbEditRoomRoomModeRadio;

  @NonNull
  public final RadioButton rbFreeEditRoomMicMode;

  @NonNull
  public final RadioButton rbIsPrivate;

  @NonNull
  public final RadioButton rbIsPublic;

  @NonNull
  public final RadioButton rbPersonalShowNo;

  @NonNull
  public final RadioButton rbPersonalShowYes;

  @NonNull
  public final RadioButton rbQueueEditRoomMicMode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgEditRoom;

  @NonNull
  public final RadioGroup rgEditRoomMicMode;

  @NonNull
  public final RadioGroup rgEditRoomRoomMode;

  @NonNull
  public final RadioGroup rgPersonalShow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToneTag;

  /**
   * Private, so bind is the only way to build an instance. Parameters are positional and many
   * share a type (nineteen RadioButtons), so swapping two compiles silently and binds the wrong
   * view. Adding a view means changing the field, this parameter list, the assignments and the
   * call in bind together, in the same order.
   */
  private DialogRadioEditRoomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommitEditRoom, @NonNull EditText etPassword,
      @NonNull EditText etTitleEditRoom, @NonNull FrameLayout flBlueSmall,
      @NonNull FrameLayout flGreenSmall, @NonNull FrameLayout flPurpleSmall,
      @NonNull ImageView ivBack, @NonNull RoundImageView ivRoomCover,
      @NonNull FrameLayout llChristSmall, @NonNull LinearLayout llEditRoomRoomMode,
      @NonNull FrameLayout llNormalSmall, @NonNull LinearLayout llPersonalShow,
      @NonNull LinearLayout llRoomBg, @NonNull LinearLayout llRoomCover,
      @NonNull LinearLayout llRoomState, @NonNull LinearLayout llSoundQuality,
      @NonNull RadioButton raRoomClose, @NonNull RadioButton raRoomOpen,
      @NonNull RadioGroup raRoomState, @NonNull RadioButton raToneHeigh,
      @NonNull RadioButton raToneNom, @NonNull RadioGroup raToneQuality,
      @NonNull RadioButton rbEditRoomRoomModeChat, @NonNull RadioButton rbEditRoomRoomModeDating,
      @NonNull RadioButton rbEditRoomRoomModeGoodvoice, @NonNull RadioButton rbEditRoomRoomModeOrder,
      @NonNull RadioButton rbEditRoomRoomModePia, @NonNull RadioButton rbEditRoomRoomModePk,
      @NonNull RadioButton rbEditRoomRoomModeRadio, @NonNull RadioButton rbFreeEditRoomMicMode,
      @NonNull RadioButton rbIsPrivate, @NonNull RadioButton rbIsPublic,
      @NonNull RadioButton rbPersonalShowNo, @NonNull RadioButton rbPersonalShowYes,
      @NonNull RadioButton rbQueueEditRoomMicMode, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgEditRoom, @NonNull RadioGroup rgEditRoomMicMode,
      @NonNull RadioGroup rgEditRoomRoomMode, @NonNull RadioGroup rgPersonalShow,
      @NonNull TextView tvName, @NonNull TextView tvToneTag) {
    // Stores references as given, with no checks here; the @NonNull annotations are hints, and the
    // non-null guarantee comes from bind testing each lookup first.
    this.rootView = rootView;
    this.btnCommitEditRoom = btnCommitEditRoom;
    this.etPassword = etPassword;
    this.etTitleEditRoom = etTitleEditRoom;
    this.flBlueSmall = flBlueSmall;
    this.flGreenSmall = flGreenSmall;
    this.flPurpleSmall = flPurpleSmall;
    this.ivBack = ivBack;
    this.ivRoomCover = ivRoomCover;
    this.llChristSmall = llChristSmall;
    this.llEditRoomRoomMode = llEditRoomRoomMode;
    this.llNormalSmall = llNormalSmall;
    this.llPersonalShow = llPersonalShow;
    this.llRoomBg = llRoomBg;
    this.llRoomCover = llRoomCover;
    this.llRoomState = llRoomState;
    this.llSoundQuality = llSoundQuality;
    this.raRoomClose = raRoomClose;
    this.raRoomOpen = raRoomOpen;
    this.raRoomState = raRoomState;
    this.raToneHeigh = raToneHeigh;
    this.raToneNom = raToneNom;
    this.raToneQuality = raToneQuality;
    this.rbEditRoomRoomModeChat = rbEditRoomRoomModeChat;
    this.rbEditRoomRoomModeDating = rbEditRoomRoomModeDating;
    this.rbEditRoomRoomModeGoodvoice = rbEditRoomRoomModeGoodvoice;
    this.rbEditRoomRoomModeOrder = rbEditRoomRoomModeOrder;
    this.rbEditRoomRoomModePia = rbEditRoomRoomModePia;
    this.rbEditRoomRoomModePk = rbEditRoomRoomModePk;
    this.rbEditRoomRoomModeRadio = rbEditRoomRoomModeRadio;
    this.rbFreeEditRoomMicMode = rbFreeEditRoomMicMode;
    this.rbIsPrivate = rbIsPrivate;
    this.rbIsPublic = rbIsPublic;
    this.rbPersonalShowNo = rbPersonalShowNo;
    this.rbPersonalShowYes = rbPersonalShowYes;
    this.rbQueueEditRoomMicMode = rbQueueEditRoomMicMode;
    this.recyclerView = recyclerView;
    this.rgEditRoom = rgEditRoom;
    this.rgEditRoomMicMode = rgEditRoomMicMode;
    this.rgEditRoomRoomMode = rgEditRoomRoomMode;
    this.rgPersonalShow = rgPersonalShow;
    this.tvName = tvName;
    this.tvToneTag = tvToneTag;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use layout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against. The caller then places getRoot where it belongs, for example as a dialog's content
   * view.
   */
  @NonNull
  public static DialogRadioEditRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogRadioEditRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root. With true,
    // the inflater would return parent, and bind would then search and cast the wrong view.
    // Passing parent still lets its layout params shape the root.
    View root = inflater.inflate(R.layout.dialog_radio_edit_room_info, parent, false);
    // Attachment is done here by hand, after inflation, so the root is added to parent only when
    // asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs, so a layout missing any required id fails at inflate time rather than on
    // first use of a field.
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in a fixed sequence. It either returns a complete
   * binding or throws; a partly filled binding is never produced.
   */
  @NonNull
  public static DialogRadioEditRoomInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out past the final return to the error path. The
    // block ends in a return, so the code after it runs only through a break.
    missingId: {
      // The lookup order decides which id is reported. If both et_password and tv_name are absent,
      // the break happens at et_password and tv_name is never checked.
      id = R.id.btn_commit_edit_room;
      // findChildViewById is generic, and the assignment casts its result. A view that has the
      // right id but the wrong class throws ClassCastException here instead of reaching the
      // missing-view path.
      Button btnCommitEditRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCommitEditRoom == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_title_edit_room;
      EditText etTitleEditRoom = ViewBindings.findChildViewById(rootView, id);
      if (etTitleEditRoom == null) {
        break missingId;
      }

      id = R.id.fl_blue_small;
      FrameLayout flBlueSmall = ViewBindings.findChildViewById(rootView, id);
      if (flBlueSmall == null) {
        break missingId;
      }

      id = R.id.fl_green_small;
      FrameLayout flGreenSmall = ViewBindings.findChildViewById(rootView, id);
      if (flGreenSmall == null) {
        break missingId;
      }

      id = R.id.fl_purple_small;
      FrameLayout flPurpleSmall = ViewBindings.findChildViewById(rootView, id);
      if (flPurpleSmall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_roomCover;
      // The cover image must be a RoundImageView in the layout, not a plain ImageView, or this
      // cast fails.
      RoundImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.ll_christ_small;
      FrameLayout llChristSmall = ViewBindings.findChildViewById(rootView, id);
      if (llChristSmall == null) {
        break missingId;
      }

      id = R.id.ll_edit_room_room_mode;
      LinearLayout llEditRoomRoomMode = ViewBindings.findChildViewById(rootView, id);
      if (llEditRoomRoomMode == null) {
        break missingId;
      }

      id = R.id.ll_normal_small;
      FrameLayout llNormalSmall = ViewBindings.findChildViewById(rootView, id);
      if (llNormalSmall == null) {
        break missingId;
      }

      id = R.id.ll_personalShow;
      LinearLayout llPersonalShow = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalShow == null) {
        break missingId;
      }

      id = R.id.ll_room_Bg;
      LinearLayout llRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (llRoomBg == null) {
        break missingId;
      }

      id = R.id.ll_roomCover;
      LinearLayout llRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (llRoomCover == null) {
        break missingId;
      }

      id = R.id.ll_room_state;
      LinearLayout llRoomState = ViewBindings.findChildViewById(rootView, id);
      if (llRoomState == null) {
        break missingId;
      }

      id = R.id.ll_sound_quality;
      LinearLayout llSoundQuality = ViewBindings.findChildViewById(rootView, id);
      if (llSoundQuality == null) {
        break missingId;
      }

      id = R.id.ra_room_close;
      RadioButton raRoomClose = ViewBindings.findChildViewById(rootView, id);
      if (raRoomClose == null) {
        break missingId;
      }

      id = R.id.ra_room_open;
      RadioButton raRoomOpen = ViewBindings.findChildViewById(rootView, id);
      if (raRoomOpen == null) {
        break missingId;
      }

      // The room-state group is looked up after its two buttons. Order has no effect on binding
      // itself, only on which absent id is named first.
      id = R.id.ra_room_state;
      RadioGroup raRoomState = ViewBindings.findChildViewById(rootView, id);
      if (raRoomState == null) {
        break missingId;
      }

      id = R.id.ra_tone_heigh;
      RadioButton raToneHeigh = ViewBindings.findChildViewById(rootView, id);
      if (raToneHeigh == null) {
        break missingId;
      }

      id = R.id.ra_tone_nom;
      RadioButton raToneNom = ViewBindings.findChildViewById(rootView, id);
      if (raToneNom == null) {
        break missingId;
      }

      id = R.id.ra_tone_quality;
      RadioGroup raToneQuality = ViewBindings.findChildViewById(rootView, id);
      if (raToneQuality == null) {
        break missingId;
      }

      id = R.id.rb_edit_room_room_mode_chat;
      RadioButton rbEditRoomRoomModeChat = ViewBindings.findChildViewById(rootView, id);
      if (rbEditRoomRoomModeChat == null) {
        break missingId;
      }

      id = R.id.rb_edit_room_room_mode_dating;
      RadioButton rbEditRoomRoomModeDating = ViewBindings.findChildViewById(rootView, id);
      if (rbEditRoomRoomModeDating == null) {
        break missingId;
      }

      id = R.id.rb_edit_room_room_mode_goodvoice;
      RadioButton rbEditRoomRoomModeGoodvoice = ViewBindings.findChildViewById(rootView, id);
      if (rbEditRoomRoomModeGoodvoice == null) {
        break missingId;
      }

      id = R.id.rb_edit_room_room_mode_order;
      RadioButton rbEditRoomRoomModeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbEditRoomRoomModeOrder == null) {
        break missingId;
      }

      id = R.id.rb_edit_room_room_mode_pia;
      RadioButton rbEditRoomRoomModePia = ViewBindings.findChildViewById(rootView, id);
      if (rbEditRoomRoomModePia == null) {
        break missingId;
      }

      id = R.id.rb_edit_room_room_mode_pk;
      RadioButton rbEditRoomRoomModePk = ViewBindings.findChildViewById(rootView, id);
      if (rbEditRoomRoomModePk == null) {
        break missingId;
      }

      id = R.id.rb_edit_room_room_mode_radio;
      RadioButton rbEditRoomRoomModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (rbEditRoomRoomModeRadio == null) {
        break missingId;
      }

      id = R.id.rb_free_edit_room_mic_mode;
      RadioButton rbFreeEditRoomMicMode = ViewBindings.findChildViewById(rootView, id);
      if (rbFreeEditRoomMicMode == null) {
        break missingId;
      }

      id = R.id.rb_is_private;
      RadioButton rbIsPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbIsPrivate == null) {
        break missingId;
      }

      id = R.id.rb_is_public;
      RadioButton rbIsPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbIsPublic == null) {
        break missingId;
      }

      id = R.id.rb_personalShow_no;
      RadioButton rbPersonalShowNo = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonalShowNo == null) {
        break missingId;
      }

      id = R.id.rb_personalShow_yes;
      RadioButton rbPersonalShowYes = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonalShowYes == null) {
        break missingId;
      }

      id = R.id.rb_queue_edit_room_mic_mode;
      RadioButton rbQueueEditRoomMicMode = ViewBindings.findChildViewById(rootView, id);
      if (rbQueueEditRoomMicMode == null) {
        break missingId;
      }

      // The list is returned bare; setting its adapter and layout manager is left to the caller.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_edit_room;
      RadioGroup rgEditRoom = ViewBindings.findChildViewById(rootView, id);
      if (rgEditRoom == null) {
        break missingId;
      }

      id = R.id.rg_edit_room_mic_mode;
      RadioGroup rgEditRoomMicMode = ViewBindings.findChildViewById(rootView, id);
      if (rgEditRoomMicMode == null) {
        break missingId;
      }

      id = R.id.rg_edit_room_room_mode;
      RadioGroup rgEditRoomRoomMode = ViewBindings.findChildViewById(rootView, id);
      if (rgEditRoomRoomMode == null) {
        break missingId;
      }

      id = R.id.rg_personalShow;
      RadioGroup rgPersonalShow = ViewBindings.findChildViewById(rootView, id);
      if (rgPersonalShow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all forty-two child views were found.
      id = R.id.tv_toneTag;
      TextView tvToneTag = ViewBindings.findChildViewById(rootView, id);
      if (tvToneTag == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout happens only after every child was found. A root of
      // another class therefore throws ClassCastException even when all ids exist.
      return new DialogRadioEditRoomInfoBinding((LinearLayout) rootView, btnCommitEditRoom,
          etPassword, etTitleEditRoom, flBlueSmall, flGreenSmall, flPurpleSmall, ivBack,
          ivRoomCover, llChristSmall, llEditRoomRoomMode, llNormalSmall, llPersonalShow, llRoomBg,
          llRoomCover, llRoomState, llSoundQuality, raRoomClose, raRoomOpen, raRoomState,
          raToneHeigh, raToneNom, raToneQuality, rbEditRoomRoomModeChat, rbEditRoomRoomModeDating,
          rbEditRoomRoomModeGoodvoice, rbEditRoomRoomModeOrder, rbEditRoomRoomModePia,
          rbEditRoomRoomModePk, rbEditRoomRoomModeRadio, rbFreeEditRoomMicMode, rbIsPrivate,
          rbIsPublic, rbPersonalShowNo, rbPersonalShowYes, rbQueueEditRoomMicMode, recyclerView,
          rgEditRoom, rgEditRoomMicMode, rgEditRoomRoomMode, rgPersonalShow, tvName, tvToneTag);
    }
    // id still holds the value assigned just before the failing lookup, because each assignment
    // precedes its lookup. The exception therefore names the view that was missing, not the last
    // one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in "package:id/entry" form, e.g.
    // "com.alvorix:id/et_password".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
