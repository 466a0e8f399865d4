package crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the values the backend sends encrypted (a chapter's media address, a masked mobile):
 * Base64 text in, AES/ECB/PKCS5Padding under the given key, plain bytes out.
 */
public final class AesUtils {

    private AesUtils() {
    }

    public static byte[] decrypt(String base64, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(Base64.decode(base64, Base64.DEFAULT));
    }
}
