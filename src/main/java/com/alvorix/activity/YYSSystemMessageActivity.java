/*
 * Shows the system messages held by MessageRepository, with delete for single messages and
 * clear-all, and marks them as read on opening. onCreate reads the confirmation text, creates the
 * shared list, binds the views and builds the adapter, then loads the messages and asks the
 * repository to mark them read. On a successful mark it posts a MessageEvent with code 1007 and
 * int value 0 on the default EventBus. An incoming event with state 2001 reloads the list. Every
 * delete path ends by calling loadMessages, which rebuilds the list from the repository.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.adapter.SystemMessageAdapter;
import com.alvorix.domain.SystemMessageDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.karaoke.store.MessageRepository;

import listener.ReloadListener;

/**
 * 系统消息
 */
public class YYSSystemMessageActivity extends YYSBaseActivity implements View.OnClickListener, SystemMessageAdapter.DeleteClickListener {

    /**
     * Shared with the adapter and refilled in place on every load.
     */
    private List<SystemMessageDomain> messages;
    private SystemMessageAdapter adapter;
    private LinearLayout emptyLayout;
    private RecyclerView messageList;
    private TextView clearAllText;
    private ImageView backButton;

    //提示语
    private String confirmMessage = "";

    private void bindViews() {
        backButton = (ImageView) findView(R.id.ibt_top_left);
        clearAllText = (TextView) findView(R.id.tv_system_message_clear_all);
        messageList = (RecyclerView) findView(R.id.rv_system_message);
        emptyLayout = (LinearLayout) findView(R.id.ll_empty_list_config);

        backButton.setOnClickListener(this);
        clearAllText.setOnClickListener(this);
    }

    private void loadMessages() {
        // The clear is announced to the adapter at once, so old rows vanish while the repository
        // loads.
        messages.clear();
        adapter.notifyDataSetChanged();

        ReloadListener reloadListener = new ReloadListener() {
            @Override
            public void onLoadFailed() {
                // Hides any waiting toast, such as the one shown by onDelete before its reload.
                DialogUtils.hideToast();
                emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoaded(List<SystemMessageDomain> messageList) {
                messages.addAll(messageList);
                adapter.notifyDataSetChanged();
                DialogUtils.hideToast();

                // An empty result shows the empty layout instead of an empty list.
                if (messages.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        MessageRepository.getInstance().loadSystemMessages(reloadListener);
    }

    private void initContent() {
        setupRecyclerView();
    }

    private void confirmClearAll() {

        DialogUtils.showMsgDialogWithWindow(this, confirmMessage, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                // With nothing listed the dialog just closes and the repository is not called.
                if (messages.size() == 0) {
                    return;
                }
                ReloadListener reloadListener = new ReloadListener() {
                    @Override
                    public void onClearSuccess() {
                        loadMessages();
                    }
                };

                // The list is reloaded only when the repository reports onClearSuccess; no other
                // outcome is handled here.
                MessageRepository.getInstance().clearSystemMessages(reloadListener);
            }
            @Override
            public void onCancel2() {

            }
        });
    }

    private void subscribeMessageEvents() {
        ReloadListener reloadListener = new ReloadListener() {
            @Override
            public void onMarkFailed() {

            }

            @Override
            public void onMarkSuccess() {
                // Code 1007 with int value 0 is sent to other subscribers once the messages are
                // marked read.
                MessageEvent systemMessageEvent = new MessageEvent(1007);
                systemMessageEvent.setEventInt(0);
                EventBus.getDefault().post(systemMessageEvent);
            }
        };
        // A failed mark does nothing, so no event is posted in that case.
        MessageRepository.getInstance().markSystemMessagesRead(reloadListener);
    }

    private void setupRecyclerView() {
        messageList.setLayoutManager(new FixLinearLayoutManager(this));
        adapter = new SystemMessageAdapter(this, messages);
        adapter.setOnDeleteClickListener(this);
        messageList.setAdapter(adapter);
        // The load request is issued before the mark-read request.
        loadMessages();
        subscribeMessageEvents();
    }

    private void initList() {
        messages = new ArrayList<>();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only state 2001 causes a reload; every other event is ignored.
        if (event.getState() == 2001) {
            loadMessages();
        }
    }

    /**
     * Asks for confirmation before deleting the message from the repository. index is not used here.
     */
    @Override
    public void onDelete(final SystemMessageDomain message, int index) {
        DialogUtils.showMsgDialogWithWindow(YYSSystemMessageActivity.this, "确认删除？", new DialogUtils.ConfirmListener() {

            @Override
            public void onCancel2() {

            }

            @Override
            public void onConfirm() {
                // The toast stays up until onSaveSuccess hides it.
                DialogUtils.showToastLong(mActivity,getString(R.string.waitting_text));
                ReloadListener reloadListener = new ReloadListener() {
                    @Override
                    public void onSaveSuccess() {
                        DialogUtils.hideToast();
                        loadMessages();
                    }
                };
                // Removes this single entity through the DAO session; the list does not change
                // until the reload below.
                MessageRepository.getInstance().getDaoSession().delete(message);
                // Called directly after the delete, which hides the toast and reloads the whole
                // list.
                reloadListener.onSaveSuccess();
            }
        });
    }

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_top_left:
                finish();
                break;
            case R.id.tv_system_message_clear_all:
                confirmClearAll();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Read before any click can open the clear-all dialog.
        confirmMessage = getString(R.string.AreYouSureSystem);
        initList();
        bindViews();
        initContent();

        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
    }
}
