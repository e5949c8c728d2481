package com.alvorix.activity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.R;
import com.alvorix.adapter.PopuwindsWholeAdapter;
import com.alvorix.domain.SSRoomCtBroadCastInfoModel;
import com.alvorix.widget.AdaptiveDialog;

/**
 * Shows a broadcast's progress and the list of gift senders, with a button that closes the dialog
 * and notifies a listener. The constructor builds everything: initDialog sets the layout and
 * window parameters, binds the views, sets the status text from status, and fills the list from
 * broadcastInfo.getSendGiftList(). broadcastInfo must be non-null, because both fill steps read
 * it.
 */
public class WholeWheatDialog extends AdaptiveDialog implements View.OnClickListener {
    private SSRoomCtBroadCastInfoModel broadcastInfo;
    private Context hostContext;
    private CheckPermissionListener checkPermissionListener;
    private TextView numberText;
    private TextView countText;
    private ImageView deleteButton;
    private TextView statusText;
    private RecyclerView peopleList;
    /**
     * 1 is the only value that shows the join label and the amount still needed; any other value
     * shows the finished label and an empty count.
     */
    private int status;

    public WholeWheatDialog(Context context, SSRoomCtBroadCastInfoModel broadCastInfo, int status) {
        super(context, R.style.send_gift_dialog);
        this.hostContext = context;
        this.broadcastInfo = broadCastInfo;
        this.status = status;
        this.initDialog();
    }

    private void initViews() {
        deleteButton = this.findViewById(R.id.img_delect);
        statusText = this.findViewById(R.id.tv_whole_wheat);
        countText = this.findViewById(R.id.tv_show_people);
        peopleList = this.findViewById(R.id.ry_people);
        numberText = this.findViewById(R.id.tv_number);

        deleteButton.setOnClickListener(this);
        statusText.setOnClickListener(this);
        numberText.setText("整点清零");
    }

    private void initDialog() {
        setContentView(R.layout.alert_popwind_whole_wheat_citiao);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(-2.0F);
        setHeightDp(-2.0F);
        applyWindowParams();

        // Must run before refreshStatusText and initPeopleList, because they write into the views
        // bound here.
        this.initViews();
        this.refreshStatusText();
        this.initPeopleList();
    }

    private void refreshStatusText() {
        if (this.status == 1) {
            statusText.setText("拼全麦");
            // For example, getCoin() of 50 gives "还差：50", then the shell string, then "/人".
            countText.setText("还差：" + broadcastInfo.getCoin() + hostContext.getString(R.string.shell) + "/人");
        } else {
            statusText.setText("已完成");
            countText.setText("");
        }
    }

    private void initPeopleList() {
        peopleList.setLayoutManager(new LinearLayoutManager(this.context));
        // The send-gift list is given to the adapter as it is; this dialog never updates it after
        // building.
        PopuwindsWholeAdapter _adapter = new PopuwindsWholeAdapter(this.context, broadcastInfo.getSendGiftList());
        peopleList.setAdapter(_adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_delect:
                this.dismiss();
                break;
            // A status-text tap dismisses the dialog and calls onConfirm whatever the status,
            // including when it is finished.
            case R.id.tv_whole_wheat:
                this.dismiss();
                if (checkPermissionListener != null) {
                    checkPermissionListener.onConfirm();
                }
                break;
        }
    }

    /**
     * Optional; if it is not set, tapping the status text only dismisses the dialog.
     */
    public void setCheckPermissionListener(CheckPermissionListener listener) {
        checkPermissionListener = listener;
    }

    public interface CheckPermissionListener {
        void onConfirm();
    }
}
