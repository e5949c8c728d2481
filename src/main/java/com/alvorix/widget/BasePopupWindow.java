/*
 * Base for small anchored popups: the constructor inflates the given layout, lets the subclass
 * configure the window, fixes the size at 76.5 by 80 dp, and makes any tap on the content dismiss
 * the popup. showWithDim dims the host window to 0.8 alpha and the dismiss listener restores 1.0,
 * so context must be an Activity.
 */
package com.alvorix.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alvorix.R;
import com.alvorix.utils.DensityUtils;

public abstract class BasePopupWindow extends PopupWindow {

    public Context context;
    private View contentView;

    public BasePopupWindow(Context context,int layoutId){
        this.context = context;

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(layoutId,null);

        // setupWindow and initViews run inside this constructor, before a subclass's own fields
        // are initialised, and the width and height set next replace any size chosen in
        // setupWindow.
        setupWindow();
        setContentView(contentView);
        setWidth(DensityUtils.dp2px(context,76.5f));
        setHeight(DensityUtils.dp2px(context,80f));

        setFocusable(true);
        setOnDismissListener(new BackgroundRestorer());

        setAnimationStyle(R.style.pop_bottom_animation);

        // A non-null transparent background is set so the popup draws no frame of its own.
        setBackgroundDrawable(new ColorDrawable(0));

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initViews();
    }

    public abstract void setupWindow();
    public void initViews(){}

    public void setBackgroundAlpha(float alpha){
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity)context).getWindow().setAttributes(lp);

    }

    class BackgroundRestorer implements OnDismissListener{
        BackgroundRestorer(){}
        @Override
        public void onDismiss() {
            setBackgroundAlpha(1.0f);
        }
    }

    public void showWithDim(View anchor,int xoff,int yoff){
        showAsDropDown(anchor,xoff,yoff);
        setBackgroundAlpha(0.8f);
    }

    public <T extends View> T findView(int id){
        return (T)contentView.findViewById(id);
    }

}
