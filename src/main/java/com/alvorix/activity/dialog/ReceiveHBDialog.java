/*
 * Red packet claim dialog. One of two setters fills in the sender's avatar, name and message, and
 * a claim is made either by setStatus(0) or by tapping the grab button. receiveRedPacket sends the
 * claim through RedPacketRemoteImpl, turns the returned number into a coin display, a detail page
 * or a status message, saves that number locally under the packet id and posts event 1025. An
 * optional ReceiveListener hears the result, and the silent and inlineResult flags decide whether
 * success is reported to it and where the coins appear. Views are bound in the constructor, so the
 * setters may be called right after construction.
 */
package com.alvorix.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.callback.DataCallback;

import api.RedPacketRemoteImpl;

import com.alvorix.R;
import com.alvorix.activity.YYSHBDetailActivity;
import com.alvorix.domain.HBDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.AdaptiveDialog;
import com.alvorix.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;

public class ReceiveHBDialog extends AdaptiveDialog implements View.OnClickListener {
    private final String logTag = ReceiveHBDialog.class.getSimpleName();

    /**
     * 红包领取的状态，默认为0
     */
    private int status = 0;

    private RoundImageView headImage;
    private TextView nameText;
    private TextView blessingText;
    private LinearLayout coinLayout;
    private TextView coinText;
    private TextView detailText;
    private ImageView robButton;
    private long hbId;

    private Activity activity;

    private ReceiveListener listener;

    private LinearLayout bgLayout;
    /**
     * True shows the won coins inside this dialog. False, the default, dismisses the dialog and
     * opens the detail page on success.
     */
    private boolean inlineResult;

    /**
     * 发红包用户昵称
     */
    private String senderName;

    /**
     * 领取成功时不回调监听
     */
    private boolean silent = false;

    /**
     * Called with a coin count of 1 or more for a successful grab, or with 0, -3 or -4 for a
     * failed one. Other results and network errors are not reported. The name is the truncated
     * one, or null if no setter supplied a non-empty name.
     */
    public interface ReceiveListener {
        /**
         * 领取结果的回调
         *
         * @param hbId       红包ID
         * @param senderName 发红包用户昵称
         * @param coin       抢到金额或领取状态
         */
        void onReceived(long hbId, String senderName, long coin);
    }

    public ReceiveHBDialog(Activity activity, long hbId) {
        super(activity, R.style.send_gift_dialog);
        this.activity = activity;
        this.hbId = hbId;

        setupDialog();
    }

    public ReceiveHBDialog(Activity activity, long hbId, boolean silent) {
        super(activity, R.style.send_gift_dialog);
        this.activity = activity;
        this.hbId = hbId;
        this.silent = silent;

        setupDialog();
    }

    /**
     * 显示领取失败的状态
     * -3表示红包已过期
     * -4表示红包已派完
     *
     * @param result 领取结果
     */
    private void showStatusText(long result) {
        // Hides the coins and the grab button, so a failed packet cannot be tapped again unless
        // setHBRecord shows the button once more.
        coinLayout.setVisibility(View.INVISIBLE);
        robButton.setVisibility(View.GONE);

        if (result == -3L) {
            blessingText.setText("(红包已过期)");
        } else if (result == -4L) {
            blessingText.setText("手慢了，红包派完了");
        } else {
            blessingText.setText("(红包已过期)");
        }
    }

    /**
     * 领取红包
     *
     * @param hbId
     */
    private void receiveRedPacket(final long hbId) {
        // Clicks are disabled while the request is in flight, so repeated taps cannot send a
        // second claim. Both callbacks enable the button again.
        robButton.setClickable(false);
        RedPacketRemoteImpl.getInstance().loadNotice(hbId, new DataCallback<Long>() {

            @Override
            public void onSuccess(Long result) {
                LogUtils.debug("toReceiveHB() receiveHB alon = " + result);
                // A result of 1 or more is a win. For example, 50 notifies the listener unless
                // silent, shows 50 inline or opens the detail page, and stores -4 for this packet
                // id. Results of 0, -3 or -4 reach the listener even when silent, and are shown
                // and stored as they are. Null or any other number, such as -1, is shown and
                // stored as 0.
                if (result != null && result >= 1) {
                    if (!silent && listener != null) {
                        listener.onReceived(hbId, senderName, result);
                    }

                    if (inlineResult) {
                        //显示内联的结果界面
                        showCoinResult(result);
                    } else {
                        dismiss();

                        //跳转到SHB详情
                        Intent i = new Intent(activity, YYSHBDetailActivity.class);
                        i.putExtra("hb_detail_hbId", hbId);
                        activity.startActivity(i);
                    }
                    /**
                     *  领取成功后，将状态保存到本地
                     * */
                    AppConfig.setShengLong(hbId + "", -4L);

                } else if (result != null && (result == 0 || result == -3 || result == -4)) {
                    if (listener != null) {
                        listener.onReceived(hbId, senderName, result);
                    }
                    showStatusText(result);
                    AppConfig.setShengLong(hbId + "", result);//领取过后，将状态保存到本地
                } else {
                    showStatusText(0L);//显示红包过期
                    AppConfig.setShengLong(hbId + "", 0L);//领取过后，将状态保存到本地
                }

                //通知刷新界面
                EventBus.getDefault().post(new MessageEvent(1025));
                robButton.setClickable(true);
            }

            @Override
            public void onError(Exception t) {
                showStatusText(0L);
                robButton.setClickable(true);
            }
        });
    }

