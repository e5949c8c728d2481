/*
 * Fills item_talent_classlist rows with skill listings, as the hot-list adapter does, and also
 * shows a distance string built from each entry's distance. The caller's list is stored by
 * reference; getItemCount and onBindViewHolder read it, onCreateViewHolder inflates rows, and
 * ItemViewHolder caches their child views once per row. onBindViewHolder sets each view from the
 * entry at its position, including a price whose visibility depends on a global flag. Row taps and
 * red-envelope taps are forwarded to the listener set through setOnItemClickListener, which is
 * read at click time along with the row's current layout position.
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

public class TalentNearbyAdapter extends RecyclerView.Adapter<TalentNearbyAdapter.ItemViewHolder> {

    /**
     * The constructor always overwrites this default, so a null list passed in fails at the first
     * getItemCount call.
     */
    private List<ChatUserSkillModelDomain> talents = new ArrayList<>();
    private Activity activity;
    /**
     * Null until setOnItemClickListener is called; the click handlers check it, so earlier taps
     * are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public TalentNearbyAdapter(Activity activity, List<ChatUserSkillModelDomain> talents) {
        this.activity = activity;
        this.talents = talents;
    }

    @Override
    public int getItemCount() {
        return talents.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {

        // A null entry skips every step below, so the recycled row keeps whatever it showed last.
        final ChatUserSkillModelDomain item = talents.get(position);
        if (item != null) {
            // The envelope image is set on each bind, with the default head image given as the
            // resource to use on error.
            ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.order_envelopes_icon
                    ,R.drawable.default_head_square_imag, holder.redEnvelopesImage);
            //昵称
            String nickName = item.getNickname();
                if (!TextUtils.isEmpty(nickName)) {
                    holder.nameText.setText(nickName);
                } else {
                    // Cleared explicitly so that a reused row does not show the previous entry's
                    // nickname.
                    holder.nameText.setText("");
                }
                //红包显示状态      0 不展示，其他展示
                int hbShowState = item.getHbShowState();
                // State 0 shows the divider line and hides the envelope area; every other value
                // reverses this.
                if (hbShowState == 0) {
                    holder.redEnvelopesLayout.setVisibility(View.GONE);
                    holder.lineLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.redEnvelopesLayout.setVisibility(View.VISIBLE);
                    holder.lineLayout.setVisibility(View.GONE);
                }
                //技能名称
                holder.skillNameText.setText(item.getSkillTypeName());

                String peripheralSkillName = item.getMasterVoice();
                // The voice type label is shown only when the master voice text is neither null
                // nor empty.
                if (!TextUtils.isEmpty(peripheralSkillName)) {
                    holder.voiceTypeText.setText(peripheralSkillName);
                    holder.voiceTypeText.setVisibility(View.VISIBLE);
                } else {
                    holder.voiceTypeText.setVisibility(View.GONE);
                }
                int idAuthState = item.getIdAuthState(); //认证状态 1已认证
                // Only the value 1 makes the ID badge visible.
                if (idAuthState == 1) {
                    holder.idBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.idBadge.setVisibility(View.GONE);
                }
                //图片
                String path = YYSCOSClient.pullSizeImagePath(activity, item.getProfilePath(), 78, 78);
                // The path from pullSizeImagePath with 78 and 78 is loaded, and the default head
                // image is the placeholder until it arrives.
                ImageLoader.getInstance().loadPlaceholderImage(activity, path, R.drawable.default_head_square_imag, holder.coverImage);
                //性别年龄
                int sex = item.getSex();
                // Sex 1 gets bg_nan_img; every other value, including 0, gets bg_nv_img.
                if (sex == 1) {
                    holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
                }
                // The "" concatenation makes setText take a String instead of any int overload.
                holder.ageText.setText(item.getAge() + "");

                //声音时长
                holder.voiceDurationText.setText(item.getAudioDuration() + "''");
                //接单数
                holder.orderCountText.setText("接单" + item.getOrderNum() + "次");
                //价格
                String priceText = UserDomainUtil.formatSkillPrice(activity, item.getPrice(), item.getPriceType(), item.getPriceTypeNum());
                // The text comes from UserDomainUtil.formatSkillPrice using the price, price type
                // and price type count.
                holder.priceText.setText(priceText);

                // Shown only while the Sheng singleton's notificationsEnabled is true; the flag is
                // read again on each bind.
                if (Sheng.getInstance().notificationsEnabled) {
                    holder.priceText.setVisibility(View.VISIBLE);
                } else {
                    holder.priceText.setVisibility(View.GONE);
                }

                // -1 gives 未知, any value under 100 gives <100M, and anything else is divided by
                // 1000f with one decimal, e.g. 1500 gives 1.5KM and 100 gives 0.1KM.
                long distance = item.getDistance(); // 获取到距离的值
                String distanceString;
                if (-1 == distance) {
                    distanceString = "未知";
                } else if (100 > distance) {
                    distanceString = "<100M";
                } else {
                    // String.format uses the default locale, so some locales print a decimal
                    // comma, e.g. 1,5KM.
                    distanceString = String.format("%.1fKM", distance / 1000f);
                }


                // Online state 1 shows 在线 with the distance after a slash, e.g. 在线/1.5KM, in the
                // online colour; other states use textcolor2.
                if (item.getOnlineSate() == 1) {//在线
                    holder.onlineStatusText.setText("在线"+"/"+distanceString);
                    holder.onlineStatusText.setTextColor(activity.getResources().getColor(R.color.talent_online_color));
                } else {
                    holder.onlineStatusText.setText(MyUtils.formatMinutesAgo(item.getOnlineMinute()) +"/"+ distanceString);
                    holder.onlineStatusText.setText(MyUtils.formatMinutesAgo(item.getOnlineMinute()));
                    holder.onlineStatusText.setTextColor(activity.getResources().getColor(R.color.textcolor2));
                }


                // Replaced on every bind so it holds the current entry; getLayoutPosition is taken
                // at click time and still matches after the row moves.
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (null != onItemClickListener) {
                            onItemClickListener.onItemClick(item, holder.getLayoutPosition());
                        }
                    }
                });

                // Giving the image its own listener makes it clickable, so its taps reach
                // onRedEnvelopesClick and not the row handler.
                holder.redEnvelopesImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (null != onItemClickListener) {
                            onItemClickListener.onRedEnvelopesClick(item, holder.getLayoutPosition());
                        }
                    }
                });

            holder.skillVoiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_talent_classlist, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Each inflated row resolves its child views once here, and later binds reuse these fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView skillNameText;
        private final TextView voiceTypeText;
        private final ImageView idBadge;//身份证认证
        private final LinearLayout redEnvelopesLayout;
        private final LinearLayout lineLayout;
        private final ImageView redEnvelopesImage;
        private ImageView coverImage;
        private TextView nameText;
        private LinearLayout ageLayout;
        private TextView ageText;
        private RelativeLayout skillVoiceLayout;
        private ImageView skillVoicePlay;
        private TextView voiceDurationText;
        private TextView onlineStatusText;

        private TextView orderCountText;
        private TextView priceText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
            ageLayout = itemView.findViewById(R.id.ll_age);
            ageText = itemView.findViewById(R.id.tv_age);
            skillVoiceLayout = itemView.findViewById(R.id.rl_skill_voice);
            skillVoicePlay = itemView.findViewById(R.id.iv_skill_voice_play);
            voiceDurationText = itemView.findViewById(R.id.tv_skills_voiceduration);
            onlineStatusText = itemView.findViewById(R.id.tv_skills_status);
            orderCountText = itemView.findViewById(R.id.tv_number);
            priceText = itemView.findViewById(R.id.tv_amount);

            skillNameText = itemView.findViewById(R.id.tv_skill_name);
            voiceTypeText = itemView.findViewById(R.id.tv_type_voice);
            idBadge = itemView.findViewById(R.id.im_id);
            redEnvelopesLayout = itemView.findViewById(R.id.ll_red_envelopes);//红包显示
            lineLayout = itemView.findViewById(R.id.ll_line);
            redEnvelopesImage = itemView.findViewById(R.id.im_red_envelopes);//图片红包
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Both methods receive the bound entry and the holder's layout position at click time.
     */
    public interface OnItemClickListener {
        //点击条目
        void onItemClick(ChatUserSkillModelDomain chatUserSkillModelDomain, int position);
        //点击红包
        void onRedEnvelopesClick(ChatUserSkillModelDomain chatUserSkillModelDomain, int position);
    }

    public void setOnItemVoiceClickListener(OnItemVoiceClickListener onItemVoiceClickListener) {
    }

    public interface OnItemVoiceClickListener {
    }

}
