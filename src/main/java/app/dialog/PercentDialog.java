/*
 * Provides a full-screen Dialog built on the load_dialog layout, with a message view and a
 * tv_percent view looked up in onCreate. A message stored through setMessage before creation is
 * written to dialogStr when onCreate runs.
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

public class PercentDialog extends Dialog {

    private Context context;
    private int resLayoutId;
    private String message;
    private TextView messageView;
    private TextView percentView;

    /**
     * Window width and height are set to MATCH_PARENT before any content exists; resLayoutId is
     * inflated later in onCreate.
     */
    public PercentDialog(Context context, int theme, int resLayoutId) {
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
     * Requires onCreate to have found dialogStr and a non-empty message; otherwise the view is
     * left as the layout defines it.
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
        percentView = (TextView) findViewById(R.id.tv_percent);
        refreshMessage();
    }


    /**
     * Stores only; the text reaches the view through refreshMessage in onCreate.
     */
    public void setMessage(String message) {
        this.message = message;
    }


    public PercentDialog(Context context) {
        this(context, R.style.easy_dialog_style, R.layout.load_dialog);
    }


}
