/*
 * Collects a four-character code through an EditText whose cursor is hidden, moving each typed
 * character out of the EditText into a buffer and showing it in one of four boxes. A text watcher
 * appends the input and fills the boxes in blue. The key-down event of the delete key removes the
 * last character and turns its box grey. getEditContent exposes the collected text.
 */
package com.alvorix.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvorix.R;

public class SecurityCodeView extends RelativeLayout {
    /**
     * Holds the entered characters; its length is the number of filled boxes, at most four.
     */
    private StringBuffer codeBuffer = new StringBuffer();
    private EditText editText;
    /**
     * Tracks the buffer length after each input and delete; handleDelete removes the character
     * just before this position.
     */
    private int inputLength = 4;
    /**
     * Null until the first character is entered.
     */
    private String editContent;
    private TextView codeViews[] = new TextView[4];

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_security_code, this);
        editText = findViewById(R.id.et);
        codeViews[0] = (TextView) findViewById(R.id.item_code_iv1);
        codeViews[1] = (TextView) findViewById(R.id.item_code_iv2);
        codeViews[2] = (TextView) findViewById(R.id.item_code_iv3);
        codeViews[3] = (TextView) findViewById(R.id.item_code_iv4);
        editText.setCursorVisible(false);
        initListeners();
    }

    private void initListeners() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the EditText below triggers this watcher again with empty text, which
                // this check ignores.
                if (!s.toString().equals("")) {
                    // Once four characters are held, further input is cleared and dropped.
                    if (codeBuffer.length() > 3) {
                        editText.setText("");
                        return;
                    }
                    // Appends as much of the editable text as fits in the remaining boxes, so the
                    // characters of a single change are added at once.
                    codeBuffer.append(s, 0, Math.min(s.length(), 4 - codeBuffer.length()));
                    // Emptying the field after each change means the watcher only ever sees the
                    // newest input; e.g. with "1" held, pasting "2345" adds "234" and drops "5".
                    editText.setText("");
                    inputLength = codeBuffer.length();
                    editContent = codeBuffer.toString();
                    if (codeBuffer.length() == 4) {
                        // all digits entered; no listener is notified
                    }
                    // Repaints every filled box from the start, not only the new ones.
                    for (int n = 0; n < codeBuffer.length(); n++) {
                        codeViews[n].setText(String.valueOf(editContent.charAt(n)));
                        codeViews[n].setBackgroundResource(R.drawable.bg_user_verify_code_blue);
                    }
                }
            }
        });

        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half is handled and consumed, so one press deletes one
                // character.
                if (keyCode == KeyEvent.KEYCODE_DEL
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    handleDelete();
                    return true;
                }
                return false;
            }
        });
    }

    public String getEditContent() {
        return editContent;

    }

    /**
     * With buffer "12" and inputLength 2, this deletes index 1, leaving "1", and clears the second
     * box. When inputLength is 0 it is reset to 4 and true is returned without deleting; every
     * other call returns false.
     */
    public boolean handleDelete() {
        if (inputLength == 0) {
            inputLength = 4;
            return true;
        }
        if (codeBuffer.length() > 0) {
            codeBuffer.delete(inputLength - 1, inputLength);
            inputLength--;
            editContent = codeBuffer.toString();
            codeViews[codeBuffer.length()].setText("");
            codeViews[codeBuffer.length()].setBackgroundResource(R.drawable.bg_user_verify_code_grey);
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void setInputCompleteListener(OnInputCompleteListener inputCompleteListener) {
    }

    public interface OnInputCompleteListener {

    }
}
