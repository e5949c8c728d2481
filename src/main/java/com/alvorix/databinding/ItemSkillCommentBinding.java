/*
 * Binds the item_skill_comment layout, whose LinearLayout root holds six required children: three
 * app widgets from com.alvorix.widget and three plain TextViews. The two inflate overloads both
 * end in bind, which looks up the children in field order and constructs the object only after
 * every lookup returns a view. The first absent id is reported in a NullPointerException, so a
 * returned instance has no null fields.
 */
package com.alvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alvorix.R;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.RatingBar;
import com.alvorix.widget.RoundImageView;

/**
 * Binding for item_skill_comment. ratingSkillComment is com.alvorix.widget.RatingBar, not
 * android.widget.RatingBar.
 */
public final class ItemSkillCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout only after all six lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingSkillComment;

  @NonNull
  public final RoundImageView rvHead;

  @NonNull
  public final EmojiTextView tvSkillCommentName;

  @NonNull
  public final TextView tvSkillCommentScore;

  @NonNull
  public final TextView tvSkillCommentTime;

  @NonNull
  public final TextView tvSkillCommentWord;

  /**
   * Private, so bind is the only way to build an instance, and it checks each argument first.
   */
  private ItemSkillCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ratingSkillComment, @NonNull RoundImageView rvHead,
      @NonNull EmojiTextView tvSkillCommentName, @NonNull TextView tvSkillCommentScore,
      @NonNull TextView tvSkillCommentTime, @NonNull TextView tvSkillCommentWord) {
    this.rootView = rootView;
    this.ratingSkillComment = ratingSkillComment;
    this.rvHead = rvHead;
    this.tvSkillCommentName = tvSkillCommentName;
    this.tvSkillCommentScore = tvSkillCommentScore;
    this.tvSkillCommentTime = tvSkillCommentTime;
    this.tvSkillCommentWord = tvSkillCommentWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the attach is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_skill_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillCommentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here, skipping the constructor call and reaching the throw with id
    // still set.
    missingId: {
      id = R.id.rating_skill_comment;
      // The implied cast to the declared type means the view under rating_skill_comment must be an
      // instance of it; a view of another class throws ClassCastException here instead of the
      // missing-id exception.
      RatingBar ratingSkillComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingSkillComment == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RoundImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_skill_comment_name;
      // Same rule for the app's EmojiTextView: the id must resolve to that class, and a plain
      // TextView under this id fails the cast.
      EmojiTextView tvSkillCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillCommentName == null) {
        break missingId;
      }

      id = R.id.tv_skill_comment_score;
      TextView tvSkillCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_skill_comment_time;
      TextView tvSkillCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_skill_comment_word;
      TextView tvSkillCommentWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillCommentWord == null) {
        break missingId;
      }

      // The root cast follows all six lookups, so it fails only when every child was found.
      return new ItemSkillCommentBinding((LinearLayout) rootView, ratingSkillComment, rvHead,
          tvSkillCommentName, tvSkillCommentScore, tvSkillCommentTime, tvSkillCommentWord);
    }
    // For example, a row lacking tv_skill_comment_time passes the first four checks and then
    // reports id/tv_skill_comment_time; tv_skill_comment_word is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
