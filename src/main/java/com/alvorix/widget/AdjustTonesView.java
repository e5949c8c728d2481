/*
 * Custom view whose minus and plus buttons step a tone value between 85 and 115 in steps of 3,
 * starting at 100, shown on eleven indicator bars. Each click first checks the song id and flag
 * stored in AppConfig plus the flags from setSingModel. When tone changes are not allowed, it
 * shows a toast and drops the click. Otherwise a step redraws the bars so only the bar for the new
 * value is lit, and passes the value divided by 100 to the listener, e.g. 103 gives 1.03.
 */
package com.alvorix.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.utils.AppConfig;
import com.alvorix.utils.MyUtils;

public class AdjustTonesView extends FrameLayout implements View.OnClickListener {
    private ImageView minusButton;
    private ImageView plusButton;
    private ImageView toneBar01;
    private ImageView toneBar02;
    private ImageView toneBar03;
    private ImageView toneBar04;
    private ImageView toneBar05;
    private ImageView toneBar06;
    private ImageView toneBar07;
    private ImageView toneBar08;
    private ImageView toneBar09;
    private ImageView toneBar10;
    private ImageView toneBar11;
    /**
     * Grid values are 85, 88 … 115, each with (value - 1) divisible by 3. 100 is the middle, sixth
     * bar.
     */
    private int adjustTones = 100;
    private AdjustTonesListener changeListener;
    /**
     * Used for drawable lookups in updateToneBar().
     */
    private Context context;

    public AdjustTonesView(Context paramContext) {
        this(paramContext, null);
    }

