package cc.linkedme.linkaccount.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import cc.linkedme.linkaccount.BuildConfig;
import cc.linkedme.linkaccount.LinkAccount;

/**
 * The kit's keys: the local key (stored values, reports) is made from the kit's package and
 * version; the secret key (lists the server encrypts for this app) is the app's kit key.
 * encodeKey hides a preference's name behind its MD5 hex.
 */
public final class CryptoKeys {
    private CryptoKeys() {
    }

    public static String getKey() {
        return BuildConfig.LIBRARY_PACKAGE_NAME + ":" + BuildConfig.SDK_VERSION;
    }

    public static String getSecretKey() {
        LinkAccount kit = LinkAccount.getCurrentInstance();
        return kit == null || kit.getAppKey() == null ? "" : kit.getAppKey();
    }

    public static String encodeKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(key);
        }
    }
}
