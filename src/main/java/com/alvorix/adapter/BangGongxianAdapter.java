/*
 * Shows a ranked list of chat-room spenders in a RecyclerView, with the first three entries drawn
 * together in one header row and every later entry in its own row. The adapter maps each adapter
 * position to a list index: position 0 reads indices 0 to 2, and position p for p ≥ 1 reads index
 * p + 2. Two settings change what each bind draws: mode, which picks the value label and turns
 * avatar clicks on or off, and hideFlag, which hides contribution values. A registered
 * OnItemClickListener receives the tapped entry and its holder's layout position.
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
 * 贡献榜适配器
 */
public class BangGongxianAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * When 3, values use the gonxian_value label and no avatar click listeners are attached; any
	 * other value uses charm_value and attaches them. It is read on every bind.
	 */
	private int mode;
	private Activity context;
	/**
	 * When 1, the contribution value of each entry that is not itself hidden is made INVISIBLE, so
	 * it keeps its space. Entries with isHide 1 hide their value whatever this holds.
	 */
	private int hideFlag;
	/**
	 * Ranked entries, with index 0 as first place. The constructor replaces this initial empty
	 * list.
	 */
	private List<ChatRoomExpenseInfoBean> expenseList = new ArrayList<>();

	/**
	 * Keeps the caller's list reference, so later changes to that list are read on the next count
	 * or bind. A null list would throw at the first getItemCount call.
	 */
	public BangGongxianAdapter(Activity context, List<ChatRoomExpenseInfoBean> expenseList) {
		this.context = context;
		this.expenseList = expenseList;
	}

	/**
	 * Position 0 is always the header (type 1) and every other position is a normal row (type 2).
	 * onCreateViewHolder tests for exactly these numbers.
	 */
	@Override
	public int getItemViewType(int position) {
		// 根据位置判断返回不同的View类型
		if (position == 0) {
			return 1; // Header View 的类型为 1
		} else {
			return 2; // 普通 Item View 的类型为 2
		}
	}

	/**
	 * The header covers three entries, so the count is size minus 2. For example, 10 entries give
	 * 8 positions: the header plus 7 rows for indices 3 to 9. With 1 to 3 entries only the header
	 * shows, and with none nothing shows.
	 */
	@Override
	public int getItemCount() {
		 if (expenseList.size()<=0) {
			 return 0;
		 }else if(expenseList.size()<=3){
			 return 1;
		 }else {
			  return expenseList.size()-2;
		 }

	}

	/**
	 * Only stores the value; already bound views keep their old label and click behaviour until
	 * they are bound again.
	 */
	public void setMode(int mode) {
		this.mode=mode;
	}

	/**
	 * Like setMode, this takes effect only when rows are next bound.
	 */
	public void setHideFlag(int hideFlag) {
		this.hideFlag=hideFlag;
	}

	/**
	 * Type 1 inflates the header layout, and any other type inflates the single-row layout. Views
	 * are attached later by RecyclerView, so attachToRoot is false.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 1) {
			// 创建Header View的ViewHolder
			View headerView = LayoutInflater.from(context).inflate(R.layout.item_banghead_kroom, parent, false);
			return new HeadViewHolder(headerView);
		} else {
			// 创建普通Item View的ViewHolder
			View itemView = LayoutInflater.from(context).inflate(R.layout.item_bang_kroom, parent, false);
			return new ItemViewHolder(itemView);
		}
	}

	/**
	 * Picks the branch by holder class rather than by position, so each holder gets only the
	 * binding that matches the layout it inflated.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof ItemViewHolder) {
			ItemViewHolder itemHolder = (ItemViewHolder) holder;
			// Position 1 reads index 3, the fourth entry, because indices 0 to 2 belong to the
			// header.
			ChatRoomExpenseInfoBean item = expenseList.get(position + 2); // The header at position 0 shows the first three entries

			if (item != null) {
				String nickname = item.getNickname();
				// An empty nickname leaves the TextView's current text unchanged.
				if (!TextUtils.isEmpty(nickname)) {
					itemHolder. name.setText(nickname);
				}
				// Position plus 3 gives the 1-based rank of index position + 2; position 1 shows
				// rank 4.
				itemHolder.ranking.setText(String.valueOf(position + 3));
				// The mode-chosen label is joined directly to getSumPrice's text with no
				// separator.
				itemHolder.contribution.setText((mode== 3? context.getString(R.string.gonxian_value): context.getString(R.string.charm_value))+item.getSumPrice());
				// Only sex 1 gets bg_nan_img; every other value, including 0, gets bg_nv_img.
				if (item.getSex()==1) {
					itemHolder.ageLayout.setBackgroundResource(R.drawable.bg_nan_img);
				}else {
					itemHolder.ageLayout.setBackgroundResource(R.drawable.bg_nv_img);
				}



				// The VIP badge needs both a valid flag of 1 and a non-empty icon URL; otherwise
				// it is GONE and frees its space.
				if(item.getVipIsValid()==1&&!TextUtils.isEmpty(item.getVipIcoUrl2()))
				{
					itemHolder.vip.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadPlaceholderImage(context, item.getVipIcoUrl2(), 0, itemHolder.vip);
				}else {
					itemHolder.vip.setVisibility(View.GONE);
				}

				// The charm icon is shown only when its URL is non-empty.
				if (!TextUtils.isEmpty(item.getCharmTxtIconUrl())) {
					itemHolder. charm.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadPlaceholderImage(context, item.getCharmTxtIconUrl(), 0, itemHolder.charm);
				}else {
					itemHolder. charm.setVisibility(View.GONE);
				}

				itemHolder.age.setText(String.valueOf(item.getAge()));
				// Asks for a 45 by 45 avatar path. It is computed before the hidden check,
				// although only the visible branch uses it.
				String sizePic = YYSCOSClient.pullSizeImagePath(context, item.getProfilePath(), 45, 45);

				// A hidden entry swaps normalLayout for mysteriousLayout, loads the fixed
				// mysterious_head_bg drawable in place of the profile picture, and hides the
				// value.
				if(item.getIsHide()==1)
				{
					itemHolder. contribution.setVisibility(View.INVISIBLE);
					itemHolder.normalLayout.setVisibility(View.GONE);
					ImageLoader.getInstance().loadResourceWithError(context, R.drawable.mysterious_head_bg,R.drawable.default_head_square_imag, itemHolder.avatar);
					itemHolder.mysteriousLayout.setVisibility(View.VISIBLE);
				}else
				{
					// hideFlag is checked only for entries that are not hidden themselves.
					if(hideFlag==1) {
						itemHolder.contribution.setVisibility(View.INVISIBLE);
					}
					else
					{
						itemHolder.contribution.setVisibility(View.VISIBLE);
					}
					itemHolder.normalLayout.setVisibility(View.VISIBLE);
					itemHolder.mysteriousLayout.setVisibility(View.GONE);
					ImageLoader.getInstance().loadCircle(context, sizePic, R.drawable.default_head_square_imag, itemHolder.avatar);
				}

				// The click handler reads onItemClickListener and the layout position at tap time,
				// so a listener set after binding is still used.
				if (mode!=3) {
					itemHolder.avatar.setOnClickListener(new View.OnClickListener() {
						@Override public void onClick(View v) {
							if (onItemClickListener != null) {
								onItemClickListener.onItemClick(item, holder.getLayoutPosition());
							}
						}
					});
				}

			}
		}

		// The header shows the first three entries in slots 1, 2 and 3.
		if (holder instanceof HeadViewHolder) {
			HeadViewHolder headHolder = (HeadViewHolder) holder;
			// Each slot is null when the list is too short to reach it, for example with two
			// entries slot 3 is null.
			ChatRoomExpenseInfoBean item1 = expenseList.size()>0? expenseList.get(0):null;
			ChatRoomExpenseInfoBean item2 = expenseList.size()>1?expenseList.get(1):null;
			ChatRoomExpenseInfoBean item3 = expenseList.size()>2?expenseList.get(2):null;

			if (item1 != null) {

				String nickname = item1.getNickname();
				if (!TextUtils.isEmpty(nickname)) {
					headHolder. name1.setText(CommonUtils.truncateName(nickname));
				}

				headHolder.contribution1.setText((mode== 3? context.getString(R.string.gonxian_value): context.getString(R.string.charm_value))+item1.getSumPrice());
				if (item1.getSex()==1) {
					headHolder.ageLayout1.setBackgroundResource(R.drawable.bg_nan_img);
				}else {
					headHolder.ageLayout1.setBackgroundResource(R.drawable.bg_nv_img);
				}


				if(item1.getVipIsValid()==1&&!TextUtils.isEmpty(item1.getVipIcoUrl2()))
				{
					headHolder.vip1.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadPlaceholderImage(context, item1.getVipIcoUrl2(), 0, headHolder.vip1);
				}else {
					headHolder.vip1.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(item1.getCharmTxtIconUrl())) {
					headHolder. charm1.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadPlaceholderImage(context, item1.getCharmTxtIconUrl(), 0, headHolder.charm1);
				}else {
					headHolder. charm1.setVisibility(View.GONE);
				}
				headHolder.age1.setText(String.valueOf(item1.getAge()));

				// First place gets a 60 by 60 avatar, and slots 2 and 3 get 50 by 50.
				String sizePic1 = YYSCOSClient.pullSizeImagePath(context, item1.getProfilePath(), 60, 60);
				if(item1.getIsHide()==1)
				{
					headHolder.contribution1.setVisibility(View.INVISIBLE);
					headHolder. normalLayout1.setVisibility(View.GONE);
					headHolder. mysteriousLayout1.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadResourceWithError(context, R.drawable.mysterious_head_bg,R.drawable.default_head_square_imag, headHolder. icon1);
				}else
				{
					if(hideFlag==1) {
						headHolder.contribution1.setVisibility(View.INVISIBLE);
					}
					else {
						headHolder.contribution1.setVisibility(View.VISIBLE);
					}
					headHolder. normalLayout1.setVisibility(View.VISIBLE);
					headHolder. mysteriousLayout1.setVisibility(View.GONE);
					ImageLoader.getInstance().loadCircle(context, sizePic1, R.drawable.default_head_square_imag, headHolder. icon1);
				}
				if (mode!=3) {
					headHolder. icon1.setOnClickListener(new View.OnClickListener() {
						@Override public void onClick(View v) {
							if (onItemClickListener != null) {
								// All three header slots share one holder, so each reports the
								// header's layout position, 0.
								onItemClickListener.onItemClick(item1, holder.getLayoutPosition());
							}
						}
					});
				}
			}else {
				// Empty slots get the empty_text placeholder, a cleared image and hidden layouts,
				// so the header does not show stale data.
				headHolder.name1.setText(MyUtils.getStringById(R.string.empty_text));
				headHolder. name2.setText(MyUtils.getStringById(R.string.empty_text));
				headHolder. name3.setText(MyUtils.getStringById(R.string.empty_text));
				headHolder.icon1.setImageResource(0);
				headHolder.icon2.setImageResource(0);
				headHolder.icon3.setImageResource(0);

				headHolder. normalLayout1.setVisibility(View.INVISIBLE);
				headHolder. normalLayout2.setVisibility(View.INVISIBLE);
				headHolder. normalLayout3.setVisibility(View.INVISIBLE);
				headHolder.contribution1.setVisibility(View.GONE);
				headHolder.contribution2.setVisibility(View.GONE);
				headHolder. contribution3.setVisibility(View.GONE);
			}

			// Binds slot 2 in the same steps as slot 1, with a 50 by 50 avatar.
			if (item2 != null) {
				String nickname = item2.getNickname();
				if (!TextUtils.isEmpty(nickname)) {
					headHolder.name2.setText(CommonUtils.truncateName(nickname));
				}
				headHolder.contribution2.setText((mode== 3? context.getString(R.string.gonxian_value): context.getString(R.string.charm_value))+item2.getSumPrice());
				if (item2.getSex()==1) {
					headHolder.ageLayout2.setBackgroundResource(R.drawable.bg_nan_img);
				}else {
					headHolder.ageLayout2.setBackgroundResource(R.drawable.bg_nv_img);
				}

				if(item2.getVipIsValid()==1&&!TextUtils.isEmpty(item2.getVipIcoUrl2()))
				{
					headHolder.vip2.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadPlaceholderImage(context, item2.getVipIcoUrl2(), 0, headHolder.vip2);
				}else {
					headHolder.vip2.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(item2.getCharmTxtIconUrl())) {
					headHolder. charm2.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadPlaceholderImage(context, item2.getCharmTxtIconUrl(), 0, headHolder.charm2);
				}else {
					headHolder. charm2.setVisibility(View.GONE);
				}

				headHolder.age2.setText(String.valueOf(item2.getAge()));
				String sizePic2 = YYSCOSClient.pullSizeImagePath(context, item2.getProfilePath(), 50, 50);

				if(item2.getIsHide()==1)
				{
					headHolder.contribution2.setVisibility(View.INVISIBLE);
					headHolder.normalLayout2.setVisibility(View.GONE);
					headHolder.mysteriousLayout2.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadResourceWithError(context, R.drawable.mysterious_head_bg,R.drawable.default_head_square_imag, headHolder.icon2);
				}
				else
				{
					if(hideFlag==1) {
						headHolder.contribution2.setVisibility(View.INVISIBLE);
					}
					else {
						headHolder.contribution2.setVisibility(View.VISIBLE);
					}
					headHolder.normalLayout2.setVisibility(View.VISIBLE);
					headHolder.mysteriousLayout2.setVisibility(View.GONE);
					ImageLoader.getInstance().loadCircle(context, sizePic2, R.drawable.default_head_square_imag, headHolder.icon2);
				}

				if (mode!=3) {
					headHolder. icon2.setOnClickListener(new View.OnClickListener() {
						@Override public void onClick(View v) {
							if (onItemClickListener != null) {
								onItemClickListener.onItemClick(item2, holder.getLayoutPosition());
							}
						}
					});
				}
			}else {
				headHolder. name2.setText(MyUtils.getStringById(R.string.empty_text));
				headHolder. name3.setText(MyUtils.getStringById(R.string.empty_text));
				headHolder. icon2.setImageResource(0);
				headHolder. icon3.setImageResource(0);
				headHolder. normalLayout2.setVisibility(View.INVISIBLE);
				headHolder. normalLayout3.setVisibility(View.INVISIBLE);
				headHolder. contribution2.setVisibility(View.GONE);
				headHolder. contribution3.setVisibility(View.GONE);
			}

			// Binds slot 3 in the same steps as slot 2.
			if (item3 != null) {

				String nickname = item3.getNickname();
				if (!TextUtils.isEmpty(nickname)) {
					headHolder. name3.setText(CommonUtils.truncateName(nickname));
				}

				headHolder.contribution3.setText((mode== 3? context.getString(R.string.gonxian_value): context.getString(R.string.charm_value))+item3.getSumPrice());
				if (item3.getSex()==1) {
					headHolder.ageLayout3.setBackgroundResource(R.drawable.bg_nan_img);
				}else {
					headHolder.ageLayout3.setBackgroundResource(R.drawable.bg_nv_img);
				}


				if(item3.getVipIsValid()==1&&!TextUtils.isEmpty(item3.getVipIcoUrl2()))
				{
					headHolder.vip3.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadPlaceholderImage(context, item3.getVipIcoUrl2(), 0, headHolder.vip3);
				}else {
					headHolder.vip3.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(item3.getCharmTxtIconUrl())) {
					headHolder. charm3.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadPlaceholderImage(context, item3.getCharmTxtIconUrl(), 0, headHolder.charm3);
				}else {
					headHolder. charm3.setVisibility(View.GONE);
				}

				headHolder.age3.setText(String.valueOf(item3.getAge()));
				String sizePic3 = YYSCOSClient.pullSizeImagePath(context, item3.getProfilePath(), 50, 50);

				if(item3.getIsHide()==1)
				{
					headHolder. contribution3.setVisibility(View.INVISIBLE);
					headHolder. normalLayout3.setVisibility(View.GONE);
					headHolder. mysteriousLayout3.setVisibility(View.VISIBLE);
					ImageLoader.getInstance().loadResourceWithError(context, R.drawable.mysterious_head_bg,R.drawable.default_head_square_imag, headHolder. icon3);
				}else
				{
					if(hideFlag==1) {
						headHolder.contribution3.setVisibility(View.INVISIBLE);
					}
					else {
						headHolder.contribution3.setVisibility(View.VISIBLE);
					}
					headHolder.normalLayout3.setVisibility(View.VISIBLE);
					headHolder.mysteriousLayout3.setVisibility(View.GONE);
					ImageLoader.getInstance().loadCircle(context, sizePic3, R.drawable.default_head_square_imag, headHolder.icon3);
				}
				if (mode!=3) {
					headHolder. icon3.setOnClickListener(new View.OnClickListener() {
						@Override public void onClick(View v) {
							if (onItemClickListener != null) {
								onItemClickListener.onItemClick(item3, holder.getLayoutPosition());
							}
						}
					});
				}
			}else {
				headHolder. name3.setText(MyUtils.getStringById(R.string.empty_text));
				headHolder. icon3.setImageResource(0);
				headHolder. normalLayout3.setVisibility(View.INVISIBLE);
				headHolder. contribution3.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Receives the tapped entry and the layout position of the holder it was bound to: 0 for any
	 * header slot and the row's own position otherwise.
	 */
	public interface OnItemClickListener {
		void onItemClick(ChatRoomExpenseInfoBean expenseInfoBean, int position);
	}

	/**
	 * Passing null stops callbacks, since every click handler checks for null before calling.
	 */
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	private OnItemClickListener onItemClickListener;

	/**
	 * Holds three parallel sets of views for the header, where suffix 1, 2 and 3 match list
	 * indices 0, 1 and 2.
	 */
	public class HeadViewHolder extends RecyclerView.ViewHolder {
		private ImageView icon1;
		private ImageView icon2;
		private ImageView icon3;
		private TextView name1;
		private TextView name2;
		private TextView name3;
		private TextView age1;
		private TextView age2;
		private TextView age3;
		private ImageView vip1;
		private ImageView vip2;
		private ImageView vip3;
		private ImageView charm1;
		private ImageView charm2;
		private ImageView charm3;
		private LinearLayout ageLayout1;
		private LinearLayout ageLayout2;
		private LinearLayout ageLayout3;
		private TextView contribution1;
		private TextView contribution2;
		private TextView contribution3;
		/**
		 * Each mysterious layout is shown only while its paired normal layout is GONE, and the
		 * other way round, as chosen by the entry's isHide.
		 */
		private final LinearLayout mysteriousLayout1;
		private final LinearLayout mysteriousLayout2;
		private final LinearLayout mysteriousLayout3;
		private final LinearLayout normalLayout1;
		private final LinearLayout normalLayout2;
		private final LinearLayout normalLayout3;

		/**
		 * Looks up every child view once, so binding does no findViewById calls.
		 */
		public HeadViewHolder(View view) {
			super(view);
			icon2 = view.findViewById(R.id.iv_icon2);
			name2 = view.findViewById(R.id.tv_name2);
			age2 = view.findViewById(R.id.tv_age2);
			ageLayout2 = view.findViewById(R.id.ll_age2);
			vip2 = view.findViewById(R.id.tv_vip2);
			charm2 = view.findViewById(R.id.iv_charm2);
			contribution2 = view.findViewById(R.id.tv_contr2);

			icon1 = view.findViewById(R.id.iv_icon1);
			name1 = view.findViewById(R.id.tv_name1);
			age1 = view.findViewById(R.id.tv_age1);
			ageLayout1 = view.findViewById(R.id.ll_age1);
			vip1 = view.findViewById(R.id.tv_vip1);
			charm1 = view.findViewById(R.id.iv_charm1);
			contribution1 = view.findViewById(R.id.tv_contr1);

			icon3 = view.findViewById(R.id.iv_icon3);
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
	 * Holds the views of one row for entries from index 3 on.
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

		/**
		 * Resolves the row's child views by id once, when the holder is created.
		 */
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
}
