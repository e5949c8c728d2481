/*
 * Feeds a RecyclerView contribution ranking from a list of ChatRoomExpenseInfoBean records in rank
 * order. Position 0 is one header row that shows the first three records side by side. Every later
 * position is a plain row for the fourth record onward, so getItemCount, getItemViewType and
 * onBindViewHolder must all agree on that shift between adapter position and list index.
 * onCreateViewHolder inflates a header or item layout by view type. The holders cache their child
 * views, so binding only sets text, visibility, backgrounds and images through ImageLoader, using
 * the shared activity as context.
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

import androidx.annotation.NonNull;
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
 * 贡献榜
 */
public class BangYellowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the inflation context in onCreateViewHolder and as the context for every ImageLoader
     * and YYSCOSClient call during binding.
     */
    private Activity activity;

    /**
     * Must be ordered by rank: indexes 0 to 2 feed the header slots and index 3 onward feeds the
     * plain rows.
     */
    private List<ChatRoomExpenseInfoBean> beans = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show on
     * the next bind; a null list makes getItemCount throw.
     */
    public BangYellowAdapter(Activity activity, List<ChatRoomExpenseInfoBean> beans) {
        this.activity = activity;
        this.beans = beans;
    }

    /**
     * Counts one header plus one row per record beyond the third. With 0 records nothing is shown,
     * with 1 to 3 records only the header (1), and with 7 records 1 + 4 = 5, which equals size -
     * 2.
     */
    @Override
    public int getItemCount() {
        if (beans.size() <= 0){
            return 0;
        } else if (beans.size() <= 3){
            return 1;
        } else {
            return beans.size() - 2;
        }
    }

    /**
     * Position 0 is always header type 1 and every other position is item type 2;
     * onCreateViewHolder branches on these same numbers, so they must change together.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Branches on the holder class rather than the view type, so each branch only runs for the
     * holder that onCreateViewHolder built for that position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Plain rows start at list index 3 while their adapter positions start at 1, hence the
            // offset of 2: position 1 reads index 3 and position 4 reads index 6.
            ChatRoomExpenseInfoBean bean = beans.get(position + 2);
            if (bean != null){
                String nickname = bean.getNickname();
                // With an empty nickname the name view is not written, so it keeps its current
                // text.
                if (!TextUtils.isEmpty(nickname)){
                    itemViewHolder.nameText.setText(nickname);
                }

                // The shown rank is one-based and counts the three header places: position 1 shows
                // 4 and position 2 shows 5.
                itemViewHolder.rankingText.setText(String.valueOf((position + 3)));
                itemViewHolder.contributionText.setText("贡献" + bean.getSumPrice());
                // The contribution text is filled but then made INVISIBLE, which hides it while
                // still reserving its space in the row.
                itemViewHolder.contributionText.setVisibility(View.INVISIBLE);

                // Only a sex value of 1 picks bg_nan_img; every other value, including 0, falls
                // through to bg_nv_img.
                if (bean.getSex() == 1){
                    itemViewHolder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    itemViewHolder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
                }

                // The VIP badge needs both a valid flag of 1 and a non-empty icon URL; otherwise
                // it is set to GONE and takes no space, which also clears a badge left on a reused
                // holder.
                if (bean.getVipIsValid() == 1 && !TextUtils.isEmpty(bean.getVipIcoUrl2())){
                    itemViewHolder.vipImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean.getVipIcoUrl2(), 0, itemViewHolder.vipImage);
                } else {
                    itemViewHolder.vipImage.setVisibility(View.GONE);
                }

                // The charm icon is shown only when its URL is non-empty, and is reset to GONE
                // otherwise for the same reuse reason.
                if (!TextUtils.isEmpty(bean.getCharmTxtIconUrl())){
                    itemViewHolder.charmImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean.getCharmTxtIconUrl(), 0, itemViewHolder.charmImage);
                } else {
                    itemViewHolder.charmImage.setVisibility(View.GONE);
                }

                itemViewHolder.ageText.setText(String.valueOf(bean.getAge()));

                // Builds a 50 by 50 variant of the profile image path; it is computed even when
                // the hidden branch below does not use it.
                String iconUrl = YYSCOSClient.pullSizeImagePath(activity, bean.getProfilePath(), 50, 50);
                // An isHide of 1 swaps the normal details for the mysterious layout and loads the
                // local mysterious_head_bg drawable instead of the profile picture, with
                // default_head_square_imag on error. Any other value shows the normal layout and a
                // circular crop of the profile image. Each branch sets both layouts' visibility,
                // so a reused holder never shows both at once.
                if (bean.getIsHide() == 1){
                    itemViewHolder.normalLayout.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, itemViewHolder.iconImage);
                    itemViewHolder.mysteriousLayout.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.normalLayout.setVisibility(View.VISIBLE);
                    itemViewHolder.mysteriousLayout.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, iconUrl, R.drawable.default_head_square_imag, itemViewHolder.iconImage);
                }
            }
        }

        // The header reads up to three records; each missing one stays null, so its slot gets the
        // empty_text placeholder name instead of details.
        if (holder instanceof HeadViewHolder){
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;

            ChatRoomExpenseInfoBean bean1 = null;
            ChatRoomExpenseInfoBean bean2 = null;
            ChatRoomExpenseInfoBean bean3 = null;
            if (beans.size() > 0){
                bean1 = beans.get(0);
            }
            if (beans.size() > 1){
                bean2 = beans.get(1);
            }
            if (beans.size() > 2){
                bean3 = beans.get(2);
            }

            // If the first record is missing, the list is empty, so all three names are set to the
            // placeholder at once; the later else branches repeat this for their own slots.
            if (bean1 != null){
                String nickname = bean1.getNickname();
                if (!TextUtils.isEmpty(nickname)){
                    // Header names pass through CommonUtils.truncateName, unlike the plain rows,
                    // which show the full nickname.
                    nickname = CommonUtils.truncateName(nickname);
                    headViewHolder.nameText1.setText(nickname);
                }

                headViewHolder.contributionText1.setText("贡献" + bean1.getSumPrice());
                headViewHolder.contributionText1.setVisibility(View.INVISIBLE);

                if (bean1.getSex() == 1){
                    headViewHolder.ageLayout1.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    headViewHolder.ageLayout1.setBackgroundResource(R.drawable.bg_nv_img);
                }

                if (bean1.getVipIsValid() == 1 && !TextUtils.isEmpty(bean1.getVipIcoUrl2())){
                    headViewHolder.vipImage1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean1.getVipIcoUrl2(), 0, headViewHolder.vipImage1);
                } else {
                    headViewHolder.vipImage1.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean1.getCharmTxtIconUrl())){
                    headViewHolder.charmImage1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean1.getCharmTxtIconUrl(), 0, headViewHolder.charmImage1);
                } else {
                    headViewHolder.charmImage1.setVisibility(View.GONE);
                }

                headViewHolder.ageText1.setText(String.valueOf(bean1.getAge()));

                // First place requests a 60 by 60 image, while second and third place use 50 by
                // 50.
                String iconUrl = YYSCOSClient.pullSizeImagePath(activity, bean1.getProfilePath(), 60, 60);
                if (bean1.getIsHide() == 1){
                    headViewHolder.normalLayout1.setVisibility(View.GONE);
                    headViewHolder.mysteriousLayout1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, headViewHolder.iconImage1);
                } else {
                    headViewHolder.normalLayout1.setVisibility(View.VISIBLE);
                    headViewHolder.mysteriousLayout1.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, iconUrl, R.drawable.default_head_square_imag, headViewHolder.iconImage1);
                }

            } else {
                headViewHolder.nameText1.setText(MyUtils.getStringById(R.string.empty_text));
                headViewHolder.nameText2.setText(MyUtils.getStringById(R.string.empty_text));
                headViewHolder.nameText3.setText(MyUtils.getStringById(R.string.empty_text));
            }

            // Second place repeats the first-place steps on the views suffixed 2.
            if (bean2 != null){
                String nickname = bean2.getNickname();
                if (!TextUtils.isEmpty(nickname)){
                    nickname = CommonUtils.truncateName(nickname);
                    headViewHolder.nameText2.setText(nickname);
                }

                headViewHolder.contributionText2.setText("贡献" + bean2.getSumPrice());
                headViewHolder.contributionText2.setVisibility(View.INVISIBLE);

                if (bean2.getSex() == 1){
                    headViewHolder.ageLayout2.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    headViewHolder.ageLayout2.setBackgroundResource(R.drawable.bg_nv_img);
                }

                if (bean2.getVipIsValid() == 1 && !TextUtils.isEmpty(bean2.getVipIcoUrl2())){
                    headViewHolder.vipImage2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean2.getVipIcoUrl2(), 0, headViewHolder.vipImage2);
                } else {
                    headViewHolder.vipImage2.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean2.getCharmTxtIconUrl())){
                    headViewHolder.charmImage2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean2.getCharmTxtIconUrl(), 0, headViewHolder.charmImage2);
                } else {
                    headViewHolder.charmImage2.setVisibility(View.GONE);
                }

                headViewHolder.ageText2.setText(String.valueOf(bean2.getAge()));

                String iconUrl = YYSCOSClient.pullSizeImagePath(activity, bean2.getProfilePath(), 50, 50);
                if (bean2.getIsHide() == 1){
                    headViewHolder.normalLayout2.setVisibility(View.GONE);
                    headViewHolder.mysteriousLayout2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, headViewHolder.iconImage2);
                } else {
                    headViewHolder.normalLayout2.setVisibility(View.VISIBLE);
                    headViewHolder.mysteriousLayout2.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, iconUrl, R.drawable.default_head_square_imag, headViewHolder.iconImage2);
                }
            } else {
                // With fewer than two records, the second and third names both get the
                // placeholder.
                headViewHolder.nameText2.setText(MyUtils.getStringById(R.string.empty_text));
                headViewHolder.nameText3.setText(MyUtils.getStringById(R.string.empty_text));
            }

            // Third place repeats the same steps on the views suffixed 3; with fewer than three
            // records, only its name is reset.
            if (bean3 != null){
                String nickname = bean3.getNickname();
                if (!TextUtils.isEmpty(nickname)){
                    nickname = CommonUtils.truncateName(nickname);
                    headViewHolder.nameText3.setText(nickname);
                }

                headViewHolder.contributionText3.setText("贡献" + bean3.getSumPrice());
                headViewHolder.contributionText3.setVisibility(View.INVISIBLE);

                if (bean3.getSex() == 1){
                    headViewHolder.ageLayout3.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    headViewHolder.ageLayout3.setBackgroundResource(R.drawable.bg_nv_img);
                }

                if (bean3.getVipIsValid() == 1 && !TextUtils.isEmpty(bean3.getVipIcoUrl2())){
                    headViewHolder.vipImage3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean3.getVipIcoUrl2(), 0, headViewHolder.vipImage3);
                } else {
                    headViewHolder.vipImage3.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean3.getCharmTxtIconUrl())){
                    headViewHolder.charmImage3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, bean3.getCharmTxtIconUrl(), 0, headViewHolder.charmImage3);
                } else {
                    headViewHolder.charmImage3.setVisibility(View.GONE);
                }

                headViewHolder.ageText3.setText(String.valueOf(bean3.getAge()));

                String iconUrl = YYSCOSClient.pullSizeImagePath(activity, bean3.getProfilePath(), 50, 50);
                if (bean3.getIsHide() == 1){
                    headViewHolder.normalLayout3.setVisibility(View.GONE);
                    headViewHolder.mysteriousLayout3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg, R.drawable.default_head_square_imag, headViewHolder.iconImage3);
                } else {
                    headViewHolder.normalLayout3.setVisibility(View.VISIBLE);
                    headViewHolder.mysteriousLayout3.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, iconUrl, R.drawable.default_head_square_imag, headViewHolder.iconImage3);
                }
            } else {
                headViewHolder.nameText3.setText(MyUtils.getStringById(R.string.empty_text));
            }
        }
    }

    /**
     * Picks the layout from the type returned by getItemViewType: 1 inflates item_banghead_kroom
     * for the header, and any other value inflates item_bang_kroom. Parent is passed with attach
     * set to false, so RecyclerView adds the view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1){
            View view = LayoutInflater.from(activity).inflate(R.layout.item_banghead_kroom, parent, false);
            return new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_bang_kroom, parent, false);
            return new ItemViewHolder(view);
        }
    }

    /**
     * Caches the child views of one plain row, so binding avoids repeated findViewById lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView rankingText;
        private ImageView iconImage;
        private TextView nameText;
        private TextView ageText;
        private LinearLayout ageLayout;
        private ImageView vipImage;
        private ImageView charmImage;
        private ImageView yellowImage;
        private TextView contributionText;
        private final LinearLayout mysteriousLayout;
        private final LinearLayout normalLayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            rankingText = itemView.findViewById(R.id.tv_ranking);
            iconImage = itemView.findViewById(R.id.iv_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            ageText = itemView.findViewById(R.id.tv_age);
            ageLayout = itemView.findViewById(R.id.ll_age);
            vipImage = itemView.findViewById(R.id.tv_vip);
            charmImage = itemView.findViewById(R.id.iv_charm);
            yellowImage = itemView.findViewById(R.id.tv_yellow);
            contributionText = itemView.findViewById(R.id.tv_contr);
            mysteriousLayout = itemView.findViewById(R.id.ll_mysterious);
            normalLayout = itemView.findViewById(R.id.ll_normal);
        }
    }

    /**
     * Caches the views of the three header slots, where the digit suffix gives the rank slot; each
     * slot has the same set of views as a plain row, apart from the rank text.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconImage2;
        private TextView nameText2;
        private TextView ageText2;
        private LinearLayout ageLayout2;
        private ImageView vipImage2;
        private ImageView charmImage2;
        private ImageView yellowImage2;
        private TextView contributionText2;
        private ImageView iconImage1;
        private TextView nameText1;
        private TextView ageText1;
        private LinearLayout ageLayout1;
        private ImageView vipImage1;
        private ImageView charmImage1;
        private ImageView yellowImage1;
        private TextView contributionText1;
        private ImageView iconImage3;
        private TextView nameText3;
        private TextView ageText3;
        private LinearLayout ageLayout3;
        private ImageView vipImage3;
        private ImageView charmImage3;
        private ImageView yellowImage3;
        private TextView contributionText3;
        private final LinearLayout mysteriousLayout1;
        private final LinearLayout mysteriousLayout2;
        private final LinearLayout mysteriousLayout3;
        private final LinearLayout normalLayout1;
        private final LinearLayout normalLayout2;
        private final LinearLayout normalLayout3;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);

            iconImage2 = itemView.findViewById(R.id.iv_icon2);
            nameText2 = itemView.findViewById(R.id.tv_name2);
            ageText2 = itemView.findViewById(R.id.tv_age2);
            ageLayout2 = itemView.findViewById(R.id.ll_age2);
            vipImage2 = itemView.findViewById(R.id.tv_vip2);
            charmImage2 = itemView.findViewById(R.id.iv_charm2);
            yellowImage2 = itemView.findViewById(R.id.tv_yellow2);
            // The yellow images are hidden once, when the holder is built, and binding never shows
            // them, so they stay hidden for the holder's whole life.
            yellowImage2.setVisibility(View.GONE);
            contributionText2 = itemView.findViewById(R.id.tv_contr2);

            iconImage1 = itemView.findViewById(R.id.iv_icon1);
            nameText1 = itemView.findViewById(R.id.tv_name1);
            ageText1 = itemView.findViewById(R.id.tv_age1);
            ageLayout1 = itemView.findViewById(R.id.ll_age1);
            vipImage1 = itemView.findViewById(R.id.tv_vip1);
            charmImage1 = itemView.findViewById(R.id.iv_charm1);
            yellowImage1 = itemView.findViewById(R.id.tv_yellow1);
            yellowImage1.setVisibility(View.GONE);
            contributionText1 = itemView.findViewById(R.id.tv_contr1);

            iconImage3 = itemView.findViewById(R.id.iv_icon3);
            nameText3 = itemView.findViewById(R.id.tv_name3);
            ageText3 = itemView.findViewById(R.id.tv_age3);
            ageLayout3 = itemView.findViewById(R.id.ll_age3);
            vipImage3 = itemView.findViewById(R.id.tv_vip3);
            charmImage3 = itemView.findViewById(R.id.iv_charm3);
            yellowImage3 = itemView.findViewById(R.id.tv_yellow3);
            yellowImage3.setVisibility(View.GONE);
            contributionText3 = itemView.findViewById(R.id.tv_contr3);

            mysteriousLayout1 = itemView.findViewById(R.id.ll_mysterious1);
            mysteriousLayout2 = itemView.findViewById(R.id.ll_mysterious2);
            mysteriousLayout3 = itemView.findViewById(R.id.ll_mysterious3);
            normalLayout1 = itemView.findViewById(R.id.ll_normal1);
            normalLayout2 = itemView.findViewById(R.id.ll_normal2);
            normalLayout3 = itemView.findViewById(R.id.ll_normal3);
        }
    }

    public interface OnItemClickListener{
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
    }
}
