/*
 * Runs the launch screen: it routes the user onward and may first show a cached image or video
 * advert. onCreate starts an auto login by the saved method, then either shows the advert (at most
 * 12 showings per calendar day) or schedules jumpRunnable; it also refreshes the advert cache,
 * image signing data, gift animations and room data. StartHandler drives a one-second skip
 * countdown. Timeouts, clicks, video end or error, and login callbacks all end in goToNextPage or
 * jumpRunnable, which clear pending handler work and open the login, profile-completion or main
 * tab page. loadAdvert saves advert metadata only after its file downloads, so showStartAd shows
 * what an earlier launch fetched.
 */
package com.alvorix.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGAParser;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.AdvertScreenModelDomain;
import com.alvorix.domain.GiftDomain;
import com.alvorix.domain.ImageSign;
import com.alvorix.domain.NamePasswordDomain;
import com.alvorix.domain.ThridPartInfoDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.SwitchCacheChecker;
import com.alvorix.service.cos.sign.SignImpl;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DeviceInfoUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.FileDownloader;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.AppConfig;

import app.callback.DataCallback;

import api.AppApiClient;
import api.ChatRoomApiImpl;
import api.DeviceReportService;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.login.LoginHelper;

import app.chatroom.LoginCallback;

import org.greenrobot.eventbus.EventBus;

public class YYSStartActivity extends YYSBaseActivity implements LoginCallback, View.OnClickListener {
	private final String tag = getClass().getSimpleName();

	private ImageView adImageView;
	private TextView skipTextView;
	private SurfaceView surfaceView;


	private MediaPlayer mediaPlayer;
	/**
	 * Set on the first surfaceCreated so prepareAsync is called once, even if the surface is
	 * created again later.
	 */
	private boolean playerPrepareStarted;

	/**
	 * Set by showStartAd and read by setupMediaPlayer; skipSeconds is the stored advert duration
	 * in seconds, which onPrepared uses to start the video countdown.
	 */
	private String advertFilePath;
	private int skipSeconds;

	/**
	 * Most recent first; saveLoginHistory keeps at most five entries when it adds a new one.
	 */
	private List<NamePasswordDomain> loginHistory;
	private String userName;
	private String userPassword;

	private LoginHelper loginPresenter;

	/**
	 * All delayed jumps and countdown ticks go through this handler, so
	 * removeCallbacksAndMessages(null) cancels every pending one at once.
	 */
	private StartHandler handler = new StartHandler(this);

	/**
	 * While empty, tapping the advert only stops the video and the countdown keeps running.
	 */
	private String startJumpUrl = "";// 默认值没有跳转链接

    /**
     * Filled from the roomId query parameter of a VIEW intent and forwarded to the main tab as
     * "chatroomid".
     */
    private String chatRoomId;//房间id 可能为空

    /**
     * -1 when the launch intent has no "jumpType" extra; jumpType and jumpId are forwarded only
     * when jumpType is above zero.
     */
    private int jumpType;
    private String jumpId;
	private boolean adEnabled = true;

