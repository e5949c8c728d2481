/*
 * Provides a full-screen Dialog that inflates a layout resource and shows an optional text in its
 * dialogStr view. The text may arrive before the view exists: it is held in a field and copied
 * over by refreshMessage, which runs both after inflation in onCreate and from setMessage.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alvorix.R;

public class LoadDialog extends Dialog {

    private Context context;
    private int resLayoutId;
    private String message;
    private TextView messageView;

    /**
     * Stretches the window to fill the screen in both directions before any content exists; the
     * layout id is kept until onCreate inflates it.
     */
    public LoadDialog(Context context, int theme, int resLayoutId) {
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
     * Does nothing until onCreate has found the view, and ignores a null or empty message, so the
     * view keeps whatever visibility the layout gives it.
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
        refreshMessage();
    }


    /**
     * Stores the text and shows it; before onCreate, onCreate copies it to the view.
     */
    public void setMessage(String message) {
        this.message = message;
        refreshMessage();
    }

    /**
     * Uses the shared style and the load_dialog layout; the message is stored here and reaches the
     * view once onCreate runs.
     */
    public LoadDialog(Context context, String message) {
        this(context, R.style.easy_dialog_style, R.layout.load_dialog);
        setMessage(message);
    }

    public LoadDialog(Context context) {
        this(context, R.style.easy_dialog_style, R.layout.load_dialog);
    }


}
