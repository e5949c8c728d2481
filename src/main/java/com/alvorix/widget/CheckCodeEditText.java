/*
 * Shows a verification code as a row of single-character boxes that are all fed from one input
 * EditText. Typed or pasted text goes into that input, afterTextChanged moves each character into
 * the first empty box through setText and then empties the input again, and a delete key press
 * clears the last filled box through deleteLastText. The selected background marks the box that
 * will be filled next. A registered InputCompleteListener hears the new filled count after each
 * character and a notice after each deletion. The number of boxes, their size and their look are
 * fixed when the view is constructed, from styled attributes.
 */
package com.alvorix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvorix.R;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.InputMethodHelper;

public class CheckCodeEditText extends RelativeLayout {

    /**
     * Parallel to layouts, with textCount entries; each entry is a non-focusable EditText that
     * sits in its own wrapper LinearLayout.
     */
    private TextView[] textViews;
    private LinearLayout container;
    private EditText inputEditText;
    private Context context;
    private int textCount;
    private int itemWidth;
    private int itemHeight;
    private Drawable selectedBackground;
    private Drawable normalBackground;
    private int textSize;
    private int textColor;
    private LinearLayout[] layouts;

    /**
     * Optional; while null, setText and deleteLastText change the boxes without any callback.
     */
    private InputCompleteListener inputCompleteListener;

    public CheckCodeEditText(Context context) {
        this(context, null);
    }

    public CheckCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void setupListeners() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String tmp = s.toString();
                // Emptying the input below fires afterTextChanged again with empty text, and this
                // check turns that second call into a no-op.
                if (tmp != null && !tmp.equals("")) {
                    // Each character goes into its own box, so a paste of up to textCount
                    // characters fills several boxes.
                    for (int i = 0; i < tmp.length(); i++) {
                        // Once every box holds a character, setText finds no empty box and the
                        // remaining characters are dropped.
                        setText(String.valueOf(tmp.charAt(i)));
                    }
                    inputEditText.setText("");
                }
            }
        });
        // Only ACTION_DOWN of the delete key is handled, so one press clears exactly one box;
        // returning true consumes the event.
        inputEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 删除
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    deleteLastText();
                    return true;
                }
                return false;
            }
        });
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The inflated layout must provide the container_et LinearLayout and the et EditText, or
        // the casts and later calls fail.
        LayoutInflater.from(context).inflate(R.layout.edit_check_code, this);
        container = (LinearLayout) findViewById(R.id.container_et);
        inputEditText = (EditText) findViewById(R.id.et);
        inputEditText.clearFocus();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckCodeEditText, defStyleAttr, 0);
        // Defaults apply when an attribute is absent: four boxes, 20 px text and the dark normal
        // text colour.
        textCount = typedArray.getInt(6, 4);
        itemWidth = typedArray.getDimensionPixelSize(7, 100);
        itemHeight = typedArray.getDimensionPixelSize(7, 110);
        textSize = typedArray.getDimensionPixelSize(3, 20);
        textColor = typedArray.getColor(2, getResources().getColor(R.color.color_text_dark_normal));

        selectedBackground = typedArray.getDrawable(0);
        normalBackground = typedArray.getDrawable(1);
        typedArray.recycle();

        // This must come after the attributes are read, because box count, sizes, colour and
        // backgrounds all come from them.
        createTextViews(context);

        this.context = context;

        setupListeners();
    }

    private void createTextViews(Context context) {
        inputEditText.setCursorVisible(false);
        // The length cap cuts a longer paste down to textCount characters before afterTextChanged
        // spreads it over the boxes.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textCount)});
        layouts = new LinearLayout[textCount];
        textViews = new TextView[textCount];

        for (int i = 0; i < textViews.length; i++) {
            EditText editText = new EditText(context);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            editText.setTextColor(textColor);
            editText.setBackgroundDrawable(normalBackground);
            editText.setGravity(Gravity.CENTER);
            editText.setFocusable(false);
            editText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // Each box has a fixed pixel size, while its wrapper has zero width and weight 1, so
            // the wrappers split the container width equally and centre their boxes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            editText.setLayoutParams(params);

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, itemHeight, 1);
            layout.setLayoutParams(layoutParams);
            layout.addView(editText);
            textViews[i] = editText;
            layouts[i] = layout;
        }
        addLayoutsToContainer();
    }

    private void addLayoutsToContainer() {
        for (int i = 0; i < layouts.length; i++) {
            container.addView(layouts[i]);
        }
    }

    /**
     * Any touch on the widget focuses the input and shows the keyboard first. Box 0 is highlighted
     * only while it is empty. The touch is still passed on through super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        inputEditText.setFocusable(true);
        if (!inputEditText.hasFocus()) {
            inputEditText.requestFocus();
        }
        InputMethodHelper.showKeyboard(inputEditText);

        String firstText = textViews[0].getText().toString();
        if (CommonUtils.isNullOrEmptyText(firstText)) {
            textViews[0].setBackgroundDrawable(selectedBackground);
        } else {
            textViews[0].setBackgroundDrawable(normalBackground);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Trimmed box texts are joined in order and empty boxes add nothing, so boxes "1","2","",""
     * give "12".
     */
    public String getTextContent() {
        StringBuffer content = new StringBuffer();
        for (TextView view : textViews) {
            content.append(view.getText().toString().trim());
        }
        return content.toString();
    }

    public int getTextCount() {
        return textCount;
    }

    /**
     * Scans from the end for the last non-empty box, clears it, marks it as next to fill and
     * resets the box after it. With four boxes and three filled, box 2 is cleared and selected and
     * box 3 becomes normal. If all boxes are empty, nothing changes and no callback fires.
     */
    public void deleteLastText() {
        for (int i = textViews.length - 1; i >= 0; i--) {
            TextView textView = textViews[i];
            String text = textView.getText().toString().trim();
            if (text.equals("")) {
                continue;
            }
            textView.setText("");
            if (inputCompleteListener != null) {
                inputCompleteListener.onTextDeleted();
            }
            textView.setBackgroundDrawable(selectedBackground);
            // The last box has no following box to reset.
            if (i < textCount - 1) {
                textViews[i + 1].setBackgroundDrawable(normalBackground);
            }
            break;
        }
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * Puts the text into the first empty box, reports the filled count i + 1 and moves the
     * highlight to the next box. With boxes "5","","","", setText("7") fills box 1, reports 2 and
     * highlights box 2. Filling the last box reports textCount.
     */
    public void setText(String tmp) {
        for (int i = 0; i < textViews.length; i++) {
            TextView textView = textViews[i];
            String text = textView.getText().toString().trim();
            if (text.equals("")) {
                textView.setText(tmp);
                if (inputCompleteListener != null) {
                    inputCompleteListener.onTextCountChanged(i + 1);
                }
                textView.setBackgroundDrawable(normalBackground);
                if (i < textCount - 1) {
                    textViews[i + 1].setBackgroundDrawable(selectedBackground);
                }
                break;
            }
        }
    }

    /**
     * Both callbacks run synchronously inside setText or deleteLastText, after the box text
     * changes and before the backgrounds are updated.
     */
    public interface InputCompleteListener {

        public void onTextCountChanged(int len);

        public void onTextDeleted();
    }
}