	/**加载广告数据*/
	private void loadAdvert(){
		AppApiClient.getInstance().loadAdvertScreen(new DataCallback<AdvertScreenModelDomain>() {
			@Override
			public void onError(Exception e) {
				LogUtils.debug(tag,"onDownloadFailed:"+e.getMessage());
			}

			@Override
			public void onSuccess(AdvertScreenModelDomain entityDomain) {

				if(entityDomain==null){
					AppConfig.setStartActivityId(0);
					return;
				}else {
					// An advert with the same id and URL as the saved one needs no new download.
					if(AppConfig.getStartActivityId()!= entityDomain.getAdvertId()||!AppConfig.getStartActivityUrl().equals(entityDomain.getFileUrl())){

						if(0 == entityDomain.getAdvertId()){//为0 表明不需要广告
							AppConfig.setStartActivityId(0);
							return;
						}
						String name = entityDomain.getAdvertId()+"."+ MimeTypeMap.getFileExtensionFromUrl(entityDomain.getFileUrl());
						// Above API 21, without storage write permission the download is skipped
						// silently; no permission is requested here.
						if(Build.VERSION.SDK_INT>21){
							if(!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
								return;
							}
						}
						try {
							Sheng.getInstance().ioExecutor.execute(new Runnable() {

								@Override
								public void run() {
									try {

										FileDownloader.getInstance().download(entityDomain.getFileUrl(),ResourceUrls.advertCacheDir ,name , new FileDownloader.DownloadListener2() {

											@Override
											public void onProgress(int progress) {
												LogUtils.debug(tag,"onDownloading:"+progress);
											}

											@Override
											public void onComplete(File file) {
												// Metadata is saved only for an existing file, so a
												// failed download leaves the earlier advert settings
												// in place.
												if (file!=null&&file.exists()){
													// save data to sp
													AppConfig.saveStartActivity(entityDomain.getAdvertId(), entityDomain.getAdvertFormat(), entityDomain.getAdvertDuration(), entityDomain.getFileUrl(), entityDomain.getTargetUrl());
												}
											}

											@Override
											public void onError(Exception e) {
												LogUtils.debug(tag,"onDownloadFailed:"+e.getMessage());
											}
										});
									} catch (Exception e) {
										LogUtils.debug(tag,"onDownloadFailed:"+e.getMessage());
									}

								}
							});
						}catch (Exception exception){
							LogUtils.debug(tag,"onDownloadFailed:"+exception.getMessage());

						}
					}
				}
			}
		});
	}

    /**
     * Routing used after a delay. Checks run in order: login method -1 opens login and resets the
     * method to 0; a logged-in user whose info is not complete goes to profile completion with
     * activeCount; direct login goes to the main tab with the optional room and jump extras;
     * otherwise login. goToNextPage makes the same choice, so both must change together.
     */
    Runnable jumpRunnable = new Runnable() {

        @Override
        public void run() {

            LogUtils.debug("testuser","mRunnable");

            // Drops pending countdown ticks so none can call goToNextPage after this route.
            handler.removeCallbacksAndMessages(null);
            if (AppConfig.getLoginMethod() == -1){
                Intent intent = new Intent(YYSStartActivity.this, YYKkLoginActivity.class);
                startActivity(intent);
                AppConfig.setLoginMethod(0);
            }else if (Sheng.getInstance().isLoggedIn() && Sheng.getInstance().getCurrentUser().getInfoComplete() != 1){
                Intent intent = new Intent(YYSStartActivity.this, KKRegisterPersonInfoActivity.class);
                intent.putExtra("newUserMobileEmpty", Sheng.getInstance().activeCount);
                startActivity(intent);
            }else if (AppConfig.isDirectLogin()) {// 有登录信息就跳转到main页
                Intent intent = new Intent(YYSStartActivity.this, YYSMainTabNewActivity.class);
                if(!TextUtils.isEmpty(chatRoomId)){
                    intent.putExtra("chatroomid", chatRoomId);
                }
                if (jumpType > 0){
                    intent.putExtra("jumpType",jumpType);
                    intent.putExtra("jumpId",jumpId);
                }
                startActivity(intent);
            } else {// 没有登录信息就跳转到登录页面
                Intent intent = new Intent(YYSStartActivity.this, YYKkLoginActivity.class);
                startActivity(intent);
            }
            finish();
        }
    };

