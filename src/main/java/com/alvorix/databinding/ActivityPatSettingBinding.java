/*
 * Binds the pat-setting layout, rooted at a RelativeLayout, to typed references for thirteen
 * children, three of them declared as plain View. inflate creates the tree and hands it to bind.
 * bind resolves the children by ID in order and throws on the first missing one, so every field is
 * non-null in any instance. Six of the IDs are literal integers rather than R.id constants but
 * follow the same lookup and error path.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityPatSettingBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton mCheckNiMing;

  @NonNull
  public final EditText mETMsg;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final RelativeLayout miMing;

  @NonNull
  public final RelativeLayout msg;

  @NonNull
  public final View stateView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTow;

  private ActivityPatSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton mCheckNiMing, @NonNull EditText mETMsg, @NonNull ImageView mIvBack,
      @NonNull ImageView mIvClear, @NonNull TextView mTvSave, @NonNull RelativeLayout miMing,
      @NonNull RelativeLayout msg, @NonNull View stateView, @NonNull TextView tips,
      @NonNull TextView tips1, @NonNull RelativeLayout title, @NonNull View viewOne,
      @NonNull View viewTow) {
    this.rootView = rootView;
    this.mCheckNiMing = mCheckNiMing;
    this.mETMsg = mETMsg;
    this.mIvBack = mIvBack;
    this.mIvClear = mIvClear;
    this.mTvSave = mTvSave;
    this.miMing = miMing;
    this.msg = msg;
    this.stateView = stateView;
    this.tips = tips;
    this.tips1 = tips1;
    this.title = title;
    this.viewOne = viewOne;
    this.viewTow = viewTow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only informs the layout params. Attaching
    // is done next by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that ID. Example: if mETMsg is present but
    // mIvBack is absent, the break carries mIvBack's literal ID and the ten later lookups are
    // skipped.
    missingId: {
      // This is a literal integer ID in place of an R.id constant; the lookup succeeds only while
      // it equals the ID assigned to this view in the built resources.
      id = 2131298962;
      ToggleButton mCheckNiMing = ViewBindings.findChildViewById(rootView, id);
      if (mCheckNiMing == null) {
        break missingId;
      }

      id = 2131298964;
      EditText mETMsg = ViewBindings.findChildViewById(rootView, id);
      if (mETMsg == null) {
        break missingId;
      }

      id = 2131298972;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = 2131298975;
      ImageView mIvClear = ViewBindings.findChildViewById(rootView, id);
      if (mIvClear == null) {
        break missingId;
      }

      id = 2131299082;
      TextView mTvSave = ViewBindings.findChildViewById(rootView, id);
      if (mTvSave == null) {
        break missingId;
      }

      id = R.id.mi_ming;
      RelativeLayout miMing = ViewBindings.findChildViewById(rootView, id);
      if (miMing == null) {
        break missingId;
      }

      id = R.id.msg;
      RelativeLayout msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // stateView is also found under a literal ID, and because it is typed as plain View, any
      // view class under that ID is accepted.
      id = 2131300226;
      View stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_tow;
      View viewTow = ViewBindings.findChildViewById(rootView, id);
      if (viewTow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all thirteen children are found; a root of
      // another type throws ClassCastException.
      return new ActivityPatSettingBinding((RelativeLayout) rootView, mCheckNiMing, mETMsg, mIvBack,
          mIvClear, mTvSave, miMing, msg, stateView, tips, tips1, title, viewOne, viewTow);
    }
    // Turns the failing ID into its resource name so the message identifies the view; literal IDs
    // are reported the same way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
