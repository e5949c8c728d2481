/*
 * Shows skill comments from item_skill_comment with a masked nickname, star rating, numeric score,
 * relative time, content and circular avatar. onBindViewHolder calls two private helpers for each
 * row, one to mask the nickname and one to format the time. It casts every holder to
 * CommentViewHolder, the only type onCreateViewHolder creates.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatUserSkillComment;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.EmojiTextView;
import com.alvorix.widget.RatingBar;
import com.alvorix.widget.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SkillCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private List<ChatUserSkillComment> comments;

  public SkillCommentAdapter(Context context, List<ChatUserSkillComment> list) {
    this.context = context;
    this.comments = list;
  }

  /**
   * Returns true as soon as any character passes isValidXmlChar, and false for an empty string.
   */
  private boolean containsValidXmlChar(String string) {
    int length = string.length();
    for (int i = 0; i < length; i++) {
      if (isValidXmlChar(string.charAt(i))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Surrogate code units from 0xD800 to 0xDFFF match none of these ranges, so both halves of a
   * supplementary character such as an emoji fail this test.
   */
  private boolean isValidXmlChar(char ch) {
    return ch == 0x0 ||
        ch == 0x9 ||
        ch == 0xA ||
        ch == 0xD ||
        (ch >= 0x20 && ch <= 0xD7FF) ||
        (ch >= 0xE000 && ch <= 0xFFFD) ||
        (ch >= 0x10000 && ch <= 0x10FFFF);
  }

  /**
   * Keeps only a short tail of the nickname after four asterisks. If either of the last two
   * characters passes isValidXmlChar, only the last one is kept, so "Alice" becomes "****e". When
   * both are surrogates, as with a trailing emoji, the whole pair is kept so it is not split. A
   * one-character name becomes "*", and null or empty input is returned unchanged.
   */
  private String maskNickname(String nickname) {
    if (!TextUtils.isEmpty(nickname)) {
      int length = nickname.length();
      if (2 <= length) {
        String str = nickname.substring(length - 2);
        if (containsValidXmlChar(str)) {
          str = "****" + nickname.substring(length - 1);
          nickname = str;
        } else {
          str = "****" + nickname.substring(length - 2);
          nickname = str;
        }
      } else {
        nickname = "*";
      }
    }

    return nickname;
  }

  private String formatTime(Date date) {
    if (date == null) {
      return "";
    }

    StringBuilder sb = new StringBuilder();
    Date currentDate = new Date(System.currentTimeMillis());
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    // A date in the future gives a negative difference, which falls into the first branch and
    // shows the just-now text.
    long diff = currentDate.getTime() - date.getTime();

    //小于1分钟
    if (1000l * 60 > diff) {
      sb.append(context.getString(R.string.just_now));
    }
    //大于1分钟，小于半小时
    else if (1000l * 60 * 30 > diff) {
      // Counts whole minutes, truncated: a difference of 150 seconds shows 2 plus the minutes-ago
      // text.
      sb.append(diff / (1000l * 60));
      sb.append(context.getString(R.string.mins_ago));
    }
    //大于半小时，小于一天
    else if (1000l * 60 * 60 * 24 > diff) {
      // Counts whole hours, truncated: 90 minutes shows 1 plus the hours-ago text.
      sb.append(diff / (1000l * 60 * 60));
      sb.append(context.getString(R.string.hours_ago));
    }
    //大于一天
    else {
      // Differences of a day or more show the date as year-month-day, formatted in the default
      // time zone.
      sb.append(sdf.format(date));
    }

    return sb.toString();
  }

  @Override
  public int getItemCount() {
    return comments == null ? 0 : comments.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    final ChatUserSkillComment comment = comments.get(i);

    CommentViewHolder commentViewHolder= (CommentViewHolder) viewHolder;
    commentViewHolder.name.setText(maskNickname(comment.getNickname()));
    // The same score drives both the star bar and the numeric text.
    commentViewHolder.rating.setStar((float) comment.getScore());
    commentViewHolder.score.setText(String.valueOf(comment.getScore()));
    // getAddDate is treated as epoch milliseconds when the Date is built.
    commentViewHolder.time.setText(formatTime(new Date(comment.getAddDate())));
    commentViewHolder.word.setText(comment.getContent());
    ImageLoader.getInstance().loadCircle(context,comment.getProfilePath(),R.drawable.default_head_square_imag,commentViewHolder.head);

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(context)
        .inflate(R.layout.item_skill_comment, viewGroup, false);
    CommentViewHolder viewHolder = new CommentViewHolder(view);
    return viewHolder;
  }

  class CommentViewHolder extends RecyclerView.ViewHolder {

    EmojiTextView name;
    RatingBar rating;
    TextView score;
    TextView time;
    TextView word;
    RoundImageView head;

    public CommentViewHolder(View itemView) {
      super(itemView);
      name = (EmojiTextView) itemView.findViewById(R.id.tv_skill_comment_name);
      rating = (RatingBar) itemView.findViewById(R.id.rating_skill_comment);
      score = (TextView) itemView.findViewById(R.id.tv_skill_comment_score);
      time = (TextView) itemView.findViewById(R.id.tv_skill_comment_time);
      word = (TextView) itemView.findViewById(R.id.tv_skill_comment_word);
      head= (RoundImageView) itemView.findViewById(R.id.rv_head);
    }
  }
}
