/*
 * Shows a ranked contribution list in a RecyclerView in which row 0 is a header row that packs the
 * first three entries and every later row shows one entry from index 3 onward. getItemCount folds
 * the list into that shape, getItemViewType marks position 0 as the header, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then maps each adapter position back to list
 * indexes. At bind time every slot reads the shared priceHideMode together with each entry's hide
 * flag to decide which of the normal layout, the mysterious layout and the contribution text is
 * shown.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.ChatRoomExpenseInfoBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Both holder types are inner classes, and rows bind straight from expenseList and priceHideMode,
 * so the adapter keeps no other per-row state.
 */
public class BangYanchangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * The constructor replaces this empty list with the list it is given and keeps that list
     * itself. That list must not be null, because getItemCount calls size() on it without a check.
     */
    private List<ChatRoomExpenseInfoBean> expenseList = new ArrayList<>();
    
    // 贡献值显示模式：1=非神秘人也隐藏贡献值
    private int priceHideMode = 0;

    

    public BangYanchangAdapter(Activity context, List<ChatRoomExpenseInfoBean> expenseInfoBeans) {
        this.activity = context;
        this.expenseList = expenseInfoBeans;
    }

    public interface OnItemClickListener {
    }

    /**
     * The first three entries share one header row, so the count is the number of entries minus
     * two once there are more than three. Sizes 1, 2 and 3 all give 1, which is the header alone,
     * and 0 gives no rows at all. For example, 6 entries give 4 rows: the header plus positions 1
     * to 3, which hold indexes 3 to 5.
     */
    @Override
    public int getItemCount() {
        if (expenseList.size() <= 0) {
            return 0;
        } else if (expenseList.size() <= 3) {
            return 1;
        } else {
            return expenseList.size() - 2;
        }
    }

    /**
     * Type 1 is the header and type 2 a single ranked row. onCreateViewHolder tests for exactly
     * the value 1, so the two methods must keep the same numbers.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * 设置贡献值显示模式
     * @param mode 1=非神秘人也隐藏贡献值，其他=显示贡献值
     */
    public void setPriceHideMode(int mode) {
        this.priceHideMode = mode;
    }

    // item 数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // An item row at position p shows list index p + 2, because position 0 covers indexes 0 to
        // 2. Position 1 therefore shows index 3, and that is ranked 4th by the label below.
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            ChatRoomExpenseInfoBean listBangInfo = expenseList.get(position + 2);
            if (listBangInfo != null) {
                String nickName = listBangInfo.getNickname();
                if (!TextUtils.isEmpty(nickName)) {
                    holder.name.setText(nickName);
                }
                // The rank label is position + 3, which is the list index plus one, so ranks start
                // at 4 below the header's top three.
                holder.ranking.setText(String.valueOf(position + 3));
                holder.contribution.setText("贡献" + listBangInfo.getSumPrice());

                //性别背景
                if(listBangInfo.getSex()==1){
                    holder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    holder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
                }
                //会员有效且有图标时显示
                if(listBangInfo.getVipIsValid()==1 && !TextUtils.isEmpty(listBangInfo.getVipIcoUrl2())){
                    holder.vipIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, listBangInfo.getVipIcoUrl2(), 0, holder.vipIcon);
                }else{
                    holder.vipIcon.setVisibility(View.GONE);
                }
                //魅力等级
                if(!TextUtils.isEmpty(listBangInfo.getCharmTxtIconUrl())){
                    holder.charmIcon.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, listBangInfo.getCharmTxtIconUrl(), 0, holder.charmIcon);
                }else{
                    holder.charmIcon.setVisibility(View.GONE);
                }
                holder.age.setText(String.valueOf(listBangInfo.getAge()));

                // The avatar URL is built at 50 by 50 for list rows. It is only used in the
                // non-hidden branch, because hidden entries show a fixed drawable instead.
                String pathIcon = YYSCOSClient.pullSizeImagePath(activity, listBangInfo.getProfilePath(), 50, 50);
                String avatarUrl = pathIcon;
                // A hide flag of 1 switches the row to the mysterious layout. INVISIBLE keeps the
                // contribution's space in the layout while GONE removes the normal layout. The
                // else branch sets all three views back because a recycled holder may last have
                // shown a hidden entry.
                if(listBangInfo.getIsHide()==1){
					holder.contribution.setVisibility(View.INVISIBLE);
					holder.normalLayout.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, holder.avatar);
					holder.mysteriousLayout.setVisibility(View.VISIBLE);
                }else{
                    // 根据模式决定是否显示价格
                    if (priceHideMode == 1) {
                        holder.contribution.setVisibility(View.INVISIBLE);
                    } else {
                        holder.contribution.setVisibility(View.VISIBLE);
                    }
					holder.normalLayout.setVisibility(View.VISIBLE);
					holder.mysteriousLayout.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, avatarUrl, R.drawable.default_head_square_imag, holder.avatar);
                }
            }
        }


        // The header fetches up to three entries, each guarded by a size check, so a list of one
        // or two entries leaves the missing slots null instead of throwing.
        if (viewHolder instanceof HeadViewHolder) {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;
            ChatRoomExpenseInfoBean listBangInfo1 = null;
            ChatRoomExpenseInfoBean listBangInfo2 = null;
            ChatRoomExpenseInfoBean listBangInfo3 = null;
            if (expenseList.size() > 0) {
                listBangInfo1 = expenseList.get(0);
            }
            if (expenseList.size() > 1) {
                listBangInfo2 = expenseList.get(1);
            }
            if (expenseList.size() > 2) {
                listBangInfo3 = expenseList.get(2);
            }
            if (listBangInfo1 != null) {
                String nickName = listBangInfo1.getNickname();
                if (!TextUtils.isEmpty(nickName)) {
                    // Names in the header are shortened with truncateName, while list rows show
                    // the full nickname.
                    holder.name1.setText(CommonUtils.truncateName(nickName));
                }
                holder.contribution1.setText("贡献" + listBangInfo1.getSumPrice());

                 //性别背景
                if(listBangInfo1.getSex()==1){
                    holder.ageLayout1.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    holder.ageLayout1.setBackgroundResource(R.drawable.bg_nv_img);
                }
                //会员有效且有图标时显示
                if(listBangInfo1.getVipIsValid()==1 && !TextUtils.isEmpty(listBangInfo1.getVipIcoUrl2())){
                    holder.vipIcon1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, listBangInfo1.getVipIcoUrl2(), 0, holder.vipIcon1);
                }else{
                    holder.vipIcon1.setVisibility(View.GONE);
                }
                //魅力等级
                if(!TextUtils.isEmpty(listBangInfo1.getCharmTxtIconUrl())){
                    holder.charmIcon1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, listBangInfo1.getCharmTxtIconUrl(), 0, holder.charmIcon1);
                }else{
                    holder.charmIcon1.setVisibility(View.GONE);
                }
                holder.age1.setText(String.valueOf(listBangInfo1.getAge()));

                // The first place avatar is requested at 60 by 60, larger than the 50 by 50 used
                // for second, third and list rows.
                String pathIcon = YYSCOSClient.pullSizeImagePath(activity, listBangInfo1.getProfilePath(), 60, 60);
                String avatarUrl1 = pathIcon;
                // The hide handling mirrors the item rows. For first place the mysterious layout
                // is made visible before the placeholder avatar is loaded, and that order does not
                // change the result.
                if(listBangInfo1.getIsHide()==1){
                    holder.contribution1.setVisibility(View.INVISIBLE);
                    holder.normalLayout1.setVisibility(View.GONE);
					holder.mysteriousLayout1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, holder.avatar1);
                }else{
                    // 根据模式决定是否显示价格
                    if (priceHideMode == 1) {
                        holder.contribution1.setVisibility(View.INVISIBLE);
                    } else {
                        holder.contribution1.setVisibility(View.VISIBLE);
                    }
                    holder.normalLayout1.setVisibility(View.VISIBLE);
					holder.mysteriousLayout1.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, avatarUrl1, R.drawable.default_head_square_imag, holder.avatar1);
                }
            } else {
                holder.name1.setText(MyUtils.getStringById(R.string.empty_text));
                holder.name2.setText(MyUtils.getStringById(R.string.empty_text));
                holder.name3.setText(MyUtils.getStringById(R.string.empty_text));
                holder.avatar1.setImageResource(0);
                holder.avatar2.setImageResource(0);
                holder.avatar3.setImageResource(0);
                // 隐藏前三名的信息
                holder.normalLayout1.setVisibility(View.INVISIBLE);
				holder.normalLayout2.setVisibility(View.INVISIBLE);
				holder.normalLayout3.setVisibility(View.INVISIBLE);
                holder.contribution1.setVisibility(View.GONE);
                holder.contribution2.setVisibility(View.GONE);
                holder.contribution3.setVisibility(View.GONE);
            }
            // Second place is bound the same way as first, from index 1, with a 50 by 50 avatar.
            if (listBangInfo2 != null) {
                String nickName = listBangInfo2.getNickname();
                if (!TextUtils.isEmpty(nickName)) {
                    holder.name2.setText(CommonUtils.truncateName(nickName));
                }
                holder.contribution2.setText("贡献" + listBangInfo2.getSumPrice());

                //性别背景
                if(listBangInfo2.getSex()==1){
                    holder.ageLayout2.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    holder.ageLayout2.setBackgroundResource(R.drawable.bg_nv_img);
                }
                //会员有效且有图标时显示
                if(listBangInfo2.getVipIsValid()==1 && !TextUtils.isEmpty(listBangInfo2.getVipIcoUrl2())){
                    holder.vipIcon2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, listBangInfo2.getVipIcoUrl2(), 0, holder.vipIcon2);
                }else{
                    holder.vipIcon2.setVisibility(View.GONE);
                }
                //魅力等级
                if(!TextUtils.isEmpty(listBangInfo2.getCharmTxtIconUrl())){
                    holder.charmIcon2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, listBangInfo2.getCharmTxtIconUrl(), 0, holder.charmIcon2);
                }else{
                    holder.charmIcon2.setVisibility(View.GONE);
                }
                holder.age2.setText(String.valueOf(listBangInfo2.getAge()));

                String pathIcon = YYSCOSClient.pullSizeImagePath(activity, listBangInfo2.getProfilePath(), 50, 50);
                String avatarUrl2 = pathIcon;
                if(listBangInfo2.getIsHide()==1){
                    holder.contribution2.setVisibility(View.INVISIBLE);
                    holder.normalLayout2.setVisibility(View.GONE);
					holder.mysteriousLayout2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, holder.avatar2);
                }else{
                    // 根据模式决定是否显示价格
                    if (priceHideMode == 1) {
                        holder.contribution2.setVisibility(View.INVISIBLE);
                    } else {
                        holder.contribution2.setVisibility(View.VISIBLE);
                    }
					holder.normalLayout2.setVisibility(View.VISIBLE);
					holder.mysteriousLayout2.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, avatarUrl2, R.drawable.default_head_square_imag, holder.avatar2);
                }
            } else {
                holder.name2.setText(MyUtils.getStringById(R.string.empty_text));
                holder.name3.setText(MyUtils.getStringById(R.string.empty_text));
                holder.avatar2.setImageResource(0);
                holder.avatar3.setImageResource(0);
                // 隐藏第二名的信息
                holder.normalLayout2.setVisibility(View.INVISIBLE);
				holder.normalLayout2.setVisibility(View.INVISIBLE);
                holder.contribution2.setVisibility(View.GONE);
                holder.contribution3.setVisibility(View.GONE);
            }
            // Third place comes from index 2. It is bound last, so whatever it sets wins over the
            // clearing done by the missing-entry branches above.
            if (listBangInfo3 != null) {
                String nickName = listBangInfo3.getNickname();
                if (!TextUtils.isEmpty(nickName)) {
                    holder.name3.setText(CommonUtils.truncateName(nickName));
                }
                holder.contribution3.setText("贡献" + listBangInfo3.getSumPrice());

                 //性别背景
                if(listBangInfo3.getSex()==1){
                    holder.ageLayout3.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    holder.ageLayout3.setBackgroundResource(R.drawable.bg_nv_img);
                }
                //会员有效且有图标时显示
                if(listBangInfo3.getVipIsValid()==1 && !TextUtils.isEmpty(listBangInfo3.getVipIcoUrl2())){
                    holder.vipIcon3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, listBangInfo3.getVipIcoUrl2(), 0, holder.vipIcon3);
                }else{
                    holder.vipIcon3.setVisibility(View.GONE);
                }
                //魅力等级
                if(!TextUtils.isEmpty(listBangInfo3.getCharmTxtIconUrl())){
                    holder.charmIcon3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, listBangInfo3.getCharmTxtIconUrl(), 0, holder.charmIcon3);
                }else{
                    holder.charmIcon3.setVisibility(View.GONE);
                }
                holder.age3.setText(String.valueOf(listBangInfo3.getAge()));

                String pathIcon = YYSCOSClient.pullSizeImagePath(activity, listBangInfo3.getProfilePath(), 50, 50);
                String avatarUrl3 = pathIcon;
                if(listBangInfo3.getIsHide()==1){
                    holder.contribution3.setVisibility(View.INVISIBLE);
                    holder.normalLayout3.setVisibility(View.GONE);
					holder.mysteriousLayout3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, holder.avatar3);
                }else{
                    // 根据模式决定是否显示价格
                    if (priceHideMode == 1) {
                        holder.contribution3.setVisibility(View.INVISIBLE);
                    } else {
                        holder.contribution3.setVisibility(View.VISIBLE);
                    }
					holder.normalLayout3.setVisibility(View.VISIBLE);
					holder.mysteriousLayout3.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, avatarUrl3, R.drawable.default_head_square_imag, holder.avatar3);
                }
            } else {
                holder.name3.setText(MyUtils.getStringById(R.string.empty_text));
                holder.avatar3.setImageResource(0);
                // 隐藏第三名的信息
                holder.normalLayout3.setVisibility(View.INVISIBLE);
                holder.contribution3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any view type other than 1 gets the single row layout. The view is inflated with
     * attachToRoot false because the RecyclerView attaches holder views itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_banghead_kroom, viewGroup, false);
            holder = new BangYanchangAdapter.HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_bang_kroom, viewGroup, false);
            holder = new BangYanchangAdapter.ItemViewHolder(view);
        }
        return holder;
    }


    /**
     * Holds the views for the three top slots. The numeric suffix on each field is the rank it
     * shows, and each slot has the same set of views as an ItemViewHolder apart from the rank
     * label.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        private ImageView avatar1;
        private TextView name1;
        private TextView age1;
        private TextView contribution1;
        private ImageView vipIcon1, charmIcon1;
        private LinearLayout ageLayout1;

        private ImageView avatar2;
        private TextView name2;
        private TextView age2;
        private TextView contribution2;
        private ImageView vipIcon2, charmIcon2;
        private LinearLayout ageLayout2;

        private ImageView avatar3;
        private TextView name3;
        private TextView age3;
        private TextView contribution3;
        private ImageView vipIcon3, charmIcon3;
        private LinearLayout ageLayout3;

        // 神秘人布局引用
        private final LinearLayout mysteriousLayout1;
        private final LinearLayout mysteriousLayout2;
        private final LinearLayout mysteriousLayout3;
        // 正常用户布局引用
        private final LinearLayout normalLayout1;
        private final LinearLayout normalLayout2;
        private final LinearLayout normalLayout3;

        /**
         * All lookups happen once here so binding does no view searches. The order of the slot
         * lookups has no effect, because each one uses its own distinct id.
         */
        public HeadViewHolder(View itemView) {
            super(itemView);

            //第二名
            avatar2 = itemView.findViewById(R.id.iv_icon2);
            name2 = itemView.findViewById(R.id.tv_name2);
            age2 = itemView.findViewById(R.id.tv_age2);
            ageLayout2 = itemView.findViewById(R.id.ll_age2);
            vipIcon2 = itemView.findViewById(R.id.tv_vip2);
            charmIcon2 = itemView.findViewById(R.id.iv_charm2);
            contribution2 = itemView.findViewById(R.id.tv_contr2);

            //第一名
            avatar1 = itemView.findViewById(R.id.iv_icon1);
            name1 = itemView.findViewById(R.id.tv_name1);
            age1 = itemView.findViewById(R.id.tv_age1);
            ageLayout1 = itemView.findViewById(R.id.ll_age1);
            vipIcon1 = itemView.findViewById(R.id.tv_vip1);
            charmIcon1 = itemView.findViewById(R.id.iv_charm1);
            contribution1 = itemView.findViewById(R.id.tv_contr1);

            //第三名
            avatar3 = itemView.findViewById(R.id.iv_icon3);
            name3 = itemView.findViewById(R.id.tv_name3);
            age3 = itemView.findViewById(R.id.tv_age3);
            ageLayout3 = itemView.findViewById(R.id.ll_age3);
            vipIcon3 = itemView.findViewById(R.id.tv_vip3);
            charmIcon3 = itemView.findViewById(R.id.iv_charm3);
            contribution3 = itemView.findViewById(R.id.tv_contr3);

            // 初始化神秘人布局引用
            mysteriousLayout1 = itemView.findViewById(R.id.ll_mysterious1);
            mysteriousLayout2 = itemView.findViewById(R.id.ll_mysterious2);
            mysteriousLayout3 = itemView.findViewById(R.id.ll_mysterious3);
            // 初始化正常用户布局引用
            normalLayout1 = itemView.findViewById(R.id.ll_normal1);
            normalLayout2 = itemView.findViewById(R.id.ll_normal2);
            normalLayout3 = itemView.findViewById(R.id.ll_normal3);
        }
    }

    /**
     * Holds one ranked row below the top three, with a rank label that the header slots lack.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView ranking;
        private ImageView avatar;
        private TextView name;
        private TextView age;
        private TextView contribution;
        private ImageView vipIcon, charmIcon;
        private LinearLayout ageLayout;
        // 神秘人布局引用
        private final LinearLayout mysteriousLayout;
        // 正常用户布局引用
        private final LinearLayout normalLayout;

        /**
         * Each view is found once by id in the row layout. The fields are then reused on every
         * rebind of this recycled holder.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ranking = itemView.findViewById(R.id.tv_ranking);
            avatar = itemView.findViewById(R.id.iv_icon_item_bang);
            name = itemView.findViewById(R.id.tv_name);
            age = itemView.findViewById(R.id.tv_age);
            ageLayout = itemView.findViewById(R.id.ll_age);
            vipIcon = itemView.findViewById(R.id.tv_vip);
            charmIcon = itemView.findViewById(R.id.iv_charm);
            contribution = itemView.findViewById(R.id.tv_contr);
            // 初始化神秘人布局引用
            mysteriousLayout = itemView.findViewById(R.id.ll_mysterious);
            // 初始化正常用户布局引用
            normalLayout = itemView.findViewById(R.id.ll_normal);
        }
    }


    public void setOnItemClickListener(BangYanchangAdapter.OnItemClickListener listener) {
    }

}
