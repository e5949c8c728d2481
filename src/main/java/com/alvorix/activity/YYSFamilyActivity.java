/*
 * Lists rooms from a ranking request in pages of 30 and offers a search box whose results replace
 * the list. Pressing Enter runs a keyword search, or reloads the default list when the box is
 * empty; clearing the text reloads it as well. Tapping a row enters that room, and its join action
 * asks the server about the current user and the room before it may show a join dialog. Refresh
 * and load-more gestures are turned off, and every request here asks for page 0.
 */
package com.alvorix.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.dialog.JoinFamilyDialog;
import com.alvorix.adapter.RecommMusicRoomListAdapter;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import api.RoomApiClient;
import api.ChatRoomApiImpl;

import java.util.ArrayList;
import java.util.List;

public class YYSFamilyActivity extends YYSBaseActivity
        implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;

    /**
     * The adapter holds this same list, so updates are done in place with `clear` and `addAll` and
     * then `notifyDataSetChanged`.
     */
    private List<ChatRoomInfoDomain> rooms = new ArrayList<>();
    private RecommMusicRoomListAdapter adapter;
    /**
     * Used by `loadRooms`; `searchRooms` passes its own fixed 30.
     */
    private int pageSize = 30;
    private EditText searchInput;
    private ImageView backButton;
    private String searchKeyword;
    private ImageButton clearButton;

    /**
     * Kept between taps so that a dialog already on screen is reused instead of being replaced.
     */
    private AdaptiveDialog roomDialog = null;

    private void loadRooms(int page) {
        // Asks for the ranking list with the fixed type argument 2L and the given page.
        ChatRoomApiImpl.getInstance().requestRoomRankPage(
                2L,
                page,
                pageSize,
                new DataCallback<List<ChatRoomInfoDomain>>() {
                    @Override
                    public void onSuccess(List<ChatRoomInfoDomain> t) {
                        // A null or empty page leaves the current rows in place, so a failed or
                        // empty reload keeps whatever was shown before.
                        if (null != t && t.size() > 0) {
                            // Page 0 replaces the rows and later pages would append; every call
                            // shown passes 0.
                            if (page == 0) {
                                rooms.clear();
                            }
                            rooms.addAll(t);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                }
        );
    }

    private void initRecyclerView() {
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecommMusicRoomListAdapter(this, rooms);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecommMusicRoomListAdapter.RoomItemClickListener() {
            @Override
            public void onEnterRoomClick(ChatRoomInfoDomain itemData, int position) {
                if (null != itemData) {
                // Passes the room id as a string and lets the helper perform the room entry.
                RoomEnterHelper.resetAndEnterRoom(YYSFamilyActivity.this, String.valueOf(itemData.getCrId()));
                }
            }

            @Override
            public void onJoinFamilyClick(ChatRoomInfoDomain itemData, int position) {
                if (null != itemData) {
                    joinRoom(itemData);
                }
            }
        });
    }

    private void setupListeners() {
        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // With both gestures off, the list changes only through the initial load, the search box
        // and the clear button.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        searchInput.addTextChangedListener(new SearchTextWatcher());
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false below lets the edit text also handle the key after this runs.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    String text_search_en = searchInput.getText().toString();
                    searchKeyword = text_search_en;
                    // An empty box on Enter hides the keyboard and reloads the default list
                    // instead of searching.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        loadRooms(0);
                    } else {
                        searchRooms(searchKeyword, 0);
                    }

                }
                return false;
            }
        });

    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_family);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.trl_family);
        searchInput = (EditText) findViewById(R.id.et_search);
        backButton = (ImageView) findViewById(R.id.iv_title_bar_back);
        clearButton = (ImageButton) findView(R.id.ibt_clean);
    }

    /**
     * Unlike `loadRooms`, this replaces the rows on any non-empty result whatever the page; an
     * empty result keeps the current rows.
     */
    public void searchRooms(String searchKeyword, int page) {
        ChatRoomApiImpl.getInstance()
                .requestRoomTagCount(searchKeyword,
                        page,
                        30, new DataCallback<List<ChatRoomInfoDomain>>() {
                            @Override
                            public void onSuccess(List<ChatRoomInfoDomain> t) {
                                if (null != t && t.size() > 0) {
                                    rooms.clear();
                                    rooms.addAll(t);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });
    }

    public void joinRoom(ChatRoomInfoDomain chatRoom) {
        // Sends the current user's id with the room id; the reply is compared to the room id
        // below.
        long currentUserId = Sheng.getInstance().getCurrentUser().getSsId();
        RoomApiClient.getInstance().deleteMiscRecord(currentUserId,
                chatRoom.getCrId(),
                new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long r) {
                        // A positive reply equal to this room's id shows an already-a-member
                        // toast; any other positive value, null, zero or a negative value leads to
                        // the join dialog.
                        if (null != r && 0 < r) {
                            if (r == chatRoom.getCrId()) {
                                showToast("您当前已经是该家族成员了哦~");
                            } else {
                                // The dialog is built anew for each tapped room unless it is
                                // still showing, so it always carries the room just tapped.
                                if (null == roomDialog || !roomDialog.isShowing()) {
                                    roomDialog = new JoinFamilyDialog(context,
                                            String.valueOf(chatRoom.getCrId()),
                                            "lp" + chatRoom.getSsId(),
                                            chatRoom.getRoomTitle());
                                }
                                roomDialog.show();
                            }
                        } else {
                            // Same dialog handling as the branch above, for a null, zero or
                            // negative reply.
                            if (null == roomDialog || !roomDialog.isShowing()) {
                                roomDialog = new JoinFamilyDialog(context,
                                        String.valueOf(chatRoom.getCrId()),
                                        "lp" + chatRoom.getSsId(),
                                        chatRoom.getRoomTitle());
                            }
                            roomDialog.show();
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.ibt_clean:
                // Setting empty text triggers the watcher, which starts a reload of the default
                // list; the clear below empties the rows until that first page arrives and fills
                // them again.
                searchInput.setText("");
                rooms.clear();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysfamily);
        bindViews();
        initRecyclerView();
        setupListeners();
        // Loads the first ranking page once the adapter and listeners are in place.
        loadRooms(0);

    }

    /**
     * Reacts only when the text becomes empty; typing a keyword does nothing until Enter is
     * pressed.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text_search = searchInput.getText().toString();
            // Hides the keyboard and restores the default list whenever the box has been emptied,
            // by deleting text or by the clear button.
            if (TextUtils.isEmpty(text_search)) {
                searchKeyword = text_search;
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                loadRooms(0);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {


        }
    }
}
