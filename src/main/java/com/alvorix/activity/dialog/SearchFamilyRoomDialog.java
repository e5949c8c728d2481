/*
 * Searches chat rooms by keyword and lets the user pick one, then reports the choice through
 * ChatRoomCallback. The rooms list belongs to the dialog and the adapter is given the same
 * instance, so loadRooms changes it in place and then notifies the adapter. Each text change
 * restarts at pageNo 0 for the current keyword; onRefresh asks for more, using the number of rooms
 * already loaded as pageNo. Tapping a room shows a confirmation, then dismisses and passes
 * chatRoomInfo, sourceId, targetId and the room's id and title to callback.onRoomNoticeChanged.
 */
package com.alvorix.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.alvorix.R;
import com.alvorix.adapter.ChatRoomListAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.FixLinearLayoutManager;

import api.ChatRoomApiImpl;
import app.callback.DataCallback;
import app.api.ChatRoomCallback;
import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchFamilyRoomDialog extends AdaptiveDialog implements View.OnClickListener {
    private List<ChatRoomInfoDomain> rooms = new ArrayList<>();
    public ChatRoomInfo chatRoomInfo;
    private EditText searchInput;
    private ImageButton clearButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView roomList;
    private ChatRoomListAdapter roomAdapter;
    private Activity activity;
    private ImageView closeButton;
    /**
     * Sent with every request as the page size.
     */
    private int pageSize = 20;
    /**
     * Holds the latest search text; SearchTextWatcher writes it and onRefresh reads it.
     */
    private String keyword = "";
    public String sourceId;
    public String targetId;
    public ChatRoomCallback callback;

    public SearchFamilyRoomDialog(Activity context, ChatRoomInfo chatRoomInfo, String sourceId, String targetId, ChatRoomCallback callback) {
        super(context, R.style.send_gift_dialog);
        this.activity = context;
        this.chatRoomInfo = chatRoomInfo;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.callback = callback;
    }

    /**
     * Bind views and initialize adapter.
     */
    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        searchInput = findViewById(R.id.et_search);
        clearButton = findViewById(R.id.ibt_clean);
        refreshLayout = (TwinklingRefreshLayout) findView(R.id.refresh_layout);
        roomList = findViewById(R.id.room_list);

        closeButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchInput.addTextChangedListener(new SearchTextWatcher());

        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(activity);
        roomList.setLayoutManager(layoutManager);
        roomAdapter = new ChatRoomListAdapter(activity, rooms);
        roomList.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(new ChatRoomListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ChatRoomInfoDomain domain, int position) {
                // Skips null items and rooms whose id is zero or negative.
                if (domain == null || domain.getCrId() <= 0) {
                    return;
                }
                DialogUtils.showMsgDialogWithWindow(activity, "确定要抱Ta去该房间吗？", new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Dismisses before the checks below, so confirming always closes the
                        // dialog even if no callback is made.
                        dismiss();
                        // Only chatRoomInfo and sourceId are checked; callback is used directly,
                        // so it must be non-null once these pass.
                        if (chatRoomInfo == null || TextUtils.isEmpty(sourceId)) {
                            return;
                        }
                        callback.onRoomNoticeChanged(chatRoomInfo, sourceId, targetId, domain.getCrId(), domain.getRoomTitle());
                    }

                    @Override
                    public void onCancel2() {

                    }
                });
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Passes the count of rooms already held as pageNo; for example, after 20 rooms it
                // asks for pageNo 20 with the current keyword, or "" if keyword is null.
                String finalKeyword = keyword == null ? "" : keyword;
                loadRooms(finalKeyword, rooms.size());
            }
        });
    }

    /**
     * Load rooms for a keyword using pagination.
     */
    public void loadRooms(String keyword, int pageNo) {
        ChatRoomApiImpl.getInstance().requestRoomTagCount(keyword, pageNo, pageSize, new DataCallback<List<ChatRoomInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomInfoDomain> data) {
                if (data != null && data.size() >= 0) {
                    // pageNo 0 is the only value that clears the list first; any other value
                    // appends to it.
                    if (pageNo == 0) {
                        rooms.clear();
                    }
                    rooms.addAll(data);
                    roomAdapter.notifyDataSetChanged();
                }
                // Ends the load-more indicator on both success and error, so it does not keep
                // spinning after a reply.
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }

            }

            @Override
            public void onError(Exception e) {
                if (refreshLayout.isLoadingMore()) {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ibt_clean:
                // setText("") also triggers SearchTextWatcher, which hides the keyboard and this
                // button and loads pageNo 0 with an empty keyword.
                searchInput.setText("");
                this.loadRooms("", 0);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_search_family_room);
        getWindow().setWindowAnimations(R.style.AnimRight);
        setGravity2(2);
        setWidthRatio(0.0D);
        setHeightDp(-1.0F);
        applyWindowParams();
        initViews();
    }

    /**
     * Listens to search text changes.
     */
    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String keyword = searchInput.getText().toString();
            SearchFamilyRoomDialog.this.keyword = keyword;
            // Every keystroke starts a new search at pageNo 0. Empty text hides the keyboard and
            // the clear button and loads the list with no filter; any other text shows the clear
            // button and searches with that keyword.
            if (TextUtils.isEmpty(keyword)) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                clearButton.setVisibility(View.INVISIBLE);
                loadRooms("", 0);
            } else {
                clearButton.setVisibility(View.VISIBLE);
                loadRooms(keyword, 0);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