    public AdjustTonesView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public AdjustTonesView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        // The layout is inflated without a parent and then added as this view's child; buttons and
        // bars are looked up in that inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.adjust_tones_view, null);
        this.minusButton = (ImageView) view.findViewById(R.id.iv_jian);
        this.plusButton = (ImageView) view.findViewById(R.id.iv_jia);
        this.toneBar01 = (ImageView) view.findViewById(R.id.iv_tiao01);
        this.toneBar02 = (ImageView) view.findViewById(R.id.iv_tiao02);
        this.toneBar03 = (ImageView) view.findViewById(R.id.iv_tiao03);
        this.toneBar04 = (ImageView) view.findViewById(R.id.iv_tiao04);
        this.toneBar05 = (ImageView) view.findViewById(R.id.iv_tiao05);
        this.toneBar06 = (ImageView) view.findViewById(R.id.iv_tiao06);
        this.toneBar07 = (ImageView) view.findViewById(R.id.iv_tiao07);
        this.toneBar08 = (ImageView) view.findViewById(R.id.iv_tiao08);
        this.toneBar09 = (ImageView) view.findViewById(R.id.iv_tiao09);
        this.toneBar10 = (ImageView) view.findViewById(R.id.iv_tiao10);
        this.toneBar11 = (ImageView) view.findViewById(R.id.iv_tiao11);
        addView(view);
        this.minusButton.setOnClickListener(this);
        this.plusButton.setOnClickListener(this);
    }

    /**
     * Clears all bars only for grid values, then lights the one bar matching the value. An
     * off-grid value such as 101 leaves the bars as they were.
     */
    private void updateToneBar() {
        int val = this.adjustTones;
        if ((val <= 115) && (val >= 85)) {
            // Grid test: 103 - 1 = 102 and 102 % 3 == 0, so 103 triggers a reset, while 101 gives
            // 100 % 3 == 1 and does not.
            int i = val - 1;
            if ((i % 3) == 0) {
                resetToneBars();
            }
        }

        // Bar number is (value - 85) / 3 + 1: 85 lights bar 1, 100 bar 6, 115 bar 11.
        if (val == 85) {
            this.toneBar01.setImageDrawable(this.context.getResources().getDrawable(R.drawable.tiaoyin02_01));
        } else if (val == 88) {
            this.toneBar02.setImageDrawable(this.context.getResources().getDrawable(R.drawable.tiaoyin02_02));
        } else if (val == 91) {
            this.toneBar03.setImageDrawable(this.context.getResources().getDrawable(R.drawable.tiaoyin02_03));
        } else if (val == 94) {
            this.toneBar04.setImageDrawable(this.context.getResources().getDrawable(R.drawable.tiaoyin02_04));
        } else if (val == 97) {
            this.toneBar05.setImageDrawable(this.context.getResources().getDrawable(R.drawable.tiaoyin02_05));
        } else if (val == 100) {
            this.toneBar06.setImageDrawable(this.context.getResources().getDrawable(R.drawable.tiaoyin02_06));
        } else if (val == 103) {
            this.toneBar07.setImageDrawable(this.context.getResources().getDrawable(R.drawable.tiaoyin02_07));
        } else if (val == 106) {
            this.toneBar08.setImageDrawable(this.context.getResources().getDrawable(R.drawable.tiaoyin02_08));
        } else if (val == 109) {
            this.toneBar09.setImageDrawable(this.context.getResources().getDrawable(R.drawable.tiaoyin02_09));
        } else if (val == 112) {
            this.toneBar10.setImageDrawable(this.context.getResources().getDrawable(R.drawable.tiaoyin02_10));
        } else if (val == 115) {
            this.toneBar11.setImageDrawable(this.context.getResources().getDrawable(R.drawable.tiaoyin02_11));
        }
    }

    /**
     * A transparent drawable on every bar leaves none of them shown as selected.
     */
    private void resetToneBars() {
        this.toneBar01.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.toneBar02.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.toneBar03.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.toneBar04.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.toneBar05.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.toneBar06.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.toneBar07.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.toneBar08.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.toneBar09.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.toneBar10.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.toneBar11.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public int getAdjustTones() {
        return this.adjustTones;
    }

    /**
     * Set only by setSingModel(); onClick() refuses tone changes when either flag is set.
     */
    boolean localAccompaniment;
    boolean singAlong;

    @Override
    public void onClick(View view) {
        // Tone changes need a song id other than -1 and -2, localAccompaniment off, and neither
        // kroom_orginalmodel nor singAlong set. Otherwise a toast explains why and the click is
        // dropped.
        Integer songInfoId = AppConfig.getKRoomSongInfoId();
        if (songInfoId != -1 && !localAccompaniment && songInfoId != -2) {
            if (AppConfig.getBooleanByKey("kroom_orginalmodel") || singAlong) {
                MyUtils.showToast(Sheng.getInstance(), "跟唱模式下暂不支持升降调功能");
                return;
            }
        } else {
            MyUtils.showToast(Sheng.getInstance(), "本地伴奏暂不支持升降调功能");
            return;
        }

        int val;
        switch (view.getId()) {
            case R.id.iv_jia:
                val = this.adjustTones;
                // Below the top the value rises by 3, e.g. 112 to 115. At 115 it is held there,
                // but the bars are redrawn and the listener is told again with 1.15.
                if (val < 115) {
                    val = val + 3;
                    this.adjustTones = val;
                } else {
                    this.adjustTones = 115;
                }

                updateToneBar();
                // The listener fires only when the new value is a grid value in range. An off-grid
                // value from setAdjustTones, e.g. 114 stepping to 117, changes the value silently.
                if ((this.changeListener != null) && (this.adjustTones <= 115) && (this.adjustTones >= 85) && (
                        ((this.adjustTones - 1) % 3) == 0)) {
                    this.changeListener.onToneChanged(this.adjustTones / 100.0F);
                    this.changeListener.onIncreased();
                }
                break;
            case R.id.iv_jian:
                val = this.adjustTones;
                // Mirrors the plus branch: 88 steps to 85, and at 85 the value is held while the
                // listener still gets onToneChanged(0.85) and onDecreased().
                if (val > 85) {
                    val = val - 3;
                    this.adjustTones = val;
                } else {
                    this.adjustTones = 85;
                }
                updateToneBar();
                if ((this.changeListener != null) && (this.adjustTones <= 115) && (this.adjustTones >= 85) && (
                        ((this.adjustTones - 1) % 3) == 0)) {
                    this.changeListener.onToneChanged(this.adjustTones / 100.0F);
                    this.changeListener.onDecreased();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Stores the value without range checks or listener calls; the bars change only if the value
     * is on the grid.
     */
    public void setAdjustTones(int paramInt) {
        this.adjustTones = paramInt;
        updateToneBar();
    }

    public void setChangeAdjustTonesListener(AdjustTonesListener paramAdjustTonesListener) {
        this.changeListener = paramAdjustTonesListener;
    }

    /**
     * Stores the flags onClick() reads; the current tone value is left as it is.
     */
    public void setSingModel(boolean localAccompaniment, boolean singAlong) {
        this.localAccompaniment = localAccompaniment;
        this.singAlong = singAlong;
    }

    /**
     * onToneChanged gets the new value divided by 100 and is followed by onIncreased or
     * onDecreased for the button pressed.
     */
    public static abstract interface AdjustTonesListener {
        public abstract void onDecreased();

        public abstract void onIncreased();

        public abstract void onToneChanged(float paramFloat);
    }
}