	/**
	 * 按保存的登录方式自动登录
	 */
	private void autoLogin(){
		userName = AppConfig.getUserName();
		userPassword = AppConfig.getUserPassword();

		setStatusBarTranslucent(true);
		int loginType = AppConfig.getLoginMethod();
		// Method 0 or -1 needs no login, so the jump is scheduled one second out. Types 1, 8 and 9
		// call loginPresenter, and routing then comes from onLoginComplete or the failure
		// callbacks.
		if (loginType == 0 || loginType == -1) {
			handler.removeCallbacksAndMessages(null);
            handler.postDelayed(jumpRunnable,1000);
		}
		if (loginType == 1) {
			loginPresenter.loginByPassword(0,context, userName, userPassword);
		}else if (loginType == 7){
			//自动登录facebook用户
			AccessToken accessToken = AccessToken.getCurrentAccessToken();
			// Facebook login goes ahead only with a live token, unexpired data access, a non-empty
			// token string and a current profile; if any check fails no login call is made, and
			// the jump posted by onCreate still routes.
			if (accessToken != null && !accessToken.isExpired()) {
				if (!accessToken.isDataAccessExpired()) {
					String authToken = accessToken.getToken();
					if (CommonUtils.isNotNullOrEmpty(authToken)) {
						Profile profile = Profile.getCurrentProfile();
						if (profile != null) {
							ThridPartInfoDomain thridPartInfoDomain = new ThridPartInfoDomain();
							thridPartInfoDomain.setNickName(profile.getName());
							thridPartInfoDomain.setProfilePath("");
							thridPartInfoDomain.setSex(2);
							thridPartInfoDomain.setOpenId(profile.getId());
							thridPartInfoDomain.setAccessToken(authToken);
							thridPartInfoDomain.setPlatformName("facebook");
							loginPresenter.loginThirdParty(thridPartInfoDomain);
						}
					}
				}
			}
		}else if (loginType == 8){
			ThridPartInfoDomain thridPartInfoDomain = AppConfig.getGoogleDomain();
			loginPresenter.loginThirdParty(thridPartInfoDomain);
		}else if (9 == loginType ) {
			String email =AppConfig.getUserEmailName();
			String code =AppConfig.getUserEmailPassword();
			loginPresenter.loginByCode(0, context, email, code);
		}else {
			// An unknown login type clears the saved user ssid to -1 and starts no login.
			AppConfig.setLoginUserSsid(-1L);
		}
	}

	/**
	 * Lets the start page draw under a translucent status bar, or gives the bar back its own
	 * background.
	 */
	private void setStatusBarTranslucent(boolean translucent) {
		if (translucent) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	/**
	 * 记录广告展示次数
	 */
	private void recordLaunchTimes(){
		// Adds one to the day's show count and stores the current time; onCreate compares these
		// with isSameDay and the cap of 12. For example, a count of 11 today becomes 12, so the
		// next launch that day skips the advert.
		int showCount = AppConfig.getStartActivityShowCount();
		showCount++;
		AppConfig.saveStartActivityShow(System.currentTimeMillis(),showCount);
	}
    /**
     * 上报开始页面信息，不关心执行结果
     */
    private void reportStartPage(String userName, boolean isExpectedIMEI){
        // With isExpectedIMEI false the ip field is empty and imei is the literal "imei"; with
        // true both come from DeviceInfoUtils, the ip field holding the local MAC address.
        String ip = isExpectedIMEI ? DeviceInfoUtils.getLocalMacAddress() : "";
        int networkType = DeviceInfoUtils.getNetworkType(this);
        String appVersion = "V1.32.10320.970000";
        String imei = isExpectedIMEI ? DeviceInfoUtils.getMIMEI() : "imei";
        String remark = "";

        double longitude = 0.0, latitude = 0.0;
        // Both callbacks are empty, so the result and any failure are ignored.
        DeviceReportService.getInstance().createRoom(userName,"开始页面",ip,1,appVersion,remark,networkType,"",imei,longitude,latitude,new DataCallback<Boolean>() {

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(Boolean aBoolean) {

            }
        });
    }

    /**
     * Puts the surface above the window so the video draws over other views. Preparing waits for
     * surfaceCreated because the player needs a display first; mediaPlayer is assigned by
     * setupMediaPlayer, called right after this, before the surface callback arrives.
     */
    private void setupVideoSurface(){
		surfaceView.setVisibility(View.VISIBLE);


		surfaceView.setZOrderOnTop(true);
		surfaceView.setZOrderMediaOverlay(true);
		SurfaceHolder holder = surfaceView.getHolder();
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		holder.addCallback(new SurfaceHolder.Callback() {

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {

			}

			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				mediaPlayer.setDisplay(holder);
				if (!playerPrepareStarted) {
					playerPrepareStarted = true;
					mediaPlayer.prepareAsync();
				}
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

			}
		});
	}

