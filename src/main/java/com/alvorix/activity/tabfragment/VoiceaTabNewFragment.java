/*
 * Builds the home tab screen. It inflates one layout and keeps it, wires four header icons to
 * click handling, and hosts one inner voice tab fragment in a pager. The daily sign dialog comes
 * from the sign activity API. It opens by itself at most once a day when the config switch is on,
 * and the sign icon opens it on demand. The icons open the user's own room, the weekly ranking, or
 * search, with login first when signed out. Each time the tab is shown again it posts an EventBus
 * event and hides the host activity's progress view.
 */
package com.alvorix.activity.tabfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.YYKkLoginActivity;
import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.activity.YYSSearchActivity;
import com.alvorix.activity.YYSWeekRankingActivity;
import com.alvorix.activity.dialog.DailySignDialog;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.SSSignActivityListDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.NoScrollViewPager;

import app.callback.DataCallback;

import api.AppApiClient;
import api.ChatRoomApiImpl;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The inflated view and its child fragment are cached in fields, so they outlive view destruction
 * and are reused by later onCreateView calls.
 */
public class VoiceaTabNewFragment extends BaseFragment implements View.OnClickListener {
    private ImageView myRoomIcon;
    private ImageView signEnterIcon;
    private NoScrollViewPager viewPager;
    private VoiceTabFragment voiceTabFragment;
    private View rootView;
    private UserDomain currentUser;
    public View topBar;
    /**
     * Mirrors the last value passed to onHiddenChanged.
     */
    public boolean hidden;
    private MainTabHomeFragmentStatePagerAdapter adapter;
    private int pageIndex = 0;
    /**
     * Created lazily and reused by showSignDialog; showDailySign builds its own dialog instead.
     */
    private DailySignDialog signDialog;


    /**
     * Called from the sign icon. On a non-null result it shows a new dialog each time, without the
     * once-a-day flag. Errors are ignored, so a failed request shows nothing.
     */
    private void showDailySign() {
        AppApiClient.getInstance().loadSignActivities(new DataCallback<SSSignActivityListDomain>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(SSSignActivityListDomain bean) {
                if (bean != null) {
                    // The response can arrive after the fragment is detached, and requireContext()
                    // would throw then.
                    if (!isAdded()) return;
                    DailySignDialog dialog = new DailySignDialog(requireContext());
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                    dialog.bindSignData(bean);
                    dialog.show();
                }
            }
        });
    }


    /**
     * Enters the room whose numeric id comes back, converted to a string. A null result does
     * nothing, and an error only hides the toast.
     */
    private void openMyRoom() {
        ChatRoomApiImpl.getInstance().requestRoomNoArg2(new DataCallback<ChatRoomInfoDomain>() {
            @Override
            public void onError(Exception e) {
                DialogUtils.hideToast();
            }

            @Override
            public void onSuccess(ChatRoomInfoDomain bean) {
                if (bean != null) {
                    RoomEnterHelper.resetAndEnterRoom(activity, String.valueOf(bean.getCrId()));
                }

            }
        });
    }

    /**
     * Runs only once, from onCreateView's first inflation, so listeners and the pager are not set
     * up twice.
     */
    private void initViews(View rootView) {
        currentUser = Sheng.getInstance().getCurrentUser();
        viewPager = (NoScrollViewPager) findChildView(rootView, R.id.containerMainTab);
        topBar = findChildView(rootView, R.id.topBar);
        myRoomIcon = (ImageView) findChildView(rootView, R.id.iv_my_room);
        signEnterIcon = (ImageView) findChildView(rootView, R.id.signEnter);
        myRoomIcon.setOnClickListener(this);
        signEnterIcon.setOnClickListener(this);
        findChildView(rootView, R.id.iv_rank).setOnClickListener(this);
        findChildView(rootView, R.id.iv_ses).setOnClickListener(this);
        currentUser = Sheng.getInstance().getCurrentUser();
        setupViewPager();
        // With the switch on, the automatic check runs and the sign icon is visible. With it off,
        // no sign request is made and the icon is hidden.
        if (AppConfig.isQuanquanSwitchState()) {
            showSignDialog(true);
            signEnterIcon.setVisibility(View.VISIBLE);
        } else {
            signEnterIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Has a single page. The child fragment manager nests the voice tab fragment's lifecycle
     * inside this fragment, and the page listener's callbacks do nothing.
     */
    private void setupViewPager() {
        voiceTabFragment = new VoiceTabFragment();
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(voiceTabFragment);
        adapter = new MainTabHomeFragmentStatePagerAdapter(
                getChildFragmentManager(), fragments
        );
        viewPager.setAdapter(adapter);
        viewPager.setScroll(true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * With isCheck true the dialog shows only if it has not been shown today, and the flag is
     * saved first. With false it always shows. For example, the first automatic call of a day
     * saves the flag and shows the dialog, and a second automatic call that day only rebinds the
     * data.
     */
    private void showSignDialog(Boolean isCheck) {
        AppApiClient.getInstance().loadSignActivities(new DataCallback<SSSignActivityListDomain>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(SSSignActivityListDomain bean) {
                if (bean != null) {
                    if (!isAdded()) return;
                    // Built once, then rebound with fresh data on each success.
                    if (signDialog == null) {
                        signDialog = new DailySignDialog(requireContext());
                        signDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                            }
                        });
                    }
                    signDialog.bindSignData(bean);
                    if (isCheck) {
                        // Automatic display happens only once; the flag is set before showing
                        if (!AppConfig.isAlvorixSignShownToday()) {
                            AppConfig.saveAlvorixSignToday();
                            signDialog.show();
                        }
                    } else {
                        // The manual path neither checks nor updates the daily flag.
                        signDialog.show();
                    }
                }
            }
        });
    }

    @Override
    @SuppressLint("ResourceType")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call. Later calls return the cached view, so the pager and
        // the voice tab fragment are not recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main_tab_home, container, false);
            initViews(rootView);
        }
        // The cached view may still be attached to its old container. Adding a view that already
        // has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Acts only when the tab becomes visible. It posts a MessageEvent with code 2032 and, when the
     * host is the main tab activity, hides that activity's circleProgress view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        if (!hidden) {
            MessageEvent msg = new MessageEvent(2032);
            EventBus.getDefault().post(msg);
            if (getActivity() != null) {
                if (getActivity() instanceof YYSMainTabNewActivity) {
                    ((YYSMainTabNewActivity) getActivity()).circleProgress.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signEnter:
                showDailySign();
                break;
            case R.id.iv_my_room:
                openMyRoom();
                break;
            case R.id.iv_rank:
                // Opens the ranking screen with select_item_tab set to 1.
                Intent intent = new Intent(activity, YYSWeekRankingActivity.class);
                intent.putExtra("select_item_tab", 1);
                startActivity(intent);
                break;
            case R.id.iv_ses:
                // Search needs a login. Signed-out users are sent to the login screen instead.
                if (Sheng.getInstance().isLoggedIn()) {
                    Intent i = new Intent(activity, YYSSearchActivity.class);
                    startActivity(i);
                } else {
                    Intent intent1 = new Intent(activity, YYKkLoginActivity.class);
                    startActivity(intent1);
                }
                break;

        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
