package bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The JavaScript side of the graphic verification page ("native_nav" in its WebView): the page
 * calls verifyResult once the user has passed the check, and the result is handed to the verify
 * listener on the main thread.
 */
public class PlayStatusObserver {

    public final Activity activity;
    public final WebView webView;
    public CircleType verifyListener;

    public PlayStatusObserver(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void setVerifyListener(CircleType verifyListener) {
        this.verifyListener = verifyListener;
    }

    /** Called by the page (on the WebView's JavaScript thread) with the captcha's id and data. */
    @JavascriptInterface
    public void verifyResult(final String captchaId, final String captchaData) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (verifyListener != null) {
                    verifyListener.onResult(captchaId, captchaData);
                }
            }
        });
    }
}
