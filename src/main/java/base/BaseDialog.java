package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog built from a layout, with the window laid out by overridable settings. onCreate sets
 * the layout, then the window, then calls the view, listener and data hooks in that order. Sizes
 * use the screen: a ratio between 0 and 1 is a share of the screen, ViewGroup.LayoutParams
 * MATCH_PARENT (-1) and WRAP_CONTENT (-2) keep their meaning, and a larger value is pixels.
 */
public abstract class BaseDialog extends Dialog {

    protected Context mContext;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    protected abstract int getLayoutId();

    protected String getString2(int resId) {
        return getString(resId);
    }

    /** The view with the id in the layout; subclasses look up only views their layout has. */
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    protected String getString(int resId) {
        return mContext.getString(resId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        setupWindow();
        initView();
        initViews();
        setupViews();
        initListeners();
        setupListeners();
        bindClickListeners();
        onLoadData();
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (isFullScreen()) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            float width = getDialogWidth() != ViewGroup.LayoutParams.WRAP_CONTENT ? getDialogWidth() : getWidthRatio();
            float height = getDialogHeight() != ViewGroup.LayoutParams.WRAP_CONTENT ? getDialogHeight() : getHeightRatio();
            lp.width = size(width, dm.widthPixels);
            lp.height = size(height, dm.heightPixels - getHeaderOffset());
            if (lp.height > 0) {
                lp.height += getExtraHeight();
            }
        }
        lp.gravity = getGravity();
        lp.y = getTopMargin();
        if (getDimAmount() >= 0) {
            lp.dimAmount = getDimAmount();
        }
        window.setAttributes(lp);
        if (getWindowFlags() != 0) {
            window.addFlags(getWindowFlags());
        }
        window.setSoftInputMode(getInputType());
        int anim = getAnimStyle() != 0 ? getAnimStyle()
                : getStyleRes() != 0 ? getStyleRes()
                : getThemeStyle() != 0 ? getThemeStyle()
                : getStyleId();
        if (anim != 0) {
            window.setWindowAnimations(anim);
        }
    }

    private static int size(float value, int screen) {
        if (value == ViewGroup.LayoutParams.MATCH_PARENT || value == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return (int) value;
        }
        if (value > 0 && value <= 1) {
            return (int) (screen * value);
        }
        return value > 1 ? (int) value : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    // Window settings.

    /** Width and height; WRAP_CONTENT leaves the choice to the ratios below. */
    protected float getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected float getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected float getWidthRatio() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected float getHeightRatio() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Pixels of the screen height kept free above a screen-relative height. */
    protected int getHeaderOffset() {
        return 0;
    }

    /** Pixels added to a fixed or screen-relative height. */
    protected int getExtraHeight() {
        return 0;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    /** Vertical offset of the window in pixels. */
    protected int getTopMargin() {
        return 0;
    }

    /** Dimming behind the window, 0 to 1; below 0 keeps the theme's. */
    protected float getDimAmount() {
        return 0.5f;
    }

    /** Window flags added to the window's own. */
    protected int getWindowFlags() {
        return WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    }

    /** The window's soft input mode. */
    protected int getInputType() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    protected boolean isFullScreen() {
        return false;
    }

    /** Window animation style; the first of these four that is not 0 is used. */
    protected int getAnimStyle() {
        return 0;
    }

    protected int getStyleRes() {
        return 0;
    }

    protected int getThemeStyle() {
        return 0;
    }

    protected int getStyleId() {
        return 0;
    }

    // Hooks run after the layout is set, in this order.

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void setupViews() {
    }

    protected void initListeners() {
    }

    protected void setupListeners() {
    }

    protected void bindClickListeners() {
    }

    protected void onLoadData() {
    }
}
