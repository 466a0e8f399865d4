/*
 * Shows a full-screen dialog with a WebView for the page at url, a back button that dismisses it,
 * a progress bar, and a title taken from the page title. The constructor only stores its
 * arguments. Every view is looked up and wired in onCreate, so the public view fields stay null
 * until the dialog is first created.
 */
package cc.linkedme.linkaccount.token;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.linkedme.linkaccount.R;
import cc.linkedme.linkaccount.v4.content.ContextCompat;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import tracking.ClickTrackAspect;

public class PrivacyDialog extends Dialog {
    public RelativeLayout privacyLayout;
    public WebView webView;
    public ProgressBar progressBar;
    public ImageView backButton;
    public String url;
    public int bgColor;
    public String iconName;
    public Drawable icon;
    public int titleColor;
    public TextView titleView;
    /**
     * bgColor and titleColor are passed through ContextCompat.getColor with the context in
     * onCreate, not used as color values directly.
     */
    public PrivacyDialog(Context context,
                         String url,
                         int bgColor,
                         String iconName ,
                         Drawable icon ,
                         int titleColor) {
        super(context);
        this.url = url;
        this.bgColor = bgColor;
        this.iconName = iconName;
        this.icon = icon;
        this.titleColor = titleColor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog_layout);
        webView = findViewById(R.id.webview);
        titleView = findViewById(R.id.title);
        titleView.setTextColor(ContextCompat.getColor(getContext() , titleColor));
        progressBar = findViewById(R.id.progressBar);
        backButton = findViewById(R.id.back);
        privacyLayout = findViewById(R.id.privacy_rl);
        privacyLayout.setBackgroundColor(ContextCompat.getColor(getContext() , bgColor));
        // A supplied Drawable takes priority over iconName. Otherwise the name is looked up as a
        // drawable in the app's own package; getIdentifier returns 0 when no such drawable exists,
        // and that 0 is what setImageResource receives.
        int resId = 0;
        if (icon != null){
            backButton.setImageDrawable(icon);
        }else {
            resId = getContext().getResources().getIdentifier(iconName , "drawable" , getContext().getPackageName());
            backButton.setImageResource(resId);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The view goes to ClickTrackAspect before dismiss and to
                // SensorsDataAutoTrackHelper after it.
                ClickTrackAspect.trackViewClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // JavaScript is enabled before the first url is handed to ClickTrackAspect and JSHookAop.
        ClickTrackAspect.trackLoadUrl(webView, url);
        JSHookAop.loadUrl(webView, url);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ClickTrackAspect.trackLoadUrl(view, url);
                JSHookAop.loadUrl(view, url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ClickTrackAspect.trackProgressChanged(this, view, newProgress);
                // Only exactly 100 hides the bar; any other value, 0 included, shows it again and
                // sets that progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });
        // A transparent window background and MATCH_PARENT size let the dialog fill the screen,
        // with privacyLayout's color as the visible background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
