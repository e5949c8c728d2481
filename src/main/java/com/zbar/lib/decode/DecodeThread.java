/*
 * Starts a looper thread that owns a DecodeHandler. getHandler waits on a one-count latch until
 * run has created that handler, so it blocks until start() has run that far; if interrupted it
 * returns whatever handler is set, possibly null.
 */
package com.zbar.lib.decode;

import android.os.Handler;
import android.os.Looper;

import com.alvorix.activity.YYSCaptureCodeActivity;

import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {

	YYSCaptureCodeActivity activity;
	private Handler handler;
	private final CountDownLatch handlerReady;

	DecodeThread(YYSCaptureCodeActivity activity) {
		this.activity = activity;
		handlerReady = new CountDownLatch(1);
	}

	Handler getHandler() {
		try {
			handlerReady.await();
		} catch (InterruptedException ie) {
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new DecodeHandler(activity);
		// Released only after the handler exists, so threads waiting in getHandler then see it.
		handlerReady.countDown();
		Looper.loop();
	}

}
