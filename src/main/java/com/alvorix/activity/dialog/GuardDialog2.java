/*
 * Shows a dialog that ranks the guards of a target user in a room. The top three entries fill
 * fixed header rows and the rest go into a paged RecyclerView list. showGuardDialog sets the
 * target and starts two separate requests through ChatRoomApiImpl, one for ranking pages and one
 * for the current user's guard status, and their callbacks update the views. rankingList is shared
 * by reference with the adapter, and loadedCount, taken from its size, feeds the next load-more
 * request. The create/renew button passes the target user id to an OnGuardCreateListener supplied
 * by the caller.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.adapter.GuardListAdapter;
import com.alvorix.domain.UserGuardModelDomain;
import com.alvorix.domain.UserGuardRankingModelDomain;
import com.alvorix.domain.UserGuardRankingPackModelDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.CircleImageView;
import com.alvorix.widget.FullyLinearLayoutManager;

import api.ChatRoomApiImpl;

import app.callback.DataCallback;
import app.widget.RefreshListenerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as its own click listener for the create button and the empty layout, so onClick must
 * tell the views apart by id.
 */
public class GuardDialog2 extends AdaptiveDialog implements View.OnClickListener{
    private Context context;
    private String roomId;
    private TextView titleText;
    private RecyclerView recyclerView;
    private TwinklingRefreshLayout refreshLayout;
    private TextView createGuardText;
    private TextView numberText;
    private LinearLayout firstRow;
    private LinearLayout secondRow;
    private LinearLayout tirRow;
    private CircleImageView firstHeadImage;
    private CircleImageView secondHeadImage;
    private CircleImageView tirHeadImage;
    private ImageView firstGuardIconOne;
    private ImageView firstGuardIconTwo;
    private ImageView firstGuardIconThree;
    private ImageView secondGuardIconOne;
    private ImageView secondGuardIconTwo;
    private ImageView secondGuardIconThree;
    private ImageView tirGuardIconOne;
    private ImageView tirGuardIconTwo;
    private ImageView thirdGuardIconTir;
    private TextView firstNickText;
    private TextView secondNickText;
    private TextView tirNickText;
    private TextView firstTimeText;
    private TextView secondTimeText;
    private TextView tirTimeText;
    private RelativeLayout emptyLayout;
    private TextView firstEmptyText;
    private TextView tipsText;//开通守护的提示

    /**
     * Stays 0 until showGuardDialog first runs; showGuardDialog reads a non-zero value as a dialog
     * that has already served a target.
     */
    private long targetUserId;
    private GuardListAdapter adapter;
    /**
     * The same list instance is handed to GuardListAdapter, so it is cleared and filled in place
     * and never replaced; replacing it would leave the adapter showing a stale list.
     */
    private List<UserGuardRankingModelDomain> rankingList;

    private String roomName;

    /**
     * Everything is built in the constructor, so the views exist before showGuardDialog is called.
     */
    public GuardDialog2(Context context, String roomId) {
        super(context, R.style.send_gift_dialog);
        this.context = context;
        this.roomId = roomId;
        initDialog();
    }

    /**
     * Shows the empty layout with one of two messages, depending on whether the target is the
     * signed-in user. The callers pass the field, so the message follows the current target, not
     * the one a request was started with.
     */
    private void updateEmptyView(long targetUserId){
        emptyLayout.setVisibility(View.VISIBLE);
        if(targetUserId == Sheng.getInstance().getCurrentUser().getSsId()){
            firstEmptyText.setText(getString2(R.string.new_radio_room_user_guard_2));
        }else{
            firstEmptyText.setText(getString2(R.string.new_radio_room_user_guard_4));
        }
    }

    /**
     * Equals rankingList.size() after each successful page, so it counts only list rows and not
     * the three header entries.
     */
    private int loadedCount;//已加载数

