/*
 * Binds the dialog_publish_room_mode layout, a LinearLayout root with fifteen required child
 * views, eight of them RadioButtons. The inflate overloads create the view tree and then defer to
 * bind, which is the only path to the private constructor. bind fetches the children one at a time
 * in declaration order and stops at the first one that is absent, so a binding is either complete
 * or not created. Callers reach the views through the public final fields and place the tree via
 * getRoot.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.MyFlowLayout;

/**
 * None of the fields are nullable. The layout must define every id, including all eight rb_mode
 * ids, or bind throws; a layout that drops any one of them cannot be bound by this class.
 */
public final class DialogPublishRoomModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCreate;

  @NonNull
  public final EditText etLocationCp;

  @NonNull
  public final MyFlowLayout flowLayout;

  @NonNull
  public final LinearLayout llRoomTag;

  @NonNull
  public final RadioButton rbMode01;

  @NonNull
  public final RadioButton rbMode02;

  @NonNull
  public final RadioButton rbMode03;

  @NonNull
  public final RadioButton rbMode04;

  @NonNull
  public final RadioButton rbMode05;

  @NonNull
  public final RadioButton rbMode06;

  @NonNull
  public final RadioButton rbMode07;

  @NonNull
  public final RadioButton rbMode08;

  @NonNull
  public final RecyclerView rvRoomTag;

  @NonNull
  public final TextView tvMoreSetting;

  @NonNull
  public final TextView tvPublish;

  /**
   * Only stores references and sets no listeners or state, so every behaviour of the buttons, tags
   * and list comes from the caller.
   */
  private DialogPublishRoomModeBinding(@NonNull LinearLayout rootView, @NonNull Button btCreate,
      @NonNull EditText etLocationCp, @NonNull MyFlowLayout flowLayout,
      @NonNull LinearLayout llRoomTag, @NonNull RadioButton rbMode01, @NonNull RadioButton rbMode02,
      @NonNull RadioButton rbMode03, @NonNull RadioButton rbMode04, @NonNull RadioButton rbMode05,
      @NonNull RadioButton rbMode06, @NonNull RadioButton rbMode07, @NonNull RadioButton rbMode08,
      @NonNull RecyclerView rvRoomTag, @NonNull TextView tvMoreSetting, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.btCreate = btCreate;
    this.etLocationCp = etLocationCp;
    this.flowLayout = flowLayout;
    this.llRoomTag = llRoomTag;
    this.rbMode01 = rbMode01;
    this.rbMode02 = rbMode02;
    this.rbMode03 = rbMode03;
    this.rbMode04 = rbMode04;
    this.rbMode05 = rbMode05;
    this.rbMode06 = rbMode06;
    this.rbMode07 = rbMode07;
    this.rbMode08 = rbMode08;
    this.rvRoomTag = rvRoomTag;
    this.tvMoreSetting = tvMoreSetting;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishRoomModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishRoomModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching. The parent still supplies layout params, and
    // inflate returns the new root instead of the parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.dialog_publish_room_mode, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishRoomModeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_create;
      Button btCreate = ViewBindings.findChildViewById(rootView, id);
      if (btCreate == null) {
        break missingId;
      }

      id = R.id.et_location_cp;
      EditText etLocationCp = ViewBindings.findChildViewById(rootView, id);
      if (etLocationCp == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // The view with id flow_layout must be a MyFlowLayout or a subclass. Assigning the lookup
      // result casts it, so a view of another type throws ClassCastException here rather than a
      // missing-view error.
      MyFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ll_room_tag;
      LinearLayout llRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (llRoomTag == null) {
        break missingId;
      }

      // The eight radio buttons are checked one after another. If rb_mode05 is absent, rb_mode01
      // to rb_mode04 have been found, the block exits, and the error names rb_mode05; rv_room_tag
      // and the later views are never looked up.
      id = R.id.rb_mode01;
      RadioButton rbMode01 = ViewBindings.findChildViewById(rootView, id);
      if (rbMode01 == null) {
        break missingId;
      }

      id = R.id.rb_mode02;
      RadioButton rbMode02 = ViewBindings.findChildViewById(rootView, id);
      if (rbMode02 == null) {
        break missingId;
      }

      id = R.id.rb_mode03;
      RadioButton rbMode03 = ViewBindings.findChildViewById(rootView, id);
      if (rbMode03 == null) {
        break missingId;
      }

      id = R.id.rb_mode04;
      RadioButton rbMode04 = ViewBindings.findChildViewById(rootView, id);
      if (rbMode04 == null) {
        break missingId;
      }

      id = R.id.rb_mode05;
      RadioButton rbMode05 = ViewBindings.findChildViewById(rootView, id);
      if (rbMode05 == null) {
        break missingId;
      }

      id = R.id.rb_mode06;
      RadioButton rbMode06 = ViewBindings.findChildViewById(rootView, id);
      if (rbMode06 == null) {
        break missingId;
      }

      id = R.id.rb_mode07;
      RadioButton rbMode07 = ViewBindings.findChildViewById(rootView, id);
      if (rbMode07 == null) {
        break missingId;
      }

      id = R.id.rb_mode08;
      RadioButton rbMode08 = ViewBindings.findChildViewById(rootView, id);
      if (rbMode08 == null) {
        break missingId;
      }

      id = R.id.rv_room_tag;
      RecyclerView rvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomTag == null) {
        break missingId;
      }

      // The id name must match the layout exactly, mixed case included.
      id = R.id.tv_moreSetting;
      TextView tvMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSetting == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The eight RadioButton arguments
      // share a type, so swapping two would still compile but bind the wrong buttons.
      return new DialogPublishRoomModeBinding((LinearLayout) rootView, btCreate, etLocationCp,
          flowLayout, llRoomTag, rbMode01, rbMode02, rbMode03, rbMode04, rbMode05, rbMode06, rbMode07,
          rbMode08, rvRoomTag, tvMoreSetting, tvPublish);
    }
    // Every exit from the block other than the return is a break, so when control reaches here id
    // holds the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
