/*
 * Supplies device and render metrics to native code through methods marked CalledByNative. CPU,
 * memory, network and Wi-Fi values come from utility classes, and an exception from them becomes 0
 * or an empty string. Render stats arrive through the listener returned by getRenderStatsListener
 * and are cached per user and stream type for getVideoRenderStates.
 */
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.util.Log;

import com.baijiayun.CalledByNative;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreVideoRenderStatsListener;
import org.jaltavia.webrtc.sdk.util.CpuUtil;
import org.jaltavia.webrtc.sdk.util.NetworkUtil;
import org.jaltavia.webrtc.sdk.util.WifiUtil;

public class BRTCCoreDeviceMetrics {

    private static final String TAG = "BRTCCoreDeviceMetrics";

    /**
     * Keyed "uid_streamType" and holding only the latest info per key; a concurrent map, so
     * listener writes and lookups here need no extra locking.
     */
    private Map<String, String> renderStatsInfo = new ConcurrentHashMap<>();

    private Context context;

    private BRTCCoreVideoRenderStatsListener renderStatsListener = new BRTCCoreVideoRenderStatsListener() {
        @Override
        public void onStatsUpdate(String uid, int streamType, final String info) {
            Log.v(TAG, "onStatsUpdate: " + uid + "_" + streamType + ", " + info);
            renderStatsInfo.put(uid + "_" + streamType, info);
        }
    };

    public BRTCCoreDeviceMetrics(Context context) {
        this.context = context;
    }

    public BRTCCoreVideoRenderStatsListener getRenderStatsListener() {
        return renderStatsListener;
    }

    @CalledByNative
    public int getAppCpu() {
        try {
            return CpuUtil.getAppCpuUsage();
        } catch (Exception e) {
            return 0;
        }
    }

    @CalledByNative
    public int getAppMemUsage() {
        // Always reports 0; no measurement is made.
        return 0;
    }

    @CalledByNative
    public int getMemUsage() {
        try {
            return CpuUtil.getMemUsage(context);
        } catch (Exception e) {
            return 0;
        }
    }

    @CalledByNative
    public String getNetworkType() {
        try {
            return NetworkUtil.getNetworkType(context);
        } catch (Exception e) {
            return "";
        }
    }

    @CalledByNative
    public int getSysCpu() {
        try {
            return CpuUtil.getSystemCpuUsage();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * For user "a" and stream type 2 the key becomes "a_1", while type 0 or 1 gives "a_0"; an
     * unknown key yields "" rather than null.
     */
    @CalledByNative
    public String getVideoRenderStates(String userId, int streamType) {
        // Stream types 0 and 1 are looked up under 0, any other under 1
        if (streamType == 0 || streamType == 1) {
            streamType = 0;
        } else {
            streamType = 1;
        }
        String key = userId + "_" + streamType;
        if (renderStatsInfo.containsKey(key)) {
            return renderStatsInfo.get(key);
        }
        return "";
    }

    @CalledByNative
    public int getWifiStrength() {
        try {
            return WifiUtil.getInstance(context).getWifiStrength();
        } catch (Exception e) {
            return 0;
        }
    }
}
