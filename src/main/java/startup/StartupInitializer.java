package startup;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Start-up work for libraries that need the application before their first use: the utility
 * library (toasts, screen and app state helpers).
 */
public class StartupInitializer {

    public static void init(Application application) {
        Utils.init(application);
    }
}
