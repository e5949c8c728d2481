package com.alvorix.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alvorix.domain.UserDomain;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.chatroom.LoginCallback;
import app.login.LoginHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Runs the app under Robolectric as a device would: the launcher activity from the manifest, each
 * activity the app starts (kept on a back stack), the main looper and the app's own background
 * threads let run. It describes the screen on top (activity or dialog: visible texts, clickable
 * views by id name), saves it as a PNG, and performs the user's actions on it.
 */
public class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File screenDir;
    private int screenCount;
    private String lastScreen = "";
    private boolean verbose = true;

    public AppDriver(File screenDir) {
        this.screenDir = screenDir;
    }

    public AppDriver quiet() {
        verbose = false;
        return this;
    }

    /** Starts the activity the manifest names as launcher. */
    public AppDriver launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        main.setClassName(app, found.get(0).activityInfo.name);
        open(main);
        return this;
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

    /** Lets the app run until the condition holds, at most the given time. */
    public boolean runUntil(Predicate<AppDriver> condition, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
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
        followActivities();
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

    // ---- what is on screen ---------------------------------------------------------------------

    public Activity activity() {
        return stack.isEmpty() ? null : top().get();
    }

    /** The dialog shown over the top activity, if any. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            if (dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    private View screenRoot() {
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
        return dialog == null ? name : name + " > " + dialog.getClass().getSimpleName();
    }

    /** The texts shown on the screen on top, in layout order. */
    /** The visible texts of the activity on top, under any dialog. */
    public List<String> activityTexts() {
        List<String> texts = new ArrayList<>();
        if (activity() != null) {
            collect(activity().getWindow().getDecorView(), texts, null);
        }
        return texts;
    }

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

    /** Prints the screen on top and saves it as a PNG when it differs from the last one shown. */
    public AppDriver show() {
        String description = screenName() + "\n  texts: " + texts() + "\n  clickable: " + clickables()
                + (dialog() == null ? "" : "\n  under it: " + activityTexts());
        if (!description.equals(lastScreen)) {
            lastScreen = description;
            screenCount++;
            log("[screen " + screenCount + "] " + description);
            save(String.format("%02d-%s.png", screenCount, screenName().replaceAll("[^A-Za-z0-9]+", "_")));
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

    /** The shown view on the screen on top with this id name, or else with this text. */
    public View find(String idOrText) {
        View root = screenRoot();
        if (root == null) {
            return null;
        }
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        View byId = id == 0 ? null : findShown(root, v -> v.getId() == id);
        return byId != null ? byId : findShown(root, v -> v instanceof TextView
                && idOrText.contentEquals(((TextView) v).getText().toString().trim()));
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

    /** Taps a view: the view or the nearest clickable parent handles the click. */
    public AppDriver tap(String idOrText) {
        log("> tap " + idOrText);
        View view = require(idOrText);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return run(300);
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

    /** The text of the last toast shown: a plain one, or the first TextView of the app's own toast view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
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

    /** Presses back: the dialog on top, else the activity on top. */
    public AppDriver back() {
        log("> back");
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (activity() != null) {
            activity().onBackPressed();
        }
        return run(300);
    }

    /** Performs actions written as the README says (tap:X, type:X=text, back, wait:seconds), ; between them. */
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
            case "wait":
                log("> wait " + parts[1].trim() + " s");
                return run((long) (Double.parseDouble(parts[1].trim()) * 1000));
            default:
                throw new IllegalArgumentException("unknown action: " + action);
        }
    }
}
