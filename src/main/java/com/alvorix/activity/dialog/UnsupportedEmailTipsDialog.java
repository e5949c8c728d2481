/*
 * Lists the email domains the app does not accept, in a centered dialog whose content and views
 * are set up in the constructor. Each show hides the title and list, then requests the domains
 * through AppApiClient. The list is shown again only when a non-empty result arrives.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.EasyRecyclerAdapter;
import com.alvorix.adapter.RecyclerViewHolder;
import com.alvorix.domain.UnsupportedEmailModel;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import api.AppApiClient;

import java.util.List;

public class UnsupportedEmailTipsDialog extends AdaptiveDialog {
    private TextView tipsTitle;
    private RecyclerView emailList;
    private EasyRecyclerAdapter<UnsupportedEmailModel> emailAdapter;
    public UnsupportedEmailTipsDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        // Runs in the constructor, so the views exist before the first show and show can use them
        // directly.
        initDialog();
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        emailList.setLayoutManager(layoutManager);
        // Starts with no data; setData in show supplies the rows.
        emailAdapter = new EasyRecyclerAdapter<UnsupportedEmailModel>(context, null) {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_new_email_unsupport_list;
            }

            @Override
            public void convert(RecyclerViewHolder holder, int position, UnsupportedEmailModel data) {
                TextView indexTv = holder.getTextView(R.id.tips_content_1);
                TextView desTv = holder.getTextView(R.id.tips_content_2);
                TextView emailSuffixTv = holder.getTextView(R.id.tips_content_3);

                // Positions are zero-based, so the first row reads "1.".
                int index = position + 1;
                indexTv.setText(String.valueOf(index) + ".");
                desTv.setText(data.getDes());
                emailSuffixTv.setText("(eg.XXX@" + data.getEmailSuffix() + ")");
            }
        };
        emailList.setAdapter(emailAdapter);
    }

    private void initViews() {
        tipsTitle = (TextView) findView(R.id.tips_content);
        emailList = (RecyclerView) findView(R.id.user_email_unsupport_list_recycler_view);

        setupList();
    }

    private void initDialog(){
        setContentView(R.layout.alert_email_tips_dialog);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(300);
        // Fixed at 300 by 461 dp.
        setHeightDp(461);
        applyWindowParams();

        initViews();
    }

    @Override
    public void show() {
        super.show();
        // Both are hidden on each show; only the list is made visible again below.
        tipsTitle.setVisibility(View.GONE);
        emailList.setVisibility(View.GONE);
        AppApiClient.getInstance().loadUnsupportedEmails(new DataCallback<List<UnsupportedEmailModel>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<UnsupportedEmailModel> emails) {
                // Null or empty results leave the list hidden, and so does an error.
                if(emails != null && emails.size() > 0){
                    emailList.setVisibility(View.VISIBLE);
                    emailAdapter.setData(emails);
                }
            }
        });
    }
}
