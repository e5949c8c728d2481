/*
 * Shows one user's avatar with a checkbox over it, for selecting users from a list. bindUser
 * stores the user and loads a sized copy of the profile image. The checked state is read and set
 * straight through the checkbox. Changes are reported to the listener given to setListener.
 */
package com.alvorix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvorix.R;
import com.alvorix.domain.HeartUserDomain;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.ImageLoader;

public class HeartHeadWidget extends FrameLayout {

    private Context context;
    private CircleImageView headImage;
    private CheckBox checkBox;
    private HeartUserDomain userDomain;
    private CompoundButton.OnCheckedChangeListener checkListener;


    public HeartHeadWidget(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public HeartHeadWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeartHeadWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        this.context = context;

        // Passing this as the root attaches the inflated layout directly to the widget.
        View view = View.inflate(context, R.layout.heart_head_layout, this);

        headImage = view.findViewById(R.id.head);

        checkBox = view.findViewById(R.id.checkHead);

        // checkListener is still null while the constructor runs, so no listener is active until
        // setListener is called.
        checkBox.setOnCheckedChangeListener(checkListener);

    }

    public HeartUserDomain getUserDomain() {
        return userDomain;
    }

    public void bindUser(HeartUserDomain userDomain) {
        this.userDomain = userDomain;

        // Asks for a 75×75 version of the profile image path, then loads it with placeholder
        // resource 0.
        String url = YYSCOSClient.pullSizeImagePath(context, userDomain.getProfilePath(), 75, 75);
        ImageLoader.getInstance().loadPlaceholderImage(context, url, 0, headImage);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * CompoundButton notifies its listener when the state actually changes, so calling this with a
     * new value also fires the listener set by setListener.
     */
    public void setCheckState(boolean isCheck) {
        checkBox.setChecked(isCheck);
    }

    public void setListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkListener = listener;
        // Replaces any earlier listener. Passing null stops notifications.
        checkBox.setOnCheckedChangeListener(listener);
    }
}
