package app.common;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.endpoint.ApiUrls;

/**
 * Opens the online advice (customer service) chat: the service's chat page for a channel, shown
 * in the module's web view screen (/weldemex/webview, extras title and url). Built with
 * {@code WebViewLauncher.builder().with(context)...build()}, then opened with openChat(channel),
 * or start()/launch()/open()/openServiceChat() for the default channel.
 */
public class WebViewLauncher {

    /** The channel the screens open when they name none. */
    public static final String DEFAULT_CHANNEL = "service";
    public static final String CHAT_PATH = "/customerService";
    public static final String TITLE = "在线咨询";

    public final Context context;
    public final String source;

    public WebViewLauncher(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder getInstance() {
        return new Builder();
    }

    public void start() {
        openChat(DEFAULT_CHANNEL);
    }

    public void launch() {
        openChat(DEFAULT_CHANNEL);
    }

    public void open() {
        openChat(DEFAULT_CHANNEL);
    }

    public void openServiceChat() {
        openChat(DEFAULT_CHANNEL);
    }

    /** The chat page of this channel, e.g. host/customerService?channel=c&source=appItemBank. */
    public String chatUrl(String channel) {
        Uri.Builder uri = Uri.parse(ApiUrls.mainUrl() + CHAT_PATH).buildUpon()
                .appendQueryParameter("channel", channel);
        if (!TextUtils.isEmpty(source)) {
            uri.appendQueryParameter("source", source);
        }
        return uri.build().toString();
    }

    public void openChat(String channel) {
        ARouter.getInstance().build("/weldemex/webview")
                .withString("title", TITLE)
                .withString("url", chatUrl(channel))
                .navigation(context);
    }

    public static class Builder {
        public Context context;
        public String source;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContext(Context context) {
            return with(context);
        }

        public Builder withContext(Context context) {
            return with(context);
        }

        public Builder context(Context context) {
            return with(context);
        }

        public Builder setActivity(Activity activity) {
            return with(activity);
        }

        /** The screen the chat is opened from, passed on to the chat page. */
        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder withAppName(String appName) {
            return source(appName);
        }

        public WebViewLauncher build() {
            return new WebViewLauncher(context, source);
        }

        public WebViewLauncher withDefaults() {
            return build();
        }
    }
}
