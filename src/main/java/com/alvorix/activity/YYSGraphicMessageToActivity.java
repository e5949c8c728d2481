/*
 * Activity that lists paged interaction messages (all, likes, comments, collects) and opens a
 * bottom input dialog for replying to one. onCreate must call initPager first, because bindTabs
 * looks up the list views inside the page it inflates, and bindTabs must come before initList,
 * which wires the adapter and refresh layout those lookups return. loadMessages fills the messages
 * list shared with the adapter and advances pageOffset, and messageType selects the category. Each
 * onResume reloads from offset 0 and then posts an update event. showReplyDialog builds the dialog
 * once and reuses it, rebinding its listeners to the message being answered on every call.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.GraphicMessageAdapter;
import com.alvorix.adapter.ViewPageAdapter;
import com.alvorix.domain.GraphicInteractionDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.GraphicRepository;
import app.api.BoardApi;
import api.SkillApi;

import app.karaoke.store.BadWordStore;

import java.util.ArrayList;
import java.util.List;

import app.widget.RefreshListenerAdapter;

import org.greenrobot.eventbus.EventBus;

//图文互动
public class YYSGraphicMessageToActivity extends YYSBaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private LinearLayout emptyLayout;
    /**
     * Shared by reference with the adapter, so loadMessages only mutates it in place and then
     * calls notifyDataSetChanged.
     */
    private List<GraphicInteractionDomain> messages = new ArrayList<GraphicInteractionDomain>();
    private GraphicMessageAdapter messageAdapter;
    /**
     * Number of items requested per page; the requested range is offset to offset + pageSize.
     */
    private int pageSize = 20;
    /**
     * Category sent with each load: 0 all, 1 like, 2 comment, 3 collect, as set by the radio
     * buttons in bindTabs.
     */
    private int messageType = 0;
    /**
     * Start of the next page to request; reset to 0 on a first-page load and increased by pageSize
     * on each successful load.
     */
    private int pageOffset = 0;
    private RadioGroup tabRadioGroup;
    private ViewPager viewPager;
    private List<View> pageViews = new ArrayList<View>();
    private View pageView;
    private int currentPage = 0;
    private UserDomain currentUser;
    private TextView interactTab;
    private ImageView backImage;
    private EditText messageInput;
    /**
     * Created lazily on the first reply and reused afterwards.
     */
    private AdaptiveDialog editDialog;

    /**
     * Does nothing without a logged-in user; otherwise sends that user's ssId and, on success,
     * broadcasts event 1012 on the default EventBus, while failures are ignored.
     */
    private void postUpdateEvent() {
        if (currentUser == null) {
            return;
        }
        BoardApi mRepository = GraphicRepository.getInstance();
        mRepository.loadBoardSettings(currentUser.getSsId(), new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                MessageEvent mess = new MessageEvent(1012);
                EventBus.getDefault().post(mess);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Builds a pager holding a single inflated page whose views bindTabs and initList look up, and
     * syncs the tab colour through selectPage when the page changes.
     */
    private void initPager() {
        viewPager = (ViewPager) findViewSafe(R.id.viewpager);
        interactTab = (TextView) findViewSafe(R.id.tv_hudong);//互动界面
        interactTab.setOnClickListener(this);

        // Inflated without a parent; the ViewPageAdapter is what attaches this view to the pager.
        pageView = LayoutInflater.from(this).inflate(R.layout.activity_graohic_item, null);
        pageViews.add(pageView);//只有互动界面

        ViewPageAdapter adapter = new ViewPageAdapter(pageViews);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int index) {
                selectPage(index);
            }
        });
    }

    /**
     * Requests one page for the current messageType and, on a callback, updates the list, the
     * empty view and the refresh indicator; doPost additionally fires postUpdateEvent after a
     * successful load.
     */
    private void loadMessages(final int offset, final boolean doPost) {
        if (offset == 0) {
            // Reset before the request so that success leaves pageOffset at exactly pageSize.
            pageOffset = 0;
        }
        BoardApi mRepository = GraphicRepository.getInstance();
        mRepository.loadBoardTags(messageType, offset, offset + pageSize, new DataCallback<List<GraphicInteractionDomain>>() {
            @Override
            public void onSuccess(List<GraphicInteractionDomain> data) {
                // Advances even when fewer than pageSize items arrive: first load offset 0 asks
                // for 0 to 20 and leaves pageOffset at 20, so the next load asks for 20 to 40.
                pageOffset += pageSize;
                if (data != null && data.size() >= 0) {
                    if (offset == 0) {
                        // A first-page load replaces the list; any other offset appends to it.
                        messages.clear();
                    }
                    messages.addAll(data);
                    messageAdapter.notifyDataSetChanged();
                }
                // Closes whichever indicator started this load, pull-to-refresh or load-more.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                if (messages.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                if (doPost) {
                    postUpdateEvent();
                }
            }

            @Override
            public void onError(Exception e) {
                // Only a failed first-page load clears the list, which then shows the empty view;
                // a failed later page keeps the items already loaded.
                if (offset == 0) {
                    messages.clear();
                }
                messageAdapter.notifyDataSetChanged();
                if (messages.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Reads the current user and finds the list views inside pageView rather than the activity
     * layout; each radio choice sets messageType and reloads from offset 0 without posting the
     * update event.
     */
    private void bindTabs() {
        currentUser = Sheng.getInstance().getCurrentUser();
        backImage = (ImageView) findViewSafe(R.id.navigation_back_iv);
        tabRadioGroup = (RadioGroup) pageView.findViewById(R.id.rg_interactive);
        refreshLayout = (TwinklingRefreshLayout) pageView.findViewById(R.id.refreshlayout_interactive);
        recyclerView = (RecyclerView) pageView.findViewById(R.id.rv_interactive);
        emptyLayout = (LinearLayout) pageView.findViewById(R.id.ll_empty);

        backImage.setOnClickListener(this);
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        messageType = 0;
                        loadMessages(0, false);
                        break;
                    case R.id.rb_zan:
                        messageType = 1;
                        loadMessages(0, false);
                        break;
                    case R.id.rb_pinglun:
                        messageType = 2;
                        loadMessages(0, false);
                        break;
                    case R.id.rb_collect:
                        messageType = 3;
                        loadMessages(0, false);
                        break;
                }
            }
        });
    }


    /**
     * Requires bindTabs to have set recyclerView and refreshLayout.
     */
    private void initList() {
        messageAdapter = new GraphicMessageAdapter(this, messages);
        recyclerView.setAdapter(messageAdapter);
        FixLinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        messageAdapter.setOnItemClickListener(new GraphicMessageAdapter.OnGraphicActionListener() {
            @Override
            public void onReplyClick(GraphicInteractionDomain message, int position) {
                if (message != null) {
                    // Passes no username, so showReplyDialog opens the dialog instead of adding a
                    // mention, and false routes the send to loadBoardEntries with the work id as
                    // boardId.
                    showReplyDialog(null, message.getCommentId(), message.getWorkId(), false);
                }
            }

            @Override
            public void onItemClick(GraphicInteractionDomain message, int position) {
            }

            @Override
            public void onAvatarClick(GraphicInteractionDomain message, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                // The user zone screen receives the ssId under the key userzonessid.
                intent.putExtra("userzonessid", message.getSsId());
                startActivity(intent);
            }
        });
        // Pull-down refresh is disabled.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Loads from pageOffset, so after a first page of 20 this requests 20 to 40 and
                // appends rather than reloading.
                loadMessages(pageOffset, false);
            }
        });
    }

    /**
     * Index 0 colours the tab red2 and index 1 colours it textcolor9; any other index moves the
     * pager but leaves the colour unchanged.
     */
    public void selectPage(int index) {
        currentPage = index;
        viewPager.setCurrentItem(index);
        if (index == 0) {
            interactTab.setTextColor(getResources().getColor(R.color.red2));
        } else if (index == 1) {
            interactTab.setTextColor(getResources().getColor(R.color.textcolor9));
        }
    }


    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hudong://互动界面
                selectPage(0);
                break;
            case R.id.tv_yinyi:
                selectPage(1);
                break;
            case R.id.navigation_back_iv:
                onBackPressed();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initPager looks up the pager and tab.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphic_message);
        initPager();
        bindTabs();
        initList();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, reloading the first page and posting the update
        // event only after it succeeds.
        loadMessages(0, true);
    }

    /**
     * Sends a reply and reports the returned code: positive shows success through showToast, 0 and
     * -1 show failure through ToastUtils, and other negative codes show nothing.
     */
    public void submitComment(Long boardId, Long ssId, String content) {
        SkillApi mRepository = SkillApi.getInstance();
        mRepository.replyComment(boardId, ssId, content, new DataCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                if (data > 0) {
                    showToast(context.getString(R.string.success));
                } else if (data == 0) {
                    ToastUtils.showShort(context.getString(R.string.failed));
                } else if (data == -1) {
                    ToastUtils.showShort(context.getString(R.string.failed));
                }
            }

            @Override
            public void onError(Exception e) {
                showToast(context.getString(R.string.failed));
            }
        });
    }

    public void showReplyDialog(String username, long commentId, long boardId, final boolean isReplyReply) {
        // Opening from the list passes a null username, so that path always takes the else branch.
        if (editDialog != null && editDialog.isShowing() && !TextUtils.isEmpty(username)) {
            int index = messageInput.getSelectionStart();
            Editable edit = messageInput.getText();
            edit.insert(index, "@" + username + " ");
        } else {
            if (editDialog == null) {
                editDialog = new AdaptiveDialog(this, R.style.dialog_tran);
                editDialog.setContentView(R.layout.layout_room_editmess2);
                editDialog.setCanceledOnTouchOutside(true);
                editDialog.setGravity2(0);
				editDialog.setWidthRatio(0.0);
                editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            editDialog.setHeightDp(45.0F);
            editDialog.applyWindowParams();
            editDialog.show();
            // Looked up again on each show so that the field points at the input inside the reused
            // dialog.
            messageInput = (EditText) editDialog.findViewById(R.id.private_msg_content);
            if (!TextUtils.isEmpty(username)) {
                int index = messageInput.getSelectionStart();
                Editable edit = messageInput.getText();
                edit.insert(index, "@" + username + " ");
            }
            final ToggleButton toggleButton = (ToggleButton) editDialog.findViewById(R.id.tb_radio);
            final ImageButton imageButton = (ImageButton) editDialog.findViewById(R.id.ibt_audio);
            final TextView tv_voiceSend = (TextView) editDialog.findViewById(R.id.tv_voiceSend);

            Button btnExpressions = (Button) editDialog.findViewById(R.id.expression);
            Button btnSend = (Button) editDialog.findViewById(R.id.send_button);
            final ExpressionViewLayout expressionLayout = (ExpressionViewLayout) editDialog.findViewById(R.id.expresViewLayout);
            expressionLayout.setInputMes(messageInput);
            // The expression panel starts hidden and the voice controls are hidden below, leaving
            // only text input.
            expressionLayout.setVisibility(View.GONE);
            expressionLayout.setService(getServiceId());
            expressionLayout.init();
            // 更换输入状况
            toggleButton.setVisibility(View.GONE);
            messageInput.setVisibility(View.VISIBLE);
            tv_voiceSend.setVisibility(View.GONE);
            imageButton.setVisibility(View.GONE);

            // 更换hint提示
            messageInput.setHint("please enter your content");

            // 关联点击事件
            messageInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the input collapses the dialog back to 45 dp and hides the
                    // expression panel.
                    editDialog.setHeightDp(45.0F);
                    editDialog.applyWindowParams();
                    expressionLayout.setVisibility(View.GONE);
                }
            });
            btnExpressions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the panel hides the keyboard and grows the dialog to 252 dp;
                    // pressing again while it is shown does nothing.
                    if (!expressionLayout.isShown()) {
                        MyUtils.hideSoftInput(context, messageInput);
                      editDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                      editDialog.setHeightDp(252.0F);
                      editDialog.applyWindowParams();
                      expressionLayout.setVisibility(View.VISIBLE);
                    }
                }
            });

            // setOnClickListener replaces any earlier listener, so a reused dialog sends to the
            // ids of the latest call, not the first.
            btnSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = messageInput.getText().toString();
                    // Blank or whitespace-only text only shows a toast and keeps the dialog open.
                    if (content.trim().length() > 0) {
                        if(BadWordStore.containsBadWord(content)){
                            // Text containing a listed word returns silently, leaving the dialog
                            // open and its text in place.
                            return;
                        }
                        if (editDialog != null) {
                            editDialog.dismiss();
                            // The input is cleared before the request is sent, so the text
                            // survives only in content.
                            messageInput.setText("");

                            if (isReplyReply) {
                                // boardId is passed first and commentId second, filling
                                // submitComment's boardId and ssId parameters.
                                submitComment(boardId, commentId, content);
                            }else {
                                BoardApi mRepository = GraphicRepository.getInstance();
                                // Sends commentId and boardId together with an empty string, the
                                // content, 0L and type 2, and reports only success or failure.
                                mRepository.loadBoardEntries(commentId, boardId, "", content, 0L, 2, new DataCallback<Long>() {
                                    @Override
                                    public void onSuccess(Long id) {
                                        showToast(context.getString(R.string.success));
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        showToast(context.getString(R.string.failed));
                                    }
                                });
                            }
                        }
                    } else {
                        showToast("please enter your content~");
                    }
                }
            });
        }
    }

}
