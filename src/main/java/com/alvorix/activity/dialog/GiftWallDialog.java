/*
 * Shows a dialog for one gift-wall entry: the gift name, its image and two "+" value lines built
 * from an SSGiftWallModel, closed by a confirm button. The constructor inflates the layout and
 * looks up the views once. The model is set separately and is copied into the views only inside
 * show(), so setModel must come before show for new values to appear.
 */
package com.alvorix.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.domain.SSGiftWallModel;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;
import com.alvorix.widget.AdaptiveDialog;

public class GiftWallDialog extends AdaptiveDialog implements View.OnClickListener {
    /**
     * Read only by bindData; when null, the views keep whatever they last displayed.
     */
    private SSGiftWallModel model;

    private TextView giftNameView;
    private ImageView giftImage;
    private TextView sendView;
    private TextView receiveView;
    private TextView confirmButton;
    private Context mContext;

    public GiftWallDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        this.mContext = context;
        initDialog();
    }

    public SSGiftWallModel getModel() {
        return model;
    }

    public void setModel(SSGiftWallModel model) {
        this.model = model;
    }

    @Override
    public void show() {
        // Because binding happens here rather than in setModel, a model changed after show stays
        // off screen until the next show call.
        bindData();
        super.show();
    }

    private void bindData() {
        if (model != null) {
            giftNameView.setText(model.getGiftName() + "");
            sendView.setText("+" + model.getSsIdMoney() + "财富值");
            receiveView.setText("+" + model.getToSsIdMeili() + "魅力值");
            // The gift URL passes through YYSCOSClient.pullSizeImagePath with 50 and 50 before
            // loading, and bg_translent is shown until the image arrives.
            String imageUrl = YYSCOSClient.pullSizeImagePath(mContext, model.getGiftUrl(), 50, 50);
            ImageLoader.getInstance().loadPlaceholderImage(mContext, imageUrl, R.drawable.bg_translent, giftImage);
        }
    }

    protected void initDialog() {
        // The layout must be set before initViews so its findView lookups resolve.
        setContentView(R.layout.layout_gift_wall_dialog);
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimCenter);

        setCanceledOnTouchOutside(true);
        setGravity2(2);
        setWidthDp(300);
        setHeightDp(-2);
        applyWindowParams();
        initViews();
    }

    private void initViews() {
        giftNameView = (TextView) findView(R.id.tv_gift_name);
        giftImage = (ImageView) findView(R.id.img_gift);
        sendView = (TextView) findView(R.id.tv_send);
        receiveView = (TextView) findView(R.id.tv_receive);
        confirmButton = (TextView) findView(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            dismiss();
        }
    }
}
