/*
 * Builds a share poster for an activity from a layout of five child views. setShareData fills them
 * from a PosterActivityDomain: the poster image loads asynchronously and then appears both sharp
 * and, blurred, as the background, while the title, the formatted start time and the QR code image
 * are set directly.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.domain.PosterActivityDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

public class PosterShareView extends FrameLayout {

    private PosterActivityDomain posterData;

    private ImageView backgroundImage;
    private ImageView shareImage;
    private TextView nameText;
    private TextView timeText;
    private ImageView qrCodeImage;

    public PosterShareView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Every constructor calls this, so the child view fields are set before setShareData can
        // run.
        LayoutInflater.from(context).inflate(R.layout.view_poster_share, this, true);
        backgroundImage = (ImageView) this.findViewById(R.id.iv_poster_share_view_bg);
        shareImage = (ImageView) this.findViewById(R.id.iv_poster_share_image);
        nameText = (TextView) this.findViewById(R.id.tv_poster_share_view_name);
        timeText = (TextView) this.findViewById(R.id.tv_poster_share_view_time);
        qrCodeImage = (ImageView) this.findViewById(R.id.iv_poster_share_qr_code);
    }

    public void setCreateImageListener(CreateImageListener listener) {
    }

    /**
     * posterData must be non-null, since its getters are called straight away.
     */
    public void setShareData(PosterActivityDomain posterData) {
        this.posterData = posterData;

        // 活动图片
        String activityImgUrl = posterData.getPosterUrl();
        // Requests the image at 750 by 1425 from the image service.
        String imageUrl = YYSCOSClient.pullSizeImagePath(getContext(), activityImgUrl, 750, 1425);
        ImageLoader.getInstance().loadBitmapWithTarget(getContext(), imageUrl, R.drawable.img_bg_default,
                new ImageLoader.BitmapLoadCallback(){
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onBitmapReady(Bitmap b) {
                        // Runs only once the bitmap has loaded, so the text fields may show before
                        // the images.
                        shareImage.setImageDrawable(new BitmapDrawable(b));
                        // The same bitmap goes through Fuzzy_Background with radius 15 and the
                        // result fills the background view.
                        Bitmap newbm = Fuzzy_Background.with(getContext()).load(b).radius(15).blur();
                        backgroundImage.setImageBitmap(newbm);
                    }

                });

        // 活动名称
        String activityName = posterData.getActivityTitle();
        nameText.setText(activityName);

        // 活动时间
        String activityTime = MyUtils.formatDateTimeMinute(posterData.getStartDate());
        timeText.setText(activityTime);

        // 二维码
        String qrCodeUrl = posterData.getQrCode();
        // The placeholder drawable shows in the QR view until its image loads.
        ImageLoader.getInstance().loadPlaceholderImage(getContext(), qrCodeUrl, R.drawable.img_bg_default, qrCodeImage);
    }

    public PosterShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PosterShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface CreateImageListener {
    }
}
