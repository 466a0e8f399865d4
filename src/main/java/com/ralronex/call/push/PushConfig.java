/*
 * Holds per-brand push credentials read from the app manifest and picks the one that matches the
 * running device. A Builder is made with a Context. Each enable method reads one brand's meta-data
 * values into Builder fields, and build copies every field into a new PushConfig, so brands never
 * enabled stay null. getBrandAppId then asks DeviceUtils which brand the device is and returns
 * that brand's id or key, or null when no brand matches or the value is missing.
 */
package com.ralronex.call.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import device.util.DeviceUtils;

public class PushConfig {

    public String hwAppId;
    public String honorAppId;
    public String miAppId;
    public String miAppKey;
    public String mzAppId;
    public String mzAppKey;
    public String oppoAppKey;
    public String oppoAppSecret;
    public String vivoAppId;
    public String vivoAppKey;

    public PushConfig() {
    }

    public String getHonorAppId() {
        return honorAppId;
    }

    public String getHwAppId() {
        return hwAppId;
    }

    public String getMiAppId() {
        return miAppId;
    }

    public String getMzAppId() {
        return mzAppId;
    }

    /**
     * Brand checks run in this order and the first match decides; a device that matches none
     * returns null. Xiaomi, Huawei, Honor and Meizu give their app id, while Oppo gives its app
     * key.
     */
    public String getBrandAppId() {
        String appKey = null;
        if (DeviceUtils.isXiaomi()) {
            appKey = getMiAppId();
        } else if (DeviceUtils.isHuawei()) {
            appKey = getHwAppId();
        } else if (DeviceUtils.isHonor()) {
            appKey = getHonorAppId();
        } else if (DeviceUtils.isOppo()) {
            appKey = getOppoAppKey();
        } else if (DeviceUtils.isVivo()) {
            // vivo 需要同时配置 appId 和 appKey，以 # 连接
            if (!TextUtils.isEmpty(getVivoAppId()) && !TextUtils.isEmpty(getVivoAppKey())) {
                // For example an app id of 1001 and a key of abc give "1001#abc"; if either part
                // is null or empty the result stays null.
                appKey = getVivoAppId() + "#" + getVivoAppKey();
            }
        } else if (DeviceUtils.isMeizu()) {
            appKey = getMzAppId();
        }
        return appKey;
    }

    public String getOppoAppKey() {
        return oppoAppKey;
    }

    public String getVivoAppId() {
        return vivoAppId;
    }

    public String getVivoAppKey() {
        return vivoAppKey;
    }

    public static class Builder {
        public String hwAppId;
        public String honorAppId;
        public String miAppId;
        public Context context;
        public String miAppKey;
        public String mzAppId;
        public String mzAppKey;
        public String oppoAppKey;
        public String oppoAppSecret;
        public String vivoAppId;
        public String vivoAppKey;

        /**
         * Only the application context is kept, so a builder made from an Activity does not hold
         * on to that Activity.
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * Copies field by field; anything whose enable method was not called, or whose meta-data
         * could not be read, is null in the result.
         */
        public PushConfig build() {
            PushConfig EMPushConfig = new PushConfig();
            EMPushConfig.hwAppId = hwAppId;
            EMPushConfig.honorAppId = honorAppId;
            EMPushConfig.miAppId = miAppId;
            EMPushConfig.miAppKey = miAppKey;
            EMPushConfig.mzAppId = mzAppId;
            EMPushConfig.mzAppKey = mzAppKey;
            EMPushConfig.oppoAppKey = oppoAppKey;
            EMPushConfig.oppoAppSecret = oppoAppSecret;
            EMPushConfig.vivoAppId = vivoAppId;
            EMPushConfig.vivoAppKey = vivoAppKey;
            return EMPushConfig;
        }

        public Builder enableHw() {
            hwAppId = readMetaData("push_hw_app_id");
            return this;
        }

        public Builder enableHonor() {
            honorAppId = readMetaData("push_honor_app_id");
            return this;
        }

        public Builder enableMz() {
            mzAppId = readMetaData("push_mz_app_id");
            mzAppKey = readMetaData("push_mz_app_key");
            return this;
        }

        public Builder enableMi() {
            miAppId = readMetaData("push_mi_app_id");
            miAppKey = readMetaData("push_mi_app_key");
            return this;
        }

        public Builder enableOppo() {
            oppoAppSecret = readMetaData("push_oppo_app_secret");
            oppoAppKey = readMetaData("push_oppo_app_key");
            return this;
        }

        public Builder enableVivo() {
            vivoAppId = readMetaData("push_vivo_app_id");
            vivoAppKey = readMetaData("push_vivo_app_key");
            return this;
        }

        /**
         * Reads a string meta-data entry of this package and strips every "push_" from it, so a
         * manifest value of push_12345 yields 12345. Prefixing keeps a numeric id a string in the
         * manifest; a bare number is stored as a number, and getString returns null for it. When
         * the bundle is missing, or the key is absent or not a string, replace throws
         * NullPointerException, which is logged, and null is returned; a failed package lookup
         * also ends in null.
         */
        public final String readMetaData(String metaDataKey) {
            String result = null;
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                result = appInfo.metaData.getString(metaDataKey).replace("push_", "");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                Log.e("PushConfig", "enable push must config meta-data: " + metaDataKey + " in AndroidManifest.xml.");
            }
            return result;
        }
    }

    @Override
    public String toString() {
        return "EMPushConfig{" +
                "hwAppId='" + hwAppId + '\'' +
                ", honorAppId='" + honorAppId + '\'' +
                ", miAppId='" + miAppId + '\'' +
                ", miAppKey='" + miAppKey + '\'' +
                ", mzAppId='" + mzAppId + '\'' +
                ", mzAppKey='" + mzAppKey + '\'' +
                ", oppoAppKey='" + oppoAppKey + '\'' +
                ", oppoAppSecret='" + oppoAppSecret + '\'' +
                ", vivoAppId='" + vivoAppId + '\'' +
                ", vivoAppKey='" + vivoAppKey + '\'' +
                '}';
    }
}
