/*
 * Contract that maps a request URL to string parameters as key-value pairs.
 */
package app.params;

import java.util.Map;

public interface ParamsSource {
    Map<String, String> getParams(String url);
}
