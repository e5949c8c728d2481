/*
 * Shows chat messages as rows, each with a circular avatar, the speaker's name, the message text,
 * and a badge giving sex and age. Rows are read from the messages list by position, and the
 * context field is used both to inflate rows and to load avatars. The listener setters and the two
 * nested interfaces form the adapter's public click API.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.EmojiTextView;

import java.util.List;

public class SpeakGameMsgAdapter extends RecyclerView.Adapter<SpeakGameMsgAdapter.ItemViewHolder> {

    private Context context;
    private List<ChatRoomMsgDomain> messages;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls bind for it.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {


        ChatRoomMsgDomain bean = messages.get(position);

        // Requests a 35x35 sized avatar path, loads it cropped to a circle, and uses the default
        // square head as the placeholder.
        String path = YYSCOSClient.pullSizeImagePath(context,bean.getAvator(),35,35);
        ImageLoader.getInstance().loadCircle(context, path, R.drawable.default_head_square_imag, holder.avatarImage);

        holder.nameText.setText(bean.getNickName());
        // The message goes through EmojiTextView's setEmojiText rather than plain setText.
        holder.msgText.setEmojiText(bean.getMsg());

        // A sex of 1 picks the blue background and male icon. Any other value, including 0, picks
        // the pink background and female icon. Both are set on every bind because holders are
        // recycled.
        if (bean.getSex() == 1){
            holder.ageLayout.setBackgroundResource(R.drawable.bg_round_blue_male);
            holder.sexImage.setImageResource(R.drawable.icon_sex_male);
        }else {
            holder.ageLayout.setBackgroundResource(R.drawable.bg_round_pink_female);
            holder.sexImage.setImageResource(R.drawable.icon_sex_female);
        }
        // Appending "" turns the age into a String, so the CharSequence overload of setText is
        // called instead of the overload that looks up a resource id.
        holder.ageText.setText(bean.getAge() + "");
    }

    public void setOnItemClickListener(OnItemClickListener listener){
    }

    public void setOnItemInviteUserClickListener(OnItemInviteUserClickListener listener){
    }

    @Override
    public SpeakGameMsgAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_speak_game, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Holds the row's child views, looked up once from item_speak_game.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView avatarImage;
        TextView nameText;
        LinearLayout ageLayout;
        ImageView sexImage;
        TextView ageText;
        EmojiTextView msgText;

        public ItemViewHolder(View view) {
            super(view);
            avatarImage = (ImageView) view.findViewById(R.id.iv_head);
            nameText = (TextView) view.findViewById(R.id.tv_speaker_name);
            ageLayout = (LinearLayout)view.findViewById(R.id.ll_age);
            sexImage = (ImageView)view.findViewById(R.id.iv_sex);
            ageText = (TextView)view.findViewById(R.id.tv_age);
            msgText = (EmojiTextView) view.findViewById(R.id.tv_speaker_msg);
        }

        @Override
        public void onClick(View v) {
        }

    }



    public interface OnItemClickListener{
    }

    public interface OnItemInviteUserClickListener{
    }
}
