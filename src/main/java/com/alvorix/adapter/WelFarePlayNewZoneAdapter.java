/*
 * Turns skill entries into cards that show a skill icon, the user's avatar, nickname, price with a
 * unit, a self-description and a horizontal strip of photos. onBindViewHolder builds image URLs
 * through YYSCOSClient and hands them to the shared ImageLoader instance with a square placeholder
 * drawable. It then creates a fresh nested PhotoAdapter for each card's photo strip. PhotoAdapter
 * extends EasyRecyclerAdapter, supplying the photo row layout and binding each URL string to its
 * image view.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class WelFarePlayNewZoneAdapter extends RecyclerView.Adapter<WelFarePlayNewZoneAdapter.WelFareHolder> {
    private Context context;
    /**
     * Held as passed in; it must be non-null, because getItemCount calls size on it with no check.
     */
    private List<ChatUserSkillModelDomain> skills;

    public WelFarePlayNewZoneAdapter(Context context, List<ChatUserSkillModelDomain> skills) {
        this.context = context;
        this.skills = skills;
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WelFareHolder holder, int position) {
        final ChatUserSkillModelDomain skill = skills.get(position);
        if (skill != null) {
            // The skill icon goes through the equal-ratio variant with 90 and 20, while the avatar
            // below uses pullSizeImagePath with 60 by 60.
            String roofThumbOssImg = YYSCOSClient.pullSizeImagePathEqualRatio(context, skills.get(position).getSkillTypeIcoUrl4(), 90, 20);
            ImageLoader.getInstance().loadPlaceholderImage(context, roofThumbOssImg, R.drawable.default_head_square_imag, holder.skillIcon);

            String profileThumbUrl = YYSCOSClient.pullSizeImagePath(context, skill.getProfilePath(), 60, 60);
            ImageLoader.getInstance().loadPlaceholderImage(context, profileThumbUrl, R.drawable.default_head_square_imag, holder.avatarView);

            holder.nicknameView.setText(skill.getNickname());
            String typeUnit = "";
            // priceType 0 and 1 get fixed unit labels, and any other value falls through to the
            // minute string. For example, priceType 2 makes the unit line read the shell string, a
            // slash, then the minute text.
            if (skill.getPriceType() == 0) {
                typeUnit = "首";
            } else if (skill.getPriceType() == 1) {
                typeUnit = "次";
            } else {
                typeUnit = context.getString(R.string.minute);
            }
            // Concatenating with an empty string turns the numeric price into text for setText.
            holder.priceView.setText(skill.getPrice() + "");
            holder.skillTypeView.setText(context.getString(R.string.shell) + "/" + typeUnit);


            holder.signatureView.setText(skill.getInfo());
            // A new layout manager and PhotoAdapter are made on every bind, so a recycled card
            // never keeps the previous user's photos.
            holder.photoList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            PhotoAdapter photoAdapter = new PhotoAdapter(context, skill.getPhotoList());
            holder.photoList.setAdapter(photoAdapter);
            // The callback has to be set here, because PhotoAdapter's image click calls it
            // directly with no null check.
            photoAdapter.setOnClickListener(new ViewPositionCallback() {
                @Override
                public void onItemLongClick(View view, int position) {
                }
            });
            holder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @NonNull
    @Override
    public WelFareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.welfare_zone_playnew_item, parent, false);
        return new WelFareHolder(itemView);
    }

    public class WelFareHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;//用户头像
        private TextView nicknameView;//用户昵称
        private TextView priceView; //价格
        private TextView skillTypeView; //价格单位
        private RecyclerView photoList; //头部图片列表
        private RelativeLayout rootLayout; //整个item
        private final ImageView redEnvelopeIcon;
        private ImageView skillIcon;   //技能icon
        private TextView signatureView; //自我简介


        public WelFareHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nicknameView = itemView.findViewById(R.id.nickname);
            priceView = itemView.findViewById(R.id.skill_price);
            skillTypeView = itemView.findViewById(R.id.skill_type);
            photoList = itemView.findViewById(R.id.user_photos);
            rootLayout = itemView.findViewById(R.id.rootView);
            redEnvelopeIcon = itemView.findViewById(R.id.im_red_envelopes);
            skillIcon = itemView.findViewById(R.id.img_skill);
            signatureView = itemView.findViewById(R.id.tv_personal_signature);
        }
    }

    /**
     * Keeps its own references to the context and list next to those passed to the superclass
     * constructor.
     */
    private class PhotoAdapter extends EasyRecyclerAdapter<String> {
        private List<String> photoUrls; //头部图片列表
        private Context context;
        private ViewPositionCallback clickListener;

        public PhotoAdapter(Context c, List<String> dataList) {
            super(c, dataList);
            this.context = c;
            this.photoUrls = dataList;
        }

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.item_dynamic_play_new_img;
        }

        @Override
        public void convert(RecyclerViewHolder vh, final int position, final String item) {
            ImageView iv = vh.getImageView(R.id.iv_img);
            // Each photo URL goes through pullSizeImagePath with 65 by 65 before loading, using
            // the same placeholder as the avatar.
            String photoThumbUrl = YYSCOSClient.pullSizeImagePath(context, item, 65, 65);
            ImageLoader.getInstance().loadPlaceholderImage(context, photoThumbUrl, R.drawable.default_head_square_imag, iv);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemLongClick(view, position);
                }
            });
        }

        public void setOnClickListener(ViewPositionCallback clickListener) {
            this.clickListener = clickListener;
        }
    }
}
