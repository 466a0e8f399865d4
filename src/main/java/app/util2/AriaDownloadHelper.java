package app.util2;

import android.content.Context;

import com.arialyy.aria.core.Aria;

/**
 * Sets up the file downloader (Aria) before a screen registers with it: Aria takes its settings
 * (threads, tasks at once, retries) from the app's aria_config.xml asset when it starts.
 */
public class AriaDownloadHelper {

    public static void copyAriaConfig(Context context) {
        Aria.init(context.getApplicationContext());
    }
}
