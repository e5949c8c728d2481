/*
 * Shows one item_great_talent row for each ChatUserSkillModelDomain, with a circular portrait, an
 * animated bottom badge and the user's status text. The badge colour cycles with the row's
 * position. Its drawable is loaded through ImageLoader, and its WebP buffer is copied into a
 * FrameSequenceDrawable that sets the loop behaviour. Inflation reads the context and talents
 * fields, and so does every bind.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequenceDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.alvorix.R;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.CircleImageView;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.List;

public class GreatTalentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ChatUserSkillModelDomain> talents;

    @Override
    public int getItemCount() {
        return talents == null ? 0 : talents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TalentViewHolder talentViewHolder = (TalentViewHolder) holder;
        String profilePath = talents.get(position).getProfilePath();
        // Requests an equal-ratio 60 by 60 variant of the profile path, where the message adapters
        // ask for a fixed 50 by 50 size.
        String sourcePath = YYSCOSClient.pullSizeImagePathEqualRatio(context, profilePath, 60, 60);
        ImageLoader.getInstance().loadPlaceholderImage(context, sourcePath, R.drawable.default_head_square_imag, talentViewHolder.portraitImage);

        // Position modulo 4 picks yellow, purple, green, blue in turn, so positions 0 and 4 are
        // yellow and 5 is purple; positions are never negative, so every remainder 0 to 3 has a
        // case, and the starting value only satisfies definite assignment.
        int index = position % 4;
        int sourceId = R.drawable.talent_yellow;
        switch (index) {
            case 0:
                sourceId = R.drawable.talent_yellow;
                break;
            case 1:
                sourceId = R.drawable.talent_purple;
                break;
            case 2:
                sourceId = R.drawable.talent_green;
                break;
            case 3:
                sourceId = R.drawable.talent_blue;
                break;
        }
        // The result arrives in a callback and is cast to WebpDrawable, so each talent_ resource
        // has to load as a WebP animation.
        ImageLoader.getInstance().loadDrawable(context, sourceId, 0, new ImageLoader.DrawableLoadCallback() {
            @Override
            public void onStart() {

            }
            @Override
            public void onDrawableReady(Drawable drawable) {
                WebpDrawable webpDrawable = (WebpDrawable)drawable;
                ByteBuffer byteBuffer = webpDrawable.getBuffer();
                // The WebP buffer is copied to a byte array and wrapped in a stream because this
                // FrameSequenceDrawable is built from an InputStream.
                byte[] bytes = ByteBufferUtil.toBytes(byteBuffer);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
                FrameSequenceDrawable sequenceDrawable = new FrameSequenceDrawable(inputStream);
                sequenceDrawable.setLoopBehavior(3);
                sequenceDrawable.setOnFinishedListener(new FrameSequenceDrawable.OnFinishedListener() {
                    @Override
                    public void onFinished(FrameSequenceDrawable d) {

                    }
                });
                talentViewHolder.bottomImage.setImageDrawable(sequenceDrawable);
            }
            @Override
            public void onError() {

            }
        });

        talentViewHolder.statusText.setText(talents.get(position).getUserStatus());


        talentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the adapter's own context with attachToRoot false, leaving attachment to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_great_talent, parent, false);
        TalentViewHolder viewHolder = new TalentViewHolder(view);
        return viewHolder;
    }

    class TalentViewHolder extends RecyclerView.ViewHolder {
        ImageView bottomImage;
        CircleImageView portraitImage;
        TextView statusText;

        /**
         * The badge, portrait and status views are resolved once per holder so that binds can
         * reuse them.
         */
        public TalentViewHolder(@NonNull View itemView) {
            super(itemView);
            bottomImage = (ImageView)itemView.findViewById(R.id.img_bottom);
            portraitImage = (CircleImageView)itemView.findViewById(R.id.img_portrait);
            statusText = (TextView)itemView.findViewById(R.id.tv_status);
        }
    }

    public void setOnItemClickListener(OnTalentClickListener listener) {
    }

    public interface OnTalentClickListener {

    }
}
