/*
 * Runs on the decode thread's looper. Message 5 carries frame bytes with the width in arg1 and the
 * height in arg2; the frame is rotated 90 degrees clockwise and decoded by ZbarManager inside the
 * activity's frame rectangle. The result goes back to the activity's handler as message 3 with the
 * text, or as message 4 when nothing decodes. Message 6 quits this looper, which ends the thread's
 * run.
 */
package com.zbar.lib.decode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zbar.lib.ZbarManager;
import com.alvorix.activity.YYSCaptureCodeActivity;

final class DecodeHandler extends Handler {

	YYSCaptureCodeActivity activity;

	DecodeHandler(YYSCaptureCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 5:
			decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
			break;
		case 6:
			Looper.myLooper().quit();
			break;
		}
	}

	private void decodeFrame(byte[] _data, int dataWidth, int dataHeight) {
		int width_tmp = dataWidth;
		int height_tmp = dataHeight;
		byte[] data_tmp = _data;

		// Only the first width*height bytes are written by the loop; any further bytes stay zero.
		byte[] data = new byte[_data.length];

		// rotate the frame by 90 degrees clockwise
		int k = 0;
		for (int i = 0; i < height_tmp; i++) {
			for (int j = 0; j < width_tmp; j++) {
				// Row i, column j moves to row j, column height-1-i of an image height wide; with
				// width 4 and height 3, the first byte lands at index 2.
				data[j*height_tmp+height_tmp-i-1]=data_tmp[k++];
			}
		}

		// The rotated image has width and height swapped.
		int width =dataHeight;
		int height = dataWidth;

		ZbarManager manager = new ZbarManager();

		String result = manager.decode(data, width, height, true,
				activity.getFrameLeft(), activity.getFrameTop(),
				activity.getFrameWidth(), activity.getFrameHeight());

		if (result != null) {
			// Results are dropped when the activity has no handler.
			if (activity.getHandler() != null) {
				Message message = new Message();
				message.obj = result;
				message.what = 3;
				activity.getHandler().sendMessage(message);
			}
		} else {
			if (activity.getHandler() != null) {
				activity.getHandler().sendEmptyMessage(4);
			}
		}
	}

}
