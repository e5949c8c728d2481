/*
 * Presents a full AppCompatDelegate in which each overridden method calls the same method on the
 * delegate given to the constructor, with the same arguments, and returns that result unchanged.
 * It keeps no state apart from that one reference. The action bar, content view, window features,
 * night mode and saved state therefore all live in the wrapped delegate, and a value cached here
 * could drift from the wrapped delegate's.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

/**
 * Wraps the activity's own AppCompatDelegate and hands every call on to it. It sits in
 * appcompat's package because AppCompatDelegate's constructor is package-private.
 */
public class BaseContextWrappingDelegate extends AppCompatDelegate {

    /**
     * Set once in the constructor and never replaced. No null check is made, so a null argument
     * makes every forwarded call throw NullPointerException.
     */
    private final AppCompatDelegate superDelegate;

    public BaseContextWrappingDelegate(AppCompatDelegate superDelegate) {
        this.superDelegate = superDelegate;
    }

    @Nullable
    @Override
    public ActionBar getSupportActionBar() {
        return superDelegate.getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        superDelegate.setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return superDelegate.getMenuInflater();
    }

    /**
     * Lifecycle calls pass through one to one, so the wrapped delegate sees them in the order the
     * activity makes them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        superDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        superDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        superDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        superDelegate.onStart();
    }

    @Override
    public void onStop() {
        superDelegate.onStop();
    }

    @Override
    public void onPostResume() {
        superDelegate.onPostResume();
    }

    @Override
    public void setTheme(int themeResId) {
        superDelegate.setTheme(themeResId);
    }

    /**
     * T is inferred at the caller. The erased View is cast to T at the call site, so asking for
     * the wrong view type fails there with ClassCastException.
     */
    @Nullable
    @Override
    public <T extends View> T findViewById(int id) {
        return superDelegate.findViewById(id);
    }

    @Override
    public void setContentView(View v) {
        superDelegate.setContentView(v);
    }

    @Override
    public void setContentView(int resId) {
        superDelegate.setContentView(resId);
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) {
        superDelegate.setContentView(v, lp);
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        superDelegate.addContentView(v, lp);
    }

    @Override
    public void attachBaseContext(Context context) {
        superDelegate.attachBaseContext(context);
    }

    /**
     * Returns the context the wrapped delegate produces, unchanged; this class adds no wrapping of
     * its own to it.
     */
    @NonNull
    @Override
    public Context attachBaseContext2(@NonNull Context context) {
        return superDelegate.attachBaseContext2(context);
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        superDelegate.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        superDelegate.invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        superDelegate.onDestroy();
    }

    @Nullable
    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return superDelegate.getDrawerToggleDelegate();
    }

    /**
     * The boolean comes from the wrapped delegate, so that delegate decides whether a feature
     * request is accepted.
     */
    @Override
    public boolean requestWindowFeature(int featureId) {
        return superDelegate.requestWindowFeature(featureId);
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return superDelegate.hasWindowFeature(featureId);
    }

    @Nullable
    @Override
    public ActionMode startSupportActionMode(@NonNull ActionMode.Callback callback) {
        return superDelegate.startSupportActionMode(callback);
    }

    @Override
    public void installViewFactory() {
        superDelegate.installViewFactory();
    }

    @Override
    public View createView(@Nullable View parent, String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return superDelegate.createView(parent, name, context, attrs);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean enabled) {
        superDelegate.setHandleNativeActionModesEnabled(enabled);
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return superDelegate.isHandleNativeActionModesEnabled();
    }

    /**
     * Only the wrapped delegate writes to outState; this class adds nothing to it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        superDelegate.onSaveInstanceState(outState);
    }

    /**
     * Reports whatever the wrapped delegate returns for applying day/night.
     */
    @Override
    public boolean applyDayNight() {
        return superDelegate.applyDayNight();
    }

    /**
     * getLocalNightMode asks the same wrapped delegate, so both sides of the setting live there
     * and this class keeps no copy.
     */
    @Override
    public void setLocalNightMode(int mode) {
        superDelegate.setLocalNightMode(mode);
    }

    @Override
    public int getLocalNightMode() {
        return superDelegate.getLocalNightMode();
    }
}
