package com.alvorix.run;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alvorix.domain.UserDomain;
import com.alvorix.tkrefreshlayout.TwinklingRefreshLayout;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.zhihu.matisse.ui.MatisseActivity;

import app.chatroom.LoginCallback;
import app.login.LoginHelper;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the app under Robolectric as a device would: the content providers of the manifest, the
 * launcher activity, each activity and service the app starts (activities kept on a back stack),
 * the main looper and the app's own background threads let run, web pages reported loaded, media
 * played through. The other programs of a device (gallery, camera, Google sign-in) wait for the
 * user's answer (pick:, google:). It describes the screen on top (activity, dialog or popup:
 * visible texts, clickable views by id name), saves it as a PNG, and performs the user's actions.
 */
public class AppDriver {
    /** How long each sound or video the app plays lasts. */
    static final int PLAY_MILLIS = 3000;
    private static final String SIGN_IN_HUB = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";
    private static final Set<String> PICKERS = new HashSet<>(Arrays.asList(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT,
            MediaStore.ACTION_PICK_IMAGES, MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE));

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The app's running services: one app process, so they outlive a driver until the next one starts. */
    private static final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    /** Requests to other programs (pickers, camera, Google sign-in): the intent and who asked. */
    private final List<Object[]> asked = new ArrayList<>();
    private final Set<Object> answeredPermissions = Collections.newSetFromMap(new WeakHashMap<>());
    private final Map<WebView, String> loadedPages = new WeakHashMap<>();
    private final Map<Activity, Set<Uri>> pickedInList = new WeakHashMap<>();
    private final List<String> opened = new ArrayList<>();
    private final DeviceStandIns.DeviceMedia media;
    /** "name#n": the n-th of the views (or links) that share the name. */
    private static final Pattern NTH = Pattern.compile("(.+)#(\\d+)");
    private final File screenDir;
    private int screenCount;
    private int toastsShown;
    private String lastScreen = "";
    private boolean verbose = true;
    private boolean providersCreated;
    private long pushId = System.currentTimeMillis();

