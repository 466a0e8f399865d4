package startup;

import android.content.Context;

/**
 * Holds the application's context from attachBaseContext on, before onCreate and before any
 * other start-up code has run.
 */
public class ContextInstaller {

    public static Context appContext;

    public static void install(Context context) {
        appContext = context;
    }
}