	private void openStartWebPage(){
		try {
			// For an image advert mediaPlayer is null, and the exception is swallowed.
			mediaPlayer.stop();
		}catch (Exception e){

		}

		if(TextUtils.isEmpty(startJumpUrl))
			return;
		// Cancels the countdown so it does not route away from the web page that opens next; this
		// activity is not finished here.
		handler.removeCallbacksAndMessages(null);
		Intent intent = new Intent(this, YYSWebViewActivity.class);
		intent.putExtra("isstart", true);
		intent.putExtra("weburltag", startJumpUrl);
		intent.putExtra(
				"websharetag",
				0);
		startActivity(intent);
	}

	// 广告展示
	private void showStartAd(){
		// 计算广告播放时间，和是否播放
		String fileName = AppConfig.getStartActivityId() + "." + MimeTypeMap.getFileExtensionFromUrl(AppConfig.getStartActivityUrl());
		// The file name is built as in loadAdvert from the saved id and URL, so it points at the
		// downloaded file.
		int duration = AppConfig.getStartActivityDuration();
		startJumpUrl = AppConfig.getStartActivityJumpUrl();

		boolean isExists;

		advertFilePath = ResourceUrls.advertCacheDir + fileName;
        skipSeconds = duration;

		File file = new File(advertFilePath);

		if (!file.exists()) {
			isExists = false;
			// Resetting the id makes hasAdvert false and makes loadAdvert's id check differ, so
			// the file is downloaded again.
			AppConfig.setStartActivityId(0);
		}else {
			isExists = true;
		}
		// For an image with duration 5 the text shows 5, then ticks show 4, 3, 2, 1, and the tick
		// carrying 0 calls goToNextPage, about five seconds after showing. For video the countdown
		// starts in onPrepared; any other type skips the advert.
		if (1 == AppConfig.getStartActivityType()) {// 1为图片，2为视频
			if (!isExists) {
				goToNextPage();
			}else {
				ImageLoader.getInstance().loadObject(this, file, adImageView);
				adImageView.setVisibility(View.VISIBLE);
				skipTextView.setText(duration + "跳过");
				skipTextView.setVisibility(View.VISIBLE);
				Message message = handler.obtainMessage(1001);
				message.arg1 = duration - 1;
				handler.sendMessageDelayed(message, 1000);

                recordLaunchTimes();
			}
		}else if (2 == AppConfig.getStartActivityType()) {
			if (!isExists){
				goToNextPage();
			}else {
				setupVideoSurface();
				setupMediaPlayer();

                recordLaunchTimes();
			}
		}else {
			goToNextPage();
		}
	}

	//老用户 登录成功 跳转到main页，否则跳转到登录页面
	private void goToNextPage(){
		try {
			// The player is stopped and released only while playing; errors are swallowed so
			// routing always goes on.
			if ((mediaPlayer != null) && mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				mediaPlayer.release();
			}
		}catch (Exception e){

		}

		handler.removeCallbacksAndMessages(null);

        if (AppConfig.getLoginMethod() == -1){
            Intent intent = new Intent(this, YYKkLoginActivity.class);
            startActivity(intent);
            AppConfig.setLoginMethod(0);
        }else if (Sheng.getInstance().isLoggedIn() && Sheng.getInstance().getCurrentUser().getInfoComplete() != 1){
            Intent intent = new Intent(this, KKRegisterPersonInfoActivity.class);
            intent.putExtra("newUserMobileEmpty", Sheng.getInstance().activeCount);
            startActivity(intent);
        }else if (AppConfig.isDirectLogin()) {// 有登录信息就跳转到main页
            Intent intent = new Intent(this, YYSMainTabNewActivity.class);
            if(!TextUtils.isEmpty(chatRoomId)){
                intent.putExtra("chatroomid", chatRoomId);
            }
            if (jumpType > 0){
                intent.putExtra("jumpType",jumpType);
                intent.putExtra("jumpId",jumpId);
            }
            startActivity(intent);
        } else {// 没有登录信息就跳转到登录页面
            Intent intent = new Intent(this, YYKkLoginActivity.class);
            startActivity(intent);
        }

        finish();
	}

	private void updateSkipText(int skipSeconds) {
		skipTextView.setText(skipSeconds+"跳过");
	}

	private boolean hasAdvert() {
		// A positive saved id means a downloaded advert is available; loadAdvert and showStartAd
		// store 0 to turn it off.
		if (0 < AppConfig.getStartActivityId()) {
			return true;
		}
		return false;
	}

