/*
 * Turns a JSON string into an OfflineMessageBean: Gson reads it as an OfflineMessageContainerBean,
 * its entity is unwrapped, and validate accepts or rejects it. Empty input, parse errors, a
 * missing entity and unsupported version or action values all yield null instead of an exception.
 */
package app.util5;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.liteav.trtccalling.model.impl.base.OfflineMessageBean;
import com.tencent.liteav.trtccalling.model.impl.base.OfflineMessageContainerBean;

public class OfflineMessageParser {
    public static final String TAG = "a0";

    public static OfflineMessageBean parseContainer(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Gson gson = null;
        OfflineMessageContainerBean offlineMessageContainerBean;
        try {
            gson = new Gson();
            // Malformed JSON throws here and is logged below, so the caller sees null rather than
            // the exception.
            offlineMessageContainerBean = gson.fromJson(content, OfflineMessageContainerBean.class);
        } catch (Exception e) {
            Log.e(TAG, "getOfflineMessageBeanFromContainer: " + e.getMessage());
            offlineMessageContainerBean = null;
        }
        if (offlineMessageContainerBean == null) {
            return null;
        }
        OfflineMessageBean offlineMessageBean = offlineMessageContainerBean.entity;
        // A container whose entity is absent passes null on, and validate returns null for it.
        return validate(offlineMessageBean);
    }

    public static OfflineMessageBean validate(OfflineMessageBean bean) {
        if (bean == null) {
            return null;
        }
        // only version 1 with action 1 or 2 is accepted
        if (bean.version != 1
                || (bean.action != 1 && bean.action != 2)) {
            Log.e(TAG, "unknown version: " + bean.version + " or action: " + bean.action);
            return null;
        }
        return bean;
    }
}
