/*
 * Starts muted playback of the video and banner content in whichever RecyclerView items are on
 * screen, and lets the owner pause or resume that same set later. The constructor registers a
 * scroll listener that calls playVisibleItems when scrolling settles, and once on the first
 * onScrolled callback. playVisibleItems works out the visible adapter-position range from the
 * layout manager, clears playingHolders, and refills it through playHolderView with each visible
 * holder it starts. setAllPlaying then acts only on that recorded list.
 */
package com.alvorix.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alvorix.widget.FullyGridLayoutManager;
import com.alvorix.widget.RoomFrameViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RoomVideoAutoPlayer {
    private RecyclerView recyclerView;
    //首次滚动回调时触发一次播放
    private boolean initialScrollPending = true;
    private String sourceTag;

    /**
     * Holds the holders started by the latest playVisibleItems pass; the list is cleared and
     * refilled on each pass rather than added to.
     */
    public List<RoomFrameViewHolder> playingHolders = new ArrayList<>();

    public RoomVideoAutoPlayer(RecyclerView recyclerView, String sourceTag) {
        this.recyclerView = recyclerView;
        this.sourceTag = sourceTag;
        initialScrollPending = true;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Waiting for SCROLL_STATE_IDLE starts playback only once a drag or fling has
                // stopped, not on every frame of movement.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playVisibleItems();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The flag is cleared after the first call, so later onScrolled callbacks do
                // nothing here and idle-state changes take over.
                if (initialScrollPending) {
                    playVisibleItems();
                    initialScrollPending = false;
                }
            }
        });
    }

    /**
     * Ignores null views and views that are hidden, have a hidden ancestor or have no on-screen
     * area. The holder is cast to RoomFrameViewHolder, and a holder of another type throws
     * ClassCastException; the catch swallows it so the loop in playVisibleItems continues.
     */
    private void playHolderView(View firstVisibleChild) {
        if (firstVisibleChild != null && firstVisibleChild.getVisibility() == View.VISIBLE
                && firstVisibleChild.isShown() && firstVisibleChild.getGlobalVisibleRect(new Rect())) {
            try {
                RoomFrameViewHolder holder = (RoomFrameViewHolder) recyclerView.getChildViewHolder(firstVisibleChild);
                if (holder != null) {
                    if (holder.videoView != null) {
                        // Audio focus is turned off and the volume is set to zero both before and
                        // after start, so autoplay stays silent and does not request audio focus.
                        holder.videoView.setEnableAudioFocus(false);
                        holder.videoView.setVolume(0f, 0f);
                        holder.videoView.start();
                        holder.videoView.setVolume(0f, 0f);
                    }
                    if (holder.bannerViewPager != null) {
                        holder.bannerViewPager.setAutoPlay(true);
                        holder.bannerViewPager .startLoop();
                    }
                    // Recorded even when neither view is present, so setAllPlaying later covers
                    // every visible holder of this type.
                    playingHolders.add(holder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 查找线性布局中可见item的范围
     */
    private int[] findLinearVisibleRange(LinearLayoutManager linearLayoutManager) {
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        int last = linearLayoutManager.findLastVisibleItemPosition();
        return new int[]{first, last};
    }

    /**
     * Takes the smallest start and the largest end across spans, so starts {3, 2} and ends {7, 8}
     * give {2, 8}; both arrays must hold at least one element.
     */
    private int[] mergeRange(int[] starts, int[] ends) {
        int starIndex = starts[0];
        int endIndex = ends[0];
        for (int i = 1; i < starts.length; i++) {
            if (starIndex > starts[i]) {
                starIndex = starts[i];
            }
        }
        for (int i = 1; i < ends.length; i++) {
            if (endIndex < ends[i]) {
                endIndex = ends[i];
            }
        }
        return new int[]{starIndex, endIndex};
    }

    /**
     * Each span reports its own first and last visible position, so the per-span arrays are merged
     * into one range that covers all spans.
     */
    private int[] findStaggeredVisibleRange(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        int spanCount = staggeredGridLayoutManager.getSpanCount();
        int[] starts = new int[spanCount];
        int[] ends = new int[spanCount];
        staggeredGridLayoutManager.findFirstVisibleItemPositions(starts);
        staggeredGridLayoutManager.findLastVisibleItemPositions(ends);
        return mergeRange(starts, ends);
    }

    private int[] findGridVisibleRange(GridLayoutManager gridLayoutManager) {
        int first = gridLayoutManager.findFirstVisibleItemPosition();
        int last = gridLayoutManager.findLastVisibleItemPosition();
        return new int[]{first, last};
    }

    /**
     * Passing true repeats the muted start and the banner loop on every recorded holder; passing
     * false pauses the videos and stops the loops. Visibility is not checked again, so it acts on
     * whatever the last pass recorded. An empty list does nothing, and any exception is swallowed.
     */
    public void setAllPlaying(boolean play){
        try {
            if(playingHolders!=null && playingHolders.size()>0){
                if(play){
                    for (RoomFrameViewHolder them : playingHolders) {
                        if (them.videoView != null) {
                            them.videoView.setEnableAudioFocus(false);
                            them.videoView.setVolume(0f, 0f);
                            them.videoView.start();
                            them.videoView.setVolume(0f, 0f);
                        }
                        if (them.bannerViewPager != null) {
                            them.bannerViewPager.setAutoPlay(true);
                            them.bannerViewPager.startLoop();
                        }
                    }
                }else{
                    for (RoomFrameViewHolder them : playingHolders) {
                        if (them.videoView != null) {
                            them.videoView.pause();
                        }
                        if (them.bannerViewPager != null) {
                            them.bannerViewPager.setAutoPlay(false);
                            them.bannerViewPager.stopLoop();
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void playVisibleItems() {
        // Skips everything while the list itself is hidden or off screen, which leaves
        // playingHolders from the previous pass untouched.
        if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE
                && recyclerView.isShown() && recyclerView.getGlobalVisibleRect(new Rect())) {
            try {
                // If the layout manager matches none of the branches below, the range stays {0, 0}
                // and only position 0 is tried.
                int[] targetPositions = new int[2];
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager mLinearLayoutManager;
                    mLinearLayoutManager = (LinearLayoutManager) layoutManager;
                    targetPositions = findLinearVisibleRange(mLinearLayoutManager);
                } else if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager mLinearLayoutManager;
                    mLinearLayoutManager = (GridLayoutManager) layoutManager;
                    targetPositions = findGridVisibleRange(mLinearLayoutManager);
                } else if (layoutManager instanceof FullyGridLayoutManager) {
                    FullyGridLayoutManager mLinearLayoutManager;
                    mLinearLayoutManager = (FullyGridLayoutManager) layoutManager;
                    targetPositions = findGridVisibleRange(mLinearLayoutManager);
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    targetPositions = findStaggeredVisibleRange(staggeredGridLayoutManager);
                }
                if (targetPositions == null || targetPositions.length < 2) {
                    return;
                }
                // Holders from the previous pass are dropped from the list here without being
                // paused by this method; only the items found now are recorded.
                playingHolders.clear();
                // The range is inclusive at both ends. With an empty adapter both ends are -1, so
                // findViewByPosition(-1) gives null and playHolderView ignores it.
                for (int i = targetPositions[0]; i <= targetPositions[1]; i++) {
                    View itemView = layoutManager.findViewByPosition(i);
                    playHolderView(itemView);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
