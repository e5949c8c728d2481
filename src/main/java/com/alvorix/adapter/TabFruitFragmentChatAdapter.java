/*
 * Shows game-room chat messages as text rows or voice rows, and plays a voice clip when its row is
 * tapped. getItemViewType maps message types 0–3 to view type 1 and type 5 to view type 5.
 * onCreateViewHolder builds a CommentHolder for view type 1 and an otherHolder for every other
 * view type, and onBindViewHolder branches on the holder class. Playback state is shared by all
 * rows through isPlaying and playingIcon, together with the AudioPlayer fetched with getInstance
 * in the constructor. This means one clip and one highlighted row are tracked at a time.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomMsgDomain;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ShapeBuilder;

import java.util.ArrayList;
import java.util.List;

import audio.AudioPlayer;

public class TabFruitFragmentChatAdapter extends RecyclerView.Adapter<TabFruitFragmentChatAdapter.MyHolder> {


    private List<ChatRoomMsgDomain> messages = new ArrayList<>();

    /**
     * Shared by every voice row. It becomes true when a clip starts, and false when the player's
     * onStop fires or a tap stops playback.
     */
    public boolean isPlaying = false;

    private int mode = 3;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Holds the play icon of the voice row tapped most recently, so the next tap can put it back
     * to the idle icon.
     */
    private ImageView playingIcon=null;

    private AudioPlayer voicePlayer;


    public TabFruitFragmentChatAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.voicePlayer = AudioPlayer.getInstance(context);
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Any type not listed falls through to super, which returns 0, and onCreateViewHolder then
        // gives it the voice layout. For example, msgType 4 gives view type 0, which gives an
        // otherHolder.
        if (messages != null) {
            ChatRoomMsgDomain msg = messages.get(position);
            int msgType = msg.getMsgType();
            if (msgType == 0 || msgType == 1 || msgType == 2 || msgType == 3) return 1;
            if (msgType == 5) return 5;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        final ChatRoomMsgDomain msg = messages.get(position);
        ShapeBuilder builder = new ShapeBuilder();
        if (holder instanceof CommentHolder) {
            CommentHolder commentHolder = (CommentHolder) holder;
            // Each row gets a translucent black background with 12dp rounded corners, built from a
            // fresh ShapeBuilder on every bind.
            commentHolder.rootLayout.setBackground(builder.color(0x4D000000).cornerRadius(MyUtils.dipToPx(12.0f)).build());
            // Type 1 is a user chat line. The nickname and message are HTML-encoded before being
            // wrapped in the white font tag, so a name such as A<b shows as typed instead of being
            // parsed as a tag. String.valueOf turns a null value into the text "null".
            if (msg.getMsgType() == 1) {
                commentHolder.headView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadSizedImage(context, 25, 25,
                        R.drawable.default_head_square_imag, commentHolder.headView, msg.getProfileurl());
                // The listener is cleared because a recycled holder may still carry the click
                // listener from a type-3 bind.
                commentHolder.contentView.setOnClickListener(null);
                msg.getVipValid();
                String name = "<font color='#ffffff'>" + TextUtils.htmlEncode(String.valueOf(msg.getNickName())) + ": </font> ";
                name += TextUtils.htmlEncode(String.valueOf(msg.getMsg()));
                commentHolder.contentView.setText(Html.fromHtml(name));
            }
            else if (msg.getMsgType() == 3) {
                commentHolder.headView.setVisibility(View.GONE);

                commentHolder.contentView.setText(Html.fromHtml(msg.getMsg()));
                commentHolder.contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyUtils.disableViewBriefly(commentHolder.contentView);
                    }
                });
            }
            else if (msg.getMsgType() == 2) {
                commentHolder.headView.setVisibility(View.GONE);
                commentHolder.contentView.setText(Html.fromHtml(msg.getMsg()));
                commentHolder.contentView.setOnClickListener(null);
            } else {
                commentHolder.headView.setVisibility(View.GONE);
                commentHolder.contentView.setText("");
                commentHolder.contentView.setOnClickListener(null);
            }
        }//语音聊
        else if (holder instanceof otherHolder) {
            final otherHolder voiceHolder = (otherHolder) holder;
            voiceHolder.rootLayout.setBackground(builder.color(0x4D000000).cornerRadius(MyUtils.dipToPx(12.0f)).build());
            ImageLoader.getInstance().loadSizedImage(context, 25, 25,
                    R.drawable.default_head_square_imag, voiceHolder.headView, msg.getProfileurl());
            voiceHolder.nameView.setText(msg.getNickName()+":");
            // The length is followed by a double-quote character, so a msgLen of 7 shows as 7".
            voiceHolder.timeView.setText(String.valueOf(msg.getMsgLen()+"\""));

            voiceHolder.voiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Resets the previously tapped row's icon before this row takes over
                    // playingIcon. This keeps at most one row showing the playing drawable.
                    if (playingIcon!=null){
                        playingIcon.setImageResource(R.drawable.fruit_game_vocie);
                    }

                    playingIcon=voiceHolder.playView;

                    // The cast requires the playing drawable to be an AnimationDrawable. The
                    // animation stops, and isPlaying clears, when the player reports onStop.
                    if (!isPlaying) {
                        voiceHolder.playView.setImageResource(R.drawable.fruit_game_yuyin_bofang);
                        final AnimationDrawable animation = (AnimationDrawable) voiceHolder.playView.getDrawable();
                        animation.start();

                        isPlaying = true;
                        voicePlayer.play(msg.getSavePath(), new AudioPlayer.PlayCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onStop() {
                                animation.stop();
                                isPlaying = false;
                            }
                        });

                    } else {
                        voicePlayer.stop();
                        voiceHolder.playView.setImageResource(R.drawable.fruit_game_vocie);
                        isPlaying = false;
                    }

                }
            });

        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 gets the text layout. Types 5 and 0 both get the voice layout.
        if (viewType == 1) {
            return new CommentHolder(inflater.inflate(R.layout.item_fruit_game_msg, parent, false));
        }
        return new otherHolder(inflater.inflate(R.layout.item_fruit_game_voice, parent, false));
    }


    /**
     * A shared base type so the adapter can be typed over a single holder class while binding two
     * layouts.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        public MyHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    //文本聊
    public class CommentHolder extends MyHolder {
        private LinearLayout rootLayout;
        private ImageView headView;
        private TextView contentView;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            headView = (ImageView) itemView.findViewById(R.id.fruit_speak_headview);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    //语音聊
    public class otherHolder extends MyHolder {

        private LinearLayout rootLayout;
        private ImageView headView;
        private TextView nameView;
        private TextView timeView;
        private LinearLayout voiceLayout;
        private ImageView playView;

        public otherHolder(@NonNull View itemView) {
            super(itemView);

            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            headView = (ImageView) itemView.findViewById(R.id.fruit_speak_headview);
            nameView = (TextView) itemView.findViewById(R.id.fruit_game_speaker_name);
            timeView = (TextView) itemView.findViewById(R.id.voice_time);
            voiceLayout = (LinearLayout) itemView.findViewById(R.id.fruit_game_voice_lot);
            playView = (ImageView) itemView.findViewById(R.id.voice_play);

        }
    }

}
