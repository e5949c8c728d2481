/*
 * Shows one PK room entry, namely the title and square image from the bean's to-room fields, along
 * with horn and mute icons that the caller switches on or off. Views are inflated once in the
 * constructor and the title starts blank. setPkRoomInfo fills the title and loads the image,
 * keeping the bean for getPkInfoBean, while setHornVoice and setMuitVoice only change icon
 * visibility.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.ChatRoomPKInfoBean;
import com.alvorix.domain.UserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

public class OtherPKRippleViewLayout extends FrameLayout {

    /**
     * Null until setPkRoomInfo is first called.
     */
    private ChatRoomPKInfoBean pkInfoBean;

    private WaveRippleView rippleView;
    private ImageView headImage;

    private ImageView muitImage;
    private ImageView hornImage;    //喇叭

    private TextView upMaiText;

    private UserDomain currentUser;

    private boolean pkInfoPending = true;

    private Context context;

    public OtherPKRippleViewLayout(Context context) {
        this(context, null);
    }

    public OtherPKRippleViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtherPKRippleViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Read once at construction, before inflation.
        currentUser = Sheng.getInstance().getCurrentUser();
        View contentView = View.inflate(context, R.layout.layout_other_pk_ripple_view, this);
        rippleView = contentView.findViewById(R.id.wRippleView);
        headImage = contentView.findViewById(R.id.iv_imgUpMai);
        muitImage = contentView.findViewById(R.id.iv_pk_muit);
        hornImage = contentView.findViewById(R.id.iv_pk_horn);
        upMaiText = contentView.findViewById(R.id.tv_upMai);

        // Blank until setPkRoomInfo supplies a title.
        upMaiText.setText("");
    }

    public ChatRoomPKInfoBean getPkInfoBean() {
        return pkInfoBean;
    }

    /**
     * True shows the horn icon; false uses GONE, so the icon takes no space.
     */
    public void setHornVoice(boolean voice) {
        if (voice) {
            hornImage.setVisibility(VISIBLE);
        } else {
            hornImage.setVisibility(GONE);
        }
    }

    /**
     * True shows the mute icon; false hides it with GONE.
     */
    public void setMuitVoice(boolean voice) {
        if (voice) {
            muitImage.setVisibility(VISIBLE);
        } else {
            muitImage.setVisibility(GONE);
        }
    }

    /**
     * The bean must be non-null because its getters are called directly; each call replaces the
     * stored bean and reloads the head image.
     */
    public void setPkRoomInfo(ChatRoomPKInfoBean bean) {

        this.pkInfoBean = bean;
        pkInfoPending = false;
        upMaiText.setText(bean.getToRoomTitle());
        String url = bean.getToRoomImage();
        // Requests a 50 by 50 version of the room image, and default_head_square_imag shows until
        // it loads.
        String newUrl = YYSCOSClient.pullSizeImagePath(context, url, 50, 50);
        ImageLoader.getInstance().loadPlaceholderImage(getContext(), newUrl, R.drawable.default_head_square_imag, headImage);
    }


}
