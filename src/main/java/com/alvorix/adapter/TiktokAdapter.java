/*
 * Pages a list of GraphicDomain works in a ViewPager, one full-page view per work with author
 * details, skill type and price, counts and like state, all sharing one VideoView supplied by the
 * caller. instantiateItem reuses views that destroyItem parked in recycledViews before it inflates
 * item_tik_tok. It recovers the TiktokViewHolder from the view's tag, starts a video preload for
 * the work URL and rebinds every field; destroyItem removes the page and cancels that preload.
 * Taps on holder views go to ViewPositionListener with the page position, while like and unlike
 * requests go to GraphicRepository and update the page only on success.
 */
package com.alvorix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dueeeke.videoplayer.player.VideoView;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.ipresenter.ViewPositionListener;
import com.alvorix.domain.GraphicDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.player.TikTokView;
import com.alvorix.player.VideoCacheManager;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.DoubleClickLove;
import com.alvorix.widget.DoubleClickListener;
import com.alvorix.widget.EmojiTextView;

import api.GraphicRepository;
import app.callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class TiktokAdapter extends PagerAdapter {
    /**
     * Indexed directly by pager position in instantiateItem and destroyItem; a null list makes
     * getCount report zero pages.
     */
    private List<GraphicDomain> works;
    private ViewPositionListener itemViewListener;
    /**
     * One player shared by every page; a single tap on any page's like layer pauses or resumes
     * this same instance.
     */
    public VideoView videoView;
    private boolean autoPlay;
    private Context context;
    //需要加入一个复用池，应为在ViewPager  缓冲区外的View不会被回收，
    // 所以这里我的设想是重写destroyItem方法，把destroyItem 回调的View先放入一个容器，
    // 然后在instantiateItem方法中先查看是否有可用的View
    private List<View> recycledViews = new ArrayList<>();

    public TiktokAdapter(List<GraphicDomain> works, VideoView videoView, boolean autoPlay, Context context) {
        this.works = works;
        this.videoView = videoView;
        this.autoPlay = autoPlay;
        this.context = context;
    }

    // type 1点赞 0取消
    private void updatePraise(GraphicDomain works, int position, int type, ImageView praiseImage, TextView loveText) {

        // Sends a like (type 1) or unlike (type 0) for the work ID. The work's flag and count
        // change only when the callback returns a result above zero, and onError does nothing, so
        // a failed request leaves the page unchanged. Example: pointNum 10, type 1, result 1 gives
        // flag 1 and shows 11; a later type 0 shows 10 again.
        GraphicRepository.getInstance().loadBoardMembers(works.getWorkId(), type, new DataCallback<Long>() {

            @Override
            public void onSuccess(Long result) {
                if (result != null && result > 0) {
                    if (type == 1) {
                        // The position is checked against the current list size when the callback
                        // runs; out of range, neither the model nor the views are touched.
                        if (position >= 0 && position < TiktokAdapter.this.works.size()) {
                            works.setPraiseFlag(1);
                            works.setPointNum(works.getPointNum() + 1);
                            praiseImage.setSelected("1".equals(String.valueOf(works.getPraiseFlag())));
                            loveText.setText("" + works.getPointNum());
                        }
                    } else {
                        if (position >= 0 && position < TiktokAdapter.this.works.size()) {
                            works.setPraiseFlag(0);
                            works.setPointNum(works.getPointNum() - 1);
                            praiseImage.setSelected("1".equals(String.valueOf(works.getPraiseFlag())));
                            loveText.setText("" + works.getPointNum());
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key object is the page view itself, as returned by instantiateItem.
        View view = (View) object;
        container.removeView(view);
        // Looks up the work by position to cancel the preload that instantiateItem started for the
        // same URL.
        GraphicDomain workDomain = works.get(position);
        VideoCacheManager.getInstance(container.getContext()).cancelPreload(workDomain.getWorkUrl()); //移除预加载
        // Parked for reuse; the view still carries its TiktokViewHolder in its tag.
        recycledViews.add(view);

    }

    @Override
    public int getCount() {
        return works == null ? 0 : works.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = null;
        // The oldest parked view is reused first, and an empty pool falls through to inflation.
        // Example: after page 0 is destroyed, instantiating page 3 receives page 0's view and
        // rebinds all of it.
        if (recycledViews.size() > 0) {
            itemView = recycledViews.get(0); //取第一个缓存
            recycledViews.remove(0);
        }
        final GraphicDomain graphic = works.get(position);
        TiktokViewHolder holder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            holder = new TiktokViewHolder(itemView);
        } else {
            // The holder constructor tagged the view with itself, so a reused view brings back its
            // cached lookups.
            holder = (TiktokViewHolder) itemView.getTag();
        }

        // The work URL is the preload key here and the cancel key in destroyItem.
        String coverUrl = graphic.getWorkUrl();
        VideoCacheManager.getInstance(context).preload(coverUrl, position);// 预加载视频
        // Both layouts are hidden on every bind so a reused view cannot keep them visible.
        holder.gsonLayout.setVisibility(View.GONE);
        holder.gsonLayout1.setVisibility(View.GONE);
        String headUrl = YYSCOSClient.pullSizeImagePath(context, graphic.getProfilePath(),
                40, 40);
        ImageLoader.getInstance().loadImage(context, headUrl, R.drawable.default_head_square_imag, holder.headImage);
        holder.skillNickText.setText(graphic.getNickName());
        //性别
        UserDomainUtil.letSexShow(graphic.getSex(), holder.genderImage);
        // The VIP badge shows only when getVipIsValid returns 1 and is loaded with no placeholder;
        // otherwise it is hidden, which also clears a badge left on a reused view.
        if (graphic.getVipIsValid() == 1) {
            holder.levelImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadPlaceholderImage(context, graphic.getVipIcoUrl2(), 0, holder.levelImage);
        } else {
            holder.levelImage.setVisibility(View.GONE);
        }
        //投放类型名称
        holder.skillTypeText.setText(graphic.getSkillTypeName());
        holder.skillPriceText.setText(UserDomainUtil.formatSkillPrice(context,
                graphic.getPrice(),
                graphic.getPriceType(),
                graphic.getPriceTypeNum()));
        // The price line is visible only while the shared notificationsEnabled flag is on.
        if (Sheng.getInstance().notificationsEnabled) {
            holder.skillPriceText.setVisibility(View.VISIBLE);
        } else {
            holder.skillPriceText.setVisibility(View.GONE);
        }
        holder.orderCountText.setText("接单数：" + graphic.getOrderNum());
        holder.commentText.setText("评分：" + graphic.getSkillScore());
        // An empty or null description hides the text view instead of leaving a blank line.
        if (TextUtils.isEmpty(graphic.getWorkDes())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setEmojiText(graphic.getWorkDes());
        }
        // When the work's ssId equals the signed-in user's, the extra layout and the follow button
        // are hidden. Otherwise both are made visible again, which matters for reused views.
        if (Sheng.getInstance().getCurrentUser().getSsId() == graphic.getSsId()) {
            //自己不可以下单
            holder.extraLayout.setVisibility(View.GONE);
            holder.followImage.setVisibility(View.GONE);
        } else {
            holder.extraLayout.setVisibility(View.VISIBLE);
            holder.followImage.setVisibility(View.VISIBLE);
        }
        // The like icon is selected only for praise flag 1, and the follow icon only for relation
        // 1.
        holder.praiseImage.setSelected("1".equals(String.valueOf(graphic.getPraiseFlag())));
        holder.followImage.setSelected(1 == graphic.getRelation() ? true : false);
        holder.rewardNumText.setText("" + graphic.getSendGiftNum());
        holder.commentNumText.setText("" + graphic.getCommentNum());
        holder.loveNumText.setText("" + graphic.getPointNum());
        // Final copy so the anonymous listeners below can pass this page's views to updatePraise.
        final TiktokViewHolder holderTemp = holder;
        // Replaces the listener the holder constructor set on likeView, so these taps no longer
        // reach ViewPositionListener. A single tap toggles the shared player, and a double tap
        // only likes an unliked work and never unlikes.
        holder.likeView.setOnClickListener(new DoubleClickListener(new DoubleClickListener.DoubleClickCallback() {
            @Override
            public void onSingleClick() {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }

            @Override
            public void onDoubleClick() {
                if (graphic.getPraiseFlag() != 1) {
                    updatePraise(graphic, position, 1, holderTemp.praiseImage, holderTemp.loveNumText);
                }
            }
        }) {
        });
        // Toggles the like state: a work with flag 1 is unliked (type 0), and any other flag value
        // sends a like (type 1).
        holder.praiseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点赞 取消点赞
                if (graphic.getPraiseFlag() == 1) {
                    updatePraise(graphic, position, 0, holderTemp.praiseImage, holderTemp.loveNumText);
                } else {
                    updatePraise(graphic, position, 1, holderTemp.praiseImage, holderTemp.loveNumText);
                }

            }
        });
        // Both branches hide the order button, so it stays hidden whatever the flag is.
        if (Sheng.getInstance().notificationsEnabled) {
            holder.placeOrderButton.setVisibility(View.GONE);
        } else {
            holder.placeOrderButton.setVisibility(View.GONE);
        }

        // The holder's onClick reports this value, so it is reset on every bind; a reused view
        // would otherwise report its previous page.
        holder.position = position;
        container.addView(itemView);

        return itemView;

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view as its key, so an identity check matches them.
        return view == o;
    }

    public void setItemViewListener(ViewPositionListener listener) {
        this.itemViewListener = listener;
    }


    /**
     * Caches one page's views and is kept in the page view's tag so reused pages skip the lookups.
     * It also receives taps on the comment, chat, order, head, follow, reward and like views and
     * passes them on with the page position.
     */
    public class TiktokViewHolder implements View.OnClickListener {
        public TikTokView tikTokView;
        public ImageView thumbView;
        ImageView headImage;
        ImageView followImage;
        LinearLayout praiseLayout;
        ImageView praiseImage;
        TextView loveNumText;
        LinearLayout commentLayout;
        ImageView commentImage;
        TextView commentNumText;
        LinearLayout rewardLayout;
        TextView rewardNumText;
        ImageView rewardImage;
        View skillLayout;
        ImageView skillHeadImage;
        TextView skillNickText;
        ImageView genderImage;
        ImageView levelImage;
        //作品描述
        EmojiTextView contentText;

        ImageView labelImage;
        TextView skillTypeText;
        TextView skillPriceText;
        TextView orderCountText;
        TextView commentText;
        LinearLayout extraLayout;
        Button chatButton;
        Button placeOrderButton;
        DoubleClickLove likeView;
        LinearLayout gsonLayout;
        LinearLayout gsonLayout1;
        public int position;
        public FrameLayout container;

        TiktokViewHolder(View view) {
            tikTokView = view.findViewById(R.id.tiktok_View);
            // The thumbnail is looked up inside the TikTokView rather than the whole page.
            thumbView = tikTokView.findViewById(R.id.iv_thumb);
            container = view.findViewById(R.id.container);
            // This tag is what lets instantiateItem recover the holder from a reused view.
            view.setTag(this);
            headImage = view.findViewById(R.id.rd_im_head);
            followImage = view.findViewById(R.id.follow_im);
            praiseLayout = view.findViewById(R.id.ll_praise);
            praiseImage = view.findViewById(R.id.im_isPraise);
            loveNumText = view.findViewById(R.id.tv_love_num);
            commentLayout = view.findViewById(R.id.ll_comment);
            commentImage = view.findViewById(R.id.im_comment);
            commentNumText = view.findViewById(R.id.tv_comment_num);
            rewardLayout = view.findViewById(R.id.ll_reward);
            rewardNumText = view.findViewById(R.id.tv_reward_num);
            rewardImage = view.findViewById(R.id.im_reward);
            skillLayout = view.findViewById(R.id.layout_skill);
            skillHeadImage = view.findViewById(R.id.iv_reco_skill_item_head);
            skillNickText = view.findViewById(R.id.tv_reco_skill_item_nick_name);
            genderImage = view.findViewById(R.id.iv_order_gender);
            levelImage = view.findViewById(R.id.iv_reco_skill_item_level);
            contentText = view.findViewById(R.id.tv_content);
            labelImage = view.findViewById(R.id.iv_reco_skill_item_label);
            skillTypeText = view.findViewById(R.id.iv_reco_skill_item_type);
            skillPriceText = view.findViewById(R.id.iv_reco_skill_item_price);
            orderCountText = view.findViewById(R.id.iv_reco_skill_item_order_count);
            commentText = view.findViewById(R.id.iv_reco_skill_item_comment);
            extraLayout = view.findViewById(R.id.ll_extra);
            chatButton = view.findViewById(R.id.btn_order_chat);
            placeOrderButton = view.findViewById(R.id.btn_order_place);
            likeView = view.findViewById(R.id.like);
            gsonLayout = view.findViewById(R.id.ll_gson);
            gsonLayout1 = view.findViewById(R.id.ll_gson1);
            commentLayout.setOnClickListener(this);
            chatButton.setOnClickListener(this);
            placeOrderButton.setOnClickListener(this);
            headImage.setOnClickListener(this);
            commentLayout.setOnClickListener(this);
            followImage.setOnClickListener(this);
            rewardLayout.setOnClickListener(this);
            likeView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored; the position reported is the one
            // instantiateItem last bound to this holder.
            if (itemViewListener != null) {
                itemViewListener.onItemClick(v, position);
            }
        }
    }

}
