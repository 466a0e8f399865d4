/*
 * Picks the base URL for API services. A local backend address takes precedence, then debug builds
 * always use TEST, and otherwise the saved HostEnv from AppEnvConfig selects one of the BaseHost
 * strings.
 */
package com.ralronex.wujiaxinli.commonlib.env;

import com.ralronex.wujiaxinli.BuildConfig;

import app.endpoint.ApiUrls;

public class AppServerHostConfig {

    public static String getBaseHost() {
        // The setting that points the app at a backend on this machine wins over the saved choice.
        String local = ApiUrls.localBackend();
        if (local != null) {
            // Retrofit requires a base URL that ends in a slash.
            return local + "/";
        }
        AppEnvConfig.HostEnv hostEnv = AppEnvConfig.getInstance().getCurHostEnv();

        // The saved choice only takes effect in release builds; a local backend still comes first
        // because it returns earlier.
        if(BuildConfig.DEBUG){
            hostEnv = AppEnvConfig.HostEnv.TEST;
        }

        switch (hostEnv) {
            case ONLINE:
                return BaseHost.ONLINE;
            case DEV:
                return BaseHost.DEV;
            case PRE:
                return BaseHost.PRE;
            case TEST:
                return BaseHost.TEST;
            default:
                return BaseHost.ONLINE;
        }
    }

    /**
     * PRE, DEV and TEST share one host string, so only ONLINE differs.
     */
    public interface BaseHost {

        String ONLINE = "https://api.example/";//正式环境
        String PRE = "https://test-api.example/";//预发布
        String DEV = "https://test-api.example/";//开发环境
        String TEST = "https://test-api.example/";//测试环境

    }
}
