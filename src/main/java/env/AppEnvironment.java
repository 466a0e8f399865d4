package env;

import android.util.Log;

import app.endpoint.ApiUrls;

/**
 * The backend environment the app runs against (online, pre-release or test): the one kept in
 * app.env.EnvironmentStore, which ApiUrls resolves its hosts from. init runs once that store is
 * initialised and records the environment the app started in.
 */
public class AppEnvironment {

    public static final String TAG = "AppEnvironment";
    public static Environment2 startEnvironment;

    public static void init() {
        startEnvironment = ApiUrls.currentEnvironment();
        Log.i(TAG, "environment " + startEnvironment);
    }

    public static Environment2 getEnvironment() {
        return ApiUrls.currentEnvironment();
    }

    /** A page of the counselling app's H5 site (agreements, policies, campaigns) by its path. */
    public static String getH5Url(String path) {
        return ApiUrls.psyUrl(path);
    }
}
