/*
 * Runs a barcode scanning screen over a live camera preview and hands a scanned text result to a
 * web view screen. onResume opens the camera at once if the preview surface already exists, or
 * otherwise registers for surfaceCreated to do it. initCamera maps the on-screen capture rectangle
 * into camera-resolution coordinates, which the frame getters expose, and then creates the
 * CaptureActivityHandler that getHandler returns. A non-null result passed to onScanResult beeps,
 * vibrates, opens the web view and finishes this screen. onPause stops the handler and closes the
 * camera, and network reports start or stop the scan line animation.
 */
package com.alvorix.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zbar.lib.camera.CameraManager;
import com.zbar.lib.decode.CaptureActivityHandler;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.UserDomain;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.LogUtils;

import app.exit.DelayedFinishTimer;

import java.io.IOException;

public class YYSCaptureCodeActivity extends YYSBaseActivity implements View.OnClickListener,SurfaceHolder.Callback {

	/**
	 * Set in surfaceCreated and cleared in surfaceDestroyed; onResume reads it to choose between
	 * opening the camera now or waiting for the callback.
	 */
	private boolean hasSurface;
	private boolean playBeep;
	private boolean shouldVibrate;
	private MediaPlayer mediaPlayer;	
	private SurfaceView surfaceView;
	private ImageView backButton,scanLine,lightImage;
	private RelativeLayout captureLayout,captureRect;
	private CaptureActivityHandler captureHandler;
	private TextView lightText;
	private static final long VIBRATE_DURATION = 200L;
	
	private DelayedFinishTimer helper;
	private UserDomain currentUser;
	
	private ObjectAnimator scanLineAnimator;
	/**
	 * The scan window in camera-resolution pixels, written only by initCamera; all four stay 0
	 * until the camera opens without an exception.
	 */
	private int frameLeft = 0;
	private int frameTop = 0;
	private int frameWidth = 0;
	private int frameHeight = 0;
	
	public interface TorchStateCallback {
	  void onTorchStateChanged(boolean state);
	}
	
	/*
	 * 标志当前网络是否可用
	 */
	private boolean networkAvailable=false;
	
	public void setFrameTop(int frameTop) {
		this.frameTop = frameTop;
	}
	
	public void setFrameWidth(int frameWidth) {
		this.frameWidth = frameWidth;
	}

	public void setFrameHeight(int frameHeight) {
		this.frameHeight = frameHeight;
	}

	public void setFrameLeft(int frameLeft) {
		this.frameLeft = frameLeft;
	}

