/*
 * Opens the soft keyboard for the given EditText after a 200 ms delay, running on a new Timer
 * thread and using the view's own InputMethodManager.
 */
package com.alvorix.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class InputMethodHelper {
	public static void showKeyboard(final EditText editText) {
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(editText,0);
			}
		}, 200);
	}
}
