/*
 * Shows a fan-team ranking list in a RecyclerView: adapter position 0 is a single header that
 * holds the first three entries of the list, and every later position is a row for one entry from
 * index 3 onward. getItemCount and getItemViewType decide how many rows there are and which kind
 * each is, onCreateViewHolder inflates the matching layout, and onBindViewHolder maps each
 * position back to a list index. Each avatar click goes to an optional OnItemClickListener, which
 * can be set at any time because it is read when the click happens.
 */
package com.alvorix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.domain.VermicelliFansRankBean;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.util.List;

public class BangFansTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both as the inflater context and as the context for building and loading image URLs.
     */
    private Activity activity;
    /**
     * Ranked entries in display order, so index 0 is rank 1; the adapter reads this list on every
     * call rather than copying it.
     */
    private List<VermicelliFansRankBean> beans;

    /**
     * Number of header positions at the front of the adapter; getItemCount subtracts it from the
     * list size.
     */
    private int headCount = 1;

    public BangFansTeamAdapter(Activity activity, List<VermicelliFansRankBean> list) {
        this.activity = activity;
        this.beans = list;
    }

    /**
     * With 0 entries nothing is shown; with 1 to 3 entries only the header is shown; otherwise the
     * count is size - 2, which is one header plus size - 3 rows. For example, 10 entries give 8
     * positions: the header plus rows for indices 3 to 9.
     */
    @Override
    public int getItemCount() {
        if (beans.size() <= 0) {
            return 0;
        } else if (beans.size() <= 3) {
            return headCount;
        } else {
            return beans.size() - headCount - 1;
        }
    }

    /**
     * Position 0 is always type 1 (the header) and every other position is type 2 (a ranked row);
     * onCreateViewHolder branches on these values.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        } else{
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;

            // Row positions start at 1, so adding 2 skips the three header entries: position 1
            // reads index 3 and the last position, size - 3, reads index size - 1.
            final VermicelliFansRankBean bean = beans.get(position + 2);
            if (bean != null) {
                String nick = bean.getNickName();
                // An empty nickname leaves whatever text the view already holds.
                if (!TextUtils.isEmpty(nick)) {
                    holder.name.setText(nick);
                }

                // Rank is position + 3, so position 1 (index 3) shows rank 4, which matches index
                // + 1.
                holder.ranking.setText(String.valueOf(position + 3));
                holder.intimacy.setText("亲密度：" + bean.getGuardians());

                // Row avatars request a 45x45 image, while the header requests 60x60.
                String url = YYSCOSClient.pullSizeImagePath(activity, bean.getProfilePath(), 45, 45);
                ImageLoader.getInstance().loadPlaceholderImage(activity, url, R.drawable.default_head_square_imag, holder.icon);
                ImageLoader.getInstance().loadPlaceholderImage(activity,bean.getMedalIcourl(),R.drawable.fans_level07,holder.team);

                holder.teamName.setText(bean.getDaemonName());

                // The click reports the row's layout position, not the list index, so the listener
                // gets the bean directly.
                holder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(bean, viewHolder.getLayoutPosition());
                        }
                    }
                });
            }
        }
        // Fills the three header slots from indices 0, 1 and 2, each left null when the list is
        // shorter.
        if (viewHolder instanceof HeadViewHolder) {
            HeadViewHolder holder = (HeadViewHolder) viewHolder;

            VermicelliFansRankBean bean1 = null;
            if (beans.size() > 0) {
                bean1 = beans.get(0);
            }
            VermicelliFansRankBean bean2 = null;
            if (beans.size() > 1) {
                bean2 = beans.get(1);
            }
            VermicelliFansRankBean bean3 = null;
            if (beans.size() > 2) {
                bean3 = beans.get(2);
            }

            // Slot 1 is rank 1. If that entry is null, all three names fall back to the empty-text
            // string.
            if (bean1 != null) {
                String nick = bean1.getNickName();
                if (!TextUtils.isEmpty(nick)) {
                    holder.name1.setText(CommonUtils.truncateName(nick));
                }
                holder.intimacy1.setText("亲密度：" + bean1.getGuardians());

                String url = YYSCOSClient.pullSizeImagePath(activity, bean1.getProfilePath(), 60, 60);
                ImageLoader.getInstance().loadPlaceholderImage(activity, url, R.drawable.default_head_square_imag, holder.icon1);
                ImageLoader.getInstance().loadPlaceholderImage(activity,bean1.getMedalIcourl(),R.drawable.fans_level07,holder.team1);
                holder.teamName1.setText(bean1.getDaemonName());

                // Every header slot reports the header's own layout position, so the listener
                // tells the slots apart only by the bean it receives.
                holder.icon1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(beans.get(0), viewHolder.getLayoutPosition());
                        }
                    }
                });

            } else {
                holder.name1.setText(MyUtils.getStringById(R.string.empty_text));
                holder.name2.setText(MyUtils.getStringById(R.string.empty_text));
                holder.name3.setText(MyUtils.getStringById(R.string.empty_text));
            }

            // A missing second entry also blanks name3, because there can be no third entry in
            // that case.
            if (bean2 != null) {
                String nick = bean2.getNickName();
                if (!TextUtils.isEmpty(nick)) {
                    holder.name2.setText(CommonUtils.truncateName(nick));
                }
                holder.intimacy2.setText("亲密度：" + bean2.getGuardians());

                String url = YYSCOSClient.pullSizeImagePath(activity, bean2.getProfilePath(), 60, 60);
                ImageLoader.getInstance().loadPlaceholderImage(activity, url, R.drawable.default_head_square_imag, holder.icon2);
                ImageLoader.getInstance().loadPlaceholderImage(activity,bean2.getMedalIcourl(),R.drawable.fans_level07,holder.team2);
                holder.teamName2.setText(bean2.getDaemonName());

                holder.icon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(beans.get(1), viewHolder.getLayoutPosition());
                        }
                    }
                });

            } else {
                // Clearing the listener keeps a recycled header from still opening an entry that
                // is no longer in the list.
                holder.icon2.setOnClickListener(null);
                holder.name2.setText(MyUtils.getStringById(R.string.empty_text));
                holder.name3.setText(MyUtils.getStringById(R.string.empty_text));
            }

            if (bean3 != null) {
                String nick = bean3.getNickName();
                if (!TextUtils.isEmpty(nick)) {
                    holder.name3.setText(CommonUtils.truncateName(nick));
                }
                holder.intimacy3.setText("亲密度：" + bean3.getGuardians());

                String url = YYSCOSClient.pullSizeImagePath(activity, bean3.getProfilePath(), 60, 60);
                ImageLoader.getInstance().loadPlaceholderImage(activity, url, R.drawable.default_head_square_imag, holder.icon3);
                ImageLoader.getInstance().loadPlaceholderImage(activity,bean3.getMedalIcourl(),R.drawable.fans_level07,holder.team3);
                holder.teamName3.setText(bean3.getDaemonName());

                holder.icon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(beans.get(2), viewHolder.getLayoutPosition());
                        }
                    }
                });

            } else {
                // Removes any click handler left from an earlier bind, when a third entry existed.
                holder.icon3.setOnClickListener(null);
                holder.name3.setText(MyUtils.getStringById(R.string.empty_text));
            }
        }
    }

    /**
     * The second parameter is the view type from getItemViewType, not the headCount field: 1
     * inflates the header layout and any other value inflates the row layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int headCount) {
        RecyclerView.ViewHolder viewHolder = null;
        if (headCount == 1) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_banghead_fansteam_ranking, viewGroup, false);
            viewHolder = new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_bang_fansteam_ranking, viewGroup, false);
            viewHolder = new ItemViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Holds the views of one ranked row, looked up once by id when the row is created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView ranking;
        private ImageView icon;
        private TextView name;
        private TextView intimacy;
        private ImageView team;
        private TextView teamName;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ranking = (TextView) itemView.findViewById(R.id.tv_ranking);
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            intimacy = (TextView) itemView.findViewById(R.id.tv_intimacy);
            team = (ImageView) itemView.findViewById(R.id.iv_team);
            teamName = (TextView) itemView.findViewById(R.id.tv_teamName);
        }
    }

    /**
     * Holds the three top-rank slots of the header; the suffixes 1, 2 and 3 match list indices 0,
     * 1 and 2.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon2;
        private TextView name2;
        private TextView intimacy2;
        private ImageView team2;
        private TextView teamName2;

        private ImageView icon1;
        private TextView name1;
        private TextView intimacy1;
        private ImageView team1;
        private TextView teamName1;

        private ImageView icon3;
        private TextView name3;
        private TextView intimacy3;
        private ImageView team3;
        private TextView teamName3;

        public HeadViewHolder(View itemView) {
            super(itemView);
            icon2 = (ImageView) itemView.findViewById(R.id.iv_icon2);
            name2 = (TextView) itemView.findViewById(R.id.tv_name2);
            intimacy2 = (TextView) itemView.findViewById(R.id.tv_intimacy02);
            team2 = (ImageView) itemView.findViewById(R.id.iv_team02);
            teamName2 = (TextView) itemView.findViewById(R.id.tv_teamName02);

            icon1 = (ImageView) itemView.findViewById(R.id.iv_icon1);
            name1 = (TextView) itemView.findViewById(R.id.tv_name1);
            intimacy1 = (TextView) itemView.findViewById(R.id.tv_intimacy01);
            team1 = (ImageView) itemView.findViewById(R.id.iv_team01);
            teamName1 = (TextView) itemView.findViewById(R.id.tv_teamName01);

            icon3 = (ImageView) itemView.findViewById(R.id.iv_icon3);
            name3 = (TextView) itemView.findViewById(R.id.tv_name3);
            intimacy3 = (TextView) itemView.findViewById(R.id.tv_intimacy03);
            team3 = (ImageView) itemView.findViewById(R.id.iv_team03);
            teamName3 = (TextView) itemView.findViewById(R.id.tv_teamName03);
        }
    }

    //define interface
    public static interface OnItemClickListener {
        /**
         * Receives the clicked entry and an adapter layout position; for header clicks that
         * position is the header's own position.
         */
        void onItemClick(VermicelliFansRankBean data, int position);
    }

    /**
     * May stay null; every click handler checks it before calling.
     */
    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
