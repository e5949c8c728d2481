/*
 * Shows a list of tag models in three size tiers and highlights those the owning fragment has
 * selected. At most one of four fragment references is set, by whichever constructor is used, and
 * onBindViewHolder reads that fragment's selection collection each time a row is bound; the
 * adapter never changes the selection itself. New data arrives through replaceTags, which redraws
 * every row. Taps are passed on by position to the listener from setOnItemClickListener, so a
 * caller that changes its selection must rebind (for example through replaceTags) before
 * highlights update.
 */
package com.alvorix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.tabfragment.MyLabelFragment;
import com.alvorix.activity.tabfragment.WantToFindLabelFragment;
import com.alvorix.activity.userdata.MyLaFragment;
import com.alvorix.activity.userdata.WantLabelFragment;
import com.alvorix.domain.SSTagDetailInfoModel;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class UserLabelDetailAdapter extends RecyclerView.Adapter<UserLabelDetailAdapter.ViewHolder> {

    /**
     * Adapter-owned list. replaceTags copies the caller's elements into it, so later changes to
     * the caller's list are not seen until the next replaceTags.
     */
    private List<SSTagDetailInfoModel> tagList = new ArrayList<>();
    private OnLabelSelectListener itemClickListener;
    /**
     * Only one of these four fields is set, by the constructor used. onBindViewHolder tests them
     * in the order myLabelFragment, wantToFindLabelFragment, wantLabelFragment, myLaFragment. If
     * all are null, no selection styling is applied, so a recycled row keeps its previous
     * background and text colour.
     */
    private WantToFindLabelFragment wantToFindLabelFragment;
    private MyLabelFragment myLabelFragment;
    private WantLabelFragment wantLabelFragment;
    private MyLaFragment myLaFragment;

    public UserLabelDetailAdapter(MyLabelFragment myLabelFragment) {
        this.myLabelFragment = myLabelFragment;
    }

    public UserLabelDetailAdapter(WantToFindLabelFragment wantToFindLabelFragment) {
        this.wantToFindLabelFragment = wantToFindLabelFragment;
    }

    public UserLabelDetailAdapter(WantLabelFragment wantLabelFragment) {
        this.wantLabelFragment = wantLabelFragment;
    }

    public UserLabelDetailAdapter(MyLaFragment myLaFragment) {
        this.myLaFragment = myLaFragment;
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.label_detail_item_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The list is emptied before copying, so passing null throws from addAll after the old tags
     * are already gone. notifyDataSetChanged rebinds every row, which also refreshes selection
     * highlights and the positions captured by click listeners.
     */
    public void replaceTags(List<SSTagDetailInfoModel> tags) {
        tagList.clear();
        tagList.addAll(tags);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.textView.setText(tagList.get(position).getTagName());
        // Tiers go by position only: 0 to 2 are the large tier, 3 to 5 the middle tier and 6
        // onward the small tier, whatever the tags are.
        if (position < 3) { // 前3个标签底色大
            // The first tier fits three per row. For example, if the screen width is 1080 and
            // dp2px(60) gives 180, each item is (1080 - 180) / 3 = 300 px. Integer division drops
            // any remainder.
            int itemW = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0F)) / 3;
            // The cast assumes the TextView's parent in label_detail_item_layout is a
            // RelativeLayout; any other parent makes this throw ClassCastException.
            RelativeLayout.LayoutParams lpChild = (RelativeLayout.LayoutParams) holder.textView.getLayoutParams();
            lpChild.width = itemW;
            lpChild.height = SizeUtils.dp2px(38.0F);
            holder.textView.setTextSize(14);
        } else if (position >= 3 && position < 6) {
            // Same three-per-row width as the first tier; only the height (30dp against 38dp) and
            // the text size (12sp against 14sp) are smaller.
            int itemW = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0F)) / 3;
            RelativeLayout.LayoutParams lpChild = (RelativeLayout.LayoutParams) holder.textView.getLayoutParams();
            lpChild.width = itemW;
            lpChild.height = SizeUtils.dp2px(30.0F);
            // Reassigning the params asks the view to lay out again with the new size.
            holder.textView.setLayoutParams(lpChild);
            holder.textView.setTextSize(12);
        } else {
            // Four per row with a wider margin: with a 1080 px screen and dp2px(80) giving 240,
            // each item is (1080 - 240) / 4 = 210 px.
            int itemW = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(80.0F)) / 4;
            RelativeLayout.LayoutParams lpChild = (RelativeLayout.LayoutParams) holder.textView.getLayoutParams();
            lpChild.width = itemW;
            lpChild.height = SizeUtils.dp2px(30.0F);
            holder.textView.setLayoutParams(lpChild);
            holder.textView.setTextSize(12);
        }
        // 使用myLabelFragment
        if (myLabelFragment!=null){
            // Selection here is matched by tag id, so a tag counts as selected even when
            // selectedTagIds was filled from different model objects. The selected style overrides
            // the tier colours, and every branch sets both background and text colour so recycled
            // rows lose the previous item's look.
            if (myLabelFragment.selectedTagIds.contains(tagList.get(position).getTagId())){ // 是否选中
                holder.textView.setBackgroundResource(R.drawable.user_label_detail_selected_bg);
                holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.white));
            }else {
                if (position < 3) { // 前3个标签底色大
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg1);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.black));
                } else if (position >= 3 && position < 6) {
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg2);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff343434));
                } else {
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff343434));
                }
            }
        }else if (wantToFindLabelFragment!=null){
            // Unlike the other three fragments, this one is matched on the model itself, so
            // contains uses SSTagDetailInfoModel's equals. Without an override that is object
            // identity, and only the same instances held in selectedTags will highlight.
            if (wantToFindLabelFragment.selectedTags.contains(tagList.get(position))){ // 是否选中
                holder.textView.setBackgroundResource(R.drawable.user_label_detail_selected_bg);
                holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.white));
            }else {
                if (position < 3) { // 前3个标签底色大
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg1);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.black));
                } else if (position >= 3 && position < 6) {
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg2);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff343434));
                } else {
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff343434));
                }
            }
        }else if (wantLabelFragment!=null){
            if (wantLabelFragment.selectedTagIds.contains(tagList.get(position).getTagId())){ // 是否选中
                holder.textView.setBackgroundResource(R.drawable.user_label_detail_selected_bg);
                holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.white));
            }else {
                if (position < 3) { // 前3个标签底色大
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg1);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.black));
                } else if (position >= 3 && position < 6) {
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg2);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff343434));
                } else {
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff343434));
                }
            }
        }else if (myLaFragment!=null){
            if (myLaFragment.selectedTagIds.contains(tagList.get(position).getTagId())){ // 是否选中
                holder.textView.setBackgroundResource(R.drawable.user_label_detail_selected_bg);
                holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.white));
            }else {
                if (position < 3) { // 前3个标签底色大
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg1);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.black));
                } else if (position >= 3 && position < 6) {
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg2);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff343434));
                } else {
                    holder.textView.setBackgroundResource(R.drawable.user_label_detail_bg);
                    holder.textView.setTextColor(Sheng.getInstance().getResources().getColor(R.color.ff343434));
                }
            }
        }
        // A new listener is attached on each bind and captures the position of that bind; with no
        // listener set, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener!=null){
                    itemClickListener.onLabelSelect(position);
                }
            }
        });
    }

    /**
     * Looks up the item views once by the ids tv and root so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final RelativeLayout rootLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
            rootLayout = itemView.findViewById(R.id.root);
        }
    }

    /**
     * Receives the adapter position of the tapped tag, an index into the list last given to
     * replaceTags.
     */
    public interface OnLabelSelectListener {
        void onLabelSelect(int pos);
    }
    /**
     * Holds a single listener; a later call replaces it and null turns tap reporting off.
     */
    public void setOnItemClickListener(OnLabelSelectListener listener){
        this.itemClickListener = listener;
    }
}
