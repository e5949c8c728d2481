package com.alvorix.doodle;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of the drawing-board fragments: keeps the inflated root view, the hosting activity and a
 * main-thread handler for delayed work.
 */
public class TFragment extends Fragment {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    protected View rootView;
    protected Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    protected final Handler getHandler() {
        return handler;
    }

    /** Runs the task later on the main thread, unless the fragment has left its activity by then. */
    protected final void postDelayed(final Runnable runnable, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    runnable.run();
                }
            }
        }, delay);
    }
}