	private void initViews() {
		
		currentUser=Sheng.getInstance().getCurrentUser();
		
		//初始化控件资源
		surfaceView=(SurfaceView) findView(R.id.mSurfaceView);
		backButton=(ImageView) findView(R.id.iv_right);
		captureLayout=(RelativeLayout) findView(R.id.rl_capture_layout);
		captureRect=(RelativeLayout) findView(R.id.rl_capture);
		scanLine=(ImageView) findView(R.id.iv_capture_line);
		lightImage=(ImageView) findView(R.id.iv_light);
		lightText=(TextView) findView(R.id.tv_light);
		
		backButton.setOnClickListener(this);
		lightImage.setOnClickListener(this);
		
		//初始化照相头
		CameraManager.init(getApplication());
		
		hasSurface=false;
		
		helper=new DelayedFinishTimer(this);
		//设置扫描线的移动动画
		scanLineAnimator = ObjectAnimator.ofFloat(scanLine,"translationY", 0,MyUtils.dpToPx(context, 230.0F));
        scanLineAnimator.setDuration(2500);
        scanLineAnimator.setInterpolator(new LinearInterpolator());
        scanLineAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scanLineAnimator.setRepeatMode(ObjectAnimator.RESTART);
        scanLineAnimator.start();
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture_code);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		initViews();
	}

	@Override
	public void onClick(View arg0) {
		
		switch (arg0.getId()) {
		//返回当前主界面
		case R.id.iv_right:
			onBackPressed();
			break;

		case R.id.iv_light:
			// A true state means the torch is now on, so the icon switches to the off image and
			// the label offers to turn the light off.
			CameraManager.get().toggleTorch(new TorchStateCallback() {
				
				@Override
				public void onTorchStateChanged(boolean state) {
					if(state){
						lightImage.setImageResource(R.drawable.img_capture_off_light);
						lightText.setText("关灯");
					}else{
						lightImage.setImageResource(R.drawable.img_capture_open_light);	
						lightText.setText("开灯");
					}
				}
			});
			break;
		}
		
	}
	
	@Override
	protected void onPause() {		
		super.onPause();
		// The handler is stopped and nulled before the driver closes, so the next initCamera
		// builds a fresh one.
		if(captureHandler!=null){
			captureHandler.quitSynchronously();
			captureHandler=null;
		}		
		CameraManager.get().closeDriver();		
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// The activity was paused but not stopped, so the surface still
			// exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			surfaceHolder.addCallback(this);
			// This type is ignored on newer Android versions but is needed for camera preview on
			// older ones.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		playBeep = true;
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// In silent or vibrate mode no beep is played and initBeep creates no player.
		if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeep();
		shouldVibrate = true;
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.get().openDriver(surfaceHolder);
			Point point = CameraManager.get().getCameraResolution();
			// The camera axes are swapped: the resolution's y becomes the width. Example: camera
			// 1280x720, layout 1080x1920, rect left 270, top 480, width 540 gives width 720,
			// height 1280, x = 270*720/1080 = 180, y = 480*1280/1920 = 320, cropWidth =
			// 540*720/1080 = 360. Multiplying before dividing limits truncation.
			int width = point.y;
			int height = point.x;
			int x = captureRect.getLeft() * width / captureLayout.getWidth();
			int y = captureRect.getTop() * height / captureLayout.getHeight();
			int cropWidth = captureRect.getWidth() * width / captureLayout.getWidth();
			int cropHeight = captureRect.getHeight() * height / captureLayout.getHeight();
			setFrameLeft(x);
			setFrameTop(y);
			setFrameWidth(cropWidth);
			setFrameHeight(cropHeight);
		} catch (IOException ioe) {
			// Any IOException or RuntimeException, including division by zero when the layout has
			// zero width or height, returns without creating a handler, so getHandler stays null.
			return;
		} catch (RuntimeException e) {
			return;
		}
		if (captureHandler == null) {
			captureHandler = new CaptureActivityHandler(this);
		}
	}

	/**
	 * Null until initCamera succeeds, and again after onPause.
	 */
	public Handler getHandler() {
		return captureHandler;
	}
	
	public int getFrameWidth() {
		return frameWidth;
	}

	public int getFrameHeight() {
		return frameHeight;
	}

	public int getFrameLeft() {
		return frameLeft;
	}

	public int getFrameTop() {
		return frameTop;
	}

	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Guards against opening the camera twice while the same surface lives.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arlg0) {
		hasSurface = false;
	}

	private void initBeep() {
		// The player is built once and reused across resumes; onDestroy releases it.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(completionListener);
			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(VolumeL, VolumeL);
				// On IOException the player is released and nulled, so playBeepAndVibrate skips
				// the sound but still vibrates.
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
	}
	
	/**
	 * Used for both the left and right channels.
	 */
	private static final float VolumeL = 0.5f;

	private void playBeepAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (shouldVibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinding lets the next start play the whole beep again.
			mediaPlayer.seekTo(0);
		}
	};
	
	
	@Override
	protected void onDestroy() {
		
		// Timer, animator and player are released before the superclass teardown.
		helper.shutdown();
		scanLineAnimator.cancel();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}

		super.onDestroy();

	}
	
	/**
	 * 处理扫描后的结果
	 * @param result 返回回来的结果考虑是否是用户的Id或者是条形码
	 */
	public void onScanResult(String result){
		// Null results are ignored and the screen stays open; otherwise the steps run in order:
		// schedule the timer, beep and vibrate, log, open the web view, then finish.
		if(result!=null){
			helper.scheduleFinish();
			//声音震动
			playBeepAndVibrate();
			LogUtils.debug("jdoe--->","====="+result);
			//进入详情面板
			openWebView(result);
			
			finish();
		}
		
	}
	
	
	private void openWebView(String result){
		
		Intent intent=new Intent(this,YYSWebViewActivity.class);
		// The raw scanned text is passed unchanged as the URL extra.
		intent.putExtra("weburltag", result);
		intent.putExtra("websharetag", 0);
		//用于供系统判断这个Activity什么是否退出的
		intent.putExtra("isjustfinish", true);
		
		context.startActivity(intent);
		
	}
	
	/**
	 * 网络状态变化
	 */
	public void onNetworkChanged(boolean connected){
		
		// A disconnect shows a toast and stops the line; a connect restarts it only if the
		// previous report was a disconnect.
		if(!connected){
			showToast("当前网络不可用噢~");
			scanLineAnimator.cancel();
		}else{
			//如果刚才是断开状态的话
			if(!networkAvailable){
				scanLineAnimator.start();	
			}
		}
		networkAvailable=connected;
	}

}
