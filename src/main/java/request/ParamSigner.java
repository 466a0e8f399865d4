package request;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.common.HashUtils;

/**
 * Signs request parameters the way the backend checks them: the parameters and a timestamp,
 * sorted by key, joined as k=v pairs with the key appended, lowercased and hashed. The result is
 * the parameters plus "timestamp" and "sign".
 */
public final class ParamSigner {

    private ParamSigner() {
    }

    public static Map<String, String> sign(Map<String, String> params) {
        long timestamp = System.currentTimeMillis();
        TreeMap<String, String> sorted = new TreeMap<>(params);
        sorted.put("timestamp", String.valueOf(timestamp));
        StringBuilder kv = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            if (TextUtils.isEmpty(entry.getValue())) continue;
            if (kv.length() > 0) kv.append("&");
            kv.append(entry.getKey()).append("=").append(entry.getValue());
        }
        kv.append("&key=").append("YOUR_SIGN_KEY");
        Map<String, String> signed = new HashMap<>(sorted);
        signed.put("sign", HashUtils.digestHex(kv.toString().toLowerCase().getBytes()).toUpperCase());
        return signed;
    }
}
