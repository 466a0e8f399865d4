/*
 * Spells the MD5 digest of a byte array as 32 lower-case hex characters; hash forwards to
 * digestHex.
 */
package app.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests as lower-case hex: request signs (ApiClient), cache keys and upload file names. */
public final class HashUtils {

    private HashUtils() {
    }

    public static String digestHex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // High nibble first; & 0xF drops the sign bits a shifted negative byte carries, so
                // byte 0xA3 gives "a3".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(byte[] data) {
        return digestHex(data);
    }
}
