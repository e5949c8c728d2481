/*
 * Shows a web page inside an activity configured by intent extras, and turns links the page tries
 * to open into native screens, room entries or dialogs. onCreate reads the extras, starts
 * background fetches of room lists, wires the back controls and WebView settings, and then loads
 * the page through loadWebUrl, which can append a login key and capped online minutes.
 * shouldOverrideUrlLoading checks URL fragments in a fixed order, and most handled links also step
 * the WebView back one history entry. The pageLoading and redirecting flags are shared by the page
 * callbacks, onResume and the link handler, and they decide whether a navigation is a redirect
 * left to the WebView. A JavaScript bridge lets page script open screens, set the title and show
 * images, while a chrome client handles fullscreen video, alerts and file picking, whose result
 * comes back through onActivityResult.
 */
package com.alvorix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.activity.diamonds.RechargeDiamondsActivity;
import com.alvorix.activity.doodle.DoodleLoadActivity;
import com.alvorix.activity.knapsack.MyKnapsackActivity;
import com.alvorix.domain.ChatRoomInfoDomain;
import com.alvorix.domain.SharedInfoDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.WebViewPhotosDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.im.account.SwitchCacheChecker;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.IntCallback;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.MyUtils;
import com.alvorix.utils.ResourceUrls;
import com.alvorix.utils.RoomEnterHelper;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.GiftDialog;
import com.alvorix.widget.MyWebView;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;

import api.AppApiClient;
import api.ChatRoomApiImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields below hold the intent-driven configuration of one page session and the flags that the
 * WebView callbacks, the back handlers and the lifecycle methods share.
 */
