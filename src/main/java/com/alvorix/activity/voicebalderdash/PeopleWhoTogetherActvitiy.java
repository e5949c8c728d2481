/*
 * Shows the users tied to one audio clip (its listeners) in a paged, pull-to-refresh list, and
 * lets each row play its own voice clip. The intent extras set the query type and audio id;
 * onResume starts a refresh, whose listener calls loadVisitors with page 0, while load-more passes
 * the current item count. Results from SocialApiImpl go to the adapter and are mirrored in
 * visitors, which decides between the list and the empty layout. One MediaPlayer is shared by all
 * rows: playingPosition, playIcon and itemVoiceIcon record the row now playing, stopPlayback
 * clears them, onPause stops playback and onDestroy releases the player.
 */
package com.alvorix.activity.voicebalderdash;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;
import api.SocialApiImpl;
import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.domain.SSUserVisitorsModel;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 *	一起听的人，收听本段语音的人
 */
public class PeopleWhoTogetherActvitiy extends YYSBaseActivity {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private TextView titleText;
    private RelativeLayout emptyLayout;  //空布局

    private MarkPeopleWhoTogAdapter adapter;
    /**
     * 1 selects the "听过" title; any other value selects "一起听的人". The value is also sent to
     * fetchVisitors.
     */
    private int type=0;
    private long audioId = 0;
    /**
     * Created in onCreate only after the list is set up, and set to null in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Play button and voice icon of the row last tapped, kept so stopPlayback can restore that
     * row's images.
     */
    private ImageView playIcon;
    private ImageView itemVoiceIcon;
    /**
     * -1 means no row is playing; otherwise it is the adapter position of the playing row.
     */
    private int playingPosition = -1;

    /**
     * Copy of everything loaded so far, used only for the empty-state checks in loadVisitors.
     */
    private List<SSUserVisitorsModel> visitors=new ArrayList<>();


    private void stopPlayback(){
        // playIcon stays null until the first row tap, so before any tap this does nothing.
        // itemVoiceIcon is always set together with playIcon.
        if(playIcon!=null){
            mediaPlayer.reset();
            playIcon.setImageResource(R.drawable.mark_voice_start);
            itemVoiceIcon.setImageResource(R.drawable.mark_item_voice_icon);
            playingPosition = -1;
        }
    }


    private void playUrl(String url){
        try {
            if(!TextUtils.isEmpty(url)){

                // setDataSource needs an idle player, so each caller resets mediaPlayer before
                // calling this method.
                mediaPlayer.setDataSource(url);
                //通过异步的方式装载媒体资源
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        //装载完毕开始播放
                        mp.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When the clip ends, the row's icons revert and playingPosition returns
                        // to -1, so the next tap on that row starts playback again.
                        stopPlayback();
                    }
                });

                mediaPlayer.setLooping(false);
                // Preparation runs in the background; playback only begins in onPrepared.
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            // Any failure is only logged, and the caller's icon changes still stand.
            e.printStackTrace();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_who_together);
        // Must follow setContentView.
        ImmersionBar.with(this).init();
        // initViews must run before initList, and both before onResume, because startRefresh and
        // the listeners use the views found here.
        initViews();
        initList();
        mediaPlayer = new MediaPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mediaPlayer!=null){
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 0 on every resume, including returning from another screen.
        refreshLayout.startRefresh();
    }

    private void initViews(){
        type = getIntent().getIntExtra("tag.type",0);
        // Defaults to 0 when the extra is missing, and that 0 is sent to the server as is.
        audioId = getIntent().getLongExtra("tag.audio.id",0l);

        backButton = (ImageView) findView(R.id.left_btn);
        recyclerView = (RecyclerView)findView(R.id.revivePsychologyList);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refreshLayout);
        titleText = (TextView)findView(R.id.tv_name);

        emptyLayout = (RelativeLayout) findView(R.id.mRlEmpty);

        backButton.setOnClickListener((v)->onBackClick(v));

        if(type==1){
            titleText.setText("听过");
        }else{
            titleText.setText("一起听的人");
        }

    }

    private void onBackClick(View v){
        finish();
    }

    private void initList(){

        adapter = new MarkPeopleWhoTogAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadVisitors(0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // A non-zero page makes onSuccess append to the adapter data instead of
                // replacing it.
                loadVisitors(adapter.getItemCount());
            }
        });

        adapter.setOnItemClickCallBack(new MarkPeopleWhoTogAdapter.OnItemClickCallback() {
            @Override
            public void onItemClick(int position, ImageView imageView, ImageView playButton, String audioUrl) {
                // Tapping a different row first restores the old row's icons. Example: row 2
                // plays, row 5 is tapped: stopPlayback resets row 2 and sets -1, then the else
                // branch plays row 5 and sets playingPosition to 5.
                if(playingPosition!=position){
                    stopPlayback();
                }
                playIcon = playButton;
                itemVoiceIcon = imageView;
                // A second tap on the playing row works as a stop toggle.
                if(playingPosition==position){
                    mediaPlayer.reset();
                    playButton.setImageResource(R.drawable.mark_voice_start);
                    imageView.setImageResource(R.drawable.mark_item_voice_icon);
                    playingPosition = -1;
                }else{
                    mediaPlayer.reset();
                    playUrl(audioUrl);
                    playButton.setImageResource(R.drawable.mark_voice_puse);
                    // Shows the animated voice icon, with the static icon as the error fallback.
                    ImageLoader.getInstance().loadResourceWithError(mContext,
                            R.drawable.mark_item_voice_icon_anim,R.drawable.mark_item_voice_icon,imageView);
                    playingPosition = position;
                }
            }
        });


    }


    private void loadVisitors(int page){
        // Requests 40 entries per call for the chosen type and audio id.
        SocialApiImpl.getInstance().fetchVisitors(type,audioId, page, 40, new DataCallback<List<SSUserVisitorsModel>>() {
            @Override
            public void onError(Exception e) {
                // The empty view is only shown when nothing has loaded yet, so a failed load-more
                // keeps the existing list.
                if(visitors.size()==0){
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                // Ends whichever gesture is active so the refresh header or footer does not stay
                // spinning.
                if(refreshLayout.isLoadingMore()){
                    refreshLayout.finishLoadmore();
                }else{
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onSuccess(List<SSUserVisitorsModel> ssUserVisitorsModels) {
                if(ssUserVisitorsModels != null && ssUserVisitorsModels.size()>0){
                    // Page 0 replaces the adapter data and clears the mirror; any other page
                    // appends.
                    if(page==0){
                        visitors.clear();
                        adapter.setData(ssUserVisitorsModels);
                    }else{
                        adapter.appendData(ssUserVisitorsModels);
                    }
                    visitors.addAll(ssUserVisitorsModels);
                    if(visitors.size()>0){
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }

                }else{
                    //没有数据了
                    if(visitors.size()>0){
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }

                }

                if(refreshLayout.isLoadingMore()){
                    refreshLayout.finishLoadmore();
                }else{
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }


}
