/*
 * Shows the details of one red packet, identified by the long extra "hb_detail_hbId". onCreate
 * binds the views, hands the shared records list to the adapter and colours the status bar. Every
 * onResume runs loadDetail, which requests an HBRecordDomain from RedPacketRemoteImpl.deleteNotice
 * and on success fills the header, the coin row and the list. Tapping the message view opens
 * RechargeDiamondsActivity.
 */
package com.alvorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alvorix.R;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.adapter.HBDetailListAdapter;
import com.alvorix.domain.HBRecordDomain;
import com.alvorix.domain.HBRecordRobDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.FixLinearLayoutManager;
import com.alvorix.widget.RoundImageView;

import app.callback.DataCallback;

import api.RedPacketRemoteImpl;

import java.util.ArrayList;
import java.util.List;

public class YYSHBDetailActivity extends YYSBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private RecyclerView recyclerView;

    private HBDetailListAdapter adapter;
    /**
     * The adapter holds this same list instance, so loads must clear and refill it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<HBRecordRobDomain> records = new ArrayList<>();
    private View stateBar;
    private RoundImageView headView;
    private TextView nameView;
    private TextView blessingView;
    private TextView hbCountView;
    private TextView coinView;
    private LinearLayout coinLayout;
    private TextView messageView;

    /**
     * Set once in onCreate; it is 0 when the intent carries no extra, and 0 is still sent to the
     * request.
     */
    private long hbId = 0;

    @Override
    protected boolean needImmersiveBar() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume means coming back from the recharge screen fetches fresh data.
        loadDetail();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.tv_mesg) {
            try {
                // A failed launch is only printed, and the user stays on this screen.
                startActivity(new Intent(context, RechargeDiamondsActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hb_detail_list);
        // The key must match the one YYSHBListActivity puts on its intent.
        hbId = getIntent().getLongExtra("hb_detail_hbId", 0);
        bindViews();
        // This runs after bindViews because it needs recyclerView to be found first.
        setupRecyclerView();
        // statusBarView uses stateBar, which bindViews has already looked up.
        ImmersionBar.with(this)
                .statusBarColor(R.color.rad)
                .statusBarDarkFont(false)
                .statusBarView(stateBar)
                .init();
    }

    private void loadDetail() {
        RedPacketRemoteImpl.getInstance().deleteNotice(hbId, new DataCallback<HBRecordDomain>() {
            @Override
            public void onError(Exception ex) {
                // On error only the coin row and the message are hidden; the header keeps whatever
                // an earlier load set.
                coinLayout.setVisibility(View.GONE);
                messageView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(HBRecordDomain data) {
                // A null result changes nothing on screen, including the visibility of the coin
                // row.
                if (data != null) {
                    records.clear();
                    records.addAll(data.getList());
                    adapter.notifyDataSetChanged();

                    // The count is the number of returned records over data.getNum(), so 3 records
                    // of a 10-packet total read as 3/10.
                    hbCountView.setText("已领取" + records.size() + "/" + data.getNum() + "个红包");
                    // The profile path is turned into a 50x50 image URL and loaded as a circle,
                    // with the default head drawable as placeholder.
                    String faceUrl = YYSCOSClient.pullSizeImagePath(context, data.getProfilePath(), 50, 50);
                    ImageLoader.getInstance().loadCircle(context, faceUrl, R.drawable.default_head_square_imag, headView);

                    if (TextUtils.isEmpty(data.getNickName())) {
                        nameView.setText("");
                    } else {
                        String nickName = data.getNickName();
                        // Names longer than 10 characters keep their first 9 plus "...", so a
                        // 12-character name shows 9 characters and the ellipsis; a 10-character
                        // name is shown whole.
                        if (nickName.length() > 10) {
                            nickName = nickName.substring(0, 9) + "...";
                        }

                        nameView.setText(nickName + "的红包");
                    }
                    blessingView.setText(data.getMessage());
                    // Concatenating with "" turns the coin value into text.
                    coinView.setText(data.getReceiveCoin() + "");

                    coinLayout.setVisibility(View.VISIBLE);
                    messageView.setVisibility(View.VISIBLE);

                    // The state decides the final visibility: only -1 or -5 keep the coin row and
                    // message shown, and any other state hides them.
                    int state = data.getState();
                    if (state == -1 || state == -5) {
                        coinLayout.setVisibility(View.VISIBLE);
                        messageView.setVisibility(View.VISIBLE);

                    } else {
                        coinLayout.setVisibility(View.GONE);
                        messageView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new HBDetailListAdapter(this, records);
        recyclerView.setAdapter(adapter);

        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void bindViews() {
        backButton = (ImageView) findViewByIdSafe(R.id.back);
        recyclerView = (RecyclerView) findViewByIdSafe(R.id.list_view);
        headView = (RoundImageView) findViewByIdSafe(R.id.iv_head);
        nameView = (TextView) findViewByIdSafe(R.id.tv_name);
        blessingView = (TextView) findViewByIdSafe(R.id.tv_blessing);
        coinView = (TextView) findViewByIdSafe(R.id.tv_coin);
        coinLayout = (LinearLayout) findViewByIdSafe(R.id.llay_coin);
        messageView = (TextView) findViewByIdSafe(R.id.tv_mesg);
        stateBar = findViewByIdSafe(R.id.state_bar);
        hbCountView = (TextView) findViewByIdSafe(R.id.tv_hb_count);

        // Only these two views get the listener, and onClick tells them apart by id.
        backButton.setOnClickListener(this);
        messageView.setOnClickListener(this);
    }
}
