/*
 * Acts as the process-wide Application. onCreate sets up configuration, the HTTP client, the NIM
 * messaging SDK, lifecycle tracking, locale, an HTTP response cache and a background base-URL
 * probe, and the class exposes itself through a static instance. Activities are tracked in an
 * ordered list fed by addActivity and removeActivity, and a started-activity counter drives the
 * foreground and background callbacks. VIP display data comes from a serialized file saved the
 * same day, or is fetched from the server and saved again. Two countdown timers store online time
 * per day and user through AppConfig, and a 50-second handler loop resets the points timer when
 * the date changes.
 */
package com.alvorix;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.HttpResponseCache;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.multidex.MultiDex;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.alvorix.activity.TMEditRoomInfoActivity;
import com.alvorix.activity.YYSBaseActivity;
import com.alvorix.activity.YYSGroupKRoomActivity;
import com.alvorix.activity.YYSInteractionSettingActivity;
import com.alvorix.activity.YYSMainTabNewActivity;
import com.alvorix.activity.YYSRoomExcessiveActivity;
import com.alvorix.activity.YYSSingleKRoomActivity;
import com.alvorix.activity.YYSStartActivity;
import com.alvorix.activity.voicebalderdash.PlayWorksInfoActivity;
import com.alvorix.domain.UserDomain;
import com.alvorix.domain.VipModelCostomDomain;
import com.alvorix.domain.VipModelDomain;
import com.alvorix.domain.util.UserDomainUtil;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.httputils.OkHttpUtils;
import com.alvorix.httputils.cache.CacheMode;
import com.alvorix.httputils.cookie.store.MemoryCookieStore;
import com.alvorix.im.account.AccountManager;
import com.alvorix.im.account.RoomTempCache;
import com.alvorix.im.account.UserAuth;
import com.alvorix.im.domain.CustomAttachParser;
import com.alvorix.im.domain.CustomAttachment;
import com.alvorix.utils.CommonUtils;
import com.alvorix.utils.DeviceInfoUtils;
import com.alvorix.utils.GooglePayManager;
import com.alvorix.utils.LocaleManager;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.dokit.DoKitApiKt;

