/*
 * Bottom-sheet picker for a live room tag. The constructor builds the window and starts an
 * asynchronous fetch of the tag list. When the list returns, the adapter is created and any tag id
 * given earlier to setSelectedTag is checked. A long press on an item makes it the only checked
 * tag and records its position, and dismiss reports that position to the listener registered
 * through setItemClickListener.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ChatRoomApiImpl;

import app.callback.DataCallback;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alvorix.R;
import com.alvorix.activity.ipresenter.ViewPositionCallback;
import com.alvorix.activity.viewdomain.LiveRoomTagDomain;
import com.alvorix.adapter.LiveLabelAdapter;
import com.alvorix.widget.AdaptiveDialog;

import java.util.ArrayList;
import java.util.List;

public class LiveLabelDialog extends AdaptiveDialog implements ViewPositionCallback{
    private ArrayList<LiveRoomTagDomain> labelList=new ArrayList<>();
    private RecyclerView labelRecycler;
    private LiveLabelAdapter labelAdapter;
    private Context context20;
    ///流式布局管理器
    private FlexboxLayoutManager layoutManager;
    private TextView selectedLabelText;
    /**
     * Tag id to mark as selected; it is kept so it can be applied when the list arrives after
     * setSelectedTag was called.
     */
    private long roomTagId;
    private OnLabelChangeListener labelListener;
    /**
     * Position reported on dismiss; it stays 0 if nothing is picked or matched.
     */
    private int selectedIndex;

    private void initWindow9() {
        setContentView(R.layout.live_bottom_label_dialog);
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        setCanceledOnTouchOutside(true);
        setGravity2(0);

        setWidthDp(-1);
        setHeightDp(-2);
        applyWindowParams();

        // The recycler gets its layout manager and adapter only after the tags load, in
        // setupAdapter.
        labelRecycler = (RecyclerView) findViewById(R.id.rv_label);
    }
    public LiveLabelDialog(Context mContext) {
        super(mContext, R.style.send_gift_dialog);
        context20=mContext;
        initWindow9();
        // Runs last, once labelRecycler is bound, because the success callback may build the
        // adapter against it.
        loadLabels();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The listener receives the list position, whether or not the selection changed.
        labelListener.onLabelChanged(selectedIndex);
    }

    @Override
    public void onItemLongClick(View itemView, int position) {

        // Every tag is unchecked first, so only the pressed one remains checked.
        this.selectedIndex = position;
        for (int i = 0; i < labelList.size(); i++) {
            labelList.get(i).setCheck(false);
        }
        labelList.get(position).setCheck(true);
        selectedLabelText = (TextView) itemView.findViewById(R.id.tv_live_label);
        labelAdapter.notifyDataSetChanged();
    }

    public void loadLabels(){

        // The current time in milliseconds is sent as a string argument with each request.
        ChatRoomApiImpl.getInstance().requestRoomTags(System.currentTimeMillis()+"",1,new DataCallback<List<LiveRoomTagDomain>>(){
            @Override
            public void onSuccess(List<LiveRoomTagDomain> tagDomainList) {

                // An empty result leaves the list untouched and the adapter uncreated, so the
                // dialog shows no tags.
                if(tagDomainList.size()>0){
                    labelList.addAll(tagDomainList);

                    if(labelAdapter==null)
                    {
                        setupAdapter();
                    }
                    // This applies a roomTagId stored by setSelectedTag before the list arrived.
                    // The check mark and selectedIndex are both set.
                    for (int i = 0; i <labelList.size() ; i++) {
                        if(labelList.get(i).getRoomTagId()==roomTagId){
                            selectedIndex = i;
                            labelList.get(i).setCheck(true);
                        }
                    }

                }
                if (labelAdapter != null) {
                    labelAdapter.notifyDataSetChanged();
                }
                /**
                 * 网络下载回来后，发起更新adapter，通知流式布局管理器刷新布局
                 */
            }
            @Override
            public void onError(Exception e) {
            }
        });
    }

    public void setSelectedTag(long tagId){
        this.roomTagId = tagId;
        if (labelAdapter != null) {
            // Once the list is on screen, each tag is checked against the new id so only the match
            // stays checked; before that, the id is just stored for loadLabels to apply.
            for (int i = 0; i < labelList.size(); i++) {
                if (labelList.get(i).getRoomTagId() == roomTagId) {
                    selectedIndex = i;
                    labelList.get(i).setCheck(true);
                    continue;
                }
                labelList.get(i).setCheck(false);
            }
            labelAdapter.notifyDataSetChanged();
        }
    }

    public void setupAdapter()
    {
        labelAdapter = new LiveLabelAdapter(context20,labelList);
        labelAdapter.setOnItemclickListener(this);

        layoutManager=new FlexboxLayoutManager(context20);

        // Wrapping with flex-start justification lays tags out left to right and moves a tag to a
        // new row when the current row is full.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        /**
         * 给RecyclerView设置布局管理器
         *
         */
        labelRecycler.setLayoutManager(layoutManager);
        labelRecycler.setAdapter(labelAdapter);
        labelAdapter.notifyDataSetChanged();
    }

    public void setItemClickListener(OnLabelChangeListener onLabelChangeListener) {
        labelListener = onLabelChangeListener;
    }

    public interface OnLabelChangeListener{
        void onLabelChanged(int position);
    }
}
