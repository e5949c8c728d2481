/*
 * Lists the locally stored smart-ear official messages and lets the user clear them all or open a
 * message's target. onCreate reads the confirmation text, creates the message list, binds the
 * views and then builds the adapter, which triggers loadMessages. loadMessages empties the shared
 * list, shows a waiting toast and asks MessageRepository for the messages through a
 * SmartMessagesCallback. Confirming clear-all deletes the listed messages through the DAO and
 * reloads. onResume resets the stored smart-message count to 0.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.knapsack.MyKnapsackActivity;
import com.alvorix.adapter.OfficalSystemMessageAdapter;
import com.alvorix.domain.SmartMessageDomain;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.karaoke.store.MessageRepository;

import listener.ReloadListener;
import listener.SmartMessagesCallback;

/**
 * 聪明耳官方消息
 */
public class YYSSmartEarOfficalActivity extends YYSBaseActivity implements View.OnClickListener, OfficalSystemMessageAdapter.DeleteClickListener {

    /**
     * Shared with the adapter; it is cleared and refilled in place on every load.
     */
    private List<SmartMessageDomain> messages;
    private OfficalSystemMessageAdapter adapter;
    private LinearLayout emptyLayout;
    private RecyclerView messageList;
    private TextView clearAllText;
    private ImageView backButton;

    /**
     * Filled in onCreate before any click can reach confirmClearAll.
     */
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
        // Cleared first so a reload does not duplicate rows; the adapter is not notified until
        // onLoaded.
        messages.clear();

        // The toast serves as a progress notice and is hidden in both callback branches.
        DialogUtils.showToastLong(mActivity, getString(R.string.waitting_text));

        SmartMessagesCallback callback = new SmartMessagesCallback() {
            @Override
            public void onFailure() {
                DialogUtils.hideToast();
                // The list was already cleared above, so a failure leaves no rows and shows the
                // empty layout.
                emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoaded(List<SmartMessageDomain> messageList) {
                messages.addAll(messageList);
                adapter.notifyDataSetChanged();
                DialogUtils.hideToast();

                if (messages.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        };

        MessageRepository.getInstance().loadSmartMessages(callback);
    }

    private void initContent() {
        setupRecyclerView();
    }

    private void confirmClearAll() {
        DialogUtils.showMsgDialogWithWindow(this, confirmMessage, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                // With nothing listed the dialog just closes, and no delete or reload happens.
                if (messages.size() == 0) {
                    return;
                }

                ReloadListener reloadListener = new ReloadListener() {
                    @Override
                    public void onClearSuccess() {
                        DialogUtils.hideToast();
                        loadMessages();
                    }
                };

                DialogUtils.showToastLong(mActivity,getString(R.string.waitting_text));
                // Deletes in one transaction exactly the entries currently held in messages.
                MessageRepository.getInstance().getDaoSession().getSmartMessageDomainDao().deleteInTx(messages); // the official messages listed
                // Invoked directly right after the delete, so it hides the toast and reloads in
                // the same pass; the listener only groups those two steps.
                reloadListener.onClearSuccess();
            }
            @Override
            public void onCancel2() {

            }
        });
    }

    private void setupRecyclerView() {
        messageList.setLayoutManager(new FixLinearLayoutManager(this));
        adapter = new OfficalSystemMessageAdapter(this, messages);
        adapter.setOnDeleteClickListener(this);
        messageList.setAdapter(adapter);
        // The adapter must be set before loading, because onLoaded notifies it.
        loadMessages();
    }

    private void initList() {
        messages = new ArrayList<>();
    }

    @Override
    public void onDelete(SmartMessageDomain message) {
        // A non-empty URL wins over the message type and opens the web view.
        if (!TextUtils.isEmpty(message.getUrl())) {
            Intent intent = new Intent(mActivity, YYSWebViewActivity.class);
            intent.putExtra("weburltag", message.getUrl());
            intent.putExtra("new_register", false);
            startActivity(intent);

        } else {
            // Without a URL, type 10001 opens the knapsack screen; any other type does nothing.
            if (message.getType() == 10001) {
                Intent intent = new Intent(mActivity, MyKnapsackActivity.class);
                startActivity(intent);

            } else {
                message.getType();
            }
        }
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
        setContentView(R.layout.activity_yyssmart_ear_offical);
        confirmMessage = getString(R.string.AreYouSureSystem);
        // This lookup happens again in bindViews, which assigns the same field.
        messageList = (RecyclerView) findViewById(R.id.rv_system_message);
        // The list must exist before initContent, since the adapter is built over it.
        initList();
        bindViews();
        initContent();

        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarDarkIcon(true).fitsSystemWindows(true).init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on creation.
        AppConfig.setSmartNum(0);
    }
}
