/*
 * Shows a refreshable list of shell entries, with the mode set by the fragment's arguments: type 0
 * lists entries for the room id passed as crId and shows a minutes:seconds countdown to the next
 * hour, while types 1 to 3 fetch a ranking list of that rank type. onCreateView reads the
 * arguments, binds the views, attaches the adapter and starts the countdown. lazyLoad then
 * triggers a pull-to-refresh, whose listener clears the list and calls loadData to pick the
 * request. Both request callbacks write into the shared shells list that the adapter displays, and
 * clicking the rank label toggles rankType between 1 and 2 and reloads.
 */
package com.alvorix.activity.tabfragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.ShellAdapter;
import com.alvorix.domain.ShellListDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;

import app.callback.DataCallback;

import api.ChatRoomApiImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.widget.RefreshListenerAdapter;

public class ShellFragment extends LazyBaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private ShellAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Mode read from the "type" argument: 0 shows the room list with the countdown, and 1 to 3
     * request rank lists. It stays 0 when no arguments are given.
     */
    private int type=0;
    private TwinklingRefreshLayout refreshLayout;
    private RelativeLayout timeLayout;
    private TextView countdownText;
    /**
     * List handed to the adapter; each request callback clears and refills it, then notifies the
     * adapter.
     */
    private ArrayList<ShellListDomain> shells = new ArrayList<>();
    private TextView rankListText;
    /**
     * Rank type sent with each request; it is 0 until loadData or onClick sets it.
     */
    private int rankType;
    private long rankId;
    private CountDownTimer countDownTimer;

    private void setupList() {
        adapter = new ShellAdapter(shells, getContext());
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }



    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_shell);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        timeLayout = view.findViewById(R.id.rl_time);
        rankListText = view.findViewById(R.id.tv_current_rank_list);
        countdownText = view.findViewById(R.id.tv_time_Countdown);
        // type must already hold the argument value here, which is why onCreateView reads the
        // bundle before calling initViews.
        if (type == 0) {
            timeLayout.setVisibility(View.VISIBLE);
        }else {
          timeLayout.setVisibility(View.GONE);

        }
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                shells.clear();
                adapter.notifyDataSetChanged();
                // finishRefreshing is called right after loadData issues its request, so the
                // indicator closes without waiting for the callback that refills the list.
                loadData();
                (ShellFragment.this.refreshLayout).finishRefreshing();
            }
        });
        rankListText.setOnClickListener(this);
    }



    /**
     * Measures from the current clock to the top of the hour that lies hour hours ahead, by
     * zeroing minutes and seconds and adding hour to HOUR_OF_DAY, which the lenient Calendar rolls
     * into the next day past 23. At 14:37:20 with hour 1 the target is 15:00:00, giving about 22
     * minutes 40 seconds.
     */
    public static long millisUntilHour(Date now,int hour) {
        Calendar cal = Calendar.getInstance();

        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        cal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY) + hour);
        // calendar 的getTime 可以和long数值进行换算
        long millisLong = cal.getTime().getTime() - System.currentTimeMillis();
        return millisLong;
    }


    /**
     * For type 0, a rank type already set by onClick is kept and 0 becomes 1 before the room list
     * loads. Types 1 to 3 use their own number as rankType for loadRankList, and any other type
     * loads nothing.
     */
    private void loadData() {
        if (type == 0) {
            if (rankType == 0) {
                rankType = 1;
            }
            loadShellList(true);
        }else if (type == 1) {
            rankType = 1;
           loadRankList(true);
        } else if (type == 2) {
            rankType = 2;
        loadRankList(true);

        }else if (type == 3) {
            rankType = 3;
            loadRankList(true);
        }

    }

    private void startCountDown() {
        Date date = new Date();

        long currentInMillis = millisUntilHour(date,1);

        // counts down to the start of the next hour, shown as minutes:seconds
        countDownTimer = new CountDownTimer(currentInMillis, 1000) {
            String timeText;
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into days, hours, minutes (held in second) and seconds
                // (held in milis). Only the last two are shown, with seconds padded to two digits,
                // so 65000 ms shows 1:05 and 1359000 ms shows 22:39.
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                long dayInms =  day * (24 * 60 * 60 * 1000);
                long hour = (millisUntilFinished - dayInms) / (60 * 60 * 1000);
                long hourInms = hour * (60 * 60 * 1000);
                long second = (millisUntilFinished - dayInms - hourInms) / (60 * 1000);
                long secondInms = second * 60 * 1000;
                long milis = (millisUntilFinished - dayInms - hourInms - secondInms) / 1000;
                if (milis < 10) {timeText = "0" + milis;}else {
                    timeText = String.valueOf(milis);
                }
                countdownText.setText(second + ":" + timeText);
            }
            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * isResh true empties the list before the response is added; an empty response adds nothing,
     * so a refresh that returns no rows leaves the list empty.
     */
    public void loadRankList(final boolean isResh){
        ChatRoomApiImpl.getInstance().requestShellListByType(rankType, new DataCallback<List<ShellListDomain>>() {
            @Override
            public void onSuccess(List<ShellListDomain> data) {
                if (isResh) {
                    shells.clear();
                    adapter.notifyDataSetChanged();
                }
                if (data.size() > 0) {
                    shells.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(Exception e) {
            }
        });

    }

    @Override
    protected void lazyLoad() {
        // refreshLayout is only assigned in initViews during onCreateView, so before that nothing
        // loads; startRefresh fires the onRefresh listener, which calls loadData.
        if(refreshLayout != null) {
            refreshLayout.startRefresh();
        }
    }


    /**
     * Requests entries for room rankId with the current rankType and fills the shared list the
     * same way loadRankList does.
     */
    public void loadShellList(final boolean isResh){
        ChatRoomApiImpl.getInstance().requestShellList(rankId,rankType, new DataCallback<List<ShellListDomain>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<ShellListDomain> data) {
                if (isResh) {
                    shells.clear();
                    adapter.notifyDataSetChanged();
                }
                if (data.size() > 0) {
                    shells.addAll(data);
                    adapter.notifyDataSetChanged();
                }

            }
        });


    }

    @Override
    public void onClick(View v) {
        // Any rankType other than 1, including 0 and 3, switches to 1. The reload always goes
        // through loadShellList, whatever the fragment's type.
        if (v.getId() == R.id.tv_current_rank_list) {
            if (rankType == 1) {
                rankListText.setText("实时榜");
                rankType = 2;
            }else {
                rankListText.setText("上小时榜");
                rankType = 1;
            }

            loadShellList(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.shell_fragment, container, false);
        // Without arguments, type and rankId stay 0, so the fragment acts as the room list for id
        // 0.
        Bundle bundle=getArguments();
        if(bundle!=null){
            type=bundle.getInt("type");
            rankId = bundle.getLong("crId");

        }
        initViews(view);
        // setupList needs the recyclerView found by initViews, and the refresh listener set there
        // uses the adapter created here.
        setupList();
        // The countdown starts for every type, though its layout is visible only for type 0.
        startCountDown();
        return view;
    }
}