	/**
	 * Holds the activity weakly so delayed messages do not keep a finished activity alive;
	 * messages that arrive after it is gone are dropped. arg1 carries the seconds left.
	 */
	static class StartHandler extends Handler {
		WeakReference<Activity> activityRef;

		public StartHandler(Activity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {

			YYSStartActivity activity = (YYSStartActivity) activityRef.get();
			if (msg == null || activity == null) {
				return;
			}
			int skipTime = msg.arg1;
			switch (msg.what) {
			case 1001:// 播放图片时的倒计时处理

				if(skipTime<=0){
					activity.updateSkipText(0);
					activity.goToNextPage();
				}else {
					activity.updateSkipText(skipTime);
					Message message = obtainMessage(1001);
					message.arg1 = msg.arg1 -1;
					sendMessageDelayed(message, 1000);
				}

				break;
			// Sent once from onPrepared. It posts the next tick as 1001, so later ticks take the
			// image path and end in goToNextPage at zero. With skipSeconds 3: show 3, then 2, then
			// 1, then route at about three seconds. If arg1 is already 0, only the text changes
			// and the video's end or error does the routing.
			case 1002:// 播放视频时的倒计时处理

				if (skipTime <= 0) {
					activity.updateSkipText(0);
				} else {
					Message message = obtainMessage(1001);
					message.arg1 = msg.arg1 - 1;
					sendMessageDelayed(message, 1000);

					activity.updateSkipText(msg.arg1);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Sets up the shared SVGA parser with a file cache, then prefetches every gift whose url3 ends
	 * with "svga", after expanding it with MyUtils.getFullUrl. A failure on one gift is printed
	 * and skipped, so the others still load.
	 */
	private void preloadSvgaGifts(){
		SVGAParser parser = SVGAParser.Companion.shareParser();
		parser.init(this, SVGACache.Type.FILE);

		ChatRoomApiImpl.getInstance().requestRoomGiftList(6, new DataCallback<List<GiftDomain>>() {
			@Override
			public void onError(Exception e) {

			}

			@Override
			public void onSuccess(List<GiftDomain> giftDomains) {
				if(null!=giftDomains&&giftDomains.size()>0){
					for (GiftDomain giftDomain : giftDomains) {
						if(CommonUtils.isNotNullOrEmpty(giftDomain.getUrl3())){
							if(giftDomain.getUrl3().endsWith("svga")){

								SVGAParser parser2 = SVGAParser.Companion.shareParser();
								try {
									String svgaUrl = MyUtils.getFullUrl(giftDomain.getUrl3());
									parser2.prefetchFromURL(new URL(svgaUrl));
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Runs on every onResume with null callbacks; nothing here uses the results.
	 */
	private void loadHomeData(){
		ChatRoomApiImpl.getInstance().requestRoomSimple(null);
		ChatRoomApiImpl.getInstance().requestRoomRankPage(1L,0,10,null);
	}

	private void loadUserStatus(){
		ChatRoomApiImpl.getInstance().requestRoomIntCount(new DataCallback<Integer>() {
			@Override
			public void onError(Exception e) {

			}

			@Override
			public void onSuccess(Integer integer) {
				// A value of 1 turns backstage mode on, any other value turns it off; an error
				// leaves it unchanged.
				if(integer == 1){
					Sheng.getInstance().setBackstageMode(true);
				}else {
					Sheng.getInstance().setBackstageMode(false);
				}
			}
		});
	}

	/**
	 * Compares calendar dates in the device's default time zone as yyyy-MM-dd strings, so 23:59
	 * and 00:01 on the next day count as different days.
	 */
	private boolean isSameDay(){
		Date nowDate = new Date(System.currentTimeMillis());
		Date lastDate = new Date(AppConfig.getStartActivityShowTime());

		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String nowDateStr = simpleDateFormat.format(nowDate);
		String lastDateStr = simpleDateFormat.format(lastDate);
		return nowDateStr.equals(lastDateStr);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When the system brings an existing activity forward, this launch finishes at once and
		// does no startup work again.
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			finish();
			return;
		}
		setContentView(R.layout.activity_start);

		loginHistory = AppConfig.getLoginUsers("login_user_password");

        // Counts every creation of this screen.
        AppConfig.setIsFirstOpen(AppConfig.getIsFirstOpen() + 1);

        Intent intent2 = getIntent();
        if (Intent.ACTION_VIEW.equals(intent2.getAction()) && intent2.getData() != null) {
            Uri uri = Uri.parse((intent2.getData().toString()));
            if(uri != null) {
                chatRoomId = uri.getQueryParameter("roomId");
            }
        }

		adImageView = (ImageView) findView(R.id.iv_start);
		skipTextView = (TextView) findView(R.id.tv_time_start);
		surfaceView = (SurfaceView) findView(R.id.sv_start);

		adImageView.setOnClickListener(this);
		skipTextView.setOnClickListener(this);

		loginPresenter = new LoginHelper(this, false);

		// jumpType and jumpId are read after this, but only the delayed routing uses them, at
		// least one second later.
		autoLogin();
		jumpType = getIntent().getIntExtra("jumpType",-1);
		jumpId = getIntent().getStringExtra("jumpId");

		// With a saved advert: the same day with 12 or more showings jumps after one second, fewer
		// shows the advert, and a new day resets the count to 0 before showing. With no advert the
		// jump waits five seconds.
		if (hasAdvert()) {
			if(isSameDay()){
				if(12<=AppConfig.getStartActivityShowCount()){
					handler.postDelayed(jumpRunnable, 1000);
				}else {
					showStartAd();
				}
			}else {
				AppConfig.setStartActivityShowCount(0);
				showStartAd();
			}

			
		} else {
            handler.postDelayed(jumpRunnable, 5000);

            LogUtils.debug("testuser","不展示广告");
		}

		// Runs on every launch, whether or not an advert was shown, to refresh the cache for the
		// next launch.
		loadAdvert();
		SwitchCacheChecker.getInstance().checkSwitchCache();

		SignImpl.getInstance().getSign(new DataCallback<ImageSign>() {
				@Override
				public void onError(Exception e) {

				}

				@Override
				public void onSuccess(ImageSign imageSign) {
					// Stores the sign string and COS path on Sheng for later image use; a null
					// result changes nothing.
					if (imageSign!= null){
						Sheng.getInstance().setImageToken(imageSign.getSignStr());
						Sheng.getInstance().setDomain(imageSign.getCosPath());
					}
				}
		});

		preloadSvgaGifts();

		loadUserStatus();
		ChatRoomApiImpl.getInstance().requestRoomTagList(null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Exceptions are swallowed when there is no player, or when goToNextPage has already
		// released it.
		try {
			mediaPlayer.stop();
			mediaPlayer.release();
		}catch (Exception e){

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadHomeData();
	}

	private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {

		@Override
		public void onCompletion(MediaPlayer mp) {
			goToNextPage();
		}

	};

	/**
	 * Listeners are set before the data source. prepareAsync is left to surfaceCreated, and a
	 * failing setDataSource is only printed.
	 */
	private void setupMediaPlayer(){
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(onCompletionListener);
		mediaPlayer.setOnErrorListener(onErrorListener);

		mediaPlayer.setOnPreparedListener(onPreparedListener);
		mediaPlayer.setOnVideoSizeChangedListener(onVideoSizeChangedListener);

		try {
		    mediaPlayer.setDataSource(advertFilePath);
		}catch (Exception e){
		    e.printStackTrace();
		}

	}

	MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {

		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			// Any playback error routes onward as if the video had ended.
			goToNextPage();
			// Returning true keeps MediaPlayer from also calling the completion listener.
			return true;
		}
	};

	MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {

		@Override
		public void onPrepared(MediaPlayer mp) {
			// Playback starts first; the countdown then shows skipSeconds, and its first tick,
			// type 1002 carrying skipSeconds - 1, fires one second later.
			mp.start();
			
			Message message = handler.obtainMessage(1002);
			message.arg1 = skipSeconds - 1;
			skipTextView.setText(skipSeconds+"跳过");
			skipTextView.setVisibility(View.VISIBLE);
			handler.sendMessageDelayed(message, 1000);
		}
	};

	MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {

		@Override
		public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {

		}
	};


	@Override
	public void onLoginStart() {
	}

	/**
	 * Only reports the start page; routing happens in onLoginComplete. Exceptions from the report
	 * are printed and ignored.
	 */
	@Override
	public void onLoginSuccess(UserDomain userDomain, int method) {
        try{
            reportStartPage(userDomain.getLoginKey(), true);
        }catch (Exception e){
            e.printStackTrace();
        }

	}

	@Override
	public void onLoginCancel() {

	}

	/**
	 * Each failure path sends the user to the login page and cancels pending jumps and the
	 * countdown first.
	 */
	@Override
	public void onLoginFailure(Exception e) {
		handler.removeCallbacksAndMessages(null);
		startActivity(new Intent(context, YYKkLoginActivity.class));
		finish();
	}

	@Override
	public void onError2(Exception e) {
		handler.removeCallbacksAndMessages(null);
		startActivity(new Intent(this, YYKkLoginActivity.class));
		finish();
	}

	@Override
	public void onErrorCode(int code) {
		handler.removeCallbacksAndMessages(null);
		startActivity(new Intent(context, YYKkLoginActivity.class));
		finish();
	}

	/**
	 * Finds an entry whose id matches the new one or whose name equals userName; the last match
	 * wins. It removes that entry and puts the new one first. With no match the new one goes
	 * first, and index 4 is dropped when five or more exist, e.g. [A,B,C,D,E] plus F gives
	 * [F,A,B,C,D]. On a null or index error the list is cleared and saved empty.
	 */
	public void saveLoginHistory(NamePasswordDomain domain) {
		int index = -1;
		try {
			for (int i = 0; i < loginHistory.size(); i++) {
				if (domain.getId().equals(loginHistory.get(i).getId())
						|| loginHistory.get(i).getName().equals(userName)) {
					index = i;
				}
			}

			if (index == -1) {
				if (loginHistory.size() < 5) {
					loginHistory.add(0, domain);
				} else {// 保留最新5组登录记录
					loginHistory.remove(4);
					loginHistory.add(0, domain);
				}
			} else {// 是历史登录数据，从原来位置删除，添加到头部
				loginHistory.remove(index);
				loginHistory.add(0, domain);
			}
			AppConfig.saveLoginUsers("login_user_password", loginHistory);
		} catch (IndexOutOfBoundsException | NullPointerException e) {
			loginHistory.clear();
			AppConfig
					.saveLoginUsers("login_user_password", loginHistory);
		}
	}

	@Override
	public void onLoginComplete(LoginInfo loginInfo, UserDomain userDomain, int loginType) {
		// Clears any running advert countdown and routes one second after login completes, unless
		// the activity is already finishing.
		if (!isFinishing()){
            handler.removeCallbacksAndMessages(null);
            LogUtils.debug("testuser","login success onLoginNIMSuccess");
            handler.postDelayed(jumpRunnable,1000);
		}

        DialogUtils.hideToast();


		// jumpRunnable passes this to the profile-completion page.
		Sheng.getInstance().activeCount = userDomain.getNewUserMobileEmpty();


		MessageEvent news = new MessageEvent(2021);
		EventBus.getDefault().post(news);

		// 删除所有已经登陆的账户选中标志
		NamePasswordDomain namePassword = new NamePasswordDomain();

		// Unchecks every saved account; only a password login (type 1) adds a checked entry for
		// the current user.
		for (int i = 0; i < loginHistory.size(); i++) {
			loginHistory.get(i).setCheck(false);
		}

        if (loginType == 1) {
            //更新登录账号记录
            namePassword.setName(userName);
            namePassword.setPassword(userPassword);

            namePassword
                    .setHeadUrl(userDomain.getProfilePath());
            namePassword.setNickName(userDomain.getNickname());
            namePassword.setId(userDomain.getUsername());
            namePassword.setCheck(true);
            saveLoginHistory(namePassword);
        }
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			// Tapping the advert opens its web page; tapping the countdown text skips straight to
			// routing.
			case R.id.iv_start:
				openStartWebPage();
				break;
			case R.id.tv_time_start:
				goToNextPage();
				break;

			default:
				break;
		}
	}
}