    public AppDriver(File screenDir) {
        this.screenDir = screenDir;
        // A display draws a frame when its time comes, so an endless view animation runs only while
        // the app runs, and each start returns.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(PLAY_MILLIS, 10));
        media = DeviceStandIns.DeviceMedia.install();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4_000_000, 2_000_000, 2_000_000); // internal storage: 16 GB, 8 GB free
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the shared storage, where downloads go
        installOtherPrograms();
        for (ServiceController<? extends Service> left : services.values()) { // the last run's process ended, its services with it
            EventBus.getDefault().unregister(left.get());
        }
        services.clear();
    }

    public AppDriver quiet() {
        verbose = false;
        return this;
    }

    /** Starts the activity the manifest names as launcher, after creating the app's content providers. */
    public AppDriver launch() {
        createProviders();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        main.setClassName(app, found.get(0).activityInfo.name);
        open(main);
        return this;
    }

    /**
     * Creates the content providers the manifest declares, as the system does when the app's
     * process starts (Robolectric leaves them out; the Facebook SDK initializes itself in one).
     */
    private void createProviders() {
        if (providersCreated) {
            return;
        }
        providersCreated = true;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                if (provider.processName == null || provider.processName.equals(app.getPackageName())) {
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("content providers of the manifest", e);
        }
    }

    /** The launcher again in the same process, as after the user closed the app: preferences and memory kept. */
    public AppDriver relaunch() {
        log("> relaunch");
        while (!stack.isEmpty()) {
            finishTop();
        }
        return launch().show();
    }

    /** A device's gallery and camera: they answer the pickers the app opens (see pick). */
    private void installOtherPrograms() {
        ComponentName gallery = new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Picker");
        ComponentName camera = new ComponentName("com.android.camera2", "com.android.camera.CaptureActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter typed = new IntentFilter();
        IntentFilter plain = new IntentFilter();
        for (String action : Arrays.asList(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, MediaStore.ACTION_PICK_IMAGES)) {
            typed.addAction(action);
            plain.addAction(action);
        }
        try {
            typed.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addAction(MediaStore.ACTION_VIDEO_CAPTURE);
        for (IntentFilter filter : Arrays.asList(typed, plain, capture)) {
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addCategory(Intent.CATEGORY_OPENABLE);
        }
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, typed);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gallery, plain);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    // ---- running -------------------------------------------------------------------------------

    /** Lets the app run for about the given time: main looper tasks, timers and background threads. */
    public AppDriver run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
        return this;
    }

    /**
     * Lets the app run until the condition holds, at most the given time, and never less than half
     * a minute: a loaded machine answers later, and the wait ends as soon as the condition holds.
     */
    public boolean runUntil(Predicate<AppDriver> condition, long maxMillis) {
        long end = System.currentTimeMillis() + Math.max(maxMillis, 30000);
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.test(this)) {
                return true;
            }
        }
        return false;
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (View window : windows()) { // what a display's frame does: scrolls move on (a pager settles on its page)
            shownViews(window, v -> true).forEach(View::computeScroll);
        }
        followActivities();
        followServices();
        loadPages();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the activities the app asked for and drops the finished ones, as the system would. */
    private void followActivities() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            Intent inner = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
            if (inner != null && (PICKERS.contains(inner.getAction())
                    || inner.getComponent() != null && SIGN_IN_HUB.equals(inner.getComponent().getClassName()))) {
                log("(" + (PICKERS.contains(inner.getAction()) ? "picker open: " : "Google sign-in asked: ") + inner + ")");
                asked.add(new Object[] {next, inner, activity()});
                continue;
            }
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                log("(permissions asked: " + Arrays.toString(next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + ")");
                continue;
            }
            if (next.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
                if (info == null) {
                    log("(no activity for " + next + ")");
                    continue;
                }
                next.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    finishTop();
                }
            }
            open(next);
        }
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                ActivityController<? extends Activity> done = stack.remove(i);
                if (top) {
                    done.pause().stop();
                }
                if (i > 0) {
                    giveResult(done.get(), stack.get(i - 1).get());
                }
                done.destroy();
                changed |= top;
            }
        }
        if (changed && !stack.isEmpty()) {
            top().restart().resume();
        }
    }

    /** Creates and starts the services the app started (once each, as the system does), and stops the stopped ones. */
    @SuppressWarnings("unchecked")
    private void followServices() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (next.getComponent() == null) {
                ResolveInfo info = app.getPackageManager().resolveService(next, 0);
                if (info == null) {
                    log("(no service for " + next + ")");
                    continue;
                }
                next.setClassName(info.serviceInfo.packageName, info.serviceInfo.name);
            }
            String name = next.getComponent().getClassName();
            ServiceController<? extends Service> running = services.get(name);
            if (running == null) {
                try {
                    running = Robolectric.buildService((Class<? extends Service>) Class.forName(name), next).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException("service not built: " + name, e);
                }
                services.put(name, running);
            }
            running.withIntent(next).startCommand(0, services.size());
        }
        while ((next = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> stopped = next.getComponent() == null ? null : services.remove(next.getComponent().getClassName());
            if (stopped != null) {
                stopped.destroy();
            }
        }
        services.values().removeIf(running -> {
            boolean done = shadowOf(running.get()).isStoppedBySelf();
            if (done) {
                running.destroy();
            }
            return done;
        });
    }

    /** Reports each page a shown web view was told to load as loaded, as the device's web engine would. */
    private void loadPages() {
        for (View root : Arrays.asList(activity() == null ? null : activity().getWindow().getDecorView(), screenRoot())) {
            for (View view : root == null ? Collections.<View>emptyList() : shownViews(root, v -> v instanceof WebView)) {
                WebView page = (WebView) view;
                String url = page.getUrl();
                if (url != null && !url.startsWith("javascript:") && !url.equals(loadedPages.get(page))) {
                    loadedPages.put(page, url);
                    log("(page loaded: " + url + ")");
                    ShadowWebView engine = Shadow.extract(page);
                    if (engine.getWebViewClient() != null) {
                        engine.getWebViewClient().onPageStarted(page, url, null);
                        engine.getWebViewClient().onPageFinished(page, url);
                    }
                    if (engine.getWebChromeClient() != null) {
                        engine.getWebChromeClient().onProgressChanged(page, 100);
                    }
                }
            }
        }
    }

    /** Hands a finished activity's result to the one below, when that one started it for a result. */
    private void giveResult(Activity finished, Activity caller) {
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException notForResult) {
            // started without a request code: no result goes back
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("activity not built: " + intent.getComponent().getClassName(), e);
        }
        if (!stack.isEmpty() && !top().get().isFinishing()) {
            top().pause().stop();
        }
        opened.add(type.getSimpleName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private void finishTop() {
        ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
        done.get().finish();
        done.pause().stop().destroy();
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** The simple names of the activities started so far, in order (finished ones too). */
    public List<String> opened() {
        return opened;
    }

    // ---- what is on screen ---------------------------------------------------------------------

    public Activity activity() {
        return stack.isEmpty() ? null : top().get();
    }

    /** The dialog shown over the top activity, if any (not one of an activity beneath it or closed). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing() && onTop(dialog.getContext())) {
                return dialog;
            }
        }
        return null;
    }

    /** The popup window shown over the top activity or dialog, if any: its window's root view. */
    public View popup() {
        List<View> windows = windows();
        Dialog dialog = dialog();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            if (dialog != null && dialog.getWindow() != null && window == dialog.getWindow().getDecorView()) {
                return null;
            }
            if (window.getClass().getName().equals("android.widget.PopupWindow$PopupDecorView") && window.isShown() && onTop(window.getContext())) {
                return window;
            }
        }
        return null;
    }

    /** The windows of the app, bottom to top. */
    private List<View> windows() {
        return new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews());
    }

    /** The shown windows the app puts over other apps (a floating player): their root views. */
    public List<View> floating() {
        List<View> found = new ArrayList<>();
        for (View window : windows()) {
            if (window.isShown() && window.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) window.getLayoutParams()).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW) {
                found.add(window);
            }
        }
        return found;
    }

    /** Whether a window of this context shows on top: not one of a closed activity or of one beneath the top. */
    private boolean onTop(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return true;
        }
        Activity owner = (Activity) context;
        return !owner.isFinishing() && !owner.isDestroyed() && (owner == activity() || stack.stream().noneMatch(each -> each.get() == owner));
    }

    private View screenRoot() {
        View popup = popup();
        if (popup != null) {
            return popup;
        }
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        Activity activity = activity();
        return activity == null ? null : activity.getWindow().getDecorView();
    }

    public String screenName() {
        Dialog dialog = dialog();
        Activity activity = activity();
        String name = activity == null ? "(none)" : activity.getClass().getSimpleName();
        name = dialog == null ? name : name + " > " + dialog.getClass().getSimpleName();
        return popup() == null ? name : name + " > PopupWindow";
    }

    /** The visible texts of the activity on top, under any dialog. */
    public List<String> activityTexts() {
        List<String> texts = new ArrayList<>();
        if (activity() != null) {
            collect(activity().getWindow().getDecorView(), texts, null);
        }
        return texts;
    }

    /** The texts shown on the screen on top, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        View root = screenRoot();
        if (root != null) {
            collect(root, texts, null);
        }
        return texts;
    }

    /** The clickable views of the screen on top, by id name. */
    public List<String> clickables() {
        List<String> ids = new ArrayList<>();
        View root = screenRoot();
        if (root != null) {
            collect(root, null, ids);
        }
        return ids;
    }

    private void collect(View view, List<String> texts, List<String> ids) {
        if (!view.isShown()) {
            return;
        }
        if (texts != null && view instanceof TextView) {
            CharSequence text = view instanceof EditText && ((EditText) view).getText().length() == 0
                    ? ((EditText) view).getHint() : ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (ids != null && (view.isClickable() || view instanceof EditText) && view.getId() != View.NO_ID) {
            String name = idName(view.getId());
            if (name != null) {
                ids.add(view instanceof EditText ? name + " (field)" : name);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, ids);
            }
        }
    }

    private String idName(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Prints the screen on top and saves it as a PNG when it differs from the last one shown; then the toasts shown since. */
    public AppDriver show() {
        String description = screenName() + "\n  texts: " + texts() + "\n  clickable: " + clickables()
                + (dialog() == null && popup() == null ? "" : "\n  under it: " + activityTexts());
        for (View window : floating()) {
            List<String> texts = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            collect(window, texts, ids);
            description += "\n  floating window: texts: " + texts + ", clickable: " + ids;
        }
        if (!description.equals(lastScreen)) {
            lastScreen = description;
            screenCount++;
            log("[screen " + screenCount + "] " + description);
            save(String.format("%02d-%s.png", screenCount, screenName().replaceAll("[^A-Za-z0-9]+", "_")));
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) {
            log("[toast] " + toastText(toasts.get(toastsShown)));
        }
        return this;
    }

    private void save(String fileName) {
        View root = screenRoot();
        if (root == null || root.getWidth() == 0 || root.getHeight() == 0 || screenDir == null) {
            return;
        }
        screenDir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screenDir, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            log("(could not save " + fileName + ": " + e + ")");
        }
    }

    private void log(String line) {
        if (verbose) {
            System.out.println(line);
        }
    }

    // ---- the user's actions --------------------------------------------------------------------

    /**
     * The shown view on the screen on top with this id name, or else with this text, else on a
     * floating window; "name#n" is the n-th of the views that share it, counted as the printout
     * lists them (in layout order; of the clickable ones, where some are: for a text, those a
     * finger on it reaches, see landsOn). Of the texts, the first one a finger reaches comes first.
     */
    public View find(String idOrText) {
        Matcher nth = NTH.matcher(idOrText);
        String name = nth.matches() ? nth.group(1) : idOrText;
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> views = new ArrayList<>();
        boolean byText = false;
        List<View> roots = floating();
        roots.add(0, screenRoot());
        for (View root : roots) {
            if (root != null && views.isEmpty()) {
                List<View> byId = id == 0 ? new ArrayList<>() : shownViews(root, v -> v.getId() == id);
                byText = byId.isEmpty();
                views = onScreen(!byId.isEmpty() ? byId : shownViews(root, v -> v instanceof TextView
                        && name.contentEquals(((TextView) v).getText().toString().trim())));
            }
        }
        List<View> clickable = new ArrayList<>(views);
        boolean texts = byText;
        clickable.removeIf(v -> texts ? landsOn(v) == null : !v.isClickable());
        if (!nth.matches()) {
            return views.isEmpty() ? null : (texts && !clickable.isEmpty() ? clickable : views).get(0);
        }
        views = clickable.isEmpty() ? views : clickable;
        int n = Integer.parseInt(nth.group(2));
        return n >= 1 && n <= views.size() ? views.get(n - 1) : null;
    }

    /** The views across the screen's width (not on a pager's other page), else all of them. */
    private static List<View> onScreen(List<View> views) {
        List<View> shown = new ArrayList<>();
        for (View view : views) {
            int[] xy = new int[2];
            view.getLocationOnScreen(xy);
            if (xy[0] < view.getRootView().getWidth() && xy[0] + view.getWidth() > 0) {
                shown.add(view);
            }
        }
        return shown.isEmpty() ? views : shown;
    }

    /** The shown views under root that match. */
    private static List<View> shownViews(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        if (root.isShown() && match.test(root)) {
            found.add(root);
        }
        for (int i = 0; root.isShown() && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(shownViews(((ViewGroup) root).getChildAt(i), match));
        }
        return found;
    }

    private View findShown(View view, Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View require(String idOrText) {
        View view = find(idOrText);
        if (view == null) {
            throw new AssertionError("no view '" + idOrText + "' on " + screenName() + "; clickable: " + clickables()
                    + "; texts: " + texts());
        }
        return view;
    }

    /**
     * Taps a view: the view or the nearest clickable parent handles the click, or the list
     * (AdapterView) that holds it as an item.
     */
    public AppDriver tap(String idOrText) {
        log("> tap " + idOrText);
        if (find(idOrText) == null && tapLink(idOrText)) {
            return run(300);
        }
        View view = landsOn(require(idOrText));
        if (view != null && !view.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else if (view != null && view.isEnabled()) {
            view.performClick();
        } else if (view != null) {
            log("  (disabled: a touch does nothing)");
        }
        return run(300);
    }

    /** Where a finger on this view lands: the view or its nearest clickable parent, else the item of the list (AdapterView) that holds it; null for none. */
    private static View landsOn(View view) {
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        return view.isClickable() || view.getParent() instanceof AdapterView ? view : null;
    }

    /** A finger on the words of a link in a text, as shown (trimmed; LinkMovementMethod hands the touch to its ClickableSpan); "#n" picks the n-th. */
    private boolean tapLink(String words) {
        Matcher nth = NTH.matcher(words);
        String name = nth.matches() ? nth.group(1) : words;
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
        View root = screenRoot();
        for (View view : root == null ? new ArrayList<View>() : shownViews(root, v -> v instanceof TextView
                && ((TextView) v).getMovementMethod() instanceof LinkMovementMethod && ((TextView) v).getText() instanceof Spanned)) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (name.contentEquals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString().trim()) && --n == 0) {
                    link.onClick(view);
                    return true;
                }
            }
        }
        return false;
    }

    /** Types text into a field, replacing what it held, a key at a time as a keyboard would. */
    public AppDriver type(String idOrText, String text) {
        log("> type " + idOrText + " = " + text);
        View view = require(idOrText);
        if (!(view instanceof EditText)) {
            throw new AssertionError(idOrText + " is not a field on " + screenName());
        }
        EditText field = (EditText) view;
        field.requestFocus();
        field.setText("");
        for (char key : text.toCharArray()) {
            field.getText().insert(Math.max(field.getSelectionEnd(), 0), String.valueOf(key));
        }
        return run(300);
    }

    /** Starts a screen as its entry (a tab row, a menu item) starts it: from the app, with no extras. */
    public AppDriver open(Class<? extends Activity> screen) {
        app.startActivity(new Intent(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return this;
    }

    /** Lets the app run until the named screen is on top, else fails. */
    public AppDriver waitFor(String screen) {
        if (!runUntil(d -> d.screenName().equals(screen), 15000)) {
            throw new AssertionError("expected " + screen + " but on " + screenName() + ": " + texts());
        }
        return this;
    }

    /**
     * Signs in with an e-mail account through the app's own login call (LoginHelper, as the e-mail
     * login screen does), from the given screen, and lets the app run until the login completes.
     */
    public AppDriver signInByLoginCall(Context from, String email, String password) {
        boolean[] done = new boolean[1];
        new LoginHelper(new LoginCallback() {
            @Override public void onLoginStart() { }
            @Override public void onLoginSuccess(UserDomain domain, int channelType) { }
            @Override public void onLoginCancel() { }
            @Override public void onLoginFailure(Exception e) { }
            @Override public void onError2(Exception e) { }
            @Override public void onErrorCode(int errorCode) { }
            @Override public void onLoginComplete(LoginInfo loginInfo, UserDomain domain, int channelType) {
                done[0] = true;
            }
        }, false).loginByCode(0, from, email, password);
        if (!runUntil(d -> done[0], 15000)) {
            throw new AssertionError("the e-mail login of " + email + " did not complete");
        }
        return this;
    }

    /** The text of the last toast shown. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : toastText(toast);
    }

    /** A toast's text: a plain one's, or the first TextView's of the app's own toast view. */
    private static String toastText(Toast toast) {
        if (toast.getView() == null) {
            return String.valueOf((CharSequence) ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        View text = findIn(toast.getView(), v -> v instanceof TextView);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private static View findIn(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findIn(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Presses back: the popup on top, else the dialog on top, else the activity on top. */
    public AppDriver back() {
        log("> back");
        Dialog dialog = dialog();
        View popup = popup();
        if (popup != null) {
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else if (activity() != null) {
            activity().onBackPressed();
        }
        return run(300);
    }

    /**
     * Presses the keyboard's Enter in a field: a field with an IME action (imeOptions) gets that
     * action, as a soft keyboard sends it; any other gets the Enter key.
     */
    public AppDriver enter(String idOrText) {
        log("> enter " + idOrText);
        View view = require(idOrText);
        if (!(view instanceof TextView)) {
            throw new AssertionError(idOrText + " is not a field on " + screenName());
        }
        TextView field = (TextView) view;
        field.requestFocus();
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action != EditorInfo.IME_ACTION_UNSPECIFIED && action != EditorInfo.IME_ACTION_NONE) {
            field.onEditorAction(action);
        } else {
            long now = SystemClock.uptimeMillis();
            field.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
            field.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        }
        return run(300);
    }

    /** Presses a view with a finger, holds it for the given time of the app's clock while the app runs (the screen is shown), then lifts the finger. */
    public AppDriver hold(String idOrText, double seconds) {
        log("> hold " + idOrText + " for " + seconds + " s");
        View view = require(idOrText);
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        runUntil(d -> SystemClock.uptimeMillis() - down >= seconds * 1000, (long) (seconds * 1000) + 10000);
        show();
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        return run(300);
    }

    /**
     * Drags a finger across the shown refresh layout (the id's, "up=refresh_follow", else the first
     * one on screen): "down" pulls out its header (a refresh), "up" its footer (the next page), the
     * list scrolled to its end first, as a user scrolls before pulling for more.
     */
    public AppDriver pull(String how) {
        log("> pull " + how);
        String[] parts = how.split("=", 2);
        boolean up = parts[0].trim().equals("up");
        View layout = parts.length > 1 ? require(parts[1].trim())
                : onScreen(shownViews(screenRoot(), v -> v instanceof TwinklingRefreshLayout)).get(0);
        if (up) {
            for (View list : shownViews(layout, v -> v instanceof RecyclerView || v instanceof AbsListView)) {
                if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null) {
                    ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
                } else if (list instanceof AbsListView && ((AbsListView) list).getAdapter() != null) {
                    ((AbsListView) list).setSelection(((AbsListView) list).getAdapter().getCount() - 1);
                }
            }
            show();
        }
        float x = layout.getWidth() / 2f, from = layout.getHeight() * (up ? 0.9f : 0.1f);
        float by = (up ? -200 : 200) * layout.getResources().getDisplayMetrics().density; // a thumb's swipe
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, x, from + by * step / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, from + by, 0));
        return run(300);
    }

    /**
     * The user allows the app what it asks for: every permission its manifest asks for (as in the
     * system's settings, display over other apps too), and the top screen's pending request,
     * answered as granted.
     */
    public AppDriver allow() {
        log("> allow");
        try {
            String[] asks = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(asks);
            if (Arrays.asList(asks).contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                ShadowSettings.setCanDrawOverlays(true);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity asker = activity();
        ShadowActivity.PermissionsRequest request = asker == null ? null : shadowOf(asker).getLastRequestedPermission();
        if (request != null && answeredPermissions.add(request)) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        return run(300);
    }

    /**
     * Answers the picker the app opened (gallery, document picker, camera, or the Matisse picker's
     * list) with a file: "image" or "video" for one the device's gallery holds (or a new photo or
     * clip from the camera), else the path of a file, which joins the gallery.
     */
    public AppDriver pick(String fileOrKind) {
        log("> pick " + fileOrKind);
        boolean kind = fileOrKind.equals("image") || fileOrKind.equals("video");
        if (!kind && !new File(fileOrKind).isFile()) {
            throw new AssertionError("no file " + fileOrKind);
        }
        if (activity() instanceof MatisseActivity) {
            Uri item = kind ? null : media.add(new File(fileOrKind));
            GridView grid = (GridView) findShown(activity().getWindow().getDecorView(), v -> v instanceof GridView);
            for (int i = 0; i < grid.getCount(); i++) {
                Uri listed = (Uri) grid.getItemAtPosition(i);
                if (kind ? media.mimeType(listed).startsWith(fileOrKind)
                        && pickedInList.computeIfAbsent(activity(), list -> new HashSet<>()).add(listed) : listed.getLastPathSegment().equals(item.getLastPathSegment())) {
                    grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, i);
                    return run(300);
                }
            }
            if (kind) {
                throw new AssertionError("no more " + fileOrKind + " in the picker's list");
            }
            Intent again = activity().getIntent();
            finishTop();
            open(again);
            return pick(fileOrKind);
        }
        Object[] request = null;
        for (int i = asked.size() - 1; i >= 0 && request == null; i--) {
            if (PICKERS.contains(((Intent) asked.get(i)[1]).getAction())) {
                request = asked.remove(i);
            }
        }
        if (request == null) {
            throw new AssertionError("no picker open on " + screenName());
        }
        Intent picker = (Intent) request[1];
        File file = kind ? media.newest(fileOrKind) : new File(fileOrKind);
        Intent result = new Intent();
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(picker.getAction()) || MediaStore.ACTION_VIDEO_CAPTURE.equals(picker.getAction())) {
            file = kind ? media.make(fileOrKind) : file;
            Uri output = picker.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) {
                try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    out.write(Files.readAllBytes(file.toPath()));
                } catch (Exception e) {
                    throw new IllegalStateException("the camera could not write " + output, e);
                }
                result.setData(MediaStore.ACTION_VIDEO_CAPTURE.equals(picker.getAction()) ? output : null);
            } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(picker.getAction())) {
                result.putExtra("data", BitmapFactory.decodeFile(file.getPath()));
            } else {
                result.setData(media.add(file));
            }
        } else {
            result.setDataAndType(media.add(file), media.mimeType(media.add(file)));
        }
        shadowOf((Activity) request[2]).receiveResult((Intent) request[0], Activity.RESULT_OK, result);
        return run(300);
    }

    /** Google's sign-in screen: the user chooses the Google account with this address. */
    public AppDriver google(String address) {
        log("> google " + address);
        Object[] request = null;
        for (int i = asked.size() - 1; i >= 0 && request == null; i--) {
            if (!PICKERS.contains(((Intent) asked.get(i)[1]).getAction())) {
                request = asked.remove(i);
            }
        }
        if (request == null) {
            throw new AssertionError("no Google sign-in asked for on " + screenName());
        }
        String name = address.substring(0, 1).toUpperCase() + address.substring(1, Math.max(1, address.indexOf('@')));
        GoogleSignInAccount account = GoogleSignInAccount.zaa(address, "id-token-" + address, address, name, name, "", null,
                Long.MAX_VALUE / 1000, address, Collections.emptySet());
        Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf((Activity) request[2]).receiveResult((Intent) request[0], Activity.RESULT_OK, result);
        return run(300);
    }

    /**
     * Starts a screen as its opener would: "Class?name=value&..." with the activity's full or
     * simple name; values as in Java: 5 an int, 5L a long, 1.5 a double, true a boolean, 'text' or
     * any other text a string.
     */
    public AppDriver open(String screenAndExtras) {
        log("> open " + screenAndExtras);
        String[] parts = screenAndExtras.split("\\?", 2);
        String name = parts[0].trim();
        if (!name.contains(".")) {
            try {
                for (android.content.pm.ActivityInfo each : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    name = each.name.endsWith("." + parts[0].trim()) ? each.name : name;
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        Intent intent = new Intent().setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(extras(parts.length > 1 ? parts[1] : ""));
        app.startActivity(intent);
        return run(300);
    }

    /** name=value pairs joined by '&', typed as open describes. */
    private static Bundle extras(String query) {
        Bundle extras = new Bundle();
        for (String pair : query.isEmpty() ? new String[0] : query.split("&")) {
            String[] nameValue = pair.split("=", 2);
            String key = nameValue[0];
            String value = nameValue.length > 1 ? nameValue[1] : "";
            if (value.matches("-?\\d+")) {
                extras.putInt(key, Integer.parseInt(value));
            } else if (value.matches("-?\\d+L")) {
                extras.putLong(key, Long.parseLong(value.substring(0, value.length() - 1)));
            } else if (value.matches("-?\\d*\\.\\d+")) {
                extras.putDouble(key, Double.parseDouble(value));
            } else if (value.equals("true") || value.equals("false")) {
                extras.putBoolean(key, Boolean.parseBoolean(value));
            } else {
                extras.putString(key, value.matches("'.*'") ? value.substring(1, value.length() - 1) : value);
            }
        }
        return extras;
    }

    /** The web page on screen goes to a URL (a link or a script): its web view's client routes it, else the page loads. */
    public AppDriver link(String url) {
        log("> link " + url);
        View root = screenRoot();
        View view = root == null ? null : findShown(root, v -> v instanceof WebView);
        if (view == null && activity() != null) {
            view = findShown(activity().getWindow().getDecorView(), v -> v instanceof WebView);
        }
        if (view == null) {
            throw new AssertionError("no web page on " + screenName());
        }
        WebView page = (WebView) view;
        WebViewClient client = ((ShadowWebView) Shadow.extract(page)).getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(page, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        })) {
            page.loadUrl(url);
        }
        return run(300);
    }

    /** A push message as the push service delivers it: the app's push broadcast, with its jump type and extras. */
    public AppDriver push(String jumpTypeAndExtras) {
        log("> push " + jumpTypeAndExtras);
        String[] parts = jumpTypeAndExtras.split("\\?", 2);
        Bundle message = extras(parts.length > 1 ? parts[1] : "");
        message.putInt("jumpType", Integer.parseInt(parts[0].trim()));
        message.putLong("msgId", ++pushId);
        app.sendBroadcast(new Intent("cn.ixteren.push.receiver").putExtra("bundle", message));
        return run(300);
    }

    /** Performs actions written as the README says (tap:X, type:X=text, back, wait:seconds and the rest), ; between them. */
    public AppDriver act(String action) {
        if (action.contains(";")) {
            for (String each : action.split(";")) {
                act(each);
            }
            return this;
        }
        String[] parts = action.trim().split(":", 2);
        switch (parts[0].trim()) {
            case "tap":
                return tap(parts[1].trim());
            case "type": {
                String[] field = parts[1].split("=", 2);
                return type(field[0].trim(), field.length > 1 ? field[1] : "");
            }
            case "back":
                return back();
            case "enter":
                return enter(parts[1].trim());
            case "hold": {
                String[] held = parts[1].split("=", 2);
                return hold(held[0].trim(), Double.parseDouble(held[1].trim()));
            }
            case "allow":
                return allow();
            case "pull":
                return pull(parts[1].trim());
            case "pick":
                return pick(parts[1].trim());
            case "google":
                return google(parts[1].trim());
            case "open":
                return open(parts[1].trim());
            case "link":
                return link(parts[1].trim());
            case "push":
                return push(parts[1].trim());
            case "relaunch":
                return relaunch();
            case "wait":
                log("> wait " + parts[1].trim() + " s");
                return run((long) (Double.parseDouble(parts[1].trim()) * 1000));
            default:
                throw new IllegalArgumentException("unknown action: " + action);
        }
    }
}
