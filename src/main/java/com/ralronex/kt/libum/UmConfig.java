/*
 * Collects Umeng analytics and sharing settings through a Builder, then starts the SDK in two
 * steps. preInit passes the key and channel early. init does the full start: it registers the file
 * provider and any WeChat or QQ credentials, and sets the crash-capture and page-collection modes.
 * Both steps first set the token holder context and the log flag, so neither relies on the other
 * having run. fetchOaid asks the SDK for the device OAID and returns the result through a
 * callback.
 */
package com.ralronex.kt.libum;

import android.content.Context;
import android.text.TextUtils;

import app.umeng.UmengTokenHolder;

import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import org.jetbrains.annotations.NotNull;

public class UmConfig {

    public final Context context;
    public final String appKey;
    public final String channel;
    /**
     * These four are not final and the builder has no setters for them, so they are assigned
     * directly on the builder or on this object; init reads them, so they must be set before it
     * runs.
     */
    public String wechatAppId;
    public String wechatAppSecret;
    public String qqAppId;
    public String qqAppKey;
    public final boolean logEnabled;
    public final String fileProviderAuthority;

    public interface OaidCallback {
        void onGetOaid(String oaid);
    }

    public static class Builder{

        public final Context context;
        public String appKey;
        public String channel;
        public String wechatAppId;
        public String wechatAppSecret;
        public String qqAppId;
        public String qqAppKey;
        public boolean logEnabled;

        public Builder(Context context) {
            // Keeps the application context instead of the one passed in, so the config does not
            // hold an activity.
            this.context = context.getApplicationContext();
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static boolean getLogEnabled(Builder builder) {
            return builder.logEnabled;
        }

        public static String getQqAppId(Builder builder) {
            return builder.qqAppId;
        }

        public static String getQqAppKey(Builder builder) {
            return builder.qqAppKey;
        }

        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }

        public static String getChannel(Builder builder) {
            return builder.channel;
        }

        public static String getWechatAppId(Builder builder) {
            return builder.wechatAppId;
        }

        public static String getWechatAppSecret(Builder builder) {
            return builder.wechatAppSecret;
        }

        public Builder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder setAppKey(@NotNull String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public UmConfig build(){
            // A null appKey fails here with a NullPointerException from isEmpty, and an empty one
            // raises the RuntimeException, so setAppKey must be called before build.
            if(appKey.isEmpty()){
                throw new RuntimeException("友盟 appKey 不能为空");
            }
           return new UmConfig(this);
        }
    }

    public UmConfig(Builder builder) {
        this.context = Builder.getContext(builder);
        this.appKey = Builder.getAppKey(builder);
        this.channel = Builder.getChannel(builder);
        this.wechatAppId = Builder.getWechatAppId(builder);
        this.wechatAppSecret = Builder.getWechatAppSecret(builder);
        this.qqAppId = Builder.getQqAppId(builder);
        this.qqAppKey = Builder.getQqAppKey(builder);
        this.logEnabled = Builder.getLogEnabled(builder);
        // For package com.example.app this gives com.example.app.fileprovider.
        this.fileProviderAuthority = context.getPackageName() + ".fileprovider";
    }

    public void preInit() {
        UmengTokenHolder.setContext(context);
        UMConfigure.setLogEnabled(logEnabled);
        UMConfigure.preInit(context, appKey, channel);
    }

    public void init() {

        UmengTokenHolder.setContext(context);
        UMConfigure.setLogEnabled(logEnabled);


        UMConfigure.init(context, appKey, channel,
                UMConfigure.DEVICE_TYPE_PHONE, null);

        PlatformConfig.setFileProvider(fileProviderAuthority);

        // WeChat and QQ are registered only when their id is non-empty; the paired secret or key
        // is passed as it is, even if null.
        if (!TextUtils.isEmpty(wechatAppId)) {
            PlatformConfig.setWeixin(wechatAppId, wechatAppSecret);
        }

        if(!TextUtils.isEmpty(qqAppId)){
            PlatformConfig.setQQZone(qqAppId, qqAppKey);
        }

        // Always reports permission as granted to the Tencent SDK.
        Tencent.setIsPermissionGranted(true);

        //关闭友盟的崩溃捕获
        MobclickAgent.setCatchUncaughtExceptions(false);

        //页面自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public void fetchOaid(OaidCallback callback) {
        // The result arrives later through the SDK callback and is forwarded by notifyOaid.
        UMConfigure.getOaid(context, oaid -> notifyOaid(callback, oaid));
    }

    /**
     * A null callback is skipped, so fetchOaid(null) starts the lookup and drops the result.
     */
    public static void notifyOaid(OaidCallback callback, String oaid) {
        if (null != callback) {
            callback.onGetOaid(oaid);
        }
    }

}
