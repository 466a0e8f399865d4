package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A test's view of the backend stand-in: starts it if no one has (BackendListener does in a test
 * run) and gives each test the seed data afresh. requests(path) lists what reached it.
 */
public class Backend extends ExternalResource {

    private String url;

    @Override
    protected void before() throws IOException {
        url = backend.BackendServer.start();
        call("POST", "/__backend/reset");
    }

    public String url() {
        return url;
    }

    /** The parameters and token headers of each request that reached the stand-in at this path. */
    public JsonArray requests(String path) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement r : JsonParser.parseString(call("GET", "/__backend/requests")).getAsJsonArray()) {
            JsonObject o = r.getAsJsonObject();
            if (o.get("path").getAsString().equals(path)) {
                out.add(o);
            }
        }
        return out;
    }

    /** requests(path), for polling in a wait loop (an I/O failure counts as none yet). */
    public JsonArray requestsQuietly(String path) {
        try {
            return requests(path);
        } catch (IOException e) {
            return new JsonArray();
        }
    }

    private String call(String method, String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url + path).openConnection();
        c.setRequestMethod(method);
        if (method.equals("POST")) {
            c.setDoOutput(true);
            c.getOutputStream().close();
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
