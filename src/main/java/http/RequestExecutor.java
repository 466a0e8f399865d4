/*
 * Contract for sending one request with a JSON body, headers and a connect timeout. It returns the
 * raw response bytes or throws RequestException.
 */
package http;

import java.util.Map;

import org.json.JSONObject;

public interface RequestExecutor {

    byte[] send(byte method, String url, JSONObject jsonObject,
                Map<String, String> headers, byte encryptType, boolean disableEncrypt, int connectTimeout)
            throws RequestException;
}
