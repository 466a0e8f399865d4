/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Renders frames into a surface with GL; here only its state is kept. */
public class EglRenderer {

    /** What a renderer has done: its state, frames rendered, the names it draws for. */
    public static class EglRenderState {
        public static final String UNINITIALIZED = "uninitialized";
        public static final String INITIALIZED = "initialized";
        public static final String RENDERING = "rendering";
        public static final String RELEASED = "released";

        public String state = UNINITIALIZED;
        public long frames;
        private String[] resourceNames = new String[0];

        public void setResourceNames(String[] names) {
            resourceNames = names;
        }

        public JSONObject toJson() throws JSONException {
            JSONObject o = new JSONObject();
            o.put("state", state);
            o.put("frames", frames);
            JSONArray names = new JSONArray();
            for (String n : resourceNames) {
                names.put(n);
            }
            o.put("names", names);
            return o;
        }
    }
}
