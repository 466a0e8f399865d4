/*
 * Supplies request parameters by returning a new empty HashMap for any URL, ignoring the URL.
 */
package app.params;

import java.util.HashMap;
import java.util.Map;

public class ParamsProvider implements ParamsSource {
    @Override
    public Map<String, String> getParams(String url) {
        return new HashMap<String, String>();
    }
}
