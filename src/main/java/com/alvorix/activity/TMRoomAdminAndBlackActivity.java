/*
 * Shows a room's administrator list or blacklist, picked by the "type" intent extra: 1 means
 * administrators and any other value means blacklist. Two RecyclerViews share the screen: one
 * lists current members from chatRoomUsers, the other lists search results from searchUsers, and
 * the search text decides which one is visible and which request runs. Tapping a listed member
 * asks for confirmation, then revokes the admin role or removes the blacklist entry. Tapping a
 * search result grants admin at once, or confirms and then blacklists. After each successful
 * change the affected lists are reloaded, and onResume reloads the member list every time the
 * screen returns.
 */
package com.alvorix.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ChatRoomApiImpl;

import app.callback.DataCallback;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.TMRoomSearchAdminAndBlackAdapter;
import com.alvorix.adapter.TMRoomShowAdminAndBlackAdapter;
import com.alvorix.domain.ChatRoomUserInfoDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理员和黑名单页面
 */

public class TMRoomAdminAndBlackActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private TextView titleView;
    private EditText searchEditText;
    private ImageView cleanButton;
    /**
     * Last text typed in the search field. modifyMemberRole and confirmAddBlack reuse it to
     * refresh the search results after a change.
     */
    private String searchKeyword;

    private RecyclerView showRecyclerView;
    private RecyclerView searchRecyclerView;
    private TMRoomShowAdminAndBlackAdapter showAdapter;
    private TMRoomSearchAdminAndBlackAdapter searchAdapter;
    /**
     * Both lists are handed to the adapters when they are built. The callbacks clear and refill
     * them in place instead of reassigning them, then call notifyDataSetChanged.
     */
    private List<ChatRoomUserInfoDomain> chatRoomUsers = new ArrayList<>();
    private List<UserDomain> searchUsers = new ArrayList<>();

    private String chatRoomId;
    /**
     * Set from the intent in initViews. Every branch compares it only with 1, so a value such as 0
     * or 2 selects blacklist behaviour.
     */
    private int type = 1;//1 管理员 ，其他 黑名单

    /**
     * Read once in onCreate from the room group activity. It may be null, and is used only in
     * confirmAddBlack behind a null check.
     */
    private com.alvorix.activity.ipresenter.GroupKRoomPresenter presenter;//群k房间管理

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kroom_admin_and_black);
        // The status and navigation bars are made transparent with dark icons, so the placeholder
        // view below has to take up the status bar's space.
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();

        View statusBar = findView(R.id.status_bar);
        statusBar.setVisibility(View.VISIBLE);
        // Giving the placeholder the status bar height keeps the layout's content from being drawn
        // under the transparent status bar.
        statusBar.getLayoutParams().height = MyUtils.getStatusBarHeight(context);

        presenter = Sheng.getInstance().getRoomGroupActivity().presenter;

        initViews();
    }

    private void initViews() {
        this.chatRoomId = getIntent().getStringExtra("chatroomid");
        // A missing extra defaults to 1, which opens the administrator list.
        type = getIntent().getIntExtra("type", 1);

        backButton = (ImageView) findView(R.id.ibt_back);
        titleView = (TextView) findView(R.id.tv_title);
        searchEditText = (EditText) findView(R.id.et_search);
        cleanButton = (ImageView) findView(R.id.ibt_clean);
        showRecyclerView = (RecyclerView) findView(R.id.mShowRecyclerView);
        searchRecyclerView = (RecyclerView) findView(R.id.mSearchRecyclerView);
        backButton.setOnClickListener(this);
        cleanButton.setOnClickListener(this);

        if (1 == this.type) {
            titleView.setText(getString(R.string.new_room_text_adim_list_string));
        } else {
            titleView.setText(getString(R.string.new_room_text_black_list_string));
        }

        searchEditText.addTextChangedListener(new SearchTextWatcher());

        FixLinearLayoutManager showLayoutManager = new FixLinearLayoutManager(this);
        showRecyclerView.setLayoutManager(showLayoutManager);
        showAdapter = new TMRoomShowAdminAndBlackAdapter(this, chatRoomUsers, this.type);
        showRecyclerView.setAdapter(showAdapter);
        // Clicks on the member list always go through a confirmation dialog. On confirm, admin
        // mode calls modifyMemberRole with role 0, which demotes to an ordinary user. Blacklist
        // mode calls removeFromBlackList with the member's ssId.
        showAdapter.setOnItemClickListener(new TMRoomShowAdminAndBlackAdapter.OnAdminClickListener() {
            @Override
            public void onSetAdminClick(final ChatRoomUserInfoDomain userDomain, int position) {
                if (userDomain != null) {
                    String msg = "";
                    if (1 == type) {
                        msg = getString(R.string.new_room_text_cancel_adim_tips_string);
                    } else {
                        msg = getString(R.string.new_room_text_cancel_black_tips_string);
                    }
                    DialogUtils.showMsgDialogWithWindow(context, msg, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            if (1 == type)//取消管理员
                            {
                                modifyMemberRole(0, userDomain.getSsId());
                            } else {
                                removeFromBlackList(userDomain.getSsId());
                            }
                        }

                        @Override
                        public void onCancel2() {
                        }
                    });
                }
            }
        });

        FixLinearLayoutManager searchLayoutManager = new FixLinearLayoutManager(this);
        searchRecyclerView.setLayoutManager(searchLayoutManager);
        searchAdapter = new TMRoomSearchAdminAndBlackAdapter(this, searchUsers, this.type);
        searchRecyclerView.setAdapter(searchAdapter);
        // Clicks on search results behave differently by mode. Admin mode grants role 1
        // immediately with no dialog, while blacklist mode first shows the confirmation in
        // confirmAddBlack.
        searchAdapter.setOnItemClickListener(new TMRoomSearchAdminAndBlackAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserDomain userInfo, int position) {
                if (userInfo != null) {
                    if (1 == type)//设置管理员
                    {
                        modifyMemberRole(1, userInfo.getSsId());
                    } else {
                        confirmAddBlack(userInfo.getSsId());
                    }
                }
            }
        });
    }

    /**
     * Only onTextChanged does any work. Each change switches which list is visible and sends
     * exactly one request.
     */
    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole field instead of the changed range s, so searchKeyword always holds
            // the full current text.
            String searchText = searchEditText.getText().toString();
            searchKeyword = searchText;
            // Empty text, such as after the clean button clears it, hides the keyboard and the
            // clean button, shows the member list again and reloads it from the server.
            if (TextUtils.isEmpty(searchKeyword)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                cleanButton.setVisibility(View.INVISIBLE);
                searchRecyclerView.setVisibility(View.GONE);
                showRecyclerView.setVisibility(View.VISIBLE);

                if (1 == type) {
                    loadAdmins();
                } else {
                    loadBlackList();
                }
            } else {
                cleanButton.setVisibility(View.VISIBLE);
                searchRecyclerView.setVisibility(View.VISIBLE);
                showRecyclerView.setVisibility(View.GONE);
                // Each keystroke with non-empty text sends a new search with the full keyword. The
                // response replaces the whole search list.
                if (1 == type) {
                    searchAdminUsers(searchKeyword);
                } else {
                    searchBlackUsers(searchKeyword);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * The initial member list is loaded here rather than in onCreate, because onResume follows
     * onCreate. Coming back from another screen reloads it as well.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (1 == type) {
            loadAdmins();
        } else {
            loadBlackList();
        }
    }

    /**
     * 查询管理
     */
    private void searchAdminUsers(String key) {
        // Admin search goes through requestRoomEdit with the room id and keyword. On success the
        // results replace searchUsers, a null list leaves it empty, and focus returns to the
        // field. Errors are ignored, so the previous results stay on screen.
        ChatRoomApiImpl.getInstance().requestRoomEdit(chatRoomId, key, new DataCallback<List<UserDomain>>() {
            @Override
            public void onSuccess(List<UserDomain> users) {
                searchUsers.clear();
                if (users != null) {
                    searchUsers.addAll(users);
                }
                searchAdapter.notifyDataSetChanged();
                searchEditText.requestFocus();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 查询黑名单
     */
    private void searchBlackUsers(String key) {
        // Blacklist search works the same way through requestRoomPraise. Errors are likewise
        // ignored.
        ChatRoomApiImpl.getInstance().requestRoomPraise(chatRoomId, key, new DataCallback<List<UserDomain>>() {
            @Override
            public void onSuccess(List<UserDomain> users) {
                searchUsers.clear();
                if (users != null) {
                    searchUsers.addAll(users);
                }
                searchAdapter.notifyDataSetChanged();
                searchEditText.requestFocus();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 加载管理员名单
     */
    private void loadAdmins() {
        // Fetches administrators through requestRoomUserList and replaces chatRoomUsers. On error
        // it only logs, so the old list stays visible.
        ChatRoomApiImpl.getInstance().requestRoomUserList(chatRoomId, new DataCallback<List<ChatRoomUserInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomUserInfoDomain> chatRoomUserInfoDomains) {
                chatRoomUsers.clear();
                if (chatRoomUserInfoDomains != null) {
                    chatRoomUsers.addAll(chatRoomUserInfoDomains);
                }
                showAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                LogUtils.debug("获取房间管理员失败");
            }
        });
    }

    /**
     * 加载黑名单
     */
    private void loadBlackList() {
        // Fetches the blacklist through requestRoomOnlineUsers and fills the same chatRoomUsers
        // list the admin mode uses, since only one mode is active per screen.
        ChatRoomApiImpl.getInstance().requestRoomOnlineUsers(chatRoomId, new DataCallback<List<ChatRoomUserInfoDomain>>() {
            @Override
            public void onSuccess(List<ChatRoomUserInfoDomain> chatRoomUserInfoDomains) {
                chatRoomUsers.clear();
                if (chatRoomUserInfoDomains != null) {
                    chatRoomUsers.addAll(chatRoomUserInfoDomains);
                }
                showAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                LogUtils.debug("获取房间黑名单失败");
            }
        });
    }

    /**
     * 设置用户角色
     * lRole 0 普通用户 1， 管理员
     */
    private void modifyMemberRole(final int lRole, long lTargetId) {
        DialogUtils.showToastLong(this, getString(R.string.new_room_text_admin_and_black_tips_string_1));
        ChatRoomApiImpl.getInstance().requestRoomStrIntLong(chatRoomId, lRole, lTargetId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long lCode) {
                DialogUtils.hideToast();
                // Granting (role 1): code 1 is success, codes 2 and 3 have their own messages, and
                // anything else gets the generic failure. For example, granting user 42 with reply
                // 1 shows the success toast, re-runs the search with the current keyword and
                // reloads the admin list.
                if (lRole == 1) {
                    if (lCode == 1) {
                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_16));
                        // Grants only come from search-result clicks, and the search list is
                        // visible only while the keyword is non-empty. So this refresh repeats the
                        // search the user is looking at.
                        searchAdminUsers(searchKeyword);
                        loadAdmins();
                    } else if (lCode == 2) {
                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_11));
                    } else if (lCode == 3) {
                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_18));
                    } else {
                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_9));
                    }
                } else {

                    // Revoking (role 0): code 1 reloads the admin list, and code 2 shares the
                    // grant path's message. Every other code gets its own revoke failure message.
                    if (lCode == 1) {
                        showToast(getString(R.string.CancelAdministrator));
                        loadAdmins();
                    } else if (lCode == 2) {
                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_11));

                    } else {
                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_21));

                    }
                }
            }

            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
                showToast(getString(R.string.new_room_text_admin_and_black_tips_string_9));
            }
        });

    }

    /**
     * 移除黑名单
     */
    public void removeFromBlackList(long lOutTime) {
        DialogUtils.showToastLong(this, getString(R.string.new_room_text_admin_and_black_tips_string_1));
        ChatRoomApiImpl.getInstance().requestRoomKickCount(lOutTime, chatRoomId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long lReturn) {
                DialogUtils.hideToast();
                // Code 1 reloads the blacklist and code 3 has a specific message. Any other code
                // shows the same text as a network error.
                if (lReturn == 1) {
                    showToast(getString(R.string.new_room_text_admin_and_black_tips_string_2));
                    loadBlackList();
                } else {
                    if (lReturn == 3) {
                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_3));
                    } else {
                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_4));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
                showToast(getString(R.string.new_room_text_admin_and_black_tips_string_4));
            }
        });

    }

    /**
     * Shows a dialog with its own title, message, cancel and confirm labels. On confirm it calls
     * requestRoomRemark; unlike the other changes, no progress toast is shown. A null reply is
     * treated like an unknown code.
     */
    private void confirmAddBlack(final long lOutTime) {
        DialogUtils.showMsgDialog(this, getString(R.string.new_room_text_admin_and_black_tips_string_6),
                getString(R.string.new_room_text_admin_and_black_tips_string_7),
                getString(R.string.Cancel), getString(R.string.new_room_text_admin_and_black_tips_string_8),
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ChatRoomApiImpl.getInstance().requestRoomRemark(lOutTime, chatRoomId, new DataCallback<Long>() {
                            @Override
                            public void onSuccess(Long lReturn) {
                                if (lReturn != null) {
                                    // On success the code refreshes the search results, asks the
                                    // room presenter to remove the user from the room, and reloads
                                    // the blacklist. Codes 3 and 4 have specific messages.
                                    if (lReturn == 1) {
                                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_10));
                                        searchBlackUsers(searchKeyword);
                                        if (null != presenter) {
                                            // The second argument is the id prefixed with "lp", so
                                            // id 42 gives "lp42". The mic id is looked up from the
                                            // presenter for that user.
                                            presenter.kickMember2(lOutTime, "lp" + lOutTime, presenter.getMicIdByUser(lOutTime));
                                        }
                                        loadBlackList();
                                    } else if (lReturn == 3) {
                                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_11));
                                    } else if (lReturn == 4) {
                                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_12));
                                    } else {
                                        showToast(getString(R.string.new_room_text_admin_and_black_tips_string_9));
                                    }
                                } else {
                                    showToast(getString(R.string.new_room_text_admin_and_black_tips_string_9));
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                showToast(getString(R.string.new_room_text_admin_and_black_tips_string_9));
                            }
                        });

                    }

                    @Override
                    public void onCancel2() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                onBackPressed();
                break;
            case R.id.ibt_clean:
                // Setting empty text fires SearchTextWatcher. Its empty branch hides the keyboard,
                // swaps back to the member list and reloads it.
                searchEditText.setText("");
                break;
            default:
                break;
        }
    }
}
