/*
 * Shows interest tags from the chat room API in a two-column grid, lets the user toggle them, and
 * saves the chosen tag ids before moving to the main tab screen. onCreate reads the room id from
 * the intent and then issues two requests with callbacks. One may replace chatRoomId with a
 * fetched key, and the other refills the interestTags list that was handed to the adapter when it
 * was built. Each tap flips a tag's sign flag and keeps the adapter's chosen positions in step,
 * and the finish button is enabled only while something is chosen. onChooseFinish turns those
 * positions into a comma-separated id string for saveInterestTags, which on success posts an
 * event, opens the main screen with the room id and closes this screen.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.InterestGridAdapter;
import com.alvorix.domain.InterestTagDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.SwitchCacheChecker;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.FileLog;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.AppApiClient;
import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YYSChooseInterestActivity extends YYSBaseActivity{
    private RecyclerView tagRecyclerView;

    private InterestGridAdapter interestAdapter;
    /**
     * The adapter receives this same list instance, so it is cleared and refilled in place rather
     * than replaced; positions in the adapter's chosen list index into it.
     */
    private List<InterestTagDomain> interestTags = new ArrayList<>();

    private TextView finishButton;
    private ProgressBar progressBar;
    /**
     * Starts as the chatroomid intent extra and is replaced if fetchRoomId succeeds; whichever
     * value is current when saving succeeds is passed on to the main screen.
     */
    private String chatRoomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interest);
        initViews();
        fetchRoomId();
        // initViews must run first, because loading shows progressBar at once and its callback
        // fills interestAdapter.
        loadInterestTags();
    }

    private void initViews() {
        chatRoomId=getIntent().getStringExtra("chatroomid");
        tagRecyclerView=findViewById(R.id.rv_choose_item);
        finishButton=findViewById(R.id.tv_choose_finish);
        progressBar=findViewById(R.id.progress);

        GridLayoutManager layoutManager=new GridLayoutManager(YYSChooseInterestActivity.this,2);
        tagRecyclerView.setLayoutManager(layoutManager);

        interestAdapter=new InterestGridAdapter(YYSChooseInterestActivity.this,interestTags);
        tagRecyclerView.setAdapter(interestAdapter);

        interestAdapter.setOnItemClickListener(new InterestGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The sign flag is toggled: 1 means chosen, and any other value becomes 1. For
                // example, sign 0 becomes 1 and the position is added, while sign 1 becomes 0 and
                // the position is removed.
                if (interestTags.get(pos).getSign() == 1){
                    interestTags.get(pos).setSign(0);
                }else {
                    interestTags.get(pos).setSign(1);
                }

                if (interestTags.get(pos).getSign() == 1){
                    interestAdapter.addChosenPosition(pos);
                }else {
                    interestAdapter.removeChosenPosition(pos);
                }
                interestAdapter.notifyDataSetChanged();
                interestAdapter.trimChosen();
                // The size is read after trimChosen, so the button stays enabled only while at
                // least one chosen position remains after trimming.
                if (interestAdapter.getChooseList().size()>0){
                    finishButton.setEnabled(true);
                }else {
                    finishButton.setEnabled(false);
                }
            }
        });
    }
    /**
     * The loading toast shown by onChooseFinish is hidden on every outcome. A true result posts
     * MessageEvent 2030, opens the main tab screen with jumpToRecommendTag set and finishes; false
     * or an error keeps the user here with a toast so they can try again.
     */
    private void saveInterestTags(String tagIds){
        ChatRoomApiImpl.getInstance().requestRoomBoolCheck(tagIds, new DataCallback<Boolean>() {
            @Override
            public void onError(Exception exception) {
                DialogUtils.hideToast();
                FileLog.Companion.getInstance().logError("saveInterestRoomTag:"+exception.fillInStackTrace());
                ToastUtil.show2("保存状态失败，请稍后重试");
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                DialogUtils.hideToast();
                if (aBoolean){
                    MessageEvent messageEvent=new MessageEvent(2030);
                    EventBus.getDefault().post(messageEvent);
                    Intent intent=new Intent();
                    intent.setClass(YYSChooseInterestActivity.this, YYSMainTabNewActivity.class);
                    intent.putExtra("jumpToRecommendTag",true);
                    intent.putExtra("chatroomid",chatRoomId);
                    startActivity(intent);
                    YYSChooseInterestActivity.this.finish();
                }else {
                    ToastUtil.show2("保存状态失败，请重试");
                }
            }
        });
    }
    /**
     * The current time in milliseconds is sent as a string. The progress bar is hidden on error,
     * leaving the list unchanged, or after the list has been rebuilt.
     */
    private void loadInterestTags() {
        progressBar.setVisibility(View.VISIBLE);

        Calendar cal = Calendar.getInstance();

        String roomTagsTimeStamp= String.valueOf(cal.getTimeInMillis());
        ChatRoomApiImpl.getInstance().requestInterestTags(roomTagsTimeStamp, new DataCallback<List<InterestTagDomain>>() {
            @Override
            public void onError(Exception exception) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(List<InterestTagDomain> interestTags) {
                List<InterestTagDomain> tmpInterTags=new ArrayList<>();
                // when the switch is on, only tags 4, 5 and 8 are offered
                if (SwitchCacheChecker.isEnabled()) {
                    for (int i = 0; i < interestTags.size(); i++) {
                        if (interestTags.get(i).getRoomTagId() == 4 || interestTags.get(i).getRoomTagId() == 5 ||
                                interestTags.get(i).getRoomTagId() == 8) {
                            tmpInterTags.add(interestTags.get(i));
                        }
                    }
                } else {
                    tmpInterTags.addAll(interestTags);
                }
                // The callback parameter shadows the field, so the qualified name is needed to
                // update the list the adapter uses.
                YYSChooseInterestActivity.this.interestTags.clear();
                YYSChooseInterestActivity.this.interestTags.addAll(tmpInterTags);

                // Tags the server already returns with sign 1 are marked as chosen by their
                // position.
                for (int i = 0; i < YYSChooseInterestActivity.this.interestTags.size(); i++) {
                    if (YYSChooseInterestActivity.this.interestTags.get(i).getSign() == 1) {
                        interestAdapter.addChosen(i);
                    }
                }
                interestAdapter.notifyDataSetChanged();

                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Errors are ignored, so chatRoomId keeps its intent value. On success a Long such as 12345
     * becomes the string "12345".
     */
    public void fetchRoomId() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        AppApiClient.getInstance().fetchUserKey(timestamp, new DataCallback<Long>() {
            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onSuccess(Long data) {
                chatRoomId = String.valueOf(data);
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back does not finish this screen; the exit-app dialog is shown instead.
        DialogUtils.showExitAppDialog(YYSChooseInterestActivity.this);
    }

    public void onChooseFinish(View view){
        // This long toast stays up until saveInterestTags hides it when the request returns.
        DialogUtils.showToastLong(this,"请稍后");
        List<Integer> chosenList=interestAdapter.getChooseList();
        String selectTags="";
        // comma-separated tag ids, skipping ids already present
        for (int i = 0; i<chosenList.size(); i++){
            // Commas around both sides make this match whole ids only: with selectTags "4,15", id
            // 5 looks for ",5," in ",4,15," and is not found. Chosen positions that map to ids 4,
            // 8, 4 give "4", then "4,8", and the second 4 is skipped. If nothing is chosen, an
            // empty string is sent.
            if ((","+selectTags+",").contains(","+interestTags.get(chosenList.get(i)).getRoomTagId()+",")){
                continue;
            }
                if (selectTags.equals("")){
                    selectTags+=interestTags.get(chosenList.get(i)).getRoomTagId();
                }else {
                    selectTags+=","+interestTags.get(chosenList.get(i)).getRoomTagId();
                }
            }
        saveInterestTags(selectTags);
    }
}
