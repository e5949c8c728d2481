/*
 * Lets the user search a chat room's members by keyword and apply one role action to a tapped
 * result. The intent extra "type" fixes userType, and userType picks both the search request and
 * the action. Each text change stores the keyword and runs the matching search. Results replace
 * the contents of userList, which the adapter was built with. A tap calls setAdmin, addToBlacklist
 * or setDeputy. On a success code, the matching search runs again with the stored keyword so the
 * list is redrawn.
 */
package com.alvorix.activity;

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

import api.ChatRoomApiImpl;

import app.callback.DataCallback;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.ipresenter.GroupKRoomPresenter;
import com.alvorix.adapter.SearchRoomAdminAdapter;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.DialogUtils;
import com.alvorix.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class YYSKRoomSearchAdminActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backView;
    private ImageButton cleanButton;
    private EditText searchInput;
    private RecyclerView recyclerView;
    private SearchRoomAdminAdapter adapter;
    /**
     * Last text seen by the watcher, or null before any typing; the three actions reuse it to
     * rerun the search after a success.
     */
    private String searchKeyword;
    /**
     * Replaced from the intent in initViews. The click listener and watcher treat 1 as admin, 2 as
     * blacklist and 3 as deputy; any other value makes typing and tapping do nothing.
     */
    private int userType = 1;
    /**
     * Given to the adapter at construction; the search callbacks change this same object in place
     * and then notify the adapter instead of assigning a new list.
     */
    private List<UserDomain> userList = new ArrayList<>();
    private String chatRoomId;
    /**
     * Read from the room temp cache in onCreate and may be null; it is used only after a
     * successful blacklist request.
     */
    private GroupKRoomPresenter presenter;

    private void initViews() {
        // Sent with every search and action request; it is null if the extra is missing.
        chatRoomId = getIntent().getStringExtra("chatroomid");
        userType = getIntent().getIntExtra("type", 1);
        backView = (ImageView) findView(R.id.ibt_left);
        searchInput = (EditText) findView(R.id.et_search);
        cleanButton = (ImageButton) findView(R.id.ibt_clean);
        recyclerView = (RecyclerView) findView(R.id.mainRecyclerView);
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchRoomAdminAdapter(this, userList, userType);
        recyclerView.setAdapter(adapter);
        backView.setOnClickListener(this);
        cleanButton.setOnClickListener(this);
        searchInput.addTextChangedListener(new SearchTextWatcher());
        // Admin and deputy actions are called with type 1, the only type their callbacks handle; a
        // null user is ignored.
        adapter.setOnItemClickListener(new SearchRoomAdminAdapter.OnUserClickListener() {
            @Override
            public void onItemClick(UserDomain user, int pos) {
                if (user != null) {
                    if (1 == userType) {
                        setAdmin(1, user.getSsId());
                    } else if (2 == userType) {
                        addToBlacklist(user.getSsId());
                    } else if (3 == userType) {
                        setDeputy(1, user.getSsId());
                    }
                }
            }
        });
    }

    private void searchDeputies(String keyword) {
        ChatRoomApiImpl.getInstance().requestRoomMute(chatRoomId, keyword, 1, new DataCallback<List<UserDomain>>() {
            @Override
            public void onSuccess(List<UserDomain> result) {
                // A null or empty result leaves the previous matches on screen rather than
                // clearing them.
                if (result != null && result.size() > 0) {
                    userList.clear();
                    userList.addAll(result);
                    adapter.notifyDataSetChanged();
                }
                // Runs whether or not the list changed, so typing can go on after each response.
                searchInput.requestFocus();
            }

            // Errors are dropped silently; the list keeps its last contents.
            @Override
            public void onError(Exception error) {

            }
        });

    }

    /**
     * Same flow as searchDeputies, but uses the blacklist request, which takes no extra int
     * argument.
     */
    private void searchBlacklistCandidates(String keyword) {
        ChatRoomApiImpl.getInstance().requestRoomPraise(chatRoomId, keyword, new DataCallback<List<UserDomain>>() {
            @Override
            public void onSuccess(List<UserDomain> result) {
                if (result != null && result.size() > 0) {
                    userList.clear();
                    userList.addAll(result);
                    adapter.notifyDataSetChanged();
                }
                searchInput.requestFocus();
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    private void searchAdmins(String keyword) {
        ChatRoomApiImpl.getInstance().requestRoomEdit(chatRoomId, keyword, new DataCallback<List<UserDomain>>() {
            @Override
            public void onSuccess(List<UserDomain> result) {
                if (result != null && result.size() > 0) {
                    userList.clear();
                    userList.addAll(result);
                    adapter.notifyDataSetChanged();
                }
                searchInput.requestFocus();
            }

            @Override
            public void onError(Exception error) {

            }
        });

    }
    public void addToBlacklist(final long userId) {
        // Nothing is sent until the user confirms; cancelling closes the dialog with no request.
        DialogUtils.showMsgDialog(this, "拉黑确认", "是否确认将其拉黑？", getString(R.string.Cancel), "确认", new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirm() {
                ChatRoomApiImpl.getInstance().requestRoomRemark(userId,chatRoomId, new DataCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        // Result codes: 1 succeeds, 3 means no permission, 4 means already
                        // blacklisted, and null or any other code shows the failure toast.
                        if (result == null) {
                            showToast("设置失败");
                            return;
                        }
                        if (result.longValue() == 1l) {
                            showToast("拉黑成功");
                            //刷新界面
                            searchBlacklistCandidates(searchKeyword);
                            if (presenter != null){
                                // Runs only when a presenter was cached. It passes the user id,
                                // the id with an "lp" prefix (user 42 gives "lp42"), and the mic
                                // id the presenter looks up for that user.
                                presenter.kickMember2(userId,"lp"+userId,presenter.getMicIdByUser(userId));
                            }
                        } else if (result.longValue() == 3l) {
                            showToast("您目前没有该权限");
                        } else if (result.longValue() == 4l) {
                            showToast("已经拉黑了哦，无需重复设置");
                        } else {
                            showToast("设置失败");
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        showToast("设置失败");
                    }
                });
            }
            @Override
            public void onCancel2() {

            }
        });
    }
    /**
     * Only type 1 gets feedback. Code 1 refreshes the deputy search, 2 means no permission, 3
     * means the limit is reached, 4 means not a family member, and null or other codes show
     * failure.
     */
    public void setDeputy(final int type, long userId) {
        ChatRoomApiImpl.getInstance().requestRoomTransfer(chatRoomId, userId, type, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (type == 1) {
                    // 副房主
                    if (result == null) {
                        showToast("设置失败");
                    } else if (result.longValue() == 1l) {
                        showToast("设置副房主成功");
                        //刷新界面
                        searchDeputies(searchKeyword);
                    } else if (result.longValue() == 2l) {
                        showToast("您目前没有该权限");
                    } else if (result.longValue() == 3l) {
                        showToast("副房主数量已达上限~");
                    } else if (result.longValue() == 4l) {
                        showToast("该用户非家族成员~");
                    } else {
                        showToast("设置失败");
                    }
                }
            }

            @Override
            public void onError(Exception error) {
                showToast("设置失败");
            }
        });
    }
    /**
     * For type 1, code 1 refreshes the admin search, 2 means no permission, 3 means the admin
     * limit is reached, and null or other codes show failure; other types show nothing on success.
     */
    public void setAdmin(final int type, long userId) {
        ChatRoomApiImpl.getInstance().requestRoomStrIntLong(chatRoomId, type, userId, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // 管理员
                if (type == 1) {
                    if (result == null) {
                        showToast("设置失败");
                    } else if (result.longValue() == 1l) {
                        showToast("设置管理员成功");
                        //刷新界面
                        searchAdmins(searchKeyword);
                    } else if (result.longValue() == 2l) {
                        showToast("您目前没有该权限");
                    } else if (result.longValue() == 3l) {
                        showToast("管理员数量已达上限~");
                    } else {
                        showToast("设置失败");
                    }
                }
            }

            @Override
            public void onError(Exception error) {
                showToast("设置失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_left:
                onBackPressed();
                break;
            case R.id.ibt_clean:
                // Clearing the text fires the watcher with an empty keyword, which hides the
                // keyboard and this button but does not clear the results.
                searchInput.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kroom_search_admin);
        // Read before initViews so the presenter is set before any item can be tapped.
        presenter = Sheng.getRoomTempCache().groupRoomPresenter;
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Reads the field's current text rather than the callback argument, and saves it for
            // the post-action refresh.
            String keyword = searchInput.getText().toString();
            searchKeyword = keyword;
            // An empty keyword sends no request, and results from the last search stay visible.
            if (TextUtils.isEmpty(keyword)) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                cleanButton.setVisibility(View.INVISIBLE);
                return;
            } else {
                cleanButton.setVisibility(View.VISIBLE);
            }
            // A request goes out on every keystroke. Each response clears and refills the list, so
            // the response that arrives last decides what is shown.
            if (1 == userType) {
                searchAdmins(keyword);
            } else if (2 == userType) {
                searchBlacklistCandidates(keyword);
            } else if (3 == userType) {
                searchDeputies(keyword);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
