/*
 * Lazily created singleton that holds the chosen server environment: a HostEnv, plus an optional
 * env name and number. The constructor restores these from one preference string of the form host,
 * or host:env:num, and saveConfig writes the same form back. getEnvConfig turns env and number
 * into a header value, and the static lists supply the choices a picker can offer.
 */
package com.ralronex.wujiaxinli.commonlib.env;

import android.text.TextUtils;

import com.ralronex.wujiaxinli.commonlib.utils.Const;
import app.AppConfig;
import app.util.PrefsManager;

import java.util.Arrays;
import java.util.List;

public class AppEnvConfig {

    /**
     * Filled by getEnvConfig; for example env "beta" and number "3" give ENV=beta;ENV_NUM=3.
     */
    public static final String ENV_FORMAT = "ENV=%s;ENV_NUM=%s";

    private static volatile AppEnvConfig mInstance = null;
    private HostEnv mCurHostEnv = HostEnv.ONLINE;
    private String mCurEnv;
    private String mCurEnvNum;

    /**
     * A missing preference yields "", which splits into one empty part and maps to ONLINE. A value
     * such as TEST:beta:3 sets all three fields.
     */
    private AppEnvConfig() {
        String config = PrefsManager.getInstance(AppConfig.getContext()).getPrefs(PrefsManager.configPrefsName).getString(Const.SP_APP_ENV_CONFIG, "");
        String[] values = config.split(":");

        // Any count other than three or more parts restores only the host, leaving env and number
        // null.
        if (values.length >= 3) {
            mCurHostEnv = HostEnv.valueOfEnv(values[0]);
            mCurEnv = values[1];
            mCurEnvNum = values[2];
        } else if (values.length >= 1) {
            mCurHostEnv = HostEnv.valueOfEnv(values[0]);
        }
    }

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads.
     */
    public static AppEnvConfig getInstance() {
        if (mInstance == null) {
            synchronized (AppEnvConfig.class) {
                if (mInstance == null) {
                    mInstance = new AppEnvConfig();
                }
            }
        }
        return mInstance;
    }

    // 保存配置
    public void saveConfig(String hostEnv, String env, String envNum) {
        // Updates memory and the preference together. The enum's name is stored so valueOfEnv can
        // parse it back on the next start.
        mCurHostEnv = HostEnv.valueOfEnv(hostEnv);
        mCurEnv = env;
        mCurEnvNum = envNum;

        // With no env, only the host is saved, so after a restart env and number are null and
        // getEnvConfig returns null.
        if (TextUtils.isEmpty(env)) {
            PrefsManager.getInstance(AppConfig.getContext()).putString(Const.SP_APP_ENV_CONFIG, mCurHostEnv.toString());
        } else {
            PrefsManager.getInstance(AppConfig.getContext()).putString(Const.SP_APP_ENV_CONFIG, mCurHostEnv + ":" + mCurEnv + ":" + mCurEnvNum);
        }
    }

    public HostEnv getCurHostEnv() {
        return mCurHostEnv;
    }

    public String getCurEnv() {
        return mCurEnv;
    }

    public String getCurEnvNum() {
        return mCurEnvNum;
    }

    /**
     * Returns null when no env is set, which lets callers skip the header entirely.
     */
    public String getEnvConfig() {
        if (TextUtils.isEmpty(mCurEnv)) {
            return null;
        }

        return String.format(ENV_FORMAT, mCurEnv, mCurEnvNum);
    }

    public static List<String> hostEnvList() {
        return Arrays.asList("ONLINE", "PRE", "DEV", "TEST");
    }

    public static List<String> envList() {
        return Arrays.asList("beta", "stage", "prod");
    }

    public static List<String> envNumList() {
        return Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10");
    }

    /**
     * Backend hosts to choose from. AppServerHostConfig maps each to a base URL.
     */
    public enum HostEnv {
        ONLINE,
        PRE,
        DEV,
        TEST;

        /**
         * Any unrecognised name, including "", falls back to ONLINE.
         */
        public static HostEnv valueOfEnv(String env) {
            switch (env) {
                case "PRE":
                    return PRE;
                case "DEV":
                    return DEV;
                case "TEST":
                    return TEST;
                case "ONLINE":
                default:
                    return ONLINE;
            }
        }
    }
}
