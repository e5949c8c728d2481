/*
 * A Toolbar that adds one inflated layout and offers setters for its parts: a title, left and
 * right image buttons, a portrait, online and follow indicators, an edit entry and an info block.
 * Inflation runs once, guarded by rootView, from the three-argument constructor or from setTitle,
 * whichever comes first. Two flags sit beside the views: focusStatus holds the last follow state,
 * and editVisible both drives the edit entry and is reported as the follow lock. setTitleAlpha
 * fades title, info, follow block and a white background together from one value.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alvorix.R;
import com.alvorix.utils.ImageLoader;

public class MyToolBar extends Toolbar {

    private ImageButton rightButton;
    private ImageButton leftButton;
    private RoundImageView portraitView;
    private LinearLayout onlineLayout;
    private LinearLayout focusLayout;
    private TextView editView;
    private TextView focusText;
    private ImageView focusIcon;
    private LinearLayout infoLayout;
    private TextView titleView;
    /**
     * Non-null once the layout is inflated, which makes later inflateViews calls return at once.
     */
    private View rootView;
    private LayoutInflater inflater;
    private boolean focusStatus = false;
    /**
     * Written by setEditButtonVisbilityStatus; setTitleAlpha reads it so the edit entry reappears
     * on fade-out only if it was meant to be shown.
     */
    private boolean editVisible = false;

    public MyToolBar(Context context) {
        super(context, null);
    }

    public MyToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MyToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated before the attributes are parsed so the icon setters below find their buttons.
        inflateViews();
        /* parse auttibutes */
        if (null != attrs) {
            // Index 0 is applied as the left icon and index 1 as the right icon; an absent
            // drawable leaves that button as the layout defines it.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyToolBar, defStyleAttr,
                    0);
            Drawable backIcon = a.getDrawable(0);
            if (null != backIcon) {
                setLeftButtonIcon(backIcon);
            }
            Drawable rightIcon = a.getDrawable(1);
            if (null != rightIcon) {
                setRightButtonIcon(rightIcon);
            }
            a.recycle();
        }
    }

    private void inflateViews() {
        if (null == rootView) {
            inflater = LayoutInflater.from(getContext());
            // Inflated with no parent, then attached below with Toolbar layout params: full width,
            // wrapping height, centered horizontally.
            rootView = inflater.inflate(R.layout.layout_my_toolbar, null);
            titleView = (TextView) rootView.findViewById(R.id.toolbar_title);
            leftButton = (ImageButton) rootView.findViewById(R.id.toolbar_leftbutton);
            rightButton = (ImageButton) rootView.findViewById(R.id.toolbar_rightbutton);
            portraitView = (RoundImageView) rootView.findViewById(R.id.iv_portrait);
            onlineLayout = (LinearLayout) rootView.findViewById(R.id.ll_online);
            focusLayout = (LinearLayout) rootView.findViewById(R.id.ll_focus);
            editView = (TextView) rootView.findViewById(R.id.tv_myinfo_btn);
            focusText = (TextView) rootView.findViewById(R.id.tv_focus);
            focusIcon = (ImageView) rootView.findViewById(R.id.iv_focus);
            infoLayout = (LinearLayout) rootView.findViewById(R.id.ll_info);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            addView(rootView, params);
        }
    }

    private void setLeftButtonIcon(Drawable drawable) {
        if (null != leftButton) {
            // Setting a left icon also makes the button visible, whatever its layout visibility
            // was.
            leftButton.setImageDrawable(drawable);
            leftButton.setVisibility(View.VISIBLE);
        }
    }

    public boolean getFocusStatus() {
        return focusStatus;
    }

    /**
     * The follow toggle is locked on the user's own page, where the edit entry is shown instead.
     */
    public boolean isFocusLocked() {
        return editVisible;
    }

    /**
     * @return right button is been visible
     */
    public boolean isRightButtonVisible() {
        if (null != rightButton && rightButton.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    public void showTitle() {
        if (null != titleView) {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitle() {
        if (null != titleView) {
            titleView.setVisibility(View.GONE);
        }
    }

    public void hideRightButton() {
        if (null != rightButton) {
            rightButton.setVisibility(View.GONE);
        }
    }

    public void setEditButtonVisbilityStatus(boolean visibility) {
        editVisible = visibility;
        if (null != editView) {
            if (visibility) {
                editView.setVisibility(View.VISIBLE);
            } else {
                editView.setVisibility(View.GONE);
            }
        }
    }

    public void setEditOnClickListener(OnClickListener l) {
        if (null != editView) {
            editView.setOnClickListener(l);
        }
    }

    public void setFocusButtonVisbility(int visibility) {
        if (null != focusLayout) {
            focusLayout.setVisibility(visibility);
        }
    }

    public void setFocusOnClickListener(OnClickListener l) {
        if (null != focusLayout) {
            focusLayout.setOnClickListener(l);
        }
    }

    public void setFocusStatus(boolean focus) {
        focusStatus = focus;
        // These views are used without null checks, so the layout must already be inflated; the
        // followed state shows the Concerned string and hides the icon.
        if (focus) {
            focusText.setText(getContext().getString(R.string.Concerned));
            focusIcon.setVisibility(View.GONE);
        } else {
            focusText.setText("关注");
            focusIcon.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftButtonOnClickLinster(OnClickListener l) {
        if (null != leftButton) {
            leftButton.setOnClickListener(l);
        }
    }

    public void setLeftRes(int res) {
        if (null != leftButton) {
            leftButton.setImageResource(res);
            leftButton.setVisibility(View.VISIBLE);
        }
    }

    public void setOnlineVisbility(int visibility) {
        onlineLayout.setVisibility(visibility);
    }

    public void setPortrait(String url) {
        ImageLoader.getInstance().loadCircle(getContext(), url, R.drawable.default_head_square_imag, portraitView);
    }

    public void setRightButtonIcon(Drawable drawable) {
        if (null != rightButton) {
            // Unlike the left button, setting the right icon keeps the button's current
            // visibility; setRightRes behaves the same way.
            rightButton.setImageDrawable(drawable);
        }
    }

    public void setRightButtonOnClickLinster(OnClickListener l) {
        if (null != rightButton) {
            rightButton.setOnClickListener(l);
        }
    }

    public void setRightRes(int res) {
        if (null != rightButton) {
            rightButton.setImageResource(res);
        }
    }

    @Override
    public void setTitle(int resId) {
        // Routes through the CharSequence overload below, so the text lands in the inflated title
        // view.
        setTitle(getContext().getText(resId));
    }

    public void setTitleAlpha(float alpha) {
        // Alpha 0.5 gives the dark gray title a color alpha of 127.
        titleView.setTextColor(Color.argb((int) (alpha * 255), 0x1f, 0x1f, 0x1f));
        // The info block fades in over the upper half: alpha 0.75 maps to (0.75 - 0.5) / 0.5 =
        // 0.5, and 1 maps to fully opaque.
        infoLayout.setAlpha((alpha - 0.5f) / 0.5f);
        // The follow block and its children fade the same way, but only while the block is
        // visible.
        if (focusLayout.getVisibility() == View.VISIBLE) {
            focusLayout.setAlpha((alpha - 0.5f) / 0.5f);
            focusText.setAlpha((alpha - 0.5f) / 0.5f);
            focusIcon.setAlpha((alpha - 0.5f) / 0.5f);
        }
        // Above 0.4 the edit entry hides and white fills in: alpha 0.7 gives (0.7 - 0.4) / 0.6 *
        // 255 = 127.
        if (alpha > 0.4f) {
            editView.setVisibility(View.GONE);
            setBackgroundColor(Color.argb((int) ((alpha - 0.4f) / 0.6f * 255), 255, 255, 255));
        } else {
            // At or below 0.4 the background clears, and the edit entry returns only if
            // editVisible allows it.
            if (editVisible) {
                editView.setVisibility(View.VISIBLE);
            }
            setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void setTitle(CharSequence sequence) {
        // Inflates on demand, since the one- and two-argument constructors never inflate and a
        // title may be set before the three-argument constructor body runs.
        inflateViews();
        if (null != titleView) {
            titleView.setText(sequence);
            // Setting any title also undoes an earlier hideTitle.
            showTitle();
        }
    }
}
