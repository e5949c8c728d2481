/*
 * Shows a ranked list of ChatRoomExpenseInfoBean entries in a RecyclerView, with the first three
 * entries shown together in one header row and every later entry in its own row. getItemCount
 * folds the first three list entries into position 0, getItemViewType gives that position the
 * header type, and onCreateViewHolder inflates the matching holder. onBindViewHolder then maps
 * each adapter position back to list indices: the header reads indices 0 to 2, and a row at
 * position i reads index i + 2. displayType picks the contribution or charm label, and maskMode
 * with each bean's isHide flag sets which views are visible. Avatar taps go to the listener set
 * through setOnItemClickListener.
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
 * Uses two view types: 1 for the three-entry header at position 0, and 2 for the single-entry rows
 * after it.
 */
public class BangFenbeiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Inflates layouts, loads strings and resizes images; it also serves as the context for
     * ImageLoader.
     */
    private Activity activity;
    /**
     * Replaced by the constructor argument, so the adapter works on the caller's own list object.
     * Changes the caller makes to that list appear on the next bind, but the adapter is not
     * notified of them.
     */
    private List<ChatRoomExpenseInfoBean> expenseList = new ArrayList<>();
    // 展示方式，1 贡献值，其他为魅力值
    private int displayType;

    // 为1时隐藏贡献值
    private int maskMode;

    /**
     * The list must not be null, because getItemCount calls size() on it directly. displayType
     * starts at 1, so values show the contribution label until setDisplayType changes it.
     */
    public BangFenbeiAdapter(Activity activity,
                                   List<ChatRoomExpenseInfoBean> expenseList) {
        this.activity = activity;
        this.expenseList = expenseList;
        this.displayType = 1;
    }

    @Override
    public int getItemCount() {
        // The first three entries share one header row. So 0 entries give 0 rows, 1 to 3 entries
        // give 1 row, and n > 3 entries give n - 2 rows. For example, 5 entries give the header
        // plus 2 rows, for list indices 3 and 4.
        if (expenseList.size() <= 0) {
            return 0;
        } else if (expenseList.size() <= 3) {
            return 1;
        }
        // With n > 3 this is 1 header + (n - 3) rows = n - 2.
        return expenseList.size() - 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. onCreateViewHolder treats any type other than 1 as a
        // normal row.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * Only the next bind reads the new value. Rows already on screen keep their old label until
     * the caller refreshes the adapter.
     */
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    /**
     * Both branches check the holder's class rather than the position, so each holder type binds
     * only its own views.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof BangFenbeiAdapter.ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

            // Position i skips the header and maps to list index i + 2. Position 1 reads index 3,
            // the fourth entry, because indices 0 to 2 belong to the header.
            final ChatRoomExpenseInfoBean item = expenseList.get(i + 2);
            if (item == null) {
                return;
            }

            String name = item.getNickname();
            // When the nickname is empty the old text stays, so a recycled holder can still show
            // the name from its earlier bind.
            if (!TextUtils.isEmpty(name)) {
                itemViewHolder.name.setText(name);
            }
            // The shown rank is i + 3: position 1 shows 4, which comes after the header's ranks 1
            // to 3.
            itemViewHolder.ranking.setText(String.valueOf(i + 3));
            // The label string comes first, followed by the raw sum price. displayType 1 uses the
            // contribution label, and any other value uses the charm label.
            itemViewHolder.contribution.setText(displayType == 1 ?
                    activity.getString(R.string.gonxian_value) + item.getSumPrice() :
                    activity.getString(R.string.charm_value) + item.getSumPrice());

            // getSex() == 1 selects the first background, and every other value, including 0,
            // selects the second.
            if (item.getSex() == 1) {
                itemViewHolder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
            } else {
                itemViewHolder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
            }
            // The VIP icon shows only when the flag is 1 and the URL is not empty. Otherwise it is
            // set to GONE, so a recycled holder does not keep an icon from another entry.
            if (item.getVipIsValid() == 1 && !TextUtils.isEmpty(item.getVipIcoUrl2())) {
                itemViewHolder.vip.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, item.getVipIcoUrl2(), 0, itemViewHolder.vip);
            } else {
                itemViewHolder.vip.setVisibility(View.GONE);
            }
            // Shows the charm icon only when a URL is present, and removes it otherwise for the
            // same recycling reason.
            if (!TextUtils.isEmpty(item.getCharmTxtIconUrl())) {
                itemViewHolder.charm.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadPlaceholderImage(activity, item.getCharmTxtIconUrl(), 0, itemViewHolder.charm);
            } else {
                itemViewHolder.charm.setVisibility(View.GONE);
            }
            itemViewHolder.age.setText(String.valueOf(item.getAge()));
            // Requests a 45x45 avatar for normal rows. The header asks for 56 for first place and
            // 47 for second and third.
            String imgPath = YYSCOSClient.pullSizeImagePath(activity, item.getProfilePath(), 45, 45);
            // A hidden entry removes both the value and the normal layout, shows the alternate
            // layout, and loads a fixed drawable in place of the profile image. The image path
            // computed above is not used in this branch.
            if (item.getIsHide() == 1) { // 显示隐身图片
                itemViewHolder.contribution.setVisibility(View.GONE);
                itemViewHolder.normalLayout.setVisibility(View.GONE);
                ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg,
                        R.drawable.default_head_square_imag, itemViewHolder.avatar);
                itemViewHolder.mysteriousLayout.setVisibility(View.VISIBLE);
            } else { // 显示真实图片
                // INVISIBLE keeps the value's space in the layout while hiding it, so the row does
                // not shift. GONE is used only for hidden entries.
                if (maskMode == 1) { // 遮罩模式下隐藏贡献值
                    itemViewHolder.contribution.setVisibility(View.INVISIBLE);
                } else {
                    itemViewHolder.contribution.setVisibility(View.VISIBLE);
                }
                itemViewHolder.normalLayout.setVisibility(View.VISIBLE);
                itemViewHolder.mysteriousLayout.setVisibility(View.GONE);
                ImageLoader.getInstance().loadCircle(activity, imgPath, R.drawable.default_head_square_imag, itemViewHolder.avatar);
            }

            // A new listener replaces the old one on every bind. It captures the bean read at bind
            // time.
            itemViewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The position passed is the holder's layout position, not the list index.
                        // For a row it is 3 less than the bean's list index.
                        onItemClickListener.onItemClick(item, viewHolder.getLayoutPosition());
                    }
                }
            });
        }

        // Each of the three slots reads its bean only when the list is large enough. A missing
        // slot stays null and takes the else branch below.
        if (viewHolder instanceof BangFenbeiAdapter.HeadViewHolder) {
            final HeadViewHolder headViewHolder = (HeadViewHolder) viewHolder;
            ChatRoomExpenseInfoBean item1 = null;
            ChatRoomExpenseInfoBean item2 = null;
            ChatRoomExpenseInfoBean item3 = null;

            if (expenseList.size() > 0) {
                item1 = expenseList.get(0);
            }

            if (expenseList.size() > 1) {
                item2 = expenseList.get(1);
            }

            if (expenseList.size() > 2) {
                item3 = expenseList.get(2);
            }

            // Slot 1 goes through the same steps as a normal row. The differences are a shortened
            // nickname, a 56x56 avatar and no rank text.
            if (item1 != null) {
                String name1 = item1.getNickname();
                if (!TextUtils.isEmpty(name1)) {
                    headViewHolder.name1.setText(CommonUtils.truncateName(name1));
                }
                headViewHolder.contribution1.setText(displayType == 1 ?
                        activity.getString(R.string.gonxian_value) + item1.getSumPrice() :
                        activity.getString(R.string.charm_value) + item1.getSumPrice());
                if (item1.getSex() == 1) {
                    headViewHolder.ageLayout1.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    headViewHolder.ageLayout1.setBackgroundResource(R.drawable.bg_nv_img);
                }
                if (item1.getVipIsValid() == 1 && !TextUtils.isEmpty(item1.getVipIcoUrl2())) {
                    headViewHolder.vip1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, item1.getVipIcoUrl2(), 0, headViewHolder.vip1);
                } else {
                    headViewHolder.vip1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item1.getCharmTxtIconUrl())) {
                    headViewHolder.charm1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, item1.getCharmTxtIconUrl(), 0, headViewHolder.charm1);
                } else {
                    headViewHolder.charm1.setVisibility(View.GONE);
                }
                headViewHolder.age1.setText(String.valueOf(item1.getAge()));
                String imgPath1 = YYSCOSClient.pullSizeImagePath(activity, item1.getProfilePath(), 56, 56);
                if (item1.getIsHide() == 1) { // 显示隐身图片
                    headViewHolder.contribution1.setVisibility(View.GONE);
                    headViewHolder.normalLayout1.setVisibility(View.GONE);
                    headViewHolder.mysteriousLayout1.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg,
                            R.drawable.default_head_square_imag, headViewHolder.avatar1);
                } else { // 显示真实图片
                    if (maskMode == 1) { // 遮罩模式下隐藏贡献值
                        headViewHolder.contribution1.setVisibility(View.INVISIBLE);
                    } else {
                        headViewHolder.contribution1.setVisibility(View.VISIBLE);
                    }
                    headViewHolder.normalLayout1.setVisibility(View.VISIBLE);
                    headViewHolder.mysteriousLayout1.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, imgPath1, R.drawable.default_head_square_imag, headViewHolder.avatar1);
                }

                headViewHolder.avatar1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // Reads index 0 at tap time rather than the bean captured at bind
                            // time, so it reports whatever is first in the list when tapped.
                            onItemClickListener.onItemClick(expenseList.get(0), viewHolder.getLayoutPosition());
                        }
                    }
                });
            } else {
                // An empty first slot means the list is empty, so all three names are reset.
                // Otherwise a recycled header would still show earlier names.
                headViewHolder.name1.setText(MyUtils.getStringById(R.string.empty_text));
                headViewHolder.name2.setText(MyUtils.getStringById(R.string.empty_text));
                headViewHolder.name3.setText(MyUtils.getStringById(R.string.empty_text));
            }

            // Slot 2 matches slot 1 except for the 47x47 image size, and its tap reports list
            // index 1.
            if (item2 != null) {
                String name2 = item2.getNickname();
                if (!TextUtils.isEmpty(name2)) {
                    headViewHolder.name2.setText(CommonUtils.truncateName(name2));
                }
                headViewHolder.contribution2.setText(displayType == 1 ?
                        activity.getString(R.string.gonxian_value) + item2.getSumPrice() :
                        activity.getString(R.string.charm_value) + item2.getSumPrice());

                if (item2.getSex() == 1) {
                    headViewHolder.ageLayout2.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    headViewHolder.ageLayout2.setBackgroundResource(R.drawable.bg_nv_img);
                }
                if (item2.getVipIsValid() == 1 && !TextUtils.isEmpty(item2.getVipIcoUrl2())) {
                    headViewHolder.vip2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, item2.getVipIcoUrl2(), 0, headViewHolder.vip2);
                } else {
                    headViewHolder.vip2.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item2.getCharmTxtIconUrl())) {
                    headViewHolder.charm2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, item2.getCharmTxtIconUrl(), 0, headViewHolder.charm2);
                } else {
                    headViewHolder.charm2.setVisibility(View.GONE);
                }
                headViewHolder.age2.setText(String.valueOf(item2.getAge()));
                String imgPath2 = YYSCOSClient.pullSizeImagePath(activity, item2.getProfilePath(), 47, 47);
                if (item2.getIsHide() == 1) { // 显示隐身图片
                    headViewHolder.contribution2.setVisibility(View.GONE);
                    headViewHolder.normalLayout2.setVisibility(View.GONE);
                    headViewHolder.mysteriousLayout2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg,
                            R.drawable.default_head_square_imag, headViewHolder.avatar2);
                } else {
                    if (maskMode == 1) { // 遮罩模式下隐藏贡献值
                        headViewHolder.contribution2.setVisibility(View.INVISIBLE);
                    } else {
                        headViewHolder.contribution2.setVisibility(View.VISIBLE);
                    }
                    headViewHolder.normalLayout2.setVisibility(View.VISIBLE);
                    headViewHolder.mysteriousLayout2.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, imgPath2, R.drawable.default_head_square_imag, headViewHolder.avatar2);
                }

                headViewHolder.avatar2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(expenseList.get(1), viewHolder.getLayoutPosition());
                        }
                    }
                });
            } else {
                // Clears the tap handler and the names of slots 2 and 3. With one entry only slot
                // 1 keeps content.
                headViewHolder.avatar2.setOnClickListener(null);
                headViewHolder.name2.setText(MyUtils.getStringById(R.string.empty_text));
                headViewHolder.name3.setText(MyUtils.getStringById(R.string.empty_text));
            }

            // Slot 3 follows the same steps, and its tap reports list index 2.
            if (item3 != null) {
                String name3 = item3.getNickname();
                if (!TextUtils.isEmpty(name3)) {
                    headViewHolder.name3.setText(CommonUtils.truncateName(name3));
                }
                headViewHolder.contribution3.setText(displayType == 1 ?
                        activity.getString(R.string.gonxian_value) + item3.getSumPrice() :
                        activity.getString(R.string.charm_value) + item3.getSumPrice());

                if (item3.getSex() == 1) {
                    headViewHolder.ageLayout3.setBackgroundResource(R.drawable.bg_nan_img);
                } else {
                    headViewHolder.ageLayout3.setBackgroundResource(R.drawable.bg_nv_img);
                }
                if (item3.getVipIsValid() == 1 && !TextUtils.isEmpty(item3.getVipIcoUrl2())) {
                    headViewHolder.vip3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, item3.getVipIcoUrl2(), 0, headViewHolder.vip3);
                } else {
                    headViewHolder.vip3.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(item3.getCharmTxtIconUrl())) {
                    headViewHolder.charm3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadPlaceholderImage(activity, item3.getCharmTxtIconUrl(), 0, headViewHolder.charm3);
                } else {
                    headViewHolder.charm3.setVisibility(View.GONE);
                }
                headViewHolder.age3.setText(String.valueOf(item3.getAge()));
                String imgPath3 = YYSCOSClient.pullSizeImagePath(activity, item3.getProfilePath(), 47, 47);
                if (item3.getIsHide() == 1) { // 显示隐身图片
                    headViewHolder.contribution3.setVisibility(View.GONE);
                    headViewHolder.normalLayout3.setVisibility(View.GONE);
                    headViewHolder.mysteriousLayout3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadResourceWithError(activity, R.drawable.mysterious_head_bg,
                            R.drawable.default_head_square_imag, headViewHolder.avatar3);
                } else {
                    if (maskMode == 1) { // 遮罩模式下隐藏贡献值
                        headViewHolder.contribution3.setVisibility(View.INVISIBLE);
                    } else {
                        headViewHolder.contribution3.setVisibility(View.VISIBLE);
                    }
                    headViewHolder.normalLayout3.setVisibility(View.VISIBLE);
                    headViewHolder.mysteriousLayout3.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadCircle(activity, imgPath3, R.drawable.default_head_square_imag, headViewHolder.avatar3);
                }

                headViewHolder.avatar3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(expenseList.get(2), viewHolder.getLayoutPosition());
                        }
                    }
                });
            } else {
                // Only slot 3 is missing, so only its name and tap handler are reset.
                headViewHolder.avatar3.setOnClickListener(null);
                headViewHolder.name3.setText(MyUtils.getStringById(R.string.empty_text));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType comes from getItemViewType. Type 1 inflates the three-place header layout, and
        // any other value inflates the single-entry row.
        if (viewType == 1) {
            View lay = LayoutInflater.from(activity).inflate(R.layout.item_banghead_ranking, viewGroup, false);
            return new HeadViewHolder(lay);
        } else {
            View lav = LayoutInflater.from(activity).inflate(R.layout.item_bang_ranking, viewGroup, false);
            return new ItemViewHolder(lav);
        }
    }

    /**
     * Holds the views for one ranked entry, looked up once when the holder is created so binds do
     * not repeat findViewById.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView ranking;
        private ImageView avatar;
        private TextView name;
        private TextView age;
        private LinearLayout ageLayout;
        private ImageView vip;
        private ImageView charm;
        private TextView contribution;
        private final ImageView mysteriousImage;
        private final LinearLayout mysteriousLayout;
        private final LinearLayout normalLayout;

        public ItemViewHolder(View view) {
            super(view);
            ranking = view.findViewById(R.id.tv_ranking);
            avatar = view.findViewById(R.id.iv_icon);
            name = view.findViewById(R.id.tv_name);
            age = view.findViewById(R.id.tv_age);
            ageLayout = view.findViewById(R.id.ll_age);
            vip = view.findViewById(R.id.tv_vip);
            charm = view.findViewById(R.id.iv_charm);
            contribution = view.findViewById(R.id.tv_contr);
            mysteriousImage = view.findViewById(R.id.mysterious_im);
            mysteriousLayout = view.findViewById(R.id.ll_mysterious);
            normalLayout = view.findViewById(R.id.ll_normal);
        }
    }

    /**
     * Holds three sets of entry views with suffixes 1 to 3. onBindViewHolder fills them from list
     * indices 0, 1 and 2.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar1;
        private TextView name1;
        private TextView age1;
        private LinearLayout ageLayout1;
        private ImageView vip1;
        private ImageView charm1;
        private TextView contribution1;
        private ImageView avatar2;
        private TextView name2;
        private TextView age2;
        private LinearLayout ageLayout2;
        private ImageView vip2;
        private ImageView charm2;
        private TextView contribution2;
        private ImageView avatar3;
        private TextView name3;
        private TextView age3;
        private LinearLayout ageLayout3;
        private ImageView vip3;
        private ImageView charm3;
        private TextView contribution3;
        private final LinearLayout mysteriousLayout1;
        private final LinearLayout mysteriousLayout2;
        private final LinearLayout mysteriousLayout3;
        private final LinearLayout normalLayout1;
        private final LinearLayout normalLayout2;
        private final LinearLayout normalLayout3;

        /**
         * The lookup order does not matter. Each field maps to its own id with the matching
         * numeric suffix.
         */
        public HeadViewHolder(View view) {
            super(view);
            avatar2 = view.findViewById(R.id.iv_icon2);
            name2 = view.findViewById(R.id.tv_name2);
            age2 = view.findViewById(R.id.tv_age2);
            ageLayout2 = view.findViewById(R.id.ll_age2);
            vip2 = view.findViewById(R.id.tv_vip2);
            charm2 = view.findViewById(R.id.iv_charm2);
            contribution2 = view.findViewById(R.id.tv_contr2);
            avatar1 = view.findViewById(R.id.iv_icon1);
            name1 = view.findViewById(R.id.tv_name1);
            age1 = view.findViewById(R.id.tv_age1);
            ageLayout1 = view.findViewById(R.id.ll_age1);
            vip1 = view.findViewById(R.id.tv_vip1);
            charm1 = view.findViewById(R.id.iv_charm1);
            contribution1 = view.findViewById(R.id.tv_contr1);
            avatar3 = view.findViewById(R.id.iv_icon3);
            name3 = view.findViewById(R.id.tv_name3);
            age3 = view.findViewById(R.id.tv_age3);
            ageLayout3 = view.findViewById(R.id.ll_age3);
            vip3 = view.findViewById(R.id.tv_vip3);
            charm3 = view.findViewById(R.id.iv_charm3);
            contribution3 = view.findViewById(R.id.tv_contr3);
            mysteriousLayout1 = view.findViewById(R.id.ll_mysterious1);
            mysteriousLayout2 = view.findViewById(R.id.ll_mysterious2);
            mysteriousLayout3 = view.findViewById(R.id.ll_mysterious3);
            normalLayout1 = view.findViewById(R.id.ll_normal1);
            normalLayout2 = view.findViewById(R.id.ll_normal2);
            normalLayout3 = view.findViewById(R.id.ll_normal3);
        }
    }

    /**
     * Receives the tapped bean and a holder layout position. The position is not a list index, so
     * callers should rely on the bean to identify the entry.
     */
    public interface OnItemClickListener {
        void onItemClick(ChatRoomExpenseInfoBean bean, int pos);
    }

    /**
     * Read inside each click handler at tap time, so a listener set after binding still receives
     * taps. Taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Passing null stops taps from being reported. No rebind is needed, because the handlers check
     * this field on each tap.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
