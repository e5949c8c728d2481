/*
 * Shows a popup of actions on one user: report, block, and a follow toggle whose label tracks the
 * current follow state. setupWindow binds the three rows and routes their clicks to onClick, which
 * picks the action by view id. The follow flag and the label text are shared between the click
 * handler and the network callbacks, which flip the flag only when the server answers 1. Report
 * and block close the popup at once, while the follow toggle closes it from its callback.
 */
package com.alvorix.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.BasePopupWindow;
import com.alvorix.widget.ReportDialog;

import app.callback.DataCallback;

import api.SocialApiImpl;

public class UserActionDialog extends BasePopupWindow implements View.OnClickListener {

    private LinearLayout layoutReport;
    private LinearLayout layoutBlock;
    private LinearLayout layoutUnfollow;
    private TextView followText;
    private long userId;
    /**
     * Decides both the label text and which request onClick sends; only a successful follow or
     * unfollow reply changes it.
     */
    private boolean followed;
    public UserActionDialog(Context context, long userId,boolean followed) {
        super(context, R.layout.dialog_person_pop);
        this.userId = userId;
        this.followed = followed;
        // followText is non-null here only if the base constructor already ran setupWindow;
        // followed was still false at that point, so the label is set again now that the real
        // value is known.
        if (followText != null) {
            followText.setText(followed? R.string.new_search_cancel_followed_title:R.string.new_search_follow_title );
        }
    }

    private void blockUser() {
        // A userId of 0 sends no request at all.
        if (userId != 0) {
            SocialApiImpl.getInstance().fetchRoomAccess(userId, new DataCallback<Long>() {
                @Override
                public void onError(Exception exception) {

                }

                @Override
                public void onSuccess(Long data) {
                    // Only a reply of 0 shows the success toast; any other reply and onError
                    // change nothing.
                    if (data != null && data == 0) {

                        MyUtils.showToast(context, context.getString(R.string.tips_block_success));

                    } else if (data != null) {

                    }
                }
            });
        }
    }
    public void followUser() {
        SocialApiImpl.getInstance().setUserFlag(userId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // Only a reply of 1 sets the flag and relabels the row; the popup closes whether
                // the request succeeds, fails or returns another value.
                if (data == 1) {
                    followed = true;
                    followText.setText(followed? R.string.new_search_cancel_followed_title:R.string.new_search_follow_title );
                }
               dismiss();
            }

            @Override
            public void onError(Exception e) {
                dismiss();
            }
        });
    }
    public void unfollowUser() {
        SocialApiImpl.getInstance().unfollowUser(userId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // Mirrors followUser: a reply of 1 clears the flag and restores the follow label
                // before closing.
                if (data == 1) {
                    followed = false;
                    followText.setText(followed? R.string.new_search_cancel_followed_title:R.string.new_search_follow_title );
                }
              dismiss();
            }

            @Override
            public void onError(Exception e) {
                dismiss();
            }
        });
    }
    @Override
    public void setupWindow() {
        layoutReport = (LinearLayout) findView(R.id.layout_report);
        layoutBlock = (LinearLayout) findView(R.id.layout_block);
        layoutUnfollow = (LinearLayout) findView(R.id.layout_unfollow);
        followText = (TextView) findView(R.id.followTV);
        followText.setText(followed? R.string.new_search_cancel_followed_title:R.string.new_search_follow_title );
        layoutReport.setOnClickListener(UserActionDialog.this);
        layoutBlock.setOnClickListener(UserActionDialog.this);
        layoutUnfollow.setOnClickListener(UserActionDialog.this);
    }
    @Override
    public void initViews() {
        super.initViews();
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 134.5 dp is converted to pixels for a fixed popup height, while the width wraps the
        // content.
        this.setHeight(MyUtils.dipToPx(134.5f));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_block:
                blockUser();
                // The request has already been sent, so closing right away does not wait for it;
                // its toast uses the saved context.
                dismiss();
                break;
            case R.id.layout_report:
                // Opens the report dialog for this user with type 1 and the localized this-user
                // label, then closes the popup.
                ReportDialog reportMsgDialog = new ReportDialog(context, userId, 1, context.getResources().getString(R.string.this_user),"");
                reportMsgDialog.show();
                dismiss();
                break;
            case R.id.layout_unfollow:
                // One row both follows and unfollows depending on the current flag; dismissal
                // waits for the request's callback.
                if(followed){
                    unfollowUser();
                }else {
                    followUser();
                }
                break;
            default:
                break;
        }
    }
}
