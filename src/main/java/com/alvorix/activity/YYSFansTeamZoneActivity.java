/*
 * Shows one user's fan-team zone and runs joining, signing in and renewal through DaemonApi
 * callbacks. The zone owner comes from the "userzonessid" extra. When it matches the current user,
 * the owner layout is shown; otherwise the visitor layout with join, sign-in and renewal buttons
 * is shown. Every resume calls loadDaemonInfo, which stores the team id from the server and then
 * chains loadFansRank and, for visitors, loadDaemonDetail; that in turn starts the summary, task
 * and level loads once membership is confirmed. Several callbacks toggle the same item and bottom
 * layouts, so the one that arrives last decides what is visible, and the flags they set steer
 * onClick.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.adapter.FansTeamRankAdapter;
import com.alvorix.domain.UserDaemonBean;
import com.alvorix.domain.UserDaemonDetailBean;
import com.alvorix.domain.UserDaemonFansLevelBean;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.UserTodayTaskBean;
import com.alvorix.domain.VermicelliFansRankBean;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.FixLinearLayoutManager;

import app.callback.DataCallback;

import api.AppApiClient;
import api.DaemonApi;

import java.util.ArrayList;
import java.util.List;

public class YYSFansTeamZoneActivity extends YYSBaseActivity implements View.OnClickListener {

    /**
     * Ssid of the zone owner, read from the intent with a default of 0. Zero never counts as the
     * current user's zone, so a missing extra always gives the visitor layout.
     */
    private long zoneSsId;
    /**
     * Starts from the "user_daemonId" extra but is replaced by the id returned in loadDaemonInfo.
     * Every later request reads this field, so only calls made before that response use the intent
     * value.
     */
    private long daemonId;
    /**
     * Read once in initViews. Its ssId is compared with zoneSsId to pick the owner or visitor
     * layout, and openFansTeam uses it to refresh the stored user after joining.
     */
    private UserDomain currentUser;
    private LinearLayout topLayout;
    private ImageView backIcon;
    private TextView titleText;
    private ImageView rightIcon;
    private ImageView headImage;
    private TextView nameText;
    private LinearLayout teamMsgLayout;
    private TextView teamTxtText;
    private ImageView teamIcon;
    private TextView teamNameText;
    private LinearLayout moreLayout;
    private LinearLayout fansLightLayout;
    private LinearLayout fansFreeLayout;
    private LinearLayout moreRankLayout;
    private LinearLayout item01Layout;
    private LinearLayout item02Layout;
    private LinearLayout item03Layout;
    private ImageView task01Icon;
    private TextView task01Text;
    private ImageView task02Icon;
    private TextView task02Text;
    private ImageView task03Icon;
    private TextView task03Text;
    private LinearLayout myMoreLayout;
    private TextView myTextOne;
    private ImageView teamIconTwo;
    private TextView teamNameTwoText;
    private TextView myTextTwo;
    private RecyclerView rankRecycler;
    private FansTeamRankAdapter rankAdapter;
    /**
     * The same list instance is handed to the adapter, so loadFansRank clears and refills it in
     * place and then notifies; assigning a new list would leave the adapter showing the old one.
     */
    private List<VermicelliFansRankBean> rankList = new ArrayList<>();
    private LinearLayout emptyLayout;
    private FrameLayout bottomFrame;
    private LinearLayout bottomLayout;
    private TextView renewalText;
    private TextView signInText;
    private TextView addConfirmText;
    private int pageSize = 20;
    /**
     * Set from the detail response or after a successful sign-in. While true, taps on the sign-in
     * button send no request.
     */
    private boolean signedToday = false;
    /**
     * Set by loadFansLevel from getIsFree. It picks between the free renewal request and the paid
     * renewal, which sits behind a confirmation dialog.
     */
    private boolean isFreeMember = false;
    /**
     * Stored by loadDaemonDetail before it starts loadFansLevel, which reads its expiry values.
     * While it is null, the level response only updates icons and texts, not the layout.
     */
    private UserDaemonDetailBean daemonDetail;
    /**
     * Last team bean from loadDaemonInfo. openFansTeam reads its team name for the join dialog and
     * skips that dialog when it is still null.
     */
    private UserDaemonBean daemonBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_team_zone);
        // Extras are read before initViews and updateHeaderButtons because the header choice
        // compares zoneSsId with the current user.
        zoneSsId = getIntent().getLongExtra("userzonessid", 0);
        daemonId = getIntent().getLongExtra("user_daemonId", 0);
        initViews();
        // Network loading is left to onResume, so the page refetches each time it returns to the
        // front, for example after the recharge or settings screens opened from here.
        updateHeaderButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDaemonInfo();
    }

    @Override
    public void onMessageEventMainThread(MessageEvent event) {
        super.onMessageEventMainThread(event);
        event.getState();
    }

    /**
     * Binds all views and registers this activity as click listener for the eight clickable views.
     * It must run before any load, because the callbacks write straight into these fields.
     */
    private void initViews() {
        // Must be read before updateHeaderButtons, which dereferences it to compare ssIds.
        currentUser = Sheng.getInstance().getCurrentUser();
        topLayout = (LinearLayout) findViewByIdSafe(R.id.ll_top);
        backIcon = (ImageView) findViewByIdSafe(R.id.iv_back);
        titleText = (TextView) findViewByIdSafe(R.id.tv_title);
        rightIcon = (ImageView) findViewByIdSafe(R.id.iv_right);
        headImage = (ImageView) findViewByIdSafe(R.id.iv_head);
        nameText = (TextView) findViewByIdSafe(R.id.tv_name);
        teamMsgLayout = (LinearLayout) findViewByIdSafe(R.id.ll_teamMsg);
        teamTxtText = (TextView) findViewByIdSafe(R.id.tv_teamTxt);
        teamIcon = (ImageView) findViewByIdSafe(R.id.iv_team);
        teamNameText = (TextView) findViewByIdSafe(R.id.tv_teamName);
        moreLayout = (LinearLayout) findViewByIdSafe(R.id.ll_more);
        fansLightLayout = (LinearLayout) findViewByIdSafe(R.id.ll_fans_light);
        fansFreeLayout = (LinearLayout) findViewByIdSafe(R.id.ll_fans_free);
        moreRankLayout = (LinearLayout) findViewByIdSafe(R.id.ll_moreRank);
        item01Layout = (LinearLayout) findViewByIdSafe(R.id.ll_item01);
        item02Layout = (LinearLayout) findViewByIdSafe(R.id.ll_item02);
        item03Layout = (LinearLayout) findViewByIdSafe(R.id.ll_item03);
        task01Icon = (ImageView) findViewByIdSafe(R.id.iv_task01);
        task01Text = (TextView) findViewByIdSafe(R.id.tv_task01);
        task02Icon = (ImageView) findViewByIdSafe(R.id.iv_task02);
        task02Text = (TextView) findViewByIdSafe(R.id.tv_task02);
        task03Icon = (ImageView) findViewByIdSafe(R.id.iv_task03);
        task03Text = (TextView) findViewByIdSafe(R.id.tv_task03);
        myMoreLayout = (LinearLayout) findViewByIdSafe(R.id.ll_myMore);
        myTextOne = (TextView) findViewByIdSafe(R.id.tv_myTxt01);
        teamIconTwo = (ImageView) findViewByIdSafe(R.id.iv_team2);
        teamNameTwoText = (TextView) findViewByIdSafe(R.id.tv_teamName2);
        myTextTwo = (TextView) findViewByIdSafe(R.id.tv_myTxt02);
        rankRecycler = (RecyclerView) findViewByIdSafe(R.id.rv_rank);
        emptyLayout = (LinearLayout) findViewByIdSafe(R.id.ll_empty);
        bottomFrame = (FrameLayout) findViewByIdSafe(R.id.fl_bottom);
        bottomLayout = (LinearLayout) findViewByIdSafe(R.id.ll_bottom1);
        renewalText = (TextView) findViewByIdSafe(R.id.tv_renewal);
        signInText = (TextView) findViewByIdSafe(R.id.tv_signIn);
        addConfirmText = (TextView) findViewByIdSafe(R.id.tv_addConfrim);
        backIcon.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        myMoreLayout.setOnClickListener(this);
        moreRankLayout.setOnClickListener(this);
        renewalText.setOnClickListener(this);
        signInText.setOnClickListener(this);
        addConfirmText.setOnClickListener(this);
        FixLinearLayoutManager manager = new FixLinearLayoutManager(context);
        rankRecycler.setLayoutManager(manager);
        rankAdapter = new FansTeamRankAdapter(context, rankList);
        rankRecycler.setAdapter(rankAdapter);
        rankAdapter.setRankMode(1);
        // Tapping a rank row opens that fan's own zone, passing the row's ssId under the same
        // extra key this screen reads.
        rankAdapter.setOnItemClickListener(new FansTeamRankAdapter.FansRankClickListener() {
            @Override
            public void onItemClick(VermicelliFansRankBean item, int position) {
                Intent intent = new Intent(context, YYSUserZoneActivity.class);
                intent.putExtra("userzonessid", item.getSsId());
                startActivity(intent);
            }
        });
    }

    /**
     * For the owner, it shows the settings icon, only the first item row and no bottom frame. For
     * visitors, it only shows the bottom frame; the item rows keep their layout defaults until
     * loadDaemonDetail or loadFansLevel sets them.
     */
    private void updateHeaderButtons() {
        if (zoneSsId > 0 && zoneSsId == currentUser.getSsId()) {
            rightIcon.setVisibility(View.VISIBLE);
            item01Layout.setVisibility(View.VISIBLE);
            item02Layout.setVisibility(View.GONE);
            item03Layout.setVisibility(View.GONE);
            bottomFrame.setVisibility(View.GONE);
        } else {
            rightIcon.setVisibility(View.GONE);
            bottomFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the team of zoneSsId. An error or a null bean changes nothing on screen and starts
     * no follow-up loads.
     */
    private void loadDaemonInfo() {
        DaemonApi.getInstance().requestUserBadges(zoneSsId, new DataCallback<UserDaemonBean>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(UserDaemonBean bean) {
                if (bean != null) {
                    daemonBean = bean;
                    // daemonId is replaced before loadFansRank and loadDaemonDetail run, because
                    // both read this field rather than taking a parameter.
                    daemonId = bean.getId();
                    loadFansRank();
                    // Owner branch: full-height header, default level icon, and the team name,
                    // falling back to the fans string resource when the name is empty.
                    if (zoneSsId > 0 && zoneSsId == currentUser.getSsId()) {
                        adjustTopHeight(0);
                        titleText.setText("我的粉丝团");
                        teamTxtText.setText("我的粉丝团");
                        teamIcon.setImageResource(R.drawable.fans_level01);
                        if (TextUtils.isEmpty(bean.getDaemonName())) {
                            teamNameText.setText(getString(R.string.fans));
                        } else {
                            teamNameText.setText(bean.getDaemonName());
                        }
                    } else {
                        // Visitor branch: compact header and a follow-up load of this user's
                        // membership detail, which may enlarge the header again.
                        adjustTopHeight(8);
                        String nickName = bean.getNickName();
                        if (!TextUtils.isEmpty(nickName)) {
                            // Names longer than 10 characters are cut for the title only. A
                            // 12-character name becomes its first 10 characters plus "...", then
                            // the fan-team suffix is appended.
                            if (nickName.length() > 10) {
                                nickName = nickName.substring(0, 10) + "...";
                            }
                        }
                        titleText.setText(nickName + "的粉丝团");
                        loadDaemonDetail();
                    }
                    // The avatar is requested at 60x60 through pullSizeImagePath, with the square
                    // default head as placeholder. nameText gets the full nickname, unlike the
                    // title.
                    String iconUrl = YYSCOSClient.pullSizeImagePath(context, bean.getProfilePath(), 60, 60);
                    ImageLoader.getInstance().loadPlaceholderImage(context, iconUrl, R.drawable.default_head_square_imag, headImage);
                    nameText.setText(bean.getNickName());
                }

            }
        });
    }

    /**
     * An argument of 0 shows the team message row with a 160dp header. Any other value hides it
     * and uses 132dp; callers here pass 0 or 8. The existing LayoutParams are reused, so the top
     * layout's parent must be a LinearLayout.
     */
    private void adjustTopHeight(int iSmall) {
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        if (iSmall == 0) {
            teamMsgLayout.setVisibility(View.VISIBLE);
            p.height = MyUtils.dpToPx(context, 160.0f);
            topLayout.setLayoutParams(p);
        } else {
            teamMsgLayout.setVisibility(View.GONE);
            p.height = MyUtils.dpToPx(context, 132.0f);
            topLayout.setLayoutParams(p);
        }

    }

    private void loadFansRank() {
        // Requests ranks for this team and zone with arguments 0 and 100. An error keeps the
        // current rows. A null or empty result also keeps the previous rows; only a non-empty
        // result replaces them.
        DaemonApi.getInstance().requestUserLongs(daemonId, zoneSsId, 0, 100, new DataCallback<List<VermicelliFansRankBean>>() {
            @Override
            public void onError(Exception e) {
                // The empty view is shown only when no rows are held, whether the request failed
                // or succeeded.
                if (rankList.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(List<VermicelliFansRankBean> result) {
                if (result != null) {
                    if (result.size() > 0) {
                        rankList.clear();
                        rankList.addAll(result);
                        rankAdapter.notifyDataSetChanged();
                    }
                }
                if (rankList.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadFansSummary() {
        // Writes the intimacy contributed in the last seven days into teamTxtText. This happens
        // only for a non-null, non-negative result; errors and other results leave the text as it
        // was.
        DaemonApi.getInstance().requestUserListLong(daemonId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Long result) {
                if (result != null) {
                    if (result >= 0) {
                        teamTxtText.setText("最近7天，我贡献了" + result + "亲密度，获得勋章");
                    }
                }
            }
        });
    }

    private void loadTodayTasks() {
        // Maps task types 0, 1 and 2 onto the three task rows. Entries of any other type are
        // ignored, and a row with no entry keeps its previous state.
        DaemonApi.getInstance().requestUserTitles(daemonId, new DataCallback<List<UserTodayTaskBean>>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(List<UserTodayTaskBean> result) {
                if (result != null) {
                    for (UserTodayTaskBean item : result) {
                        if (item.getType() == 0) {
                            // isComplete of 1 shows the check icon and orange text. Any other
                            // value hides the icon and uses the gray text color.
                            if (item.getIsComplete() == 1) {
                                task01Icon.setVisibility(View.VISIBLE);
                                task01Text.setTextColor(getResources().getColor(R.color.orange));
                            } else {
                                task01Icon.setVisibility(View.GONE);
                                task01Text.setTextColor(getResources().getColor(R.color.textcolor9));
                            }
                        } else if (item.getType() == 1) {
                            if (item.getIsComplete() == 1) {
                                task02Icon.setVisibility(View.VISIBLE);
                                task02Text.setTextColor(getResources().getColor(R.color.orange));
                            } else {
                                task02Icon.setVisibility(View.GONE);
                                task02Text.setTextColor(getResources().getColor(R.color.textcolor9));
                            }
                        } else if (item.getType() == 2) {
                            if (item.getIsComplete() == 1) {
                                task03Icon.setVisibility(View.VISIBLE);
                                task03Text.setTextColor(getResources().getColor(R.color.orange));
                            } else {
                                task03Icon.setVisibility(View.GONE);
                                task03Text.setTextColor(getResources().getColor(R.color.textcolor9));
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadDaemonDetail() {
        // Loads the visitor's membership in this team and stores it in daemonDetail before
        // anything else reads it.
        DaemonApi.getInstance().requestUserLongCb(daemonId, new DataCallback<UserDaemonDetailBean>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(UserDaemonDetailBean result) {
                if (result != null) {
                    daemonDetail = result;
                    // A value of 1 means joined. This starts the three member loads, shows the
                    // task rows and the sign-in bar, and hides the join button. Otherwise only the
                    // join button and a compact header are shown. loadFansLevel may later
                    // overwrite these views.
                    if (result.getIsJoinVermicelli() == 1) {
                        loadFansSummary();
                        loadTodayTasks();
                        loadFansLevel();
                        item01Layout.setVisibility(View.GONE);
                        item02Layout.setVisibility(View.VISIBLE);
                        item03Layout.setVisibility(View.VISIBLE);
                        adjustTopHeight(0);
                        bottomLayout.setVisibility(View.VISIBLE);
                        addConfirmText.setVisibility(View.GONE);
                        // The label shows the streak count from getContinuousCheck followed by the
                        // day string, on a gray background. The red "sign in" label is used
                        // otherwise.
                        if (result.getIsSignIn() == 1) {
                            signedToday = true;
                            signInText.setText("已签到(已连续" + result.getContinuousCheck() + getString(R.string.day) + ")");
                            signInText.setBackgroundResource(R.drawable.bg_round_text_gray2);
                        } else {
                            signedToday = false;
                            signInText.setText("我要签到");
                            signInText.setBackgroundResource(R.drawable.bg_round_text_red6);
                        }
                    } else {
                        item01Layout.setVisibility(View.VISIBLE);
                        item02Layout.setVisibility(View.GONE);
                        item03Layout.setVisibility(View.GONE);
                        adjustTopHeight(8);
                        bottomLayout.setVisibility(View.GONE);
                        addConfirmText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * A result of 1 or more is the new streak count, -1 means already signed today, and null, 0 or
     * anything else counts as failure.
     */
    private void signIn() {
        DaemonApi.getInstance().requestUserInfoLong(daemonId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast("签到失败，请稍后重试~");
            }

            @Override
            public void onSuccess(Long result) {
                // The flag and label are set at once, then loadDaemonInfo reruns the detail load,
                // which replaces them with the server's state.
                if (result != null && result >= 1) {
                    signedToday = true;
                    showToast("签到成功~");
                    signInText.setText("已签到(已连续" + result + getString(R.string.day) + ")");
                    signInText.setBackgroundResource(R.drawable.bg_round_text_gray2);
                    loadDaemonInfo();
                } else if (result != null && result == -1) {
                    showToast("您今天已经签到了哦~");
                } else {
                    showToast("签到失败，请稍后重试~");
                }
            }
        });
    }

    /**
     * Decides renewal text and layout from two things: whether the membership is free, and whether
     * daemonDetail's expiry date is still after System.currentTimeMillis. This gives four
     * branches; the medal and level texts are set in every case.
     */
    private void loadFansLevel() {
        DaemonApi.getInstance().requestUserLongCb2(daemonId, new DataCallback<UserDaemonFansLevelBean>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(UserDaemonFansLevelBean result) {
                if (result != null) {
                    long curTime = System.currentTimeMillis();
                    if (result.getIsFree() == 1) {
                        isFreeMember = true;
                        if (daemonDetail != null) {
                            if (daemonDetail.getExpiryDate() > curTime) {
                                // 剩余时长换算为天和小时
                                long surplusTime = daemonDetail.getExpiryTime() / 1000;
                                String d1 = surplusTime / (24 * 3600) + "";
                                String h1 = surplusTime % (24 * 3600) / 3600 + "";
                                renewalText.setText("免费续费(" + d1 + getString(R.string.day) + h1 + "小时)");
                                item01Layout.setVisibility(View.GONE);
                                item02Layout.setVisibility(View.VISIBLE);
                                item03Layout.setVisibility(View.VISIBLE);
                                adjustTopHeight(0);
                                bottomLayout.setVisibility(View.VISIBLE);
                                signInText.setVisibility(View.VISIBLE);
                                addConfirmText.setVisibility(View.GONE);
                            } else {
                                renewalText.setText("免费续费");
                                item01Layout.setVisibility(View.VISIBLE);
                                item02Layout.setVisibility(View.GONE);
                                item03Layout.setVisibility(View.GONE);
                                adjustTopHeight(8);
                                bottomLayout.setVisibility(View.VISIBLE);
                                signInText.setVisibility(View.GONE);
                                addConfirmText.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        isFreeMember = false;
                        if (daemonDetail != null) {
                            if (daemonDetail.getExpiryDate() > curTime) {
                                // The paid path uses the same day and hour split as the free path
                                // above.
                                long surplusTime = daemonDetail.getExpiryTime() / 1000;
                                String d1 = surplusTime / (24 * 3600) + "";
                                String h1 = surplusTime % (24 * 3600) / 3600 + "";
                                renewalText.setText("续费(" + d1 + getString(R.string.day) + h1 + "小时)");
                                item01Layout.setVisibility(View.GONE);
                                item02Layout.setVisibility(View.VISIBLE);
                                item03Layout.setVisibility(View.VISIBLE);
                                adjustTopHeight(0);
                                bottomLayout.setVisibility(View.VISIBLE);
                                signInText.setVisibility(View.VISIBLE);
                                addConfirmText.setVisibility(View.GONE);
                            } else {
                                renewalText.setText("续费");
                                item01Layout.setVisibility(View.VISIBLE);
                                item02Layout.setVisibility(View.GONE);
                                item03Layout.setVisibility(View.GONE);
                                adjustTopHeight(8);
                                bottomLayout.setVisibility(View.GONE);
                                signInText.setVisibility(View.GONE);
                                addConfirmText.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // The same medal URL is loaded into both team icons, with the level-07
                    // drawable as placeholder.
                    String iconUrl = result.getMedalIcoUrl();
                    ImageLoader.getInstance().loadPlaceholderImage(context, iconUrl, R.drawable.fans_level07, teamIcon);
                    teamNameText.setText(result.getDaemonName());
                    myTextOne.setText("距离下一级勋章还差" + result.getNextLevel() + "亲密度");
                    ImageLoader.getInstance().loadPlaceholderImage(context, iconUrl, R.drawable.fans_level07, teamIconTwo);
                    teamNameTwoText.setText(result.getDaemonName());
                    // Levels below 10 show the distance to level 10; level 10 and above show the
                    // distance to level 20. Both use getTopLevel for the number.
                    if (result.getFansLevel() < 10) {
                        myTextTwo.setText("距离高级粉第10级还差" + result.getTopLevel() + "亲密度");
                    } else if (result.getFansLevel() >= 10) {
                        myTextTwo.setText("距离王牌粉第20级还差" + result.getTopLevel() + "亲密度");
                    }
                }
            }
        });
    }

    private void openFansTeam() {
        // Captured before the request because loadDaemonInfo, started on success, reassigns
        // daemonId. The nested request must still use the id the purchase was made for.
        final long daemonIdNew = daemonId;
        DaemonApi.getInstance().requestUserExpense(daemonId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                // Clickability is restored on every outcome, because onClick disabled the button
                // before showing the confirmation dialog.
                addConfirmText.setClickable(true);
                showToast("开通失败，请稍后重试~");
            }

            @Override
            public void onSuccess(Long result) {
                addConfirmText.setClickable(true);
                // 0 means joined. -1 means too few diamonds and offers a dialog that opens the
                // recharge screen. Any other result shows the failure toast.
                if (result != null && result == 0) {
                    if (daemonBean != null) {
                        DialogUtils.showJoinFansTeamDialog(context, daemonBean.getDaemonName());
                    }
                    loadDaemonInfo();
                    // A follow-up request with argument 1. When it returns 0, the current user is
                    // refetched through removeUserEntry and merged into the object from
                    // Sheng.getInstance().getCurrentUser() by UserDomainUtil.updateUserInfo.
                    DaemonApi.getInstance().requestUserLongLong(daemonIdNew, 1, new DataCallback<Long>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(Long result) {
                            if (result != null) {
                                if (result == 0) {
                                    // 更新用户信息
                                    AppApiClient.getInstance().removeUserEntry(currentUser.getSsId(), new DataCallback<UserDomain>() {
                                        @Override
                                        public void onError(Exception e) {

                                        }

                                        @Override
                                        public void onSuccess(UserDomain result) {
                                            UserDomainUtil.updateUserInfo(Sheng.getInstance().getCurrentUser(),result);
                                        }
                                    });
                                }
                            }
                        }
                    });
                } else if (result != null && result == -1) {
                    DialogUtils.showMsgDialogWithWindow(context, getString(R.string.SorryYourCreditLow)
                            + getString(R.string.ze_go_to_recharge_title), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(context, RechargeDiamondsActivity.class));
                        }

                        @Override
                        public void onCancel2() {

                        }
                    });
                } else {
                    showToast("开通失败，请稍后重试~");
                }
            }
        });
    }

    private void renewFans() {
        // Paid renewal after confirmation. A result of 1 or more is passed to the expiry dialog
        // and triggers a reload; anything else shows the failure toast. Clickability is restored
        // in both callbacks.
        DaemonApi.getInstance().requestUserVisitors(daemonId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                renewalText.setClickable(true);
                showToast("续费失败，请稍后重试~");
            }

            @Override
            public void onSuccess(Long result) {
                renewalText.setClickable(true);
                if (result != null && result >= 1) {
                    DialogUtils.showFanGroupExpireDialog(context, "", result);
                    loadDaemonInfo();
                } else {
                    showToast("续费失败，请稍后重试~");
                }
            }
        });
    }

    private void renewFreeFans() {
        // Free renewal with the same result rule as renewFans. It does not touch clickability,
        // because onClick never disables the button on the free path.
        DaemonApi.getInstance().requestUserLong(daemonId, new DataCallback<Long>() {
            @Override
            public void onError(Exception e) {
                showToast("免费续费失败，请稍后重试~");
            }

            @Override
            public void onSuccess(Long result) {
                if (result != null && result >= 1) {
                    DialogUtils.showFanGroupExpireDialog(context, "", result);
                    loadDaemonInfo();
                } else {
                    showToast("免费续费失败，请稍后重试~");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The two "more" entries open the same web page, and the settings
        // icon is visible only to the owner.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_right:
                // 设置
                startActivity(new Intent(context, YYSEditFansTeamActivity.class));
                break;
            case R.id.ll_more:
                // 更多
                Intent morIntent = new Intent(context, YYSWebViewActivity.class);
                morIntent.putExtra("weburltag", ResourceUrls.fansGroupUrl);
                startActivity(morIntent);
                break;
            case R.id.ll_myMore:
                Intent myIntent = new Intent(context, YYSWebViewActivity.class);
                myIntent.putExtra("weburltag", ResourceUrls.fansGroupUrl);
                startActivity(myIntent);
                break;
            case R.id.ll_moreRank:
                // 更多排行
                if (rankList.size() <= 0) {
                    showToast(getResources().getString(R.string.text_no_data));
                } else {
                    Intent rankIntent = new Intent(context, YYSFansTeamRankingActivity.class);
                    rankIntent.putExtra("user_daemonId", daemonId);
                    rankIntent.putExtra("userzonessid", zoneSsId);
                    startActivity(rankIntent);
                }
                break;
            case R.id.tv_addConfrim:
                // Disabled before the dialog so repeated taps cannot open a second one. Cancel
                // re-enables it; confirm leaves it disabled until an openFansTeam callback
                // restores it.
                addConfirmText.setClickable(false);
                DialogUtils.showMsgDialogWithWindow(context, "确认花费300钻石开通粉丝团？",
                        new DialogUtils.ConfirmListener() {
                            @Override
                            public void onCancel2() {
                                addConfirmText.setClickable(true);
                            }

                            @Override
                            public void onConfirm() {
                                openFansTeam();
                            }
                        });
                break;
            case R.id.tv_signIn:
                // Taps after a sign-in, or when the server already reports one for today, send no
                // request.
                if (!signedToday) {
                    signIn();
                }
                break;
            case R.id.tv_renewal:
                // Free members renew without a confirmation dialog; paid renewal asks first and
                // blocks taps until the dialog or request finishes.
                if (isFreeMember) {
                    renewFreeFans();
                } else {
                    renewalText.setClickable(false);
                    DialogUtils.showMsgDialogWithWindow(context, "确认花费300钻石进行续费？", new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancel2() {
                            renewalText.setClickable(true);
                        }

                        @Override
                        public void onConfirm() {
                            renewFans();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
