/*
 * Adds a host callback and argument-driven placement to the web page dialog. The callback is told
 * about each URL handed to loadUrl and about a confirmed close, each time with the WebView, and it
 * is dropped in onDestroy. setWindowParams turns fractional size and position arguments into
 * pixels of the screen size, anchored at the top-left.
 */
package com.baijiayun.livebase.widgets.dialog.custom_webpage;

import android.view.Gravity;
import android.view.WindowManager;

import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.R;
import com.tencent.smtt.sdk.WebView;

public class CustomWebPageDialogFragment extends BaseWebViewDialogFragment {

    private CustomWebPageDialogFragment.Callback listener;

    @Override
    public void closeDialogFragment() {
        super.closeDialogFragment();
        if (listener != null) {
            listener.onClose(this.mWebView);
        }
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        // onShow fires even for an empty url that the base ignored. Because init calls loadUrl, a
        // listener must be set before init to hear about the initial URL.
        if (listener != null) {
            listener.onShow(this.mWebView, url);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    public Callback getListener() {
        return listener;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams lp) {
        // -1 is MATCH_PARENT, so a missing or out-of-range fraction fills that axis. Width and
        // height count only when strictly between 0 and 1; for example, width 0.5 on a
        // 1080-pixel-wide screen gives 540. x and y are not range-checked, and a missing key reads
        // as 0.
        int w = -1, h = -1, l = 0, t = 0;
        if (getArguments() != null) {
            if (this.getArguments().getFloat("width") > 0f && this.getArguments().getFloat("width") < 1f) {
                w = (int) (DisplayUtils.getScreenWidthPixels(getContext()) * this.getArguments().getFloat("width"));
            }
            if (this.getArguments().getFloat("height") > 0f && this.getArguments().getFloat("height") < 1f) {
                h = (int) (DisplayUtils.getScreenHeightPixels(getContext()) * this.getArguments().getFloat("height"));
            }
            l = (int) (DisplayUtils.getScreenWidthPixels(getContext()) * this.getArguments().getFloat("x"));
            t = (int) (DisplayUtils.getScreenHeightPixels(getContext()) * this.getArguments().getFloat("y"));
        }
        lp.width = w;
        lp.height = h;
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.x = l;
        lp.y = t;
        lp.windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim;
    }


    public interface Callback {
        void onClose(WebView webView);

        void onShow(WebView webView, String url);
    }
}