    /**
     * Requests a page of up to 20 entries. Page 0 is a fresh load that replaces the list, and any
     * other value appends to it.
     */
    private void loadRankingPage(long targetUserId, int page) {
        ChatRoomApiImpl.getInstance().requestGuardRankPack(targetUserId, roomId, page, 20
                , new DataCallback<UserGuardRankingPackModelDomain>() {
                    @Override
                    public void onError(Exception e) {
                        // A failed first page leaves nothing to show, so the list is emptied and
                        // the empty view appears. A failed load-more keeps the rows already shown.
                        if (page == 0) {
                            updateEmptyView(GuardDialog2.this.targetUserId);
                            rankingList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // Ends whichever animation the layout is running, so the spinner does not
                        // stay visible after an error.
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishRefreshing();
                        }
                    }

                    @Override
                    public void onSuccess(UserGuardRankingPackModelDomain data) {
                        // Clearing happens before the null check, so a null first page also
                        // empties the list.
                        if (page == 0) {
                            rankingList.clear();
                        }
                        if (null == data) {
                            updateEmptyView(GuardDialog2.this.targetUserId);
                        } else {
                            List<UserGuardRankingModelDomain> list = data.getList();
                            // The total comes from getSumNum, not from the entries loaded, so it
                            // stays correct while pages are still unloaded.
                            numberText.setText(getString2(R.string.new_radio_room_user_guard_3) + ":" + data.getSumNum());
                            if (null != list && list.size() > 0) {
                                // The first three entries of page 0 go to the header rows and are
                                // never added to rankingList. For example, 20 entries bind three
                                // headers, append 17 rows and set loadedCount to 17. With one to
                                // three entries the list stays empty after the clear.
                                if (list.size() == 1) {
                                    if (page == 0) {
                                        bindTopThree(list.get(0), null, null);
                                    }
                                } else if (list.size() == 2) {
                                    if (page == 0) {
                                        bindTopThree(list.get(0), list.get(1), null);
                                    }
                                } else if (list.size() == 3) {
                                    if (page == 0) {
                                        bindTopThree(list.get(0), list.get(1), list.get(2));
                                    }
                                } else {
                                    if (page == 0) {
                                        bindTopThree(list.get(0), list.get(1), list.get(2));
                                    }
                                    rankingList.addAll(list.subList(3, list.size()));
                                }
                            } else {
                                // A page with an empty or null list shows the empty view as well;
                                // the count text above has already been set.
                                updateEmptyView(GuardDialog2.this.targetUserId);
                            }
                        }
                        // Called in every success case, including after a clear with nothing
                        // appended, so the adapter never holds stale rows.
                        adapter.notifyDataSetChanged();
                        loadedCount = rankingList.size();
                        if (refreshLayout.isLoadingMore()) {
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishRefreshing();
                        }
                    }
                });
    }

