/*
 * Draws a daily sign-in grid of a fixed number of cells, each showing a day label, a reward icon
 * and a reward name from the rewards list. selectedPosition counts how many cells are shown as
 * reached; those cells get a different background and darker text. Cells 6 and 7 have special
 * handling. Both setters only store values, so the caller must trigger a redraw afterwards.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.SignRewardDomain;
import com.alvorix.utils.ImageLoader;

import java.util.List;

public class SignRewardAdapter extends BaseAdapter {

	private int selectedPosition; // 选中位置
	private final Context context;
	private List<SignRewardDomain> rewards;
	/**
	 * The cell count is fixed at construction and does not follow the size of rewards.
	 */
	private int count;

	public SignRewardAdapter(final Context context, int count) {
		this.context = context;
		this.count = count;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SignItemHolder holder;
		if (convertView != null) {
			holder = (SignItemHolder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.item_dailly_sign, null);
			holder = new SignItemHolder();
			holder.bgImage = (ImageView) convertView.findViewById(R.id.sign_item_bg);
			holder.rewardImage = (ImageView) convertView.findViewById(R.id.sign_item_rewards_image);
			holder.rewardNum = (TextView) convertView.findViewById(R.id.sign_item_rewards_num);
			holder.daysText = (TextView) convertView.findViewById(R.id.sign_item_days_image);
			convertView.setTag(holder);
		}
		// Only positions with a matching reward get its icon and name. Position 7 beyond the list
		// falls to the fixed icon and text, and other positions without a reward keep what the
		// recycled view showed.
		if (rewards != null && position < rewards.size()) {
            if (position == 6) {
                holder.daysText.setVisibility(View.INVISIBLE);
            } else {
                // The label uses the 1-based day, so position 2 fills the format with "3".
                holder.daysText.setText(String.format(context.getString(R.string.tm_check_tasks_days_num), position + 1 + ""));
                holder.daysText.setVisibility(View.VISIBLE);
            }

            SignRewardDomain reward = rewards.get(position);
            ImageLoader.getInstance().loadSizedNoPlaceholder(context, 35, 35, reward.getRewardUrl(), holder.rewardImage);
            holder.rewardNum.setText(reward.getRewardName());
        } else if (position == 7) {
            holder.daysText.setVisibility(View.INVISIBLE);
            ImageLoader.getInstance().loadResource(context,R.drawable.new_daily_sign_icon_new,holder.rewardImage);
            holder.rewardNum.setText(R.string.new_daily_sign_dialog_seven_info);
        }

        // A cell counts as reached when selectedPosition is at least position + 1; for example,
        // selectedPosition 3 marks positions 0, 1 and 2.
        if (selectedPosition >= (position + 1)) {
            if(position == 6) {
                ImageLoader.getInstance().loadResource(context,R.drawable.trancolor,holder.bgImage); // 用图片占位,透明色
            } else {
                ImageLoader.getInstance().loadResource(context,R.drawable.bg_check_select,holder.bgImage);
            }
            holder.daysText.setTextColor(Color.parseColor("#57585A"));
            holder.rewardNum.setTextColor(Color.parseColor("#35342A"));
        } else if (selectedPosition == 7 && position == 7){
			ImageLoader.getInstance().loadResource(context,R.drawable.trancolor,holder.bgImage); // 用图片占位,透明色
			holder.daysText.setTextColor(Color.parseColor("#57585A"));
			holder.rewardNum.setTextColor(Color.parseColor("#35342A"));
		} else {
            if (position == 6 || position == 7) {
                ImageLoader.getInstance().loadResource(context,R.drawable.trancolor,holder.bgImage); // 用图片占位,透明色
            } else {
                ImageLoader.getInstance().loadResource(context,R.drawable.bg_check_no_select,holder.bgImage);
            }
			holder.daysText.setTextColor(Color.parseColor("#303030"));
			holder.rewardNum.setTextColor(Color.parseColor("#303030"));
		}
		return convertView;
	}

	class SignItemHolder {
		ImageView bgImage; // 背景
		TextView daysText; // 天数
		ImageView rewardImage; // 奖励图案
		TextView rewardNum; // 奖励数量
	}

	/**
	 * Does not call notifyDataSetChanged, so visible cells keep their old state until the list is
	 * refreshed.
	 */
	public void setSelectedPosition(int p) {
		this.selectedPosition = p;
	}

	public void setRewards(List<SignRewardDomain> rewards) {
		this.rewards = rewards;
	}

}
