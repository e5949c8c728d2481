/*
 * Wraps the activity_yysfeedback layout in a typed holder for its root LinearLayout and four
 * children: a submit button, a feedback text field, a back button and a length label. inflate
 * builds the view tree and hands its root to bind, which looks up each child by id in a fixed
 * order and either builds the holder or throws, naming the first id it could not find.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;

public final class ActivityYysfeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final ImageButton ibtBack;

  @NonNull
  public final TextView tvFeedbackLength;

  /**
   * Reached only through bind, which has already checked every argument for null.
   */
  private ActivityYysfeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText edtFeedback, @NonNull ImageButton ibtBack,
      @NonNull TextView tvFeedbackLength) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtFeedback = edtFeedback;
    this.ibtBack = ibtBack;
    this.tvFeedbackLength = tvFeedbackLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYysfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYysfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_yysfeedback, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYysfeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss, so later ids are never searched once one is missing.
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_feedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.ibt_back;
      ImageButton ibtBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtBack == null) {
        break missingId;
      }

      id = R.id.tv_feedback_length;
      TextView tvFeedbackLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackLength == null) {
        break missingId;
      }

      // The cast assumes the root of activity_yysfeedback is a LinearLayout.
      return new ActivityYysfeedbackBinding((LinearLayout) rootView, btnSubmit, edtFeedback,
          ibtBack, tvFeedbackLength);
    }
    // Example: if btn_submit and edt_feedback are found but ibt_back is not, id is R.id.ibt_back
    // and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
