/*
 * Builds its one view in code rather than from a layout: a centred white TextView whose click
 * listener dismisses the dialog, set on a window stretched to the screen with a translucent black
 * background.
 */
package guide;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * First-visit guide of the works player: a dimmed full-screen hint that the works are changed by
 * swiping sideways. A tap anywhere closes it.
 */
public class GuideDialog extends Dialog {

    public GuideDialog(Context context) {
        super(context);
        // requestWindowFeature must come before any content is set, so it runs in the constructor,
        // ahead of the setContentView in onCreate; called later, it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView hint = new TextView(getContext());
        hint.setGravity(Gravity.CENTER);
        hint.setTextColor(Color.WHITE);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        hint.setText("← 左右滑动切换作品 →");
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(hint);
        Window window = getWindow();
        // The colour is ARGB: alpha 0xB3 is 179 of 255, about 70% opaque black, so the screen
        // behind stays faintly visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#B3000000")));
        // Stretching the window makes the dim and the text cover the whole screen, so a tap
        // anywhere lands on the hint.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
