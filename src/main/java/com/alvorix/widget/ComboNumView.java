/*
 * Shows a positive combo count as a row of digit images over a bouncing container, then hides
 * itself after a delay. setComboNum is the entry point: it drops non-positive counts and asks
 * showDigits to map each decimal digit onto one of up to five image views through comboDrawables.
 * It then plays a 300 ms scale pulse built by createScaleAnimator and re-arms hideRunnable on the
 * handler. Because the pending hide is removed before a new one is posted, a stream of updates
 * keeps the view visible until 4 seconds after the last one.
 */
package com.alvorix.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alvorix.R;

public class ComboNumView extends FrameLayout {

    private Context context;
    private View giftNumView;
    private ImageView digit1View;
    private ImageView digit2View;
    private ImageView digit3View;
    private ImageView digit4View;
    private ImageView digit5View;
    /**
     * Created in the constructor with no looper argument, so it posts to the looper of the thread
     * that builds the view, and hideRunnable runs there.
     */
    private Handler handler;
    /**
     * Indexed by a single decimal digit: entry n is the image for digit n, so every index used
     * must be in 0..9.
     */
    public int[] comboDrawables = new int[]{
            R.drawable.img_gift_combo_0,
            R.drawable.img_gift_combo_1,
            R.drawable.img_gift_combo_2,
            R.drawable.img_gift_combo_3,
            R.drawable.img_gift_combo_4,
            R.drawable.img_gift_combo_5,
            R.drawable.img_gift_combo_6,
            R.drawable.img_gift_combo_7,
            R.drawable.img_gift_combo_8,
            R.drawable.img_gift_combo_9
    };

    public ComboNumView(Context context) {
        this(context,null);
    }

    public ComboNumView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ComboNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        handler = new Handler();
        // Inflating into this attaches the layout as children, which must happen before the
        // findViewById calls below can find the digit views.
        View.inflate(this.context, R.layout.view_gift_combo_num, this);

        giftNumView = findViewById(R.id.gift_num_view);
        digit1View = findViewById(R.id.send_gift_num01);
        digit2View = findViewById(R.id.send_gift_num02);
        digit3View = findViewById(R.id.send_gift_num03);
        digit4View = findViewById(R.id.send_gift_num04);
        digit5View = findViewById(R.id.send_gift_num05);
    }

    /**
     * Hides all five digit views, then shows the first k of them, where k is the number of decimal
     * digits, each set from one character of the decimal string. For 357 the string is "357", so
     * views 1-3 get comboDrawables[3], [5] and [7] and views 4-5 stay hidden. A count of 100000 or
     * more matches no branch and leaves every digit hidden; a negative count would index the array
     * with a negative value, so callers pass 1 or more.
     */
    private void showDigits(int giftNum) {
        digit1View.setVisibility(GONE);
        digit2View.setVisibility(GONE);
        digit3View.setVisibility(GONE);
        digit4View.setVisibility(GONE);
        digit5View.setVisibility(GONE);

        String giftNumS = String.valueOf(giftNum);
        if (giftNum < 10) {
            digit1View.setVisibility(VISIBLE);

            digit1View.setImageResource(comboDrawables[giftNum]);
            return;
        }

        if (giftNum >= 10 && giftNum < 100) {
            int giftNum1 = Integer.valueOf(giftNumS.substring(0, 1));
            int giftNum2 = Integer.valueOf(giftNumS.substring(1, 2));

            digit1View.setVisibility(VISIBLE);
            digit2View.setVisibility(VISIBLE);

            digit1View.setImageResource(comboDrawables[giftNum1]);
            digit2View.setImageResource(comboDrawables[giftNum2]);
            return;
        }

        if (giftNum >= 100 && giftNum < 1000) {
            int giftNum1 = Integer.valueOf(giftNumS.substring(0, 1));
            int giftNum2 = Integer.valueOf(giftNumS.substring(1, 2));
            int giftNum3 = Integer.valueOf(giftNumS.substring(2, 3));

            digit1View.setVisibility(VISIBLE);
            digit2View.setVisibility(VISIBLE);
            digit3View.setVisibility(VISIBLE);

            digit1View.setImageResource(comboDrawables[giftNum1]);
            digit2View.setImageResource(comboDrawables[giftNum2]);
            digit3View.setImageResource(comboDrawables[giftNum3]);
            return;
        }

        if (giftNum >= 1000 && giftNum < 10000) {
            int giftNum1 = Integer.valueOf(giftNumS.substring(0, 1));
            int giftNum2 = Integer.valueOf(giftNumS.substring(1, 2));
            int giftNum3 = Integer.valueOf(giftNumS.substring(2, 3));
            int giftNum4 = Integer.valueOf(giftNumS.substring(3, 4));

            digit1View.setVisibility(VISIBLE);
            digit2View.setVisibility(VISIBLE);
            digit3View.setVisibility(VISIBLE);
            digit4View.setVisibility(VISIBLE);

            digit1View.setImageResource(comboDrawables[giftNum1]);
            digit2View.setImageResource(comboDrawables[giftNum2]);
            digit3View.setImageResource(comboDrawables[giftNum3]);
            digit4View.setImageResource(comboDrawables[giftNum4]);
            return;
        }

        if (giftNum >= 10000 && giftNum < 100000) {
            int giftNum1 = Integer.valueOf(giftNumS.substring(0, 1));
            int giftNum2 = Integer.valueOf(giftNumS.substring(1, 2));
            int giftNum3 = Integer.valueOf(giftNumS.substring(2, 3));
            int giftNum4 = Integer.valueOf(giftNumS.substring(3, 4));
            int giftNum5 = Integer.valueOf(giftNumS.substring(4, 5));

            digit1View.setVisibility(VISIBLE);
            digit2View.setVisibility(VISIBLE);
            digit3View.setVisibility(VISIBLE);
            digit4View.setVisibility(VISIBLE);
            digit5View.setVisibility(VISIBLE);

            digit1View.setImageResource(comboDrawables[giftNum1]);
            digit2View.setImageResource(comboDrawables[giftNum2]);
            digit3View.setImageResource(comboDrawables[giftNum3]);
            digit4View.setImageResource(comboDrawables[giftNum4]);
            digit5View.setImageResource(comboDrawables[giftNum5]);
            return;
        }
    }

    /**
     * Both axes scale 1 → 1.5 → 1 → 1 across 300 ms, giving a single pulse, while the alpha holder
     * keeps full opacity throughout. Being static, it can pulse any view.
     */
    public static ObjectAnimator createScaleAnimator(View animV) {
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.5f, 1f, 1);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.5f, 1f, 1);
        PropertyValuesHolder pvhScaleY1 = PropertyValuesHolder.ofFloat("alpha", 1f, 1f, 1f);
        return ObjectAnimator.ofPropertyValuesHolder(animV, pvhScaleX, pvhScaleY, pvhScaleY1).setDuration(300);
    }

    /**
     * Zero or negative hides the view at once and leaves any pending hide in place. Otherwise the
     * digits are updated before the animation starts, so the pulse plays on the new number.
     */
    public void setComboNum(int giftNum) {
        if (giftNum <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        showDigits(giftNum);

        ObjectAnimator animator = createScaleAnimator(giftNumView);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.start();

        // Dropping the earlier hide before posting a new one makes the 4000 ms countdown restart
        // on every call instead of running from the first call.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 4000);
    }

    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

}