import api.AppApiClient;
import app.callback.DataCallback;
import app.config.ConfigurationHolder;
import app.event.MessageSender;
import app.rtc.RtcWorkerThread;
import startup.StartupInitializer;
import app.karaoke.store.MessageRepository;
import app.api2.ApiUrls;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Sheng extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Serialized VIP list on shared external storage. loadVipInfo reads it only when AppConfig's
     * recorded save time falls on today, and saveVipInfo rewrites it.
     */
    public static final String vipListPath = Environment.getExternalStorageDirectory() + "/sheng/vip/vipList";
    public static final String badWordListPath = Environment.getExternalStorageDirectory() + "/sheng/list/badWordList";
    /**
     * Assigned first thing in onCreate, so getInstance returns null until the Application has been
     * created.
     */
    public static  Sheng instance;
    /**
     * Created in onCreate after the lifecycle callbacks are registered, and read by the resume
     * callback.
     */
    private static RoomTempCache roomTempCache;
    public long onlineStartTime;
    public boolean sdkReady;
    public long pointsTimerStart;
    public String tempVipData;
    /** Music played while the planet match runs; none until set. */
    public String musicUrl;
    public boolean initDone = false;
    public int bonusCount = 0;
    /**
     * Last activity resumed, as set by the resume callbacks. Unlike getTopActivity, it does not
     * depend on the add/remove bookkeeping.
     */
    public Activity resumedActivity;
    public boolean imEnabled;
    public boolean debugMode;
    /**
     * Keyed by VIP id. It is filled from the cached file or the server in loadVipInfo, and
     * setmVipInfoMap can replace it as a whole.
     */
    public Map<Long, VipModelCostomDomain> vipInfoMap = new HashMap();
    /**
     * Runs saveVipInfo's file write so the thread that receives the server reply does not do it.
     */
    public ExecutorService ioExecutor = Executors.newCachedThreadPool();
    public ExecutorService networkExecutor = Executors.newCachedThreadPool();
    public int activeCount = 0;
    public int tickCount = 0;
    public int pendingCount = 0;
    public boolean notificationsEnabled = true;
    public int reconnectCount = 0;
    public long totalOnlineMillis = 0;
    public long lastPointsTime = 0;
    public String appVersion = "";
    public Map<String, String> extraParams = new HashMap<>();
    private OnlinePointsTimer pointsTimer;
    private DailyOnlineTimer dailyTimer;
    private Runnable accumulatePointsRunnable;
    private UserDomain currentUser;
    private BackstageListener backstageListener;
    /**
     * Ordered by addActivity calls from oldest to newest, so the last element is treated as the
     * top activity by getTopActivity, getRoomGroupActivity and the EventBus handler.
     */
    private volatile List<Activity> activityList = new ArrayList<>();
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped of the registered
     * callbacks. Its 0-to-1 and 1-to-0 transitions fire the BackstageListener.
     */
    private int startedActivityCount;
    /**
     * Bound to the main looper, because the Application is constructed on the main thread. It runs
     * the 50-second points check.
     */
    private Handler handler = new Handler();
    private String domain;
    private String imageToken;
    private List<Long> msgIdList = new ArrayList<>();
    /**
     * Elapsed online time handed to startOnlineTimer. Both timer constructors copy it, so it must
     * be set before a timer is built.
     */
    private long accumulatedMillis;
    private List<String> badWordList = new ArrayList<>();
    private RtcWorkerThread workerThread;
    private String inviteCode = "";
    /**
     * Overwritten in onCreate from AppConfig.getCurrentLanguage, so the default of 2 applies only
     * before that point.
     */
    private int sdkLogLevel = 2;
    private boolean backstageMode;
    private boolean silentMode = false;
    private boolean vipOnly = false;
    private boolean imLoginKicked = false;
    /**
     * Set by loadVipInfo when any cached entry has an empty VIP colour. This forces a server fetch
     * even when the cache is from the same day.
     */
    private boolean needVipRefresh = false;
    private boolean needShowCapsuleToy;
    /**
     * Supplies the notification text for incoming messages. makeTicker below returns the same text
     * for the same input.
     */
    private MessageNotifierCustomization messageNotifier = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String s, IMMessage imMessage) {
            // Image and audio messages get a fixed placeholder. Custom messages with a
            // CustomAttachment are mapped by attachment type code, any other custom message gets a
            // generic text, and every other message type returns null.
            switch (imMessage.getMsgType()) {
                case image:
                    return "[图片]";
                case audio:
                    return "[语音]";
                case custom:
                    MsgAttachment attachment = imMessage.getAttachment();
                    if (null != attachment && attachment instanceof CustomAttachment) {
                        int type = ((CustomAttachment) attachment).getType();
                        // Type codes not listed here break out to the generic text below. Codes 35
                        // and 64 share one text.
                        switch (type) {
                            case 26:
                                return "邀请你进入聊天室";
                            case 62:
                                return "你收到一个家族申请，请尽快确认~";
                            case 35:
                                return "您收到一个退出家族申请，请尽快确认~";
                            case 64:
                                return "您收到一个退出家族申请，请尽快确认~";
                            case 20:
                                return "您有一个新订单，请尽快接单！";
                            case 22:
                                return "订单有新进度";
                            case 23:
                                return "有订单完成";
                            case 21:
                                return "您收到一个房间邀请，点击进入~";
                            case 24:
                                return "您收到一个家族申请，请尽快确认~";
                            default:
                                break;
                        }
                    }
                    return "有新消息";
                default:
                    return null;
            }

        }

        @Override
        public String makeRevokeMsgTip(String s, IMMessage imMessage) {
            return null;
        }

        @Override
        public String makeTicker(String s, IMMessage imMessage) {
            // Uses the same mapping as makeNotifyContent. For example, an image message yields the
            // image placeholder, and a custom attachment of type 20 yields the new-order text.
            switch (imMessage.getMsgType()) {
                case image:
                    return "[图片]";
                case audio:
                    return "[语音]";
                case custom:
                    MsgAttachment attachment = imMessage.getAttachment();
                    if (null != attachment && attachment instanceof CustomAttachment) {
                        int type = ((CustomAttachment) attachment).getType();
                        switch (type) {
                            case 26:
                                return "邀请你进入聊天室";
                            case 62:
                                return "你收到一个家族申请，请尽快确认~";
                            case 35:
                                return "您收到一个退出家族申请，请尽快确认~";
                            case 64:
                                return "您收到一个退出家族申请，请尽快确认~";
                            case 20:
                                return "您有一个新订单，请尽快接单！";
                            case 22:
                                return "订单有新进度";
                            case 23:
                                return "有订单完成";
                            case 21:
                                return "您收到一个房间邀请，点击进入~";
                            case 24:
                                return "您收到一个家族申请，请尽快确认~";
                            default:
                                break;
                        }
                    }
                    return "有新消息";
                default:
                    return null;
            }
        }
    };

    /**
     * Returns null until onCreate has run.
     */
    public static Sheng getInstance() {
        return instance;
    }

    public static RoomTempCache getRoomTempCache() {
        return roomTempCache;
    }

    public static boolean isDevBuild() {
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes outside the primary dex can load during the
        // Application's own initialization.
        MultiDex.install(this);
    }

    public List<Activity> getActivityList() {
        return activityList;
    }

    public List<String> getBadWordLists() {
        return badWordList;
    }

    /**
     * Loads the logged-in user from MessageRepository on the first call and caches it. If no
     * stored user matches AppConfig's login ssid, a new guest with ssId -1 is returned each time
     * and not cached, so a later login is picked up on the next call.
     */
    public UserDomain getCurrentUser() {
        if (currentUser == null) {
            UserDomain user = MessageRepository.getInstance().findUserById(AppConfig.getLoginUserSsid());
            if (user == null) {
                UserDomain guest = new UserDomain();
                guest.setSsId(-1L);
                return guest;
            }
            this.currentUser = user;
        }
        return currentUser;
    }

    public String getCurrentUserLoginKey() {
        // Guests with a negative ssId get an empty key. An ssId of 0 passes this check, although
        // isLoggedIn treats it as logged out.
        if (getCurrentUser().getSsId() < 0) {
            return "";
        }
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    public String getDomain() {
        // Falls back to a fixed default host while no domain has been set through setDomain, or
        // when the domain was set to null or empty text.
        if (CommonUtils.isNullOrEmptyText(domain)) {
            return "https://files.app.example";
        }
        return domain;
    }

    public String getImageToken() {
        // Never returns null: an unset or empty token becomes the empty string.
        if (CommonUtils.isNullOrEmptyText(imageToken)) {
            return "";
        }
        return imageToken;
    }


    public String getInviteCode() {
        return inviteCode;
    }

    public List<Long> getMsgIdList() {
        return msgIdList;
    }

    public YYSGroupKRoomActivity getRoomGroupActivity() {
        // Scans from the newest activity down and returns the first group room activity that is
        // not finishing, or null when there is none.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity activity1 = activityList.get(i);
            if (!activity1.isFinishing()) {
                if (activity1 instanceof YYSGroupKRoomActivity) {
                    return (YYSGroupKRoomActivity) activity1;
                }
            }
        }
        return null;
    }

    public Activity getTopActivity() {
        // Reflects addActivity order, not resume order. getTopActivity2 gives the last resumed
        // activity instead.
        if (activityList.size() > 0) {
            return activityList.get(activityList.size() - 1);
        }
        return null;
    }

    public Activity getTopActivity2() {
        return resumedActivity;
    }

    /**
     * Starts the RTC worker thread on first use. This method and initWorkerThread both lock the
     * Application instance, so concurrent callers share a single thread.
     */
    public synchronized RtcWorkerThread getWorkerThread() {
        if (null == workerThread) {
            initWorkerThread();
        }
        return workerThread;
    }

    public Map<Long, VipModelCostomDomain> getmVipInfoMap() {
        return vipInfoMap;
    }

    /**
     * Finishes every activity that is not already finishing, except the main tab activity. Entries
     * stay in the list until removeActivity is called.
     */
    public void finishOtherActivities() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                if (!(activity instanceof YYSMainTabNewActivity)) {
                    activity.finish();
                }
            }
        }
    }


    /**
     * Replaces any running daily timer with a new one that ticks every second. It counts down the
     * online-gift time left for today's date and the current user's ssId, as stored in AppConfig.
     */
    public void restartDailyTimer() {
        if (dailyTimer != null) {
            dailyTimer.cancel();
            dailyTimer = null;
        }
        Date date = new Date(System.currentTimeMillis());
        String datePattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        // When nobody is logged in, the guest ssId of -1 is used as the key.
        long millisInFuture = AppConfig.getOnlineGiftTime(sdf.format(date), Sheng.getInstance().getCurrentUser().getSsId());
        dailyTimer = new DailyOnlineTimer(millisInFuture, 1000L);
        dailyTimer.start();
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * Only calls finish. Removing entries from activityList is left to removeActivity.
     */
    public void finishAllActivities() {
        for (Activity activity : activityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public boolean isImKicked() {
        return imLoginKicked;
    }

    /**
     * waitUntilReady blocks the caller until the RtcWorkerThread reports ready, so callers get
     * back a thread that has already started.
     */
    public synchronized void initWorkerThread() {
        if (null == workerThread) {
            workerThread = new RtcWorkerThread(getApplicationContext());
            workerThread.start();
            workerThread.waitUntilReady();
        }
    }

    // Counts up the remaining part of the 30 minutes, starting from the given elapsed time
    public void startOnlineTimer(long millisInFuture) {
        // A negative elapsed time is logged and ignored, and any running timer keeps going.
        if (0 > millisInFuture) {
            LogUtils.warn("AccumulatePoints", "");
            return;
        }
        // The running timer is cancelled before the range check, so an elapsed time of 30 minutes
        // or more stops it without starting a new one.
        if (pointsTimer != null) {
            pointsTimer.cancel();
            pointsTimer = null;
        }
        // For example, an elapsed time of 600000 (10 minutes) stores 600000 in accumulatedMillis
        // and starts a timer for the remaining 1200000 ms, ticking every 20 s.
        if (millisInFuture < (60 * 30 * 1000L)) {
            // Must come before the constructor, which copies accumulatedMillis into baseMillis.
            accumulatedMillis = millisInFuture;
            pointsTimer = new OnlinePointsTimer((60 * 30 * 1000L) - millisInFuture, 20 * 1000L);
            pointsTimer.start();
        }
    }

    /**
     * For example, valueOrDefault("  ", "sheng") returns "sheng", because text that is only
     * whitespace counts as blank.
     */
    public String valueOrDefault(String left, String right) {
        return isBlank(left) ? right : left;
    }

    public boolean isBlank(String chars) {
        return chars == null || chars.trim().length() == 0;
    }

    /**
     * Matches simple class names exactly, finishes each match and removes it through the iterator.
     * Unlike finishAllActivities, the list shrinks right away.
     */
    public void finishActivitiesByName(String className) {
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().getSimpleName().equals(className)) {
                activity.finish();
                iterator.remove();
            }
        }
    }

    public void setBackstageMode(boolean backstageMode) {
        this.backstageMode = backstageMode;
    }

    public int getSdkLogLevel() {
        return sdkLogLevel;
    }

    public void setVipOnly(boolean vipOnly) {
        this.vipOnly = vipOnly;
    }

    /**
     * Reports the flag stored by setBackstageMode.
     */
    public boolean isTopNotifyOpen() {
        return backstageMode;
    }

    public void setupNim(boolean enableSdk) {
        initNim(enableSdk);
    }

    /**
     * Returns the name of the running process whose pid equals this process's pid. Returns null
     * when the context is null or no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public void setImKicked(boolean imLoginKicked) {
        this.imLoginKicked = imLoginKicked;
    }

    public void setSdkLogLevel(int sdkLogLevel) {
        this.sdkLogLevel = sdkLogLevel;
    }

    /**
     * Only a positive ssId counts as logged in, so the guest placeholder's -1 does not.
     */
    public boolean isLoggedIn() {
        return getInstance().getCurrentUser().getSsId() > 0;
    }

    /**
     * Unlike setSdkLogLevel, also stores the value through AppConfig.setCurrentLanguage and
     * restarts the UI with the new locale.
     */
    public void setSdkLogLevelAndSave(int sdkLogLevel) {
        this.sdkLogLevel = sdkLogLevel;
        AppConfig.setCurrentLanguage(sdkLogLevel);
        LocaleManager.getInstance().restartWithLocale();
    }

    public void setSilentMode(boolean silentMode) {
        this.silentMode = silentMode;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    public boolean needShowCapsuleToy() {
        return needShowCapsuleToy;
    }

    public void setNeedShowCapsuleToy(boolean needShowCapsuleToy) {
        this.needShowCapsuleToy = needShowCapsuleToy;
    }

    /**
     * True while at least one activity is started, as counted by the lifecycle callbacks.
     */
    public boolean isForeground() {
        return startedActivityCount > 0;
    }

    /**
     * Merges the server copy of the logged-in user into the current user (stored and kept
     * current by UserDomainUtil). A guest is left as is.
     */
    public void refreshUserData() {
        // A guest has no server record to merge.
        if (!isLoggedIn()) {
            return;
        }
        final UserDomain user = getCurrentUser();
        // The callback updates the user object captured above, even if setCurrentUser has replaced
        // it by the time the response arrives. Errors are ignored.
        AppApiClient.getInstance().removeUserEntry(user.getSsId(), new DataCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain remote) {
                UserDomainUtil.updateUserInfo(user, remote);
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Records the resumed activity, as the registered callback below also does.
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MessageSender.postEvent9010();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other step, so helpers called during startup can reach the Application
        // through getInstance.
        instance = this;
        // Must run before anything reads configuration, such as the base-URL probe started at the
        // end of onCreate.
        ConfigurationHolder.init(this);
        DeviceInfoUtils.setAppContext(this);
        // Must run before any WebView is created in this process, because the data directory
        // suffix cannot be changed after WebView is first used.
        setWebViewDataDirectory();
        initOkHttp();
        // Initializes the NIM SDK in every process, using saved credentials when both account and
        // token exist. The custom attachment parser is registered only in the main process.
        setupNim(true);
        registerLifecycleCallbacks();
        roomTempCache = new RoomTempCache();
        //------------------------
        //Android 7.0+
        //------------------------
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
        // VIP data is loaded only in the main process. The main process is detected by comparing
        // the /proc cmdline name with the package name.
        if (isMainProcess()) {
            loadVipInfo();
        }
        // 设置界面语言
        sdkLogLevel = AppConfig.getCurrentLanguage();
        // Runs after sdkLogLevel has been reloaded from AppConfig.getCurrentLanguage, so the
        // stored language is in effect before activities start.
        LocaleManager.getInstance().applyLocale();

        File cacheDir = new File(getCacheDir(), "svga");
        // The cache limit 128L * 1024 * 1024 equals 134217728 bytes. An IOException is only
        // printed, and HTTP responses are then not cached.
        try {
            // 设置svga的缓存地址
            // Install the cache.
            // 128M
            HttpResponseCache.install(cacheDir, 128L * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
        StartupInitializer.init(this);

        //初始化EventBus
        if (isMainProcess()) {
            // Only the main process subscribes, so onMessageEventMainThread runs in no other
            // process.
            EventBus.getDefault().register(this);
        }
        // Starts the 50-second day-change check, which keeps posting itself again for the life of
        // the process.
        startAccumulatePointsTimer();
        DoKitApiKt.init(this);
        GooglePayManager.getInstance().init(getApplicationContext());
        // Runs the probe on the shared AsyncTask thread pool, so onCreate does not wait for the
        // network.
        startBaseUrlCheck();
    }

    private void setWebViewDataDirectory() {
        // From Android P on, each process that uses WebView needs its own data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!"com.sheng.core".equals(processName)) {
                // 获取进程名，设置不同的Web数据后缀。
                WebView.setDataDirectorySuffix(valueOrDefault(processName, "sheng"));
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }

    // Hands the event to the activity on top of the stack
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventMainThread(MessageEvent event) {
        try {
            // The newest entry is cast to YYSBaseActivity. Any exception, including a failed cast,
            // is caught and printed, so the EventBus delivery itself does not fail.
            if (activityList != null && activityList.size() > 0) {
                ((YYSBaseActivity) activityList.get(activityList.size() - 1)).handleMessageEvent(event);
            }
            event.getState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    public void setBackstageInterface(BackstageListener backstageInterface) {
        backstageListener = backstageInterface;
    }

    public void setCurrentUser(UserDomain user) {
        currentUser = user;
    }

    public void setDomain(String domainOfTask) {
        domain = domainOfTask;
    }

    public void setImageToken(String token) {
        imageToken = token;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setmVipInfoMap(Map<Long, VipModelCostomDomain> m3) {
        // Replaces the map reference. loadVipInfo's server callback then fills whichever map is
        // current when it runs.
        vipInfoMap = m3;
    }

    /**
     * Deserializes the VIP list through a stream whose resolveClass rejects any class that
     * isVipInfoClass does not accept. A rejected class, a missing file or any other error is
     * swallowed, and the empty list is returned.
     */
    private List<VipModelDomain> readVipInfo2(File inputFile) {
        LogUtils.debug("sheng", "readVipInfo() enter");
        List<VipModelDomain> list = new ArrayList<>();
        try {
            FileInputStream fis = new FileInputStream(inputFile.toString());
            ObjectInputStream ois = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Called for each class descriptor in the stream, superclasses included, so
                    // one rejected descriptor ends the whole read with InvalidClassException.
                    if (!isVipInfoClass(desc.getName())) {
                        throw new InvalidClassException(desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            list = (List<VipModelDomain>) ois.readObject();
            ois.close();
            fis.close();
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Accepts classes in the app's domain package plus ArrayList, String and the boxed primitive
     * types. java.lang.Number is listed because the serialized form of Long, Integer and the other
     * number types names it as their superclass.
     */
    private static boolean isVipInfoClass(String name) {
        if (name.startsWith("com.alvorix.domain.")) {
            return true;
        }
        switch (name) {
            case "java.util.ArrayList":
            case "java.lang.String":
            case "java.lang.Number":
            case "java.lang.Long":
            case "java.lang.Integer":
            case "java.lang.Short":
            case "java.lang.Byte":
            case "java.lang.Double":
            case "java.lang.Float":
            case "java.lang.Boolean":
            case "java.lang.Character":
                return true;
            default:
                return false;
        }
    }

    // 读取指定进程的进程名
    private String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // /proc/<pid>/cmdline holds the command line as NUL-separated arguments, and the first
            // argument is the process name.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();

            if (!TextUtils.isEmpty(processName)) {
                // trim also removes the trailing NUL characters, since they lie below U+0020.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only when reading failed. The reader is closed in finally in both cases.
        return null;
    }

    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedActivity = activity;
                // Room-related screens hide the float view and post event 8006. Elsewhere, the
                // float view is shown while a room id is cached. Otherwise, a non-empty cache with
                // a positive index posts 8010 for PlayWorksInfoActivity at index 8, and 8011 in
                // every other case.
                if (activity instanceof YYSGroupKRoomActivity
                        || activity instanceof YYSStartActivity
                        || activity instanceof YYSInteractionSettingActivity
                        || activity instanceof YYSRoomExcessiveActivity
                        || activity instanceof TMEditRoomInfoActivity
                        || activity instanceof YYSSingleKRoomActivity
                ) {
                    DoKitApiKt.hideFloatView();
                    MessageSender.postEvent8006();
                } else if (CommonUtils.isNotNullOrEmpty(roomTempCache.getRoomId())) {
                    DoKitApiKt.showFloatView();
                } else if (getRoomTempCache().getCacheIndex() > 0
                        && !getRoomTempCache().getLists().isEmpty()) {
                    if (getRoomTempCache().getCacheIndex() == 8
                            && activity instanceof PlayWorksInfoActivity) {
                        MessageSender.postEvent8010();
                    } else {
                        MessageSender.postEvent8011();
                    }
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivityCount++;
                // Fires only on the 0-to-1 transition, so moving between activities does not
                // report foreground again.
                if (1 == startedActivityCount) {
                    if (backstageListener != null)
                        backstageListener.onForeground();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount--;
                // Reaches zero only when the last started activity stops. When switching
                // activities, Android starts the next activity before stopping the previous one,
                // so the count does not drop to zero then.
                if (startedActivityCount == 0) {
                    MessageSender.hideDoKit();
                    MessageSender.postEvent8010();
                    if (backstageListener != null)
                        backstageListener.onBackground();
                }
            }
        });
    }

    private void startBaseUrlCheck() {
        BaseUrlCheckTask urlCheckTask = new BaseUrlCheckTask();
        urlCheckTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private boolean isMainProcess() {
        // Compares the package name with the cmdline name, so a secondary process named
        // package:suffix does not count as the main process.
        return getPackageName().equals(readProcessName(android.os.Process.myPid()));
    }

    private void loadVipInfo() {
        try {
            File file = null;
            // The file is used only when it exists and AppConfig's save time is today. Otherwise
            // control falls through to the server fetch.
            if (null != (file = new File(vipListPath)) && file.exists() && isSameDay()) {
                List<VipModelDomain> vipModelDomainList = readVipInfo2(file);
                // A failed read gives an empty list, which returns at the size check below without
                // any server fetch.
                if (null == vipModelDomainList) {
                    return;
                }
                VipModelCostomDomain vipModelCostomDomain = null;
                if (0 == vipModelDomainList.size()) {
                    return;
                }
                for (VipModelDomain vipModelDomain : vipModelDomainList) {
                    // Each entry becomes a name, colour and VIP colour triple keyed by VIP id.
                    // When an id appears twice, the last entry wins.
                    vipModelCostomDomain = new VipModelCostomDomain(vipModelDomain.getVipName(), vipModelDomain.getColor(), vipModelDomain.getVipColor());
                    vipInfoMap.put(vipModelDomain.getVipId(), vipModelCostomDomain);
                    if (TextUtils.isEmpty(vipModelDomain.getVipColor())) {
                        needVipRefresh = true;
                    }
                }
                //若本地没有颜色值，重新拉取
                if (!needVipRefresh) {
                    return;
                }
            }

        } catch (Exception e) {

        }
        // Reached when there is no usable same-day file, when any cached entry lacks a VIP colour,
        // or when an exception is thrown outside readVipInfo2.
        AppApiClient.getInstance().loadVipPlans(new DataCallback<List<VipModelDomain>>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onSuccess(List<VipModelDomain> res) {
                // A null or empty response leaves the map and the file unchanged. Otherwise each
                // entry is added or overwritten by id, and the list is saved for reuse later the
                // same day.
                if (null != res) {
                    if (null == res || 0 == res.size()) {
                        return;
                    }
                    VipModelCostomDomain vipModelCostomDomain = null;
                    for (VipModelDomain vipModelDomain : res) {
                        vipModelCostomDomain = new VipModelCostomDomain(vipModelDomain.getVipName(), vipModelDomain.getColor(), vipModelDomain.getVipColor());
                        vipInfoMap.put(vipModelDomain.getVipId(), vipModelCostomDomain);
                    }
                    saveVipInfo(res);
                }

            }
        });

    }

    /**
     * Deletes and recreates the file on ioExecutor, then records the save time that isSameDay
     * checks. The time is recorded only after the write completes, so a failed write keeps the
     * previous save time.
     */
    private void saveVipInfo(List<VipModelDomain> m) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                File file = new File(vipListPath);
                // mkdirs creates every missing directory on the path, not only the last one.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                if (file.exists()) {
                    file.delete();
                }
                try {
                    file.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file.toString());
                    ObjectOutputStream oos = new ObjectOutputStream(fos);
                    oos.writeObject(m);
                    oos.close();
                    fos.close();
                    AppConfig.setVipInfoSave(System.currentTimeMillis());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        ioExecutor.execute(task);
    }

    private void initOkHttp() {
        OkHttpUtils.init(this);
        InputStream certificates = getResources().openRawResource(R.raw.kk_cert);
        // Sets 30-second connect, read and write timeouts, keeps cookies in memory only, reads
        // cached responses when a request fails, uses a 5000 ms cache time, and loads certificates
        // from the raw resource.
        OkHttpUtils.getInstance().debug("OkHttpUtils").setConnectTimeout(30000).setReadTimeOut(30000).setWriteTimeOut(30000)
                .setCookieStore(new MemoryCookieStore()).setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .setCertificates(certificates).setCacheTime(5000L);
    }

    // Checks every 50 seconds whether the day has changed and restarts the online points timer
    private void startAccumulatePointsTimer() {
        accumulatePointsRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The stored day marks when points were last reset. An empty value means
                    // nothing has been recorded yet, so no reset happens.
                    String value = AppConfig.getAccumulatePointsOnlineCurrentDay();
                    Date date = new Date(System.currentTimeMillis());
                    String datePattern = "yyyy-MM-dd";
                    SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
                    String currentDate = sdf.format(date);
                    // For example, when the stored day differs from today's yyyy-MM-dd string and
                    // a user is logged in, the stored points are cleared, today is recorded, and a
                    // fresh 30-minute timer starts through startOnlineTimer(0).
                    if (!TextUtils.isEmpty(value) && !currentDate.equals(value)) {
                        if (isLoggedIn()) {
                            pointsTimer.cancel();
                            pointsTimer = null;
                            AppConfig.clearAccumulatePoints();
                            AppConfig.setAccumulatePointsOnlineCurrentDay(currentDate);
                            startOnlineTimer(0);
                        }
                    }
                } catch (Exception e) {

                }

                // Posted again outside the try, so the 50000 ms loop continues after any
                // exception.
                handler.postDelayed(this, 50000);
            }
        };
        handler.postDelayed(accumulatePointsRunnable, 50000);
    }

    private void initNim(boolean forceInit) {
        // With false, the SDK is not initialized here, and only the parser registration below can
        // run.
        if (forceInit) {
            // 默认初始化
            LoginInfo info = buildLoginInfo();
            NIMClient.init(this, info, buildSdkOptions());
        }

        // 注册云信自定义消息的解析器
        if (isMainProcess()) {
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        }
    }

    private SDKOptions buildSdkOptions() {
        SDKOptions options = new SDKOptions();

        // SDK files go under external storage, in the package name folder, in a nim subfolder.
        String dir = Environment.getExternalStorageDirectory() + "/" + getPackageName() + "/nim";
        options.sdkStorageRootPath = dir;
        options.notifyStickTopSession = true;

        // Every provider method returns null, so no user info, display name, avatar or title is
        // supplied from here.
        options.userInfoProvider = new UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String s, String s1, SessionTypeEnum sessionTypeEnum) {
                return null;
            }

            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionTypeEnum, String s) {
                return null;
            }

            @Override
            public String getDisplayTitleForMessageNotifier(IMMessage imMessage) {
                return null;
            }
        };
        // 配置自定义通知栏提醒。
        options.messageNotifierCustomization = messageNotifier;
        return options;
    }

    private LoginInfo buildLoginInfo() {
        String account = UserAuth.getUserAccount();
        String token = UserAuth.getUserToken();

        // Both account and token must be non-empty, otherwise NIMClient.init gets null login info.
        // Only the AccountManager copy is lower-cased; LoginInfo gets the account as stored.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            AccountManager.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    /**
     * Compares yyyy-MM-dd strings in the default time zone. A save made at any time earlier today
     * matches, and one from yesterday does not.
     */
    private boolean isSameDay() {
        Date date = new Date(System.currentTimeMillis());
        Date saveDate = new Date(AppConfig.getVipInfoSave());
        String datePattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        return sdf.format(date).equals(sdf.format(saveDate));
    }

    /**
     * Set through setBackstageInterface. onForeground and onBackground are called on the
     * transitions of the started-activity counter.
     */
    public interface BackstageListener {

        void onBackground();

        void onForeground();
    }

    /**
     * Probes the configured main base URL up to five times and switches AppConfig to it or to the
     * backup URL. ApiUrls is cleared after each switch so URLs are rebuilt from the new base.
     */
    class BaseUrlCheckTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void[] params) {
            // Both URLs come from ConfigurationHolder, which is initialized at the start of
            // onCreate. currentUrl is the base URL stored in AppConfig.
            String urlMain = ConfigurationHolder.getConfiguration().getString("base.url");
            String urlSpare = ConfigurationHolder.getConfiguration().getString("base.url.bak");
            String currentUrl = AppConfig.getBaseUrl();
            // 域名检测API
            String url = urlMain;
            int fail = 0;
            for (int i = 0; i < 5; i++) {
                try {
                    // A 200 from the main URL switches to it and stops the loop when it differs
                    // from the stored URL. When it is already the stored URL, the loop continues
                    // without counting a failure, so the remaining probes still run.
                    if (200 == OkHttpUtils.post(url).tag(url).execute().code()) {
                        if (!currentUrl.equals(url)) {
                            AppConfig.setBaseUrl(url);
                            AppConfig.setUseSpareUrl(false);
                            ApiUrls.getInstance().clear();
                            break;
                        }
                        continue;
                    }
                } catch (Exception e) {
                }
                // Reached for a reply other than 200, or for any exception.
                ++fail;
            }
            // Only five failures out of five switch to the backup URL. For example, two failures
            // and three successes leave fail at 2 and the stored URL unchanged.
            try {
                //备用地址检测
                if (fail == 5 && !currentUrl.equals(urlSpare)) {
                    AppConfig.setBaseUrl(urlSpare);
                    AppConfig.setUseSpareUrl(true);
                    ApiUrls.getInstance().clear();
                }
            } catch (Exception e) {
                //出错时采用备用地址
                e.printStackTrace();
                // Repeats the backup switch. An exception raised during the first attempt gets one
                // more try, and this one is not caught.
                AppConfig.setBaseUrl(urlSpare);
                AppConfig.setUseSpareUrl(true);
                ApiUrls.getInstance().clear();
            }
            return null;
        }
    }

    /**
     * Counts down the day's remaining online-gift time and saves it on every tick for today's date
     * and the current ssId, so restartDailyTimer can resume from it. Finishing stores 0.
     */
    private class DailyOnlineTimer extends CountDownTimer {
        String dateKey = "";
        long totalMillis = 0;
        long remainingMillis = 0;
        long baseMillis = 0;

        public DailyOnlineTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            Date date = new Date(System.currentTimeMillis());
            String datePattern = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
            dateKey = sdf.format(date);
            totalMillis = millisInFuture;
            // Both fields start from accumulatedMillis, but only remainingMillis changes
            // afterwards, taking the countdown value in onTick.
            remainingMillis = accumulatedMillis;
            baseMillis = accumulatedMillis;
        }

        @Override
        public void onFinish() {
            // Writes only for a logged-in user, so a guest's progress is not stored.
            if (isLoggedIn()) {
                AppConfig.setOnlineGiftTime(dateKey, Sheng.getInstance().getCurrentUser().getSsId(),
                        0L);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isLoggedIn()) {
                remainingMillis = millisUntilFinished;
                AppConfig.setOnlineGiftTime(dateKey, Sheng.getInstance().getCurrentUser().getSsId(),
                        remainingMillis);
            }
        }
    }


    /**
     * Counts down the rest of a 30-minute online session and stores the elapsed time on each tick.
     * When it finishes, it stores the full 30 minutes and asks the server whether the user is
     * eligible.
     */
    private class OnlinePointsTimer extends CountDownTimer {
        String dateKey = "";
        long totalMillis = (60 * 30 * 1000L);
        long remainingMillis = 0;
        long baseMillis = 0;

        public OnlinePointsTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            Date date = new Date(System.currentTimeMillis());
            String datePattern = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
            dateKey = sdf.format(date);
            // Replaces the 30-minute initial value with the remaining duration, which onTick needs
            // to work out the elapsed time.
            totalMillis = millisInFuture;
            remainingMillis = accumulatedMillis;
            baseMillis = accumulatedMillis;
        }

        @Override
        public void onFinish() {
            if (isLoggedIn()) {
                String timestamp = String.valueOf(System.currentTimeMillis());
                AppApiClient.getInstance().checkUserEligible(2, timestamp, new DataCallback<Boolean>() {
                    @Override
                    public void onError(Exception e) {
                    }

                    @Override
                    public void onSuccess(Boolean res) {
                        if (null == res) {
                            return;
                        }
                        // A true result stores -1001 for the day through setOnlineTimeC. A false
                        // result or an error stores nothing there.
                        if (res) {
                            AppConfig.setOnlineTimeC(dateKey, getOuterSheng().getCurrentUser().getSsId(),
                                    -1001);
                        }
                    }
                });
                // Runs right away, without waiting for the eligibility reply.
                AppConfig.setOnlineTimeLen(dateKey, Sheng.getInstance().getCurrentUser().getSsId(), (60 * 30 * 1000L));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, a timer started at 600000 elapsed with 1200000 remaining gives 600000 +
            // (1200000 - 1180000) = 620000 at a tick of 1180000.
            remainingMillis = baseMillis + (totalMillis - millisUntilFinished);
            // Unlike onFinish, this does not check login, so a guest's time is stored under ssId
            // -1.
            AppConfig.setOnlineTimeLen(dateKey, Sheng.getInstance().getCurrentUser().getSsId(),
                    remainingMillis);
        }

        /**
         * Lets the anonymous callback reach the outer Application directly rather than through
         * getInstance.
         */
        final Sheng getOuterSheng() {
            return Sheng.this;
        }
    }
}
