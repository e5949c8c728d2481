/*
 * Binds a list of ChatUserSkillModelDomain entries into item_task_classlist-style rows
 * (item_talent_classlist) for a RecyclerView. The constructor keeps the caller's list, and
 * getItemCount and onBindViewHolder read it by position. ItemViewHolder looks up each row view
 * once, so binding only fills them in. The visibility toggles set both states in their if and else
 * branches, so a recycled row does not keep a previous skill's layout. Taps on the row, the red
 * envelope icon and the voice area go to listeners set through the two setters, which are read
 * only when a tap happens.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.ChatUserSkillModelDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TalentNewAdapter extends RecyclerView.Adapter<TalentNewAdapter.ItemViewHolder>{
    private Activity activity;
    /**
     * Replaced by the constructor's argument. It must not be null, because getItemCount calls
     * size() on it directly.
     */
    private List<ChatUserSkillModelDomain> talents = new ArrayList<>();

    /**
     * Both listeners may stay null, and each click handler checks for null before calling.
     */
    private ItemClickListener itemClickListener;
    private VoiceClickListener voiceClickListener;

    /**
     * Keeps the list reference without copying, so the adapter and its caller share one list; the
     * caller's later changes show up once the adapter is notified.
     */
    public TalentNewAdapter(Activity activity, List<ChatUserSkillModelDomain> taskListDomains){
        this.activity=activity;
        this.talents=taskListDomains;
    }

    @Override
    public int getItemCount() {
        return talents.size();
    }

    /**
     * Inflating with attachToRoot false gives the row the parent's layout params while leaving
     * RecyclerView to add the view itself.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载Item的布局
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_talent_classlist, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ChatUserSkillModelDomain skill = talents.get(position);
        // A null entry skips all binding and leaves the holder's views showing whatever they held
        // before.
        if( skill != null){
            // Loads the envelope drawable through ImageLoader, with default_head_square_imag as
            // the error image.
            ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.order_envelopes_icon, R.drawable.default_head_square_imag, holder.redEnvelopeIcon);
            String nickname = skill.getNickname();
            // An empty or null nickname clears the text, so a recycled row does not show the
            // previous name.
            if(!TextUtils.isEmpty(nickname)){
                holder.name.setText(nickname);
            }else{
                holder.name.setText("");
            }
            // A state of 0 hides the envelope layout and shows lineView; any other value does the
            // reverse, so exactly one of the two is visible.
            if(skill.getHbShowState() == 0) {
                holder.redEnvelopeLayout.setVisibility(View.GONE);
                holder.lineView.setVisibility(View.VISIBLE);
            }else{
                holder.redEnvelopeLayout.setVisibility(View.VISIBLE);
                holder.lineView.setVisibility(View.GONE);
            }
            holder.skillName.setText(skill.getSkillTypeName());
            //指定音色
            if(!TextUtils.isEmpty(skill.getMasterVoice())){
                holder.voiceType.setText(skill.getMasterVoice());
                holder.voiceType.setVisibility(View.VISIBLE);
            }else{
                holder.voiceType.setText("");
                holder.voiceType.setVisibility(View.GONE);
            }
            if(skill.getIdAuthState() == 1){//是否实名认证
                holder.idBadge.setVisibility(View.VISIBLE);
            }else{
                holder.idBadge.setVisibility(View.GONE);
            }
            // Passes the raw profile path with 78 and 78 to pullSizeImagePath and loads the
            // returned path, with default_head_square_imag as placeholder.
            String profilePath = YYSCOSClient.pullSizeImagePath(activity, skill.getProfilePath(), 78, 78);
            ImageLoader.getInstance().loadPlaceholderImage(activity, profilePath, R.drawable.default_head_square_imag, holder.cover);
            // Only a value of 1 selects bg_nan_img; 0 and every other value fall through to
            // bg_nv_img.
            if(skill.getSex() == 1){//年龄背景按性别区分
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            }else{
                holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }
            // Concatenation turns the value into text, e.g. an age of 23 shows "23".
            holder.age.setText(skill.getAge()+"");
            // The number is followed by two single quotes, e.g. a duration of 15 shows 15''.
            holder.audioDuration.setText(skill.getAudioDuration() +"''");
            // An order count of 8 shows 接单8次.
            holder.orderNum.setText("接单" + skill.getOrderNum() + "次");
            // The price text comes entirely from formatSkillPrice, which receives the price, its
            // type and the type number.
            holder.price.setText(UserDomainUtil.formatSkillPrice(activity, skill.getPrice(), skill.getPriceType(), skill.getPriceTypeNum()));
            // The flag is read at bind time, so changing it affects a row only when that row is
            // bound again.
            if(Sheng.getInstance().notificationsEnabled){
                holder.price.setVisibility(View.VISIBLE);
            }else{
                holder.price.setVisibility(View.GONE);
            }
            //设置 在线或多少分钟之前
            if(skill.getOnlineSate() == 1) {//在线
                holder.onlineState.setText("在线");
                holder.onlineState.setTextColor(activity.getResources().getColor(R.color.talent_online_color));
            }else{//不在线
                // Any value other than 1 counts as offline and shows the text that
                // formatMinutesAgo builds from getOnlineMinute.
                String formatMinutesAgo = MyUtils.formatMinutesAgo(skill.getOnlineMinute());
                holder.onlineState.setText(formatMinutesAgo);
                holder.onlineState.setText(MyUtils.formatMinutesAgo(skill.getOnlineMinute()));
            }
            // Handlers are created again on each bind and capture this bind's skill. The position
            // is read from the holder at tap time, so it reflects the row's current layout
            // position rather than the position at bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onItemClick(skill, holder.getLayoutPosition());
                    }
                }
            });
            holder.redEnvelopeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClickListener != null){
                        itemClickListener.onEnvelopeClick(skill, holder.getLayoutPosition());
                    }
                }
            });
            // Besides the skill and position, the voice handler hands the listener this row's play
            // ImageView.
            holder.skillVoiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(voiceClickListener != null){
                        voiceClickListener.onVoiceClick(skill, holder.getLayoutPosition(), holder.skillVoicePlay);
                    }
                }
            });
        }
    }

    /**
     * Can be called before or after binding, since the handlers read the field only when a tap
     * happens.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemVoiceClickListener(VoiceClickListener voiceClickListener){
        this.voiceClickListener = voiceClickListener;
    }

    /**
     * onItemClick fires for a tap anywhere on the row and onEnvelopeClick for the envelope icon.
     * Both receive the bound skill and the holder's layout position.
     */
    public interface ItemClickListener {
        void onItemClick(ChatUserSkillModelDomain skill, int position);
        void onEnvelopeClick(ChatUserSkillModelDomain skill, int position);
    }

    public interface VoiceClickListener{
        void onVoiceClick(ChatUserSkillModelDomain skill, int position, ImageView view);
    }


    /**
     * Finds each row view once at creation; onBindViewHolder then only sets their content.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private TextView name;
        private LinearLayout ageLayout;
        private TextView age;
        private RelativeLayout skillVoiceLayout;
        private ImageView skillVoicePlay;
        private TextView audioDuration,onlineState,orderNum,price;
        private final TextView skillName;
        private final TextView voiceType;
        private final ImageView idBadge;
        private final LinearLayout redEnvelopeLayout;
        private final LinearLayout lineView;
        private final ImageView redEnvelopeIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            //实例化View
            cover = itemView.findViewById(R.id.iv_cover);
            name = itemView.findViewById(R.id.tv_name);
            ageLayout = itemView.findViewById(R.id.ll_age);
            age = itemView.findViewById(R.id.tv_age);
            skillVoiceLayout = itemView.findViewById(R.id.rl_skill_voice);
            skillVoicePlay = itemView.findViewById(R.id.iv_skill_voice_play);
            audioDuration =  itemView.findViewById(R.id.tv_voice_duration);
            onlineState =  itemView.findViewById(R.id.tv_online_state);
            orderNum = itemView.findViewById(R.id.tv_number);
            price = itemView.findViewById(R.id.tv_amount);
            skillName = itemView.findViewById(R.id.tv_skill_name);
            voiceType = itemView.findViewById(R.id.tv_type_voice);
            idBadge = itemView.findViewById(R.id.im_id);
            redEnvelopeLayout = itemView.findViewById(R.id.ll_red_envelopes);
            lineView = itemView.findViewById(R.id.ll_line);
            redEnvelopeIcon = itemView.findViewById(R.id.im_red_envelopes);
        }
    }

}
