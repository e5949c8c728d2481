/*
 * Lets the user pick interaction gift types from a three-column grid and submits their IDs,
 * comma-joined, for the room ID passed in the launching intent. onCreate binds the buttons and
 * then builds the adapter over the shared gifts list. Each onResume reloads that list in place and
 * notifies the adapter. The back and cancel buttons branch on whether the adapter reports any
 * selected gifts: back asks for confirmation through a dialog, and cancel clears the selection.
 * Submitting needs a non-empty selection and a nonzero room ID.
 */
package com.alvorix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.InteractionListAdapter;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.ResultDomain;
import com.alvorix.widget.FullyGridLayoutManager;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动设置页面
 */
public class YYSInteractionSettingActivity extends YYSBaseActivity {
    private TextView submitButton;
    private ImageView backButton;
    private TextView cancelButton;
    private RecyclerView interactionList;
    private InteractionListAdapter adapter;
    /**
     * loadGifts clears and refills this same list object rather than replacing it, then notifies
     * the adapter that was built with it in setupRecyclerView.
     */
    private List<GiftDomain> gifts = new ArrayList<>();
    /**
     * Stays 0 when the intent lacks the extra, and submitInteraction then returns without any
     * request or message.
     */
    private long interactionCrId;  // 从 Intent 中获取的 crId

    private void setupRecyclerView() {
        // 初始化 RecyclerView
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(context, 3);
        interactionList.setLayoutManager(layoutManager);
        adapter = new InteractionListAdapter(gifts, context);
        interactionList.setAdapter(adapter);
    }

    private void submitInteraction() {
        // 获取选中的对象并提交
        if (getSelectedGiftIds().isEmpty()) {
            ToastUtil.showWithDuration("\u4f60\u5f53\u524d\u5c1a\u672a\u9009\u62e9\u4efb\u4f55\u4e92\u52a8\u7c7b\u578b", 1);
            return;
        }
        if (interactionCrId == 0){
            return;
        }

        // The ID string is rebuilt here by a second call, and the room ID is narrowed to int for
        // the request.
        ChatRoomApiImpl.getInstance().requestRoomStrResult((int) interactionCrId, getSelectedGiftIds(), new DataCallback<ResultDomain>() {
            @Override
            public void onSuccess(ResultDomain resultDomain) {
                ResultDomain result = resultDomain;
                // A result code of 1 counts as success; any other code shows the server message,
                // and both branches close the page, while onError shows a toast and leaves the
                // page open.
                if (result.getCode() == 1) {
                    // 提示并关闭页面
                    ToastUtil.showUnique("\u63d0\u4ea4\u6210\u529f");
                    finish();
                } else {
                    ToastUtil.showUnique(result.getMsg());
                    finish();
                }
            }

            @Override
            public void onError(java.lang.Exception e) {
                ToastUtil.showUnique("\u8bbe\u7f6e\u5931\u8d25");
            }
        });
    }

    /**
     * Joins the gift IDs from getSelectGiftDomain with commas and drops the trailing one, for
     * example IDs 3 and 7 give "3,7," and then "3,7"; no selected gifts give "".
     */
    private String getSelectedGiftIds() {
        // 从适配器中获取选中的礼物，拼接为字符串
        StringBuilder selectedGiftIds = new StringBuilder();
        for (GiftDomain gift : adapter.getSelectGiftDomain()) {
            selectedGiftIds.append(gift.getGiftId()).append(",");
        }
        if (selectedGiftIds.length() != 0) {
            return selectedGiftIds.substring(0, selectedGiftIds.length() - 1);
        } else {
            return "";
        }
    }

    private void loadGifts() {

        ChatRoomApiImpl.getInstance().requestRoomGiftList(9, new DataCallback<List<GiftDomain>>() {

            @Override
            public void onSuccess(List<GiftDomain> result) {
                // The list is cleared before the null check, so a null result leaves it empty.
                gifts.clear();
                if (result != null) {
                    gifts.addAll(result);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(java.lang.Exception e) {
            }
        });

    }

    /**
     * The dialog is shown first and its window then gets the custom layout, centered on a
     * transparent background so only the layout's own shape is visible.
     */
    public void showConfirmDialog() {
        final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context).show();
        final android.view.Window window = dialog.getWindow();
        window.setContentView(R.layout.interaction_dialog_page);
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = android.view.Gravity.CENTER;
        window.setAttributes(params);
        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView btnCancle = (TextView) window.findViewById(R.id.btnCancle);
        TextView btnOk = (TextView) window.findViewById(R.id.btnOk);

        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 被选择了 -- 退出整体
                finish();
                // This button closes both the dialog and the activity, discarding the selection,
                // while btnOk below only closes the dialog and keeps the user on the page.
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 直接关闭弹窗
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interaction_setting_activity);  // XML 布局
        // 从 Intent 中获取 crId 参数
        interactionCrId = getIntent().getLongExtra("interaction_crId", 0);
        interactionList = findViewById(R.id.interaction_list);
        submitButton = findViewById(R.id.save_btn);
        backButton = findViewById(R.id.back_btn);
        cancelButton = findViewById(R.id.cancel_btn);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInteraction();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves at once when nothing is selected; otherwise it asks before the selection
                // is lost.
                if (adapter.getSelectGiftDomain().size() == 0) {
                    finish();
                } else {
                    showConfirmDialog();
                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter.getSelectGiftDomain().size() == 0) {
                    finish();
                } else {
                    // Clears the flag on every gift and the adapter's own selection, so the two
                    // stay in agreement before the grid redraws.
                    for (GiftDomain domain : gifts) {
                        domain.setInteractionSelect(false);
                    }
                    adapter.clearSelection();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Runs after the listeners are attached, which dereference adapter; they only fire on
        // clicks after onCreate returns, by which time adapter is set.
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the gift list each time the screen returns to the foreground,
        // not only on first creation.
        loadGifts();
    }
}
