/* Stand-in (ByteDance AppLog, see AppLog): the settings AppLog is started with. */
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    int uriConfig;
    boolean abEnable;
    boolean autoTrackEnabled;
    boolean h5BridgeEnable;
    boolean h5CollectEnable;
    boolean autoStart;
    boolean logEnable;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAbEnable(boolean enable) {
        abEnable = enable;
    }

    public void setAutoTrackEnabled(boolean enable) {
        autoTrackEnabled = enable;
    }

    public void setH5BridgeEnable(boolean enable) {
        h5BridgeEnable = enable;
    }

    public void setH5CollectEnable(boolean enable) {
        h5CollectEnable = enable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }
}