    /**
     * 显示发红包用户昵称，过长时截断
     *
     * @param text       昵称TextView
     * @param senderName 发红包用户昵称
     */
    private void setSenderName(TextView text, String senderName) {
        if (TextUtils.isEmpty(senderName)) {
            return;
        }

        //用户名字过长，缩短
        if (senderName.length() > 10) {
            // Keeps the first 9 characters and adds "...", so a 12-character name becomes 9
            // characters plus the ellipsis, while a 10-character name is kept whole. The truncated
            // form is also what the listener receives.
            senderName = senderName.substring(0, 9) + "...";
        }
        this.senderName = senderName;
        text.setText(senderName + "的红包");
    }

    private void bindViews() {
        headImage = findViewById(R.id.iv_head);// 头像
        nameText = findViewById(R.id.tv_name);//昵称
        blessingText = findViewById(R.id.tv_blessing);
        coinLayout = findViewById(R.id.llay_coin);
        coinText = findViewById(R.id.tv_coin);// 金额
        detailText = findViewById(R.id.tv_detail);//详细
        robButton = findViewById(R.id.iv_robHB);
        bgLayout = findViewById(R.id.ll_bg);
        findViewById(R.id.iv_hb_close).setOnClickListener(this);
        detailText.setOnClickListener(this);
        robButton.setOnClickListener(this);
    }

    private void showCoinResult(long coin) {
        //显示内联的结果界面
        coinLayout.setVisibility(View.VISIBLE);
        robButton.setVisibility(View.GONE);
        bgLayout.setBackground(activity.getResources().getDrawable(R.drawable.img_receive_hb_fail_bg));
        coinText.setText(coin + "");

    }

    protected void setupDialog() {
        setContentView(R.layout.dialog_receive_hb);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(235);
        setHeightDp(365);
        applyWindowParams();

        bindViews();
    }

    /**
     * 设置红包状态
     *
     * @param c 红包状态
     */
    public void setStatus(int c) {
        this.status = c;
        //状态为0时领取红包
        if (status == 0) {
            receiveRedPacket(hbId);
        }
    }

    /**
     * 内嵌结果显示
     *
     * @param inlineResult
     */
    public void setInlineResult(boolean inlineResult) {
        this.inlineResult = inlineResult;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_hb_close:
                try {
                    // Any exception from dismiss is printed and ignored.
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_robHB://领取红包
                //领取红包
                receiveRedPacket(hbId);
                break;
            case R.id.tv_detail://跳转到详情
                //跳转到详情
                Intent i = new Intent(activity, YYSHBDetailActivity.class);
                i.putExtra("hb_detail_hbId", hbId);
                activity.startActivity(i);
                break;
            default:
                break;
        }
    }

    /**
     * Prepares an unclaimed packet: coins hidden, grab button visible, normal background and a
     * circular avatar. A null record leaves the views untouched.
     */
    public void setHBRecord(HBDomain domain) {
        if (domain == null) {
            return;
        }

        coinLayout.setVisibility(View.INVISIBLE);
        //对话框背景
        bgLayout.setBackground(activity.getResources().getDrawable(R.drawable.img_receive_hb_bg));
        //领取红包按钮
        robButton.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadCircle(activity, domain.getProfilePath(), R.drawable.default_head_square_imag, headImage);
        setSenderName(nameText, domain.getNickName());
        blessingText.setText(domain.getMessage());


    }

    /**
     * Shows the same sender details without offering a claim: the grab button is hidden and the
     * background is left as it is.
     */
    public void setHBWithout(HBDomain domain) {
        if (domain == null) {
            return;
        }

        coinLayout.setVisibility(View.INVISIBLE);
        ImageLoader.getInstance().loadPlaceholderImage(activity, domain.getProfilePath(), R.drawable.default_head_square_imag, headImage);
        setSenderName(nameText, domain.getNickName());
        blessingText.setText(domain.getMessage());
        robButton.setVisibility(View.GONE);
        domain.getState();
    }

    public void setOnItemReceiveClick(ReceiveListener l) {
        this.listener = l;
    }

}
