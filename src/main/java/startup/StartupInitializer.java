package startup;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.karaoke.store.MusicModelStore;

/**
 * Start-up work for libraries that need the application before their first use: the utility
 * library (toasts, screen and app state helpers), and the shared-music store, whose first getInstance()
 * must run on the main thread.
 */
public class StartupInitializer {

    public static void init(Application application) {
        Utils.init(application);
        MusicModelStore.getInstance();
    }
}