    private void initList(){
        recyclerView.setNestedScrollingEnabled(false);
        // Nested scrolling is disabled and a FullyLinearLayoutManager is used, so the list scrolls
        // together with the refresh layout around it and not on its own.
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(context));
        adapter = new GuardListAdapter(context, rankingList);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The next request passes the number of list rows loaded so far as its page
                // argument.
                loadRankingPage(targetUserId, loadedCount);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 0 and also asks again for the guard status, so
                // the button text can change after a renewal.
                loadRankingPage(targetUserId, 0);
                loadGuardStatus();
            }
        });
    }

    /**
     * Sets the wording of the tips text and the create button from the guards the current user
     * holds for the target. Both views stay hidden when the target is the user themself. Errors
     * are ignored, which leaves the views as they were.
     */
    private void loadGuardStatus(){
        // Read when the call starts and compared inside the callback.
        long  userId = Sheng.getInstance().getCurrentUser().getSsId();
        ChatRoomApiImpl.getInstance().requestGuardListByUser(roomId, targetUserId, new DataCallback<List<UserGuardModelDomain>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<UserGuardModelDomain> obj) {
                if(obj != null && obj.size()>0){
                    for(UserGuardModelDomain modelDomain : obj){
                        long remainTime;
                        // Only entries of type 1, 2 or 3 reach the sign step; any other type is
                        // skipped.
                        if(modelDomain.getType() == 1){
                            remainTime = modelDomain.getRemainTime();
                        }else if(modelDomain.getType() == 2){
                            remainTime = modelDomain.getRemainTime();
                        }else if(modelDomain.getType() == 3){
                            remainTime = modelDomain.getRemainTime();
                        }else{
                            continue;
                        }
                        // the sign of the remaining time is computed but not used
                        int remainSign = remainTime < 0L ? -1 : remainTime == 0L ? 0 : 1;
                    }
                    // A non-empty result switches the texts to the already-opened wording and
                    // offers renewal.
                    tipsText.setText("您当前已开通守护");
                    createGuardText.setText("续费守护");
                    if(targetUserId != userId){
                        createGuardText.setVisibility(View.VISIBLE);
                        tipsText.setVisibility(View.VISIBLE);
                    }else{
                        createGuardText.setVisibility(View.GONE);
                        tipsText.setVisibility(View.GONE);
                    }
                }else{
                    // The empty branch sets the same visibility as the non-empty one, but with the
                    // not-yet-opened wording.
                    if(targetUserId != userId){
                        createGuardText.setVisibility(View.VISIBLE);
                        tipsText.setVisibility(View.VISIBLE);
                    }else{
                        createGuardText.setVisibility(View.GONE);
                        tipsText.setVisibility(View.GONE);
                    }
                    tipsText.setText("您当前还未开通守护哦");
                    createGuardText.setText("开通守护");
                }
            }
        });
    }

    /**
     * Any null argument hides its row, so a ranking with fewer than three entries shows only the
     * filled rows. Rows are shown again whenever a later load fills them.
     */
    private void bindTopThree(UserGuardRankingModelDomain first, UserGuardRankingModelDomain second,
                              UserGuardRankingModelDomain third){
        // A filled header means there are results, so the empty layout is hidden here and not by
        // the callers.
        hideEmptyView();
        if(null == first){
            firstRow.setVisibility(View.GONE);
        }else{
            firstRow.setVisibility(View.VISIBLE);
            bindRankItem(first,firstHeadImage,firstNickText,firstTimeText
                    ,firstGuardIconOne,firstGuardIconTwo,firstGuardIconThree);
        }
        if(null == second){
            secondRow.setVisibility(View.GONE);
        }else{
            secondRow.setVisibility(View.VISIBLE);
            bindRankItem(second,secondHeadImage,secondNickText,secondTimeText
                    ,secondGuardIconOne,secondGuardIconTwo,secondGuardIconThree);
        }
        if(null == third){
            tirRow.setVisibility(View.GONE);
        }else {
            tirRow.setVisibility(View.VISIBLE);
            bindRankItem(third,tirHeadImage,tirNickText,tirTimeText
                    ,tirGuardIconOne,tirGuardIconTwo,thirdGuardIconTir);
        }

    }

    /**
     * Must run after setContentView, because every lookup searches the inflated dialog_guard_new
     * layout.
     */
    private void findViews(){
        titleText = (TextView) this.findView(R.id.tv_title);
        recyclerView = (RecyclerView) this.findView(R.id.recycler_view);
        refreshLayout = (TwinklingRefreshLayout) this.findView(R.id.refresh_guard_dialog);
        createGuardText = (TextView) this.findView(R.id.tv_create);
        numberText = (TextView) this.findView(R.id.tv_number);
        firstRow = (LinearLayout) this.findView(R.id.ll_first);
        secondRow = (LinearLayout) this.findView(R.id.ll_second);
        tirRow = (LinearLayout) this.findView(R.id.ll_tir);
        firstHeadImage = (CircleImageView) this.findView(R.id.iv_first_head_guard_dialog);
        secondHeadImage = (CircleImageView) this.findView(R.id.iv_second_head_guard_dialog);
        tirHeadImage = (CircleImageView) this.findView(R.id.iv_tir_head_guard_dialog);
        firstNickText = (TextView) this.findView(R.id.tv_first_nick_guard_dialog);
        secondNickText = (TextView) this.findView(R.id.tv_second_nick_guard_dialog);
        tirNickText = (TextView) this.findView(R.id.tv_tir_nick_guard_dialog);
        firstTimeText = (TextView) this.findView(R.id.tv_time_first_guard_dialog);
        secondTimeText = (TextView) this.findView(R.id.tv_time_second_guard_dialog);
        tirTimeText = (TextView) this.findView(R.id.tv_time_tir_guard_dialog);
        refreshLayout = (TwinklingRefreshLayout) this.findView(R.id.tl_refresh_layout);
        firstGuardIconOne = (ImageView) this.findView(R.id.iv_first_one_guard_dialog);
        firstGuardIconTwo = (ImageView) this.findView(R.id.iv_first_two_guard_dialog);
        firstGuardIconThree = (ImageView) this.findView(R.id.iv_first_three_guard_dialog);
        secondGuardIconOne = (ImageView) this.findView(R.id.iv_second_one_guard_dialog);
        secondGuardIconTwo = (ImageView) this.findView(R.id.iv_second_two_guard_dialog);
        secondGuardIconThree = (ImageView) this.findView(R.id.iv_second_three_guard_dialog);
        tirGuardIconOne = (ImageView) this.findView(R.id.iv_tir_one_guard_dialog);
        tirGuardIconTwo = (ImageView) this.findView(R.id.iv_tir_two_guard_dialog);
        thirdGuardIconTir = (ImageView) this.findView(R.id.iv_tir_three_guard_dialog);
        emptyLayout = (RelativeLayout) this.findView(R.id.rl_empty);
        emptyLayout.setOnClickListener(this);
        firstEmptyText = (TextView) this.findView(R.id.tv_first_empty_guard_dialog);
        tipsText = (TextView) this.findView(R.id.tv_tips);

        createGuardText.setOnClickListener(this);
        // Created before initList, which passes this instance to the adapter.
        rankingList = new ArrayList<>();
        initList();
    }

    private void bindRankItem(UserGuardRankingModelDomain modelDomain, CircleImageView headImage, TextView nickText,
                              TextView timeText, ImageView guardIconFirst, ImageView  guardIconSecond,
                              ImageView guardIconThird){
        // Asks for a 60×60 version of the profile image; the placeholder is shown if loading fails
        // or while it loads.
        String headPath = YYSCOSClient.pullSizeImagePath(context, modelDomain.getProfilePath(), 60, 60);
        ImageLoader.getInstance().loadPlaceholderImage(context, headPath,
                R.drawable.default_head_square_imag, headImage);
        nickText.setText(modelDomain.getNickname());
        // Builds text such as type name, ':', the surplus string, then getDateNum appended as is.
        timeText.setText(modelDomain.getGuardTypeName() + ":"
                + context.getString(R.string.surplus) + modelDomain.getDateNum());

        // 补充后台返回的守护图标
        List<String> iconUrls = modelDomain.getNewGuardIcoUrl();
        // A null or empty icon list, or more than three icons, leaves all three icon views
        // unchanged from the last binding.
        if(null != iconUrls && iconUrls.size() > 0) {
            int iconCount = iconUrls.size();
            // The cases fall through on purpose: case 3 loads the third icon and continues into 2
            // and 1, so every count fills icons from the highest index down to the first.
            switch (iconCount){
                case 3:
                    String thiredPathUrl = iconUrls.get(2);
                    ImageLoader.getInstance().loadPlaceholderImage(context, thiredPathUrl, 0, guardIconThird);
                    guardIconThird.setVisibility(View.VISIBLE);
                case 2:
                    String secondPathUrl = iconUrls.get(1);
                    ImageLoader.getInstance().loadPlaceholderImage(context, secondPathUrl, 0, guardIconSecond);
                    guardIconSecond.setVisibility(View.VISIBLE);

                    // Views are reused across refreshes, so a row that had three icons before
                    // hides the third one when it now has two. For example, two URLs load index 1
                    // into the second view, hide the third, then load index 0 into the first.
                    if (2 == iconCount){
                        guardIconThird.setVisibility(View.GONE);
                    }
                case 1:
                    String fristPathUrl = iconUrls.get(0);
                    ImageLoader.getInstance().loadPlaceholderImage(context, fristPathUrl, 0, guardIconFirst);
                    guardIconFirst.setVisibility(View.VISIBLE);

                    // With one icon, both later views are hidden, for the same reuse reason.
                    if (1 == iconCount){
                        guardIconSecond.setVisibility(View.GONE);
                        guardIconThird.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void hideEmptyView() {
        emptyLayout.setVisibility(View.GONE);
    }

    private void initDialog() {
        // The content must be set before findViews, and the width, height and gravity only take
        // effect once applyWindowParams runs.
        setContentView(R.layout.dialog_guard_new);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(345f);
        setHeightDp(510f);
        applyWindowParams();
        findViews();
    }

    public void showGuardDialog(long targetUserId, String roomName, OnGuardCreateListener onGuardCreateListener) {
        try {
            // When the dialog is reopened for a different target, the button and tips from the
            // previous target are hidden until loadGuardStatus answers for the new one. Any
            // exception here is swallowed, so the dialog still opens.
            if ( (0 !=  this.targetUserId ) && (targetUserId != this.targetUserId)){
                createGuardText.setVisibility(View.GONE);
                tipsText.setVisibility(View.GONE);
            }
        }catch (Exception e){
        }
        // If the dialog is already visible, the call returns at once: no reload happens, and the
        // new target, room name and listener are ignored.
        if (!isShowing()) {
            show();
        } else {
            return;
        }
        // Reset before the first request so that load-more starts counting again from this
        // target's rows.
        loadedCount = 0;
        this.targetUserId = targetUserId;
        this.roomName = roomName;
        if(null != titleText){
            // The room name is put into the format string new_radio_room_user_guard_1 for the
            // title.
            titleText.setText(String.format(getString2(R.string.new_radio_room_user_guard_1), this.roomName));
        }
        if(null != firstEmptyText){
            // Sets the empty message in advance, before any request answers; updateEmptyView makes
            // the same choice again when it shows the empty layout.
            if(targetUserId == Sheng.getInstance().getCurrentUser().getSsId()){
                firstEmptyText.setText(getString2(R.string.new_radio_room_user_guard_2));
            }else{
                firstEmptyText.setText(getString2(R.string.new_radio_room_user_guard_4));
            }
        }
        // Stored before the requests start, so a tap on create always reaches the listener for the
        // current showing.
        this.listener = onGuardCreateListener;
        loadRankingPage(targetUserId, loadedCount);

        this.loadGuardStatus();
    }

    private GuardDialog2.OnGuardCreateListener listener;

    public interface OnGuardCreateListener{
        void onCreateGuard(long targetUserId);
    }

    @Override
    public void onClick(View v) {
        // Only tv_create leads to an action; a click on the empty layout finds no matching case
        // and does nothing. Without a listener the tap is ignored.
        switch (v.getId()){
            case R.id.tv_create:
                if(null != listener){
                    listener.onCreateGuard(this.targetUserId);
                }
                break;
        }
    }
}
