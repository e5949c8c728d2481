package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

/**
 * Dialog whose content and window are set up by the subclass when it is first shown: the content
 * from getLayoutId() (a layout id, or a view built in code), then initView() on it, then the
 * window's gravity, size and animation from configWindow(). The window has no title and a
 * transparent background, so the content draws its own.
 */
public abstract class BaseBottomDialog extends Dialog {

    /** The window settings a subclass fills in. */
    public static class WindowParams2 {
        public int gravity = Gravity.BOTTOM;
        public int width = ViewGroup.LayoutParams.MATCH_PARENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /** Style resource of the window animations; 0 for none. */
        public int windowAnimations;
    }

    protected Context mContext;
    protected Context context;

    public BaseBottomDialog(Context context) {
        super(context);
        this.mContext = context;
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** The content: a layout resource id (Integer) or a View. */
    protected abstract Object getLayoutId();

    /** Finds and sets up the views of the content. */
    protected abstract void initView(View contentView);

    /** Sets the window's gravity, size and animation; by default a full-width sheet at the bottom. */
    protected void configWindow(WindowParams2 windowParams) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object layout = getLayoutId();
        View contentView = layout instanceof View ? (View) layout
                : LayoutInflater.from(mContext).inflate((Integer) layout, null);
        setContentView(contentView);
        initView(contentView);

        WindowParams2 windowParams = new WindowParams2();
        configWindow(windowParams);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(windowParams.gravity);
        window.setLayout(windowParams.width, windowParams.height);
        if (windowParams.windowAnimations != 0) {
            window.setWindowAnimations(windowParams.windowAnimations);
        }
    }

    protected void showToastMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
