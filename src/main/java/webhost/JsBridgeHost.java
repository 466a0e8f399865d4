package webhost;

import android.content.Context;

import com.tencent.smtt.sdk.ValueCallback;

import java.util.HashMap;

/**
 * What a page's bridge handlers may ask of the screen that shows the page: close it, show and
 * hide its loading dialog, open the invite-share sheet, let the user pick a picture, run a script
 * in the page, and its context.
 */
public interface JsBridgeHost {

    void close();

    void showLoading();

    void hideLoading();

    void share(HashMap<String, String> data);

    /** The callback gets the picked file's path, or null when the user picked none. */
    void pickPicture(PictureCallback callback);

    void evaluateJs(String script, ValueCallback<String> callback);

    Context getContext();

    interface PictureCallback {
        void onResult(String path);
    }
}
