/*
 * Encrypts strings or byte arrays with the block rounds in btea, whose per-word step is mix.
 * encrypt packs the data into little-endian 32-bit words and appends the byte length as an extra
 * word. It forces the key to exactly 16 bytes, encrypts the words in place and unpacks every word,
 * the length word included, back to bytes. encryptToHex renders that result as lowercase hex.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;

/**
 * class: Xxtea
 * Description: 加密
 * DELTA = 0x9e3779b9;
 * MX = (z>>5^y<<2) + (y>>3^z<<4) ^ (sum^y) + (key[p&3^e]^z);
 */
public class Xxtea {

    private static final int DELTA = 0x9e3779b9;

    public static int mix(int sum, int y, int z, int p, int e, int[] k) {
        // In Java & binds tighter than ^, so the key index is (p & 3) ^ e, which is always between
        // 0 and 3.
        int mx = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
        return mx;
    }

    public static final byte[] encryptString(String str, String key) {

        try {

            return encrypt(str.getBytes("UTF-8"), key.getBytes("UTF-8"));

        } catch (UnsupportedEncodingException e) {

            return null;
        }

    }

    /**
     * @param data 数据
     * @param key  密钥
     * @return 返回加密后的数据 byte[]
     */
    public static final byte[] encrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        // Example: 5 data bytes become 2 words plus a length word, so 3 words and 12 output bytes.
        return intsToBytes(btea(bytesToInts(data, true), bytesToInts(padKey(key), false)), false);
    }

    /**
     * btea算法
     *
     * @param v 数据
     * @param k 密钥
     * @return 加密后的数据
     */
    public static int[] btea(int[] v, int[] k) {

        int n = v.length, p, q;

        // Fewer than two words are returned unchanged. encrypt always passes at least two, because
        // of the appended length word.
        if (n - 1 < 1) {
            return v;
        }

        int z = v[n - 1], y = v[0], sum = 0, e;

        // The round count falls as the word count grows; with n = 3 it is 6 + 17 = 23 rounds.
        q = 6 + 52 / n;

        while (q-- > 0) {
            sum += DELTA;
            e = (sum >>> 2) & 3;
            for (p = 0; p < n - 1; p++) {
                y = v[p + 1];
                v[p] += mix(sum, y, z, p, e, k);
                z = v[p];
            }
            y = v[0];
            // After the loop p equals n - 1, so the last word is mixed with v[0] as its neighbour,
            // wrapping around the array.
            z = v[n - 1] += mix(sum, y, z, p, e, k);
        }
        return v;
    }

    public static final String encryptToHex(String s, String key) {
        byte[] data = encryptString(s, key);
        if (data == null) {
            return null;
        }
        if (data.length == 0) {
            return "";
        }
        // Signum 1 reads the bytes as unsigned, and the width of twice the byte count keeps
        // leading zero bytes: 12 bytes give 24 digits.
        return String.format("%0" + (data.length * 2) + "x", new java.math.BigInteger(1, data));
    }

    /**
     * Shorter keys are zero-padded and longer ones truncated to 16 bytes; a key of exactly 16
     * bytes is returned as the same array.
     */
    public static byte[] padKey(byte[] key) {
        if (key.length == 16) {
            return key;
        } else {
            byte[] newKey = new byte[16];
            if (key.length < 16) {
                System.arraycopy(key, 0, newKey, 0, key.length);
            } else {
                System.arraycopy(key, 0, newKey, 0, 16);
            }
            return newKey;
        }

    }

    public static byte[] intsToBytes(int[] data, boolean includeLength) {
        int n = data.length << 2;

        if (includeLength) {
            int m = data[data.length - 1];
            n -= 4;
            // Here n is the byte count without the length word, and the stored length must lie
            // within its last three padding bytes.
            if ((m < n - 3) || (m > n)) {
                return null;
            }
            n = m;
        }

        byte[] result = new byte[n];

        for (int i = 0; i < n; i++) {
            result[i] = (byte) ((data[i >>> 2] >>> ((i & 3) << 3)) & 0xff);
        }
        return result;
    }

    public static int[] bytesToInts(byte[] data, boolean includeLength) {
        // Rounds the word count up, so 5 bytes need 2 words.
        int n = (data.length & 3) == 0 ? data.length >>> 2 : (data.length >>> 2) + 1;
        int[] result;

        if (includeLength) {
            result = new int[n + 1];
            result[n] = data.length;
        } else {
            result = new int[n];
        }
        n = data.length;
        for (int i = 0; i < n; i++) {
            // Masking with 0xff stops negative bytes from sign-extending into the higher bytes of
            // the word.
            result[i >>> 2] |= (0x000000ff & data[i]) << ((i & 3) << 3);
        }
        return result;
    }
}