@SuppressWarnings("unused")
public class YYSWebViewActivity extends YYSBaseActivity {
	private ImageButton backButton, shareButton;
	private MyWebView webView;
	private String loginKey;
	/**
	 * webUrl comes from the weburltag extra and may be rewritten by loadWebUrl when an onlineTime
	 * value is substituted into it.
	 */
	private String webUrl, webTitle, shareImageUrl,
			shareUrl;
	private String versionName = "";
	private TextView titleView;
	private PackageInfo packageInfo = null;
	/**
	 * webDownload together with pageFinished makes back with no history open the main tab; webZoom
	 * selects the zoomable single-column layout instead of wide viewport; firstLoad guards the
	 * single load on the isJustFinish path.
	 */
	private boolean firstLoad, webDownload, webZoom, pageFinished;
	private RelativeLayout webContainer;
	/**
	 * When true, the title bar container is hidden and a standalone back image is shown in its
	 * place.
	 */
	private boolean isVisible;
	private ImageView backImage;
	private FrameLayout fullscreenContainer;
	/**
	 * customView is non-null exactly while fullscreen content from the page is attached to the
	 * decor view.
	 */
	private View customView;
	/**
	 * Saved so hideCustomView can tell the WebView the fullscreen view was dismissed.
	 */
	private WebChromeClient.CustomViewCallback customViewCallback;
	/**
	 * Shared match-parent params used both for the holder inside the decor view and for the page's
	 * view inside the holder.
	 */
	protected static final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT);
	/**
	 * 分享标记（0：不分享 其他：分享）
	 */
	private int webShareTag;

	/**
	 * 一次超话 发表的次数 点赞次数
	 */
	private long singerPublishNum = 0, singerListenerNum = 0;
	/**
	 * 超话选中的图标
	 */
	private String singerIcon = "", singerSelectName = "";
	/**
	 * 超话详情是否选中排行榜
	 */
	private boolean isSingerSelectPager = false;
	private int userLogin;
	/**
	 * isStart makes back with no history open the main tab; isNewRegister makes back enter a room
	 * through joinRoomOrRandom; isJustFinish makes back close the screen without walking the
	 * WebView history.
	 */
	private boolean isStart, isNewRegister, isJustFinish;
	private String webDeepLink;
	/**
	 * Lets the onResume that follows onCreate skip the points-page reload, because onCreate has
	 * just loaded it.
	 */
	private boolean skipFirstResume = true;
	private String guessRoomId;
	/**
	 * Target user for the gift dialog, parsed from a sendGift link; a later sendGift link without
	 * ssId= reuses the previous value, starting from 0.
	 */
	private long giftSsId;
	/**
	 * Set by the share button and cleared on every link override; the initial load in onCreate
	 * runs only while it is false.
	 */
	private boolean shareClicked;
	/**
	 * onActivityResult answers uploadCallback first if it is set, otherwise fileChooserCallback,
	 * and clears the one it used.
	 */
	private ValueCallback<Uri> uploadCallback;
	private ValueCallback<Uri[]> fileChooserCallback;
	/**
	 * 当前用户
	 */
	private UserDomain currentUser;
	/**
	 * These pools are filled asynchronously, so they stay empty until the server answers, and a
	 * match link tapped before then shows the empty-pool toast.
	 */
	private List<ChatRoomInfoDomain> randomRooms = new ArrayList<>();
	private List<ChatRoomInfoDomain> hottestRooms = new ArrayList<>();
	private List<ChatRoomInfoDomain> rapidAccessRooms = new ArrayList<>();

	/**
	 * pageLoading true means no navigation is in flight (set when a page finishes or the screen
	 * resumes); redirecting marks a link that arrived before the previous one settled and is left
	 * to the WebView.
	 */
	private boolean pageLoading = true;
	private boolean redirecting = false;

	/**
	 * -1 marks that fetchPointsBalance has not delivered a value; any other value is passed by
	 * joinRoomOrRandom as the id of the room to enter.
	 */
	private long pointsBalance = -1;
	private List<ChatRoomInfoDomain> randomEntryRooms = new ArrayList<>();
	/**
	 * Taken from the reload extra; when true every onResume reloads the current page.
	 */
	private boolean reloadOnResume = true;

	private void onShareClicked() {
	}

	/**
	 * Requests up to 20 rooms with tag 1, as loadMatchRooms does, enters one at random and closes
	 * this screen; on error nothing happens and the screen stays open.
	 */
	private void joinRandomRoom() {
		ChatRoomApiImpl.getInstance().requestRoomRankPage(1L, 0, 20,
				new DataCallback<List<ChatRoomInfoDomain>>() {
			@Override
			public void onError(Exception e) {
			}

			@Override
			public void onSuccess(List<ChatRoomInfoDomain> userInfoDomains) {
				// The pool is replaced, not appended to, so repeated calls cannot pile up
				// duplicates.
				randomEntryRooms.clear();
				randomEntryRooms.addAll(userInfoDomains);
				// Checking size first matters because Random.nextInt(0) throws
				// IllegalArgumentException.
				if (randomEntryRooms.size() > 0) {
					Random random = new Random();
					// nextInt(size) yields 0..size-1, so with 20 rooms the index is 0 to 19.
					int randomIndex = random.nextInt(randomEntryRooms.size());
					String randomRoomId = String.valueOf(randomEntryRooms.get(randomIndex).getCrId());
					RoomEnterHelper.enterRoomForced(YYSWebViewActivity.this, randomRoomId, true);
					finish();
				} else {
					ToastUtil.show2(getResources().getString(R.string.HotRoomListEmpty));
					finish();
				}
			}
		});
	}

	/**
	 * Routes page title, fullscreen video, JavaScript alerts and file-picker requests to this
	 * activity.
	 */
	public class YYSWebViewChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			// A title beginning with http is treated as a bare URL and leaves the current title
			// text in place; the same filter is used in onPageFinished and the bridge.
			if (CommonUtils.isNotNullOrEmpty(view.getTitle())) {
				if (!view.getTitle().startsWith("http")) {
					titleView.setText(view.getTitle());
				}
			}
		}

		@Override
		public void onShowCustomView(View view,
				WebChromeClient.CustomViewCallback callback) {
			showCustomView(view, callback);
		}

		@Override
		public void onHideCustomView() {
			hideCustomView();
		}

		/**
		 * Returns an empty full-size frame that the WebView shows while video is buffering.
		 */
		@Override
		public View getVideoLoadingProgressView() {

			FrameLayout frameLayout = new FrameLayout(YYSWebViewActivity.this);
			frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			return frameLayout;
		}

		/**
		 * Shows the message in this app's own dialog and confirms at once, so page script
		 * continues without waiting for the user; returning true suppresses the WebView's default
		 * alert.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			showAlertDialog(message);
			result.confirm();
			return true;
		}

		/**
		 * Keeps the callback and opens an image picker with request code 1; returning true obliges
		 * this class to answer the callback, which onActivityResult does.
		 */
		@Override
		public boolean onShowFileChooser(WebView webView,
				ValueCallback<Uri[]> filePathCallback,
				FileChooserParams fileChooserParams) {
			fileChooserCallback = filePathCallback;

			startActivityForResult(createFileChooserIntent(), 1);
			return true;
		}
	}

	/**
	 * If fullscreen content is already showing, the new request is refused by reporting it hidden
	 * right away; otherwise the page's view is wrapped in a black holder and laid over the whole
	 * decor view.
	 */
	private void showCustomView(View view,
			WebChromeClient.CustomViewCallback callback) {
		if (customView != null) {
			callback.onCustomViewHidden();
			return;
		}
		getWindow().getDecorView();
		FrameLayout decor = (FrameLayout) getWindow().getDecorView();
		fullscreenContainer = new FullscreenHolder(YYSWebViewActivity.this);
		fullscreenContainer.addView(view, fullscreenLayoutParams);
		decor.addView(fullscreenContainer, fullscreenLayoutParams);
		customView = view;
		// Passing false sets FLAG_FULLSCREEN, hiding the status bar while the view is up.
		setFullscreenFlag(false);
		customViewCallback = callback;
	}

	/**
	 * Undoes showCustomView: clears the fullscreen flag, detaches the holder, then notifies the
	 * WebView and makes it visible again; a call with nothing showing returns at once.
	 */
	@SuppressWarnings("deprecation")
	private void hideCustomView() {
		if (customView == null) {
			return;
		}
		setFullscreenFlag(true);
		FrameLayout decor = (FrameLayout) getWindow().getDecorView();

		decor.removeView(fullscreenContainer);
		fullscreenContainer = null;
		customView = null;
		customViewCallback.onCustomViewHidden();
		webView.setVisibility(View.VISIBLE);
	}

	public boolean isHttpUrl(String url) {
		boolean isHttpUrl = false;
		if (url == null) {
			return false;
		}
		if (url.startsWith("http:") || url.startsWith("https:")) {
			isHttpUrl = true;
		}
		return isHttpUrl;
	}

	/**
	 * True when at least one activity can resolve the intent; a NullPointerException during the
	 * query is reported as false.
	 */
	public boolean canHandleIntent(Context context, Intent intent) {
		try {
			PackageManager packageManager = context.getPackageManager();
			List<ResolveInfo> resInfo = packageManager.queryIntentActivities(
					intent, 0);
			return !resInfo.isEmpty();
		} catch (NullPointerException e) {
			return false;
		}
	}

	/**
	 * 切换Activity全屏显示：enabled为true时清除全屏标记，为false时设置全屏
	 */
	private void setFullscreenFlag(boolean enabled) {
		// The mask limits the change to FLAG_FULLSCREEN: enabled true writes 0 under the mask and
		// clears the flag, false writes the flag and sets it.
		int fullscreen = enabled ? 0
				: WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags(fullscreen,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public class YYSWebJsBridge {
		Context context;

		YYSWebJsBridge(Context context) {
			this.context = context;
		}

		/**
		 * inviteJump and activityAward have their own targets; any other action, null included,
		 * opens the recharge screen with wallet type 0.
		 */
		@JavascriptInterface
		public void adToActivity(final String action) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					if ("inviteJump".equals(action)) {
						openInviteJump();
					} else if ("activityAward".equals(action)) {
						Intent mIntent = new Intent(context, YYSRewardForListActivity.class);
						startActivity(mIntent);
					} else {
						Intent mIntent = new Intent(context, RechargeDiamondsActivity.class);
						mIntent.putExtra("tag_wallet_type", 0);
						startActivity(mIntent);
					}
				}
			});
		}

		/**
		 * Empty, null or http-prefixed titles are ignored; valid ones are set on the UI thread.
		 */
		@JavascriptInterface
		public void title(final String title) {
			if (CommonUtils.isNotNullOrEmpty(title)) {
				if (!title.startsWith("http")) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							titleView.setText(title);
						}
					});
				}
			}
		}

		/**
		 * Expects JSON with a list of image URIs and an index given as a string; for a list of 3
		 * and index 1 it opens the detail screen on the second image with all three passed along.
		 */
		@JavascriptInterface
		public void showFullImageInfo(String json) {
			LogUtils.verbose("yanjin", "showFullImageInfo json=" + json);
			try {
				Gson gson = new Gson();
				WebViewPhotosDomain webViewPhotos = gson.fromJson(json, WebViewPhotosDomain.class);
				List<String> datas = webViewPhotos.getList();
				int index = Integer.parseInt(webViewPhotos.getIndex());

				// An index outside the list returns quietly; malformed JSON or a non-numeric index
				// raises an exception that the catch below prints.
				if (datas == null || datas.isEmpty() || index < 0
						|| index >= datas.size()) {
					return;
				}
				String uri = datas.get(index);
				Intent intent = new Intent(context,
						YYSImageDetailActivity.class);
				intent.putExtra("uri", uri);
				ArrayList<String> images = new ArrayList<>();
				images.addAll(datas);
				intent.putStringArrayListExtra("imgs", images);
				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Codes 0, 1 and 2 map to their own toast strings; any other number shows the generic
		 * operation-failed toast.
		 */
		@JavascriptInterface
		public void accreditState(String code, String message) {
			if (Integer.parseInt(code) == 0) {
				showToast(getResources().getString(R.string.LandingWasSuccessful));
			} else if (Integer.parseInt(code) == 1) {
				showToast(getResources().getString(R.string.LandingFailure));
			} else if (Integer.parseInt(code) == 2) {
				showToast(getResources().getString(R.string.SuccessfulWithdrawal));
			} else {
				showToast(getResources().getString(R.string.operationFailed));
			}

		}
	}

	private void openInviteJump() {
	}

	/**
	 * Sets only the URL extra, so every other option takes its default: no share button, no reload
	 * on resume, and the isJustFinish behaviour only when the URL contains NewWelfare.html.
	 */
	public static void startWebView(Context context, String url) {
		Intent intent = new Intent(context, YYSWebViewActivity.class);
		intent.putExtra("weburltag", url);
		context.startActivity(intent);
	}

	@Override
	public void initImmersionBar() {

		// White status and navigation bars with dark status icons; keyboardEnable lets the layout
		// move for the soft keyboard, and fitsSystemWindows keeps content below the bars.
		ImmersionBar.with(this)
				.statusBarColor(R.color.white, (float) 0.2)
				.navigationBarColor(R.color.white).keyboardEnable(true)
				.statusBarDarkFont(true)
				.fitsSystemWindows(true)
				.init();
	}

	/**
	 * 是否是非http链接
	 */
	public boolean isNotHttpUrl(String url) {
		return !isHttpUrl(url);
	}

	/**
	 * 首页
	 */
	private void openMainTab() {
		// Starts the main tab screen and closes this one in every case.
		if (Sheng.getInstance().isLoggedIn()) {
			startActivity(new Intent(this, YYSMainTabNewActivity.class));
		} else {
			startActivity(new Intent(this, YYSMainTabNewActivity.class));
		}
		finish();
	}


	/**
	 * Reads the extras, builds the controls and WebView, then either opens a deep link and loads
	 * the page, or loads the page directly.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any WebView exists in the process, so it precedes setContentView, which
		// inflates the layout holding the WebView.
		WebView.enableSlowWholeDocumentDraw();
		setContentView(R.layout.activity_webview);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// This loading toast stays up until onPageFinished or onDestroy hides it.
		DialogUtils.showToastLong(this,getResources().getString(R.string.loading_text));
		currentUser = Sheng.getInstance().getCurrentUser();
		PackageManager pm = getPackageManager();
		try {
			packageInfo = pm.getPackageInfo(getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// A newly registered user gets a server value fetched now, so that later back presses can
		// enter that room instead of a random one.
		isNewRegister = getIntent().getBooleanExtra("new_register", false);
		if (isNewRegister) {
			fetchPointsBalance();
		}
		// Starts the asynchronous fills of the random (tag 13, up to 100) and hottest (tag 1, up
		// to 10) pools used by the match links.
		loadMatchRooms(13, 100, randomRooms);// 随机
		loadMatchRooms(1, 10, hottestRooms);// 最热
		isVisible = getIntent().getBooleanExtra("isVisable", false);
		reloadOnResume = getIntent().getBooleanExtra("reload", false);
		webTitle = getIntent().getStringExtra("webtitletag");
		webUrl = getIntent().getStringExtra("weburltag");
		webDeepLink = getIntent().getStringExtra(
				"webdeeplink");
		webDownload = getIntent().getBooleanExtra(
				"webdownloadtag", false);
		webZoom = getIntent().getBooleanExtra(
				"webzoomtag", false);
		webShareTag = getIntent().getIntExtra("websharetag", 0);
		shareImageUrl = getIntent().getStringExtra("webshare_imgurl");
		shareUrl = getIntent().getStringExtra("webshare_url");
		userLogin = getIntent().getIntExtra("user_login", 0);
		singerPublishNum = getIntent().getLongExtra("singerpublishnum", 0);
		singerListenerNum = getIntent().getLongExtra("singerlistenernum", 0);
		isStart = getIntent().getBooleanExtra("isstart", false);
		isJustFinish = getIntent().getBooleanExtra("isjustfinish", false);
		singerSelectName = getIntent().getStringExtra("singerselefname");
		isSingerSelectPager = getIntent().getBooleanExtra("issingerselefpager", false);
		singerIcon = getIntent().getStringExtra("singericon");
		backButton = (ImageButton) findViewById(R.id.ibt_back);
		titleView = (TextView) findViewById(R.id.tv_title);
		shareButton = (ImageButton) findViewById(R.id.ibt_web_share);
		webView = (MyWebView) findViewById(R.id.webView);
		webContainer = (RelativeLayout) findViewById(R.id.rl_web);
		backImage = (ImageView) findViewById(R.id.img_back);
		// webUrl is dereferenced here, so the weburltag extra must be present; a NewWelfare.html
		// page makes back close the screen directly.
		if (webUrl.contains("NewWelfare.html")) {
			isJustFinish = true;
		}
		if (isVisible) {
			webContainer.setVisibility(View.GONE);
			backImage.setVisibility(View.VISIBLE);
		} else {
			webContainer.setVisibility(View.VISIBLE);
			backImage.setVisibility(View.GONE);
		}

		// With sharing requested, the points page gets a help icon that opens the points
		// explanation and makes back close directly; other pages get the share icon and listener.
		if (webShareTag > 0) {
 //判断是不是积分说明页面
            if (webUrl.endsWith("/forPoints.html")) {
                shareButton.setImageResource(R.drawable.family_help);
                shareButton.setOnClickListener(forPointsListener);
                isJustFinish = true;
            } else {
                shareButton.setImageResource(R.drawable.title_share_two);
                shareButton.setOnClickListener(shareClickListener);
            }

			if (SwitchCacheChecker.isEnabled()) {
				shareButton.setVisibility(ImageButton.INVISIBLE);
			}
			else {
				shareButton.setVisibility(ImageButton.INVISIBLE);
			}
		} else {
			shareButton.setVisibility(ImageButton.INVISIBLE);
		}
		// Lets the isJustFinish branch below load the page exactly once.
		firstLoad = true;

		titleView.setText(webTitle);

		// Order of checks: direct close (or room entry for a new user), then WebView history, then
		// main tab when started as the entry screen, then room entry or close.
		backButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				if (isJustFinish) {
					if (isNewRegister) {
						joinRoomOrRandom();
					} else {
						finish();
					}
				} else {
					if (webView.canGoBack()) {
						webView.goBack();
					} else {
					if (isStart) {
						openMainTab();
					} else {
						if (isNewRegister) {
							joinRoomOrRandom();
							} else {
							finish();
						}
					}
					}
				}
			}
		});
		// Same order as the title-bar back button, except that it never enters a room for a new
		// user.
		backImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (isJustFinish) {
					finish();
				} else {
					if (webView.canGoBack()) {
						webView.goBack();
					} else {
						if (isStart) {
							openMainTab();
						} else {
							finish();
						}
					}
				}
			}
		});
		// A later setCacheMode(LOAD_NO_CACHE) in this method replaces this mode, so the WebView
		// ends up with LOAD_NO_CACHE.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		if (webZoom) {
			webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setBuiltInZoomControls(true);
		} else {
			// 设置wideviewport和overviewmode,实现全屏,否则网页可能会被放大,使用WebView接口
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setLoadWithOverviewMode(true);
		}
		// A fixed 100 percent text zoom keeps the page's text sizes independent of the system font
		// scale.
		webView.getSettings().setTextZoom(100);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// Network images are blocked while a page loads and unblocked in onPageFinished, so text
		// appears before images.
		webView.getSettings().setBlockNetworkImage(true);
		webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		webView.getSettings().setLoadsImagesAutomatically(true);
		// Replaces the entire user agent, so pages see only this string.
		webView.getSettings().setUserAgentString("mchangapp/android");
		webView.setWebChromeClient(new YYSWebViewChromeClient());
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		// Page script reaches the bridge through the name webJsInstence.
		webView.addJavascriptInterface(new YYSWebJsBridge(this), "webJsInstence");
		webView.setDf(new MyWebView.DrawListener() {
			@Override
			public void onAfterDraw() {
			}
		});
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Finishing a page re-arms the link handler: pageLoading true and redirecting
				// false make the next tapped link count as a fresh user navigation.
				DialogUtils.hideToast();
				pageLoading = true;
				redirecting = false;
				webView.getSettings().setBlockNetworkImage(false);
				if (!webView.getSettings().getLoadsImagesAutomatically()) {
					webView.getSettings().setLoadsImagesAutomatically(true);
				}
				pageFinished = true;
				if (CommonUtils.isNotNullOrEmpty(webView.getTitle())) {
					if (!webView.getTitle().startsWith("http")) {
						titleView.setText(webView.getTitle());
					}
				}
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Each page start blocks images again and marks a navigation in flight.
				webView.getSettings().setBlockNetworkImage(true);
				pageLoading = false;

			}

			@Override
			public void onReceivedError(WebView webView,
					WebResourceRequest request, WebResourceError error) {
				super.onReceivedError(webView, request, error);
			}

			// SSL errors are passed with their handler to MyUtils.showSslErrorDialog, which
			// decides whether the load goes on.
			@Override
			public void onReceivedSslError(WebView view,
					SslErrorHandler handler, SslError error) {
				MyUtils.showSslErrorDialog(YYSWebViewActivity.this.hostActivity, handler,
						error);
			}

			// Checks are ordered and the first match wins; returning true stops the WebView
			// loading the URL, returning false lets it load normally.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				shareClicked = false;
				// 页面未加载完成时再次跳转视为重定向
				if (!pageLoading) {
					redirecting = true;
				}
				pageLoading = false;
				if (redirecting) {
					return false;
				}
				// Example: info.html?ssId=42&x=1 splits on = into info.html?ssId, 42&x and 1, then
				// 42&x splits on & into 42; a non-numeric id throws NumberFormatException.
				if (url.contains("/info.html?ssId=")) {
					String userId = url.split("=")[1].split("&")[0];
					long sId = Long.parseLong(userId);
					Intent intent = new Intent(YYSWebViewActivity.this.hostActivity,
							YYSUserZoneActivity.class);
					intent.putExtra("userzonessid", sId);
					startActivity(intent);
					return true;
				}


				// The room id is everything between the first and second =, so room.html?roomId=88
				// yields 88.
				if (url.contains("/room.html?roomId=")) {

					String[] roomIdList = url.split("=");
					String roomId = roomIdList[1];
					RoomEnterHelper.resetAndEnterRoom(YYSWebViewActivity.this, String.valueOf(roomId));
					return true;
				}

				//兑换钻石
				if (url.contains("/beike.html")) {
					Intent intent = new Intent(YYSWebViewActivity.this.hostActivity,RechargeDiamondsActivity.class);
					startActivity(intent);
					webView.goBack();
					return true;
				}
				//购买头饰
				if (url.contains("/toushi.html")) {
					Intent intent = new Intent(YYSWebViewActivity.this.hostActivity,YYSAvatarBoxStoreActivity.class);
					startActivity(intent);
					webView.goBack();
					return true;
				}
                // Setting pageLoading back to true lets the next link be handled normally;
                // branches that leave it false make the next override count as a redirect until a
                // page finishes.
                if (url.contains("/matchingLudoGame.html")) {
					Intent mIntent = new Intent(getContext(), DoodleLoadActivity.class);
					mIntent.putExtra("tagRoomType", 1);
					startActivity(mIntent);
					pageLoading = true;
					webView.goBack();
					return true;
				}

                if (url.contains("/playTogetherInHome.html")) {
					// Choice 0 opens the game loader with room type 0 and choice 1 with type 1;
					// any other value starts nothing.
					DialogUtils.showTogetherPlayDialog(getContext(), new IntCallback() {
						@Override
						public void accept(int i) {
							if (i == 0) {
								Intent intent = new Intent(getContext(), DoodleLoadActivity.class);
								intent.putExtra("tagRoomType", 0);
								startActivity(intent);
							} else if (i == 1) {
								Intent intent = new Intent(getContext(), DoodleLoadActivity.class);
								intent.putExtra("tagRoomType", 1);
								startActivity(intent);
							}
						}
					});
					pageLoading = true;
					webView.goBack();
					return true;
				}

				//我的头饰
				if (url.contains("/mytoushi")) {
					Intent intent = new Intent(YYSWebViewActivity.this.hostActivity,MyKnapsackActivity.class);
					startActivity(intent);
					webView.goBack();
					return true;
				}

				//详情
				if (url.contains("/integralDetails.html")) {
					Intent intent = new Intent(YYSWebViewActivity.this.hostActivity,YYSIntegralDetailActivity.class);
					startActivity(intent);
					webView.goBack();
					return true;
				}

				//签名
				if (url.contains("/voiceSignature.html")) {
					Intent intent = new Intent(YYSWebViewActivity.this.hostActivity,YYSUserVoiceSignRecordActivity.class);
					startActivity(intent);
					webView.goBack();
					return true;
				}

				//礼物
				if (url.contains("/giveGifts.html")) {
					Intent intent = new Intent(YYSWebViewActivity.this.hostActivity, YYSMainTabNewActivity.class);
					intent.putExtra("jumpRecommend",true);
					startActivity(intent);
					webView.goBack();
					return true;
				}
				if (url.contains("/sendMessage.html")) {
					Intent intent = new Intent(YYSWebViewActivity.this.hostActivity, YYSMainTabNewActivity.class);
					intent.putExtra("jumpRecommend",true);
					startActivity(intent);
					webView.goBack();
					return true;
				}

				//广场
				if (url.contains("/likenumInt.html")) {
					Intent intent = new Intent(YYSWebViewActivity.this.hostActivity, YYSMainTabNewActivity.class);
					intent.putExtra("jumpTieBa",true);
					startActivity(intent);
					webView.goBack();
					return true;
				}

				// The MIME type comes from the lowercase suffix, so clip.MP4 becomes video/mp4 and
				// is handed to an external viewer.
				if (isVideoUrl(url)) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					String type = "";
					if (url.toLowerCase().endsWith(".mp4")) {
						type = "mp4";
					} else if (url.toLowerCase().endsWith(".3gp")) {
						type = "3gp";
					} else if (url.toLowerCase().endsWith(".mov")) {
						type = "mov";
					} else if (url.toLowerCase().endsWith(".wmv")) {
						type = "wmv";
					}
					String videoType = "video" + "/" + type;
					intent.setDataAndType(Uri.parse(url), videoType);
					startActivity(intent);
					webView.goBack();
					return true;
				}

				// 下载任务开始
				if (url.endsWith("apk")) {
					Uri uri = Uri.parse(url);
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(intent);
					webView.goBack();
					return true;
				}
				// Schemes other than http: and https:, such as tel: or app links, open only when
				// some activity resolves them; either way the WebView steps back, so every later
				// check sees only http(s) URLs.
				if (isNotHttpUrl(url)) {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(url));
					if (canHandleIntent(getApplicationContext(), intent)) {
						startActivity(intent);
					}
					webView.goBack();
					return true;
				}

				if (url.contains("/publishVideo.html")){
					// A user whose real skill count is 0 gets a notice dialog instead of the
					// publish screen.
					if (currentUser.getRealSkillNum() == 0) {

						DialogUtils.showMsgDialogWithWindow(YYSWebViewActivity.this.hostActivity, getString(R.string.This_function_open), new DialogUtils.ConfirmListener() {
							@Override
							public void onConfirm() {
							}

							@Override
							public void onCancel2() {

							}
						});
					} else {
						Intent mIntent = new Intent(YYSWebViewActivity.this.hostActivity, YYSPublishVoiceActivity.class);
						mIntent.putExtra("isAshPlacing", true);
						mIntent.putExtra("is_from_witch","0");
						startActivity(mIntent);
					}
					webView.goBack();
					return true;
				}

				if (url.contains("/publishDynamic.html")) {
					Intent mIntent = new Intent(YYSWebViewActivity.this.hostActivity, YYSPublishVoiceActivity.class);
					mIntent.putExtra("isAshPlacing", true);
					mIntent.putExtra("is_from_witch","0");
					startActivity(mIntent);
					webView.goBack();
					return true;
				}


                // While already in a chat room the user gets a notice; otherwise the match screen
                // slides up from the bottom.
                if (url.contains("/matchRoom.html")) {
					if(RoomEnterHelper.isInRoom() ){
						DialogUtils.showKnowDialog(YYSWebViewActivity.this.hostActivity,
								getResources().getString(R.string.CurrentlyInTheChatRoom),new DialogUtils.SingleActionListener() {
									@Override
									public void onConfirm() {
									}
								});
					}else {
						Intent mIntent = new Intent(YYSWebViewActivity.this.hostActivity, YYSDrawGuessActivity.class);
						startActivity(mIntent);
						hostActivity.overridePendingTransition(
								R.anim.bottom_enter_slow, 0);
					}
					webView.goBack();
					return true;
				}

				if (url.contains("/matchGuessRoom.html?roomId=")) {
					if(RoomEnterHelper.isInRoom() ){
						DialogUtils.showKnowDialog(YYSWebViewActivity.this.hostActivity,
								getResources().getString(R.string.CurrentlyInTheChatRoom),new DialogUtils.SingleActionListener() {
									@Override
									public void onConfirm() {
									}
								});
					}else {
						// The offset 7 is the length of roomId=, so ...?roomId=55 yields 55 and
						// enters that room, while ...?roomId= yields an empty id and opens the
						// guess screen.
						guessRoomId = url.substring(url.indexOf(String
								.valueOf("roomId=")) + 7);
						if (TextUtils.isEmpty(guessRoomId)) {
							Intent mIntent = new Intent(YYSWebViewActivity.this.hostActivity, YYSTalkGuessActivity.class);
							startActivity(mIntent);
							hostActivity.overridePendingTransition(
									R.anim.bottom_enter_slow, 0);
						} else {
							RoomEnterHelper.resetAndEnterRoom( getContext(), guessRoomId);
						}
					}
					webView.goBack();
					return true;
				}
				//随机
				if (url.contains("/matchArbitrarilyRoom.html")) {
					if (randomRooms.size() == 0) {
						ToastUtil.show2(getResources().getString(R.string.RoomNotThisTime));
						pageLoading = true;
					} else {
						Random random = new Random();
						int randomIndex = random.nextInt(randomRooms.size());
						String randomRoomId = String.valueOf(randomRooms.get(randomIndex).getCrId());
						RoomEnterHelper.resetAndEnterRoom( getContext(), randomRoomId);
					}
					webView.goBack();
					return true;
				}

				//最热
                if (url.contains("/matchHottestRoom.html")) {
					if (hottestRooms.size() == 0) {
						ToastUtil.show2(getResources().getString(R.string.NoHottestRoomTime));
						pageLoading = true;
					} else {
						Random random = new Random();
						int randomIndex = random.nextInt(hottestRooms.size());
						String randomRoomId = String.valueOf(hottestRooms.get(randomIndex).getCrId());
						RoomEnterHelper.resetAndEnterRoom( getContext(), randomRoomId);
					}
					webView.goBack();
					return true;
				}

				//订单
				if (url.contains("/matchOrderPage.html")) {
					Intent mIntent = new Intent(YYSWebViewActivity.this.hostActivity, YYSMainTabNewActivity.class);
					mIntent.putExtra("matchOrderPage",true);
					startActivity(mIntent);
					webView.goBack();
					return true;
				}

				//钱包
				if (url.contains("/matchMyWallet.html")) {
					Intent mIntent = new Intent(YYSWebViewActivity.this.hostActivity, RechargeDiamondsActivity.class);
					startActivity(mIntent);
					return true;
				}

				//充值
				if (url.contains("/matchMyWallet11.html")) {
					Intent mIntent = new Intent(YYSWebViewActivity.this.hostActivity, RechargeDiamondsActivity.class);
					startActivity(mIntent);
					return true;
				}

				// An empty pool also starts a fetch, so a later tap on this link can succeed.
				if (url.contains("/matchRapidAccessRoom.html")) {
					if (rapidAccessRooms.size() == 0) {
						ToastUtil.show2(getResources().getString(R.string.TheRecommendedRoom));
						pageLoading = true;
						loadRapidAccessRooms();// 房间快速接入
					} else {
						Random random = new Random();
						int randomIndex = random.nextInt(rapidAccessRooms.size());
						String randomRoomId = String.valueOf(rapidAccessRooms.get(randomIndex).getCrId());
						RoomEnterHelper.resetAndEnterRoom( getContext(), randomRoomId);
					}
					webView.goBack();
					return true;
				}

					// Example: sendGift.html?ssId=7&t=1 takes the text after ssId=, splits on &
					// and gives 7; the dialog is created once and reused for later gifts.
					if (url.contains("/sendGift.html")) {
						if (url.contains("ssId=")) {
							giftSsId = Long.valueOf(url.substring(url.indexOf("ssId=") + 5).split("&")[0]);
						}
						if(giftDialog==null){
							giftDialog = new GiftDialog(YYSWebViewActivity.this.hostActivity);
						}
						giftDialog.setTargetUserId(giftSsId);
						giftDialog.show();
						webView.goBack();
						pageLoading = true;
						return true;
					}
				//                跳新手礼包1 走任务
                if (url.contains("/NewWelfare11.html")) {
					Intent mIntent = new Intent(YYSWebViewActivity.this.hostActivity, YYSWebViewActivity.class);
					mIntent.putExtra("new_register", false);
					mIntent.putExtra("weburltag", SharedInfoDomain.NEW_PEOPLE_WEB_URL_VIDEO);
					startActivity(mIntent);
					finish();
					return true;
				}

//				跳新手礼包2 走任务
				if (url.contains("/NewWelfare12.html")) {
					Intent mIntent = new Intent(YYSWebViewActivity.this.hostActivity, YYSWebViewActivity.class);
					mIntent.putExtra("new_register", false);
					mIntent.putExtra("weburltag", SharedInfoDomain.NEW_PEOPLE_WEB_URL_VIDEO);
					startActivity(mIntent);
					webView.goBack();
					finish();
					return true;
				}

//				新手教育任务跳过
				if (url.contains("/jumpRiverRoom.html")) {
					joinRoomOrRandom();
					return true;
				}

				// Anything not matched above loads inside the WebView.
				return false;
			}

		});

		// A non-empty deep link is opened in a new task when some app resolves it; the page load
		// that follows is the same as when no deep link is given.
		if ((webDeepLink != null) && (!webDeepLink.equals(""))) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webDeepLink));
			if (canHandleIntent(hostActivity, intent)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
			// On the isJustFinish path the page is loaded once and no history is cleared.
			if (isJustFinish) {
				if (firstLoad) {
					loadWebUrl();
					firstLoad = false;
				}
				return;
			}
			if (webDownload && pageFinished) {
				openMainTab();
			} else {
				if (!shareClicked) {
					// Clearing history first means back cannot return past the page loaded here.
					webView.clearHistory();
					loadWebUrl();
				}
			}
		} else {

			if (isJustFinish) {
				if (firstLoad) {
					loadWebUrl();
					firstLoad = false;
				}
				return;
			}

			if (webDownload && pageFinished) {
				openMainTab();
			} else {
				if (!shareClicked) {
					webView.clearHistory();
					loadWebUrl();
				}

			}
		}
	}

	/**
	 * Case-insensitive check for .mp4, .3gp, .mov and .wmv suffixes, the same set whose MIME types
	 * are chosen in the link handler.
	 */
	private boolean isVideoUrl(String url) {
		// 视频链接后缀名包含如下
		if (url.toLowerCase().endsWith(".mp4")
				|| url.toLowerCase().endsWith(".3gp")
				|| url.toLowerCase().endsWith(".mov")
				|| url.toLowerCase().endsWith(".wmv")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Picks one of three ways to load: the points page with a rebuilt query, a URL ending in
	 * loginKey= with the key appended, or the plain URL.
	 */
	private void loadWebUrl() {
		// A failure reading the login key is printed and loading continues with whatever loginKey
		// already held.
		try {
			loginKey = AppApiClient.getInstance().getLoginKey();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Logged-in users first run the daily points check, then the page gets today's online
			// minutes clamped to 0..30; 2,700,000 ms is 45 minutes and is sent as 30; others are
			// sent to login.
			if (webUrl.endsWith("/forPoints.html")) {
				if (Sheng.getInstance().isLoggedIn()) {
					accumulateOnlinePoints();

					Date date = new Date(System.currentTimeMillis());
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
							"yyyy-MM-dd");
					String time = simpleDateFormat.format(date);
					long presence = AppConfig.getOnlineTimeLen(time,
							Sheng.getInstance().getCurrentUser().getSsId()) / 1000 / 60;// 分钟
					if (0 > presence) {
						presence = 0;
					} else if (30 < presence) {
						presence = 30;
					}

					String pointsUrl = webUrl + "?loginKey=" + loginKey + "&onlineTime="
							+ presence + "&versionName=" + versionName
							+ "&android=android";
					webView.loadUrl(pointsUrl);
				} else {
					startActivity(new Intent(YYSWebViewActivity.this,
							YYKkLoginActivity.class));
				}
			} else if (webUrl.endsWith("loginKey=")) {
				if (Sheng.getInstance().isLoggedIn()) {
					// Example: ...?onlineTime=&loginKey= splits into ...? and &loginKey=, becoming
					// ...?onlineTime=12&loginKey=, after which the key and lan are appended.
					if (webUrl.contains("onlineTime=")) {
						accumulateOnlinePoints();

						Date date = new Date(System.currentTimeMillis());
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
								"yyyy-MM-dd");
						String time = simpleDateFormat.format(date);
						long presence = AppConfig.getOnlineTimeLen(time,
								Sheng.getInstance().getCurrentUser().getSsId()) / 1000 / 60;// 分钟
						if (0 > presence) {
							presence = 0;
						} else if (30 < presence) {
							presence = 30;
						}

						String[] arrayStr = webUrl.split("onlineTime=");
						webUrl = arrayStr[0] + "onlineTime=" + presence
								+ arrayStr[1];
					}
					// lan is 4 when the SDK log level is 2, otherwise 1.
					int lan = Sheng.getInstance().getSdkLogLevel() == 2 ? 4 : 1;
					webView.loadUrl(webUrl + loginKey + "&lan=" + lan);
				} else {
					startActivity(new Intent(YYSWebViewActivity.this,
							YYKkLoginActivity.class));
				}
			} else {
				webView.loadUrl(webUrl);

			}
		} catch (Exception e) {
		}
	}

	/**
	 * 本日在线 累计有效观动积分
	 */
	private void accumulateOnlinePoints() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		final String time = simpleDateFormat.format(date);
		// 1000 * 60 * 30 is 1,800,000 ms, which fits easily in an int.
		if (1000 * 60 * 30 <= AppConfig.getOnlineTimeLen(time,
				Sheng.getInstance().getCurrentUser().getSsId())
				&& -1001 != AppConfig.getOnlineTimeC(time, Sheng
						.getInstance().getCurrentUser().getSsId())) {
			// 累积观动积分
			String timestamp = String
					.valueOf(System.currentTimeMillis());
			if (!Sheng.getInstance().isLoggedIn()) {
				return;
			}

			AppApiClient.getInstance().checkUserEligible(
					2, timestamp, new DataCallback<Boolean>() {

						@Override
						public void onSuccess(Boolean aBoolean) {
							if (aBoolean == null) {
								LogUtils.warn("AccumulatePoints",
										"OnlineTimeCountDownTimer finish() integralTaskComplete() response null");
								return;
							}
							if (aBoolean) {
								LogUtils.debug("AccumulatePoints",
										"OnlineTimeCountDownTimer finish() integralTaskComplete() onSuccess()");
								AppConfig
										.setOnlineTimeC(
												time,
												getCurrentUser()
														.getSsId(),
												-1001);
							} else {
								LogUtils.warn("AccumulatePoints",
										"OnlineTimeCountDownTimer finish() integralTaskComplete() failed");
							}
						}

						@Override
						public void onError(Exception e) {
							LogUtils.warn("AccumulatePoints",
									"OnlineTimeCountDownTimer finish() integralTaskComplete() onError()");
						}

					});

			// Runs before the server replies and regardless of its answer, capping today's stored
			// online time at exactly 30 minutes.
			AppConfig.setOnlineTimeLen(time, getCurrentUser().getSsId(),
					1000L * 60 * 30);
			LogUtils.debug("AccumulatePoints",
					"OnlineTimeCountDownTimer finish()");
		}
	}

	/**
	 * Builds the alert from a custom layout on the dialog's window; a finishing activity skips it,
	 * since a dialog cannot be shown on one.
	 */
	public void showAlertDialog(String msg) {
		if (isFinishing()) {
			return;
		}
		final AlertDialog dialog = new AlertDialog.Builder(this).show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.alter_dialog);
		TextView content = (TextView) window.findViewById(com.bun.miitmdid.R.id.content);

		content.setText(msg);
		Button button = (Button) window.findViewById(R.id.dialog_button);
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * Marks that sharing was requested before running the share action.
	 */
	private OnClickListener shareClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			shareClicked = true;
			onShareClicked();
		}
	};

    /**
     * Opens the points explanation as a separate web screen with sharing turned off.
     */
    private OnClickListener forPointsListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(YYSWebViewActivity.this, YYSWebViewActivity.class);
            intent.putExtra("weburltag", ResourceUrls.integralExplainUrl);
            intent.putExtra("websharetag",0);
            startActivity(intent);
        }
    };

	/**
	 * Request code 1 with RESULT_OK and data delivers the single picked URI; a cancelled or empty
	 * result delivers null, which lets the page open the picker again.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK && data != null) {
			Uri uri = null;
			if (requestCode == 1) {
				uri = data.getData();
				if (uploadCallback != null) {
					uploadCallback.onReceiveValue(uri);
					uploadCallback = null;
				} else {
					fileChooserCallback.onReceiveValue(new Uri[] { uri });
					fileChooserCallback = null;
				}
			}
		} else {
			if (uploadCallback != null) {
				uploadCallback.onReceiveValue(null);
			} else if (fileChooserCallback != null) {
				fileChooserCallback.onReceiveValue(null);
			}
			uploadCallback = null;
			fileChooserCallback = null;
		}
	}

	/**
	 * Asks any content provider for one openable image.
	 */
	private Intent createFileChooserIntent() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("image/*");
		return intent;
	}

	/**
	 * The WebView is hidden at once and destroyed after the zoom-controls timeout through the
	 * handler below, with the loading toast removed first.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		DialogUtils.hideToast();

		long time = ViewConfiguration.getZoomControlsTimeout();
		destroyHandler.postDelayed(destroyRunnable, time);
		webView.setVisibility(View.GONE);
	}

	/**
	 * Created with the activity on the main thread, so it runs on the main looper; errors from
	 * destroy are ignored.
	 */
	Handler destroyHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			try {
				webView.destroy();
			} catch (Exception e) {
			}
		}

	};

	/**
	 * Posting a message makes destroy run on the handler's thread after the delay.
	 */
	Runnable destroyRunnable = new Runnable() {

		@Override
		public void run() {
			destroyHandler.sendEmptyMessage(0);
		}
	};

	/**
	 * Back closes or enters a room on the isJustFinish path, hides fullscreen content, or steps
	 * back in history; the last two return without calling super, so the default back handling
	 * does not run for that press.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isJustFinish) {
				if (isNewRegister) {
					joinRoomOrRandom();
				} else {
					finish();
				}
			} else {
				if (customView != null) {
					hideCustomView();
					return false;
				}
				if (webView.canGoBack()) {
					webView.goBack();
					return false;
				} else {
					// With no history left, the main tab opens when the page was a finished
					// download or the screen was the entry screen; super then handles the key.
					if (webDownload && pageFinished) {
						openMainTab();
					} else {
						if (isStart) {
							openMainTab();
						}
					}
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEventMainThread(MessageEvent event) {
		super.onMessageEventMainThread(event);
		switch (event.getState()) {
			// State 2025 shows a one-button alert with the video-submitted text; other states are
			// handled only by the superclass.
			case 2025: {
				DialogUtils.showSingleButtonAlter(this,
						getResources().getString(R.string.VideoSubmittedResults), new DialogUtils.SingleActionListener() {
							@Override
							public void onConfirm() {
							}
						});
			}
			break;

			default:
				break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Each resume resets the navigation flags; later resumes on the points page clear history and
	 * rebuild the URL so the online minutes are fresh.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (webView != null && reloadOnResume) {
			webView.reload();
		}
		pageLoading = true;
		redirecting = false;
		if (skipFirstResume) {
			skipFirstResume = false;
		} else {
			if (webUrl.endsWith("/forPoints.html") && !skipFirstResume) {
				webView.clearHistory();// 清除历史记录
				loadWebUrl();
			}
		}

	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	/**
	 * Logged-in users only; the pool is replaced only by a non-empty result, and errors keep the
	 * old pool.
	 */
	private void loadRapidAccessRooms() {
		if (!Sheng.getInstance().isLoggedIn()) {
			return;
		}
		ChatRoomApiImpl.getInstance().requestRoomListByType(0, 20,
				new DataCallback<List<ChatRoomInfoDomain>>() {

					@Override
					public void onSuccess(List<ChatRoomInfoDomain> roomInfoDomains) {

						int size = roomInfoDomains.size();
						if (size > 0) {
							rapidAccessRooms.clear();
							rapidAccessRooms.addAll(roomInfoDomains);
						}
					}

					@Override
					public void onError(Exception e) {
					}
				});
	}

	/**
	 * Fills the rooms the random (tag 13) and hottest (tag 1) match links pick from.
	 */
	private void loadMatchRooms(long roomTagId, int count, final List<ChatRoomInfoDomain> rooms) {
		// The list to fill is passed by reference, so one callback serves both pools; an empty,
		// null or failed response keeps what the list already held.
		ChatRoomApiImpl.getInstance().requestRoomRankPage(roomTagId, 0, count,
				new DataCallback<List<ChatRoomInfoDomain>>() {

					@Override
					public void onSuccess(List<ChatRoomInfoDomain> roomInfoDomains) {
						if (roomInfoDomains != null && roomInfoDomains.size() > 0) {
							rooms.clear();
							rooms.addAll(roomInfoDomains);
						}
					}

					@Override
					public void onError(Exception e) {
					}
				});
	}

	/**
	 * Black backdrop for fullscreen page content; returning true from onTouchEvent consumes
	 * touches that reach it, so they do not fall through to the WebView beneath.
	 */
	static class FullscreenHolder extends FrameLayout {

		public FullscreenHolder(Context ctx) {
			super(ctx);
			setBackgroundColor(ContextCompat.getColor(ctx, R.color.black));
		}

		@Override
		public boolean onTouchEvent(MotionEvent evt) {
			return true;
		}
	}

	/**
	 * 礼物弹窗
	 */
	private GiftDialog giftDialog;

	/**
	 * 加入指定房间
	 */
	private void joinRoomOrRandom() {
		// Without a fetched value a random ranked room is joined; otherwise the fetched value is
		// used as the room id and the screen closes.
		if (pointsBalance == -1) {
			joinRandomRoom();
		} else {
			RoomEnterHelper.enterRoomForced(this, String.valueOf(pointsBalance), true);
			finish();
		}
	}

	/**
	 * Stores the server total for type 2; a back press before the reply arrives, or after an
	 * error, finds -1 and joins a random room.
	 */
	public void fetchPointsBalance() {

		AppApiClient.getInstance().fetchUserTotal(2,
				new DataCallback<Long>() {
					@Override
					public void onSuccess(Long data) {
						pointsBalance = data;
					}
					@Override
					public void onError(Exception e) {
					}
				});
	}

}
