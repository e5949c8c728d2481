/*
 * Binds the layout resource layout_room_editmess2 to typed references. inflate builds the tree and
 * finishes in bind, which looks up seven child views by id and passes them, with the root cast to
 * LinearLayout, to the private constructor. Callers then use the final public fields and getRoot.
 * A missing id stops binding with a NullPointerException before any object exists.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.ExpressionViewLayout;

public final class LayoutRoomEditmess2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpressionViewLayout expresViewLayout;

  @NonNull
  public final Button expression;

  @NonNull
  public final ImageButton ibtAudio;

  @NonNull
  public final EditText privateMsgContent;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ToggleButton tbRadio;

  @NonNull
  public final TextView tvVoiceSend;

  /**
   * Reached only through bind, which has already rejected any null child, so the constructor
   * assigns without checks.
   */
  private LayoutRoomEditmess2Binding(@NonNull LinearLayout rootView,
      @NonNull ExpressionViewLayout expresViewLayout, @NonNull Button expression,
      @NonNull ImageButton ibtAudio, @NonNull EditText privateMsgContent,
      @NonNull Button sendButton, @NonNull ToggleButton tbRadio, @NonNull TextView tvVoiceSend) {
    this.rootView = rootView;
    this.expresViewLayout = expresViewLayout;
    this.expression = expression;
    this.ibtAudio = ibtAudio;
    this.privateMsgContent = privateMsgContent;
    this.sendButton = sendButton;
    this.tbRadio = tbRadio;
    this.tvVoiceSend = tvVoiceSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomEditmess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater still receives parent, so the root's layout parameters come from it even when the
   * root is not attached.
   */
  @NonNull
  public static LayoutRoomEditmess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_editmess2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the return throws ClassCastException after the
   * seven lookups pass.
   */
  @NonNull
  public static LayoutRoomEditmess2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id set to that view's id. Checks run in the order
    // written, so if both send_button and tv_voiceSend are absent, only send_button is reported.
    missingId: {
      id = R.id.expresViewLayout;
      ExpressionViewLayout expresViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (expresViewLayout == null) {
        break missingId;
      }

      id = R.id.expression;
      Button expression = ViewBindings.findChildViewById(rootView, id);
      if (expression == null) {
        break missingId;
      }

      id = R.id.ibt_audio;
      ImageButton ibtAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibtAudio == null) {
        break missingId;
      }

      id = R.id.private_msg_content;
      EditText privateMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgContent == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.tb_radio;
      ToggleButton tbRadio = ViewBindings.findChildViewById(rootView, id);
      if (tbRadio == null) {
        break missingId;
      }

      id = R.id.tv_voiceSend;
      TextView tvVoiceSend = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSend == null) {
        break missingId;
      }

      return new LayoutRoomEditmess2Binding((LinearLayout) rootView, expresViewLayout, expression,
          ibtAudio, privateMsgContent, sendButton, tbRadio, tvVoiceSend);
    }
    // The message carries the resource name of the failed id rather than its integer value, so the
    // missing view can be located in layout_room_editmess2 by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
