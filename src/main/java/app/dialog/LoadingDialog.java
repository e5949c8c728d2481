/*
 * Provides a full-screen Dialog built on the loading_room_dialog layout, with an image and an
 * optional message. The constructor sizes the window. onCreate then inflates the layout, writes
 * any stored message and passes the join_room_loading drawable, the kept Context and the image
 * view to ImageLoader.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.utils.ImageLoader;

public class LoadingDialog extends Dialog {

    private Context context;
    private int resLayoutId;
    private String message;
    private TextView messageView;
    private ImageView loadingImage;

    /**
     * The Context is kept because onCreate hands it to ImageLoader along with the image view.
     */
    public LoadingDialog(Context context, int theme, int resLayoutId) {
        super(context, theme);
        this.context = context;

        //设置窗体大小
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        this.resLayoutId = resLayoutId;
    }


    /**
     * Acts only after onCreate has looked up dialogStr, and only for a non-empty message;
     * otherwise the view stays as the layout defines it.
     */
    private void refreshMessage() {
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.resLayoutId);
        messageView = (TextView) findViewById(R.id.dialogStr);
        loadingImage = (ImageView) findViewById(R.id.iv_loading);
        refreshMessage();
        ImageLoader.getInstance().loadResource(context, R.drawable.join_room_loading, loadingImage);
    }


    /**
     * Only stores the text. Unlike LoadDialog it does not call refreshMessage, so the view picks
     * the text up in onCreate.
     */
    public void setMessage(String message) {
        this.message = message;
    }


    public LoadingDialog(Context context) {
        this(context, R.style.easy_dialog_style, R.layout.loading_room_dialog);
    }


}
