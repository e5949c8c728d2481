/*
 * Shows the signed-in user's interaction messages in a list that can be filtered by a type code
 * from 0 to 3, chosen with a radio group. onResume reloads the first page and, once that load
 * succeeds, reports the messages as read and posts a MessageEvent with code 1012 on EventBus.
 * Changing the tab also reloads from the first page but does not mark anything read. Load-more
 * requests the next window from a running offset. interactionList is shared with the adapter, so
 * every load changes it in place and then notifies the adapter. A reply dialog, built once and
 * reused, sends reply text for a chosen comment.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.GraphicMessageAdapter;
import com.alvorix.domain.GraphicInteractionDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.MyUtils;
import com.alvorix.widget.ExpressionViewLayout;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.AdaptiveDialog;

import app.callback.DataCallback;

import api.GraphicRepository;

import app.karaoke.store.BadWordStore;

import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 图文互动消息Activity
 * 展示: 点赞, 评论, 收藏
 */
public class YYSGraphicMessageActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageView backButton;
    private RadioGroup radioGroup;
    private RadioButton rbAll;
    private RadioButton rbZan;
    private RadioButton rbComment;
    private RadioButton rbCollect;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyView;

    private AdaptiveDialog replyDialog;
    private GraphicMessageAdapter adapter;
    /**
     * Same instance given to the adapter in initRecycler; loadData clears and fills it in place,
     * so assigning a new list here would detach it from the adapter.
     */
    private List<GraphicInteractionDomain> interactionList = new ArrayList<>();

    /**
     * Assigned each time showReplyDialog shows the dialog; the early-return branch in
     * showReplyDialog relies on an earlier show having set it.
     */
    private EditText contentEditText;
    private UserDomain currentUser;
    /**
     * Used both as the width of each requested window and as the step by which offset advances.
     */
    private int pageSize = 20;
    // 互动类型: 0全部, 1点赞, 2评论, 3收藏
    private int interactType = 0;

    private List<String> badWords = new ArrayList<>();
    /**
     * Start index for the next load-more. It is reset to 0 on a first-page load and grows by
     * pageSize on each successful load: after the first page it is 20, so load-more asks for 20
     * and 40, and it then becomes 40.
     */
    private int offset = 0;

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphic_message);

        badWords = Sheng.getInstance().getBadWordLists();
        // initViews must run first, because initRecycler uses recyclerView and refreshLayout,
        // which initViews looks up.
        initViews();
        initRecycler();

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the start each time the activity returns to the foreground; true makes a
        // successful load report the messages as read.
        loadData(0, true);
    }

    private void initViews() {
        // Read once here; notifyMessagesRead does nothing while this is null.
        currentUser = Sheng.getInstance().getCurrentUser();
        backButton = findView(R.id.iv_back);
        radioGroup = findView(R.id.rg_interactive);
        rbAll = findView(R.id.rb_all);
        rbZan = findView(R.id.rb_zan);
        rbCollect = findView(R.id.rb_collect);
        rbComment = findView(R.id.rb_pinglun);
        refreshLayout = findView(R.id.twinklingrefreshlayout);
        recyclerView = findView(R.id.list);
        emptyView = findView(R.id.empty_layout);

        backButton.setOnClickListener(this);
        // Each tab stores its type code and reloads from position 0 without marking messages read;
        // ids not listed are ignored.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.rb_all:
                        interactType = 0;
                        loadData(0, false);
                        break;
                    case R.id.rb_zan:
                        interactType = 1;
                        loadData(0, false);
                        break;
                    case R.id.rb_pinglun:
                        interactType = 2;
                        loadData(0, false);
                        break;
                    case R.id.rb_collect:
                        interactType = 3;
                        loadData(0, false);
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData(final int page, final boolean isMakeRead) {
        // Page 0 means a fresh list, so offset restarts and later load-more continues from the end
        // of this page.
        if (page == 0) {
            offset = 0;
        }
        // Passes page as the start and page + pageSize as the second bound, e.g. page 40 gives 40
        // and 60.
        GraphicRepository.getInstance().loadBoardTags(interactType, page, page + pageSize, new DataCallback<List<GraphicInteractionDomain>>() {
            @Override
            public void onError(Exception e) {
                // A failed first-page load empties the list so items from another filter are not
                // left on screen; a failed later page keeps what is already loaded.
                if (page == 0) {
                    interactionList.clear();
                }
                adapter.notifyDataSetChanged();
                if (interactionList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                // Ends whichever indicator is active; refresh is disabled in initRecycler, so this
                // normally ends a load-more.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onSuccess(List<GraphicInteractionDomain> result) {
                // Advanced before the result is checked, so even a null result moves the next
                // load-more forward by pageSize.
                offset += pageSize;
                // Any non-null result is applied, even an empty one; an empty first page clears
                // the list and the empty view is then shown.
                if (null != result && result.size() >= 0) {
                    if (page == 0){
                        interactionList.clear();
                    }
                    interactionList.addAll(result);
                    adapter.notifyDataSetChanged();
                }

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }

                if (interactionList.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }

                // Only the onResume path asks for this, and only after a successful load.
                if (isMakeRead) {
                    notifyMessagesRead();
                }
            }
        });
    }

    // 通知服务端, 成功后发送消息事件
    private void notifyMessagesRead() {
        if (null == currentUser) {
            return;
        }

        // Sends the user's ssId; the returned value is ignored, and on error no event is posted.
        GraphicRepository.getInstance().loadBoardSettings(currentUser.getSsId(), new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Long result) {
                MessageEvent messageEvent = new MessageEvent(1012);
                EventBus.getDefault().post(messageEvent);
            }
        });
    }

    private void initRecycler() {
        // The adapter renders interactionList directly, which is why loadData must call
        // notifyDataSetChanged after each change.
        adapter = new GraphicMessageAdapter(YYSGraphicMessageActivity.this, interactionList);
        recyclerView.setAdapter(adapter);
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A reply opens the dialog with no mention, using the item's commentId as the entry id and
        // its workId as the works id.
        adapter.setOnItemClickListener(new GraphicMessageAdapter.OnGraphicActionListener() {
            @Override
            public void onReplyClick(GraphicInteractionDomain graphicInteractionDomain, int position) {
                if (null != graphicInteractionDomain) {
                    showReplyDialog(null, graphicInteractionDomain.getCommentId(), graphicInteractionDomain.getWorkId());
                }
            }

            @Override
            public void onItemClick(GraphicInteractionDomain graphicInteractionDomain, int position) {

            }

            @Override
            public void onAvatarClick(GraphicInteractionDomain graphicInteractionDomain, int position) {
                // Opens the tapped user's zone, passing the item's ssId under the "userzonessid"
                // extra.
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", graphicInteractionDomain.getSsId());
                startActivity(intent);
            }
        });
        // Only load-more is active; first pages come from onResume and tab changes.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // offset is passed as the page argument, so loadData's page is really a start
                // index.
                loadData(offset, false);
            }
        });
    }

    /** 显示评论输入框 */
    public void showReplyDialog(final String atUser, final long boardEntrySsId, final long userWorksSsId) {
        // If the dialog is already open and a name is given, only a mention is inserted at the
        // cursor; for "abc" that is "@abc ".
        if (replyDialog != null && replyDialog.isShowing() && !TextUtils.isEmpty(atUser)) {
            // show on cursor
            int index = contentEditText.getSelectionStart();// 获取光标所在位置
            Editable edit = contentEditText.getText();// 获取EditText的文字
            edit.insert(index, "@" + atUser + " ");// 光标所在位置插入文字
            return;
        }
        // Built once and reused; the views and listeners below are looked up and set again on
        // every show.
        if (replyDialog == null) {
            replyDialog = new AdaptiveDialog(this, R.style.dialog_tran);
            replyDialog.setContentView(R.layout.layout_room_editmess2);
            replyDialog.setCanceledOnTouchOutside(true);
            replyDialog.setGravity2(0);
            replyDialog.setWidthRatio(0.0);
            replyDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Each show resets the dialog to 45dp, collapsing it if it was left at the 252dp
        // expression height.
        replyDialog.setHeightDp(45);
        replyDialog.applyWindowParams();
        replyDialog.show();
        // Looked up only after show, and again on every call, so the field always refers to the
        // reused dialog's field.
        contentEditText = replyDialog.findViewById(R.id.private_msg_content);
        if (!TextUtils.isEmpty(atUser)) {
            // show on cursor
            int index = contentEditText.getSelectionStart();// 获取光标所在位置
            Editable edit = contentEditText.getText();// 获取EditText的文字
            edit.insert(index, "@" + atUser + " ");// 光标所在位置插入文字
        }

        ToggleButton tbtRadio = replyDialog.findViewById(R.id.tb_radio);
        ImageButton ibtAudio = replyDialog.findViewById(R.id.ibt_audio);
        TextView tvVoiceSend = replyDialog.findViewById(R.id.tv_voiceSend);
        Button ibtExpression = replyDialog.findViewById(R.id.expression);
        Button btnSend = replyDialog.findViewById(R.id.send_button);
        // The expression panel writes into contentEditText and starts hidden on each show.
        final ExpressionViewLayout expressionViewLayout = replyDialog.findViewById(R.id.expresViewLayout);
        expressionViewLayout.setInputMes(contentEditText);
        expressionViewLayout.setVisibility(View.GONE);
        expressionViewLayout.setService(getServiceId());
        expressionViewLayout.initExpressions();

        tbtRadio.setVisibility(View.GONE);
        contentEditText.setVisibility(View.VISIBLE);
        tvVoiceSend.setVisibility(View.GONE);
        ibtAudio.setVisibility(View.GONE);
        contentEditText.setHint(context.getResources().getString(R.string.text_reply));
        // Tapping the text field shrinks the dialog back to 45dp and hides the expression panel.
        contentEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyDialog.setHeightDp(45);
                replyDialog.applyWindowParams();
                expressionViewLayout.setVisibility(View.GONE);
            }
        });
        ibtExpression.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the panel is hidden: it hides the keyboard, grows the dialog to
                // 252dp and then shows the panel.
                if (!expressionViewLayout.isShown()) {
                    MyUtils.hideSoftInput(context, contentEditText);
                    replyDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                    replyDialog.setHeightDp(252);
                    replyDialog.applyWindowParams();
                    expressionViewLayout.setVisibility(View.VISIBLE);
                }

            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentEditText.getText().toString();
                // Text that is empty or only whitespace gets a prompt toast instead of being sent.
                if (content.trim().length() > 0) {
                    // A bad word stops the send with no message; the dialog stays open and keeps
                    // the text.
                    if (BadWordStore.containsBadWord(content)) return;
                    if(content.contains("赠送了")){
                        showToast("涉及到关键字，不允许发这样的评论!");
                        return;
                    }
                    // The dialog closes and the text is cleared before the request, so a failed
                    // send leaves only the failure toast and the text is gone.
                    if (replyDialog != null) {
                        replyDialog.dismiss();
                        contentEditText.setText("");
                    } else {
                        return;
                    }
                    GraphicRepository.getInstance().loadBoardEntries(boardEntrySsId, userWorksSsId, "", content, 0, 2, new DataCallback<Long>() {
                        @Override
                        public void onSuccess(Long result) {
                            showToast("回复评论成功!");
                        }

                        @Override
                        public void onError(Exception e) {
                            showToast("回复评论失败!");
                        }
                    });

                } else {
                    showToast("说点什么吧~");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; it uses the normal back behaviour.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
