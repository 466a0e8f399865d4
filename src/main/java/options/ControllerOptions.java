package options;

import java.util.HashMap;
import java.util.Map;

/**
 * Which optional controls a video controller shows, by name ("rate": the speed choice, "screen":
 * the full-screen button). A name not given keeps the controller's own default.
 */
public class ControllerOptions {

    private final Map<String, Boolean> options;

    ControllerOptions(Map<String, Boolean> options) {
        this.options = options;
    }

    public boolean isEnabled(String name, boolean defaultValue) {
        Boolean value = options.get(name);
        return value != null ? value : defaultValue;
    }

    public static class ControllerOptionsBuilder {

        private final Map<String, Boolean> options = new HashMap<>();

        public ControllerOptionsBuilder addOption(String name, boolean enabled) {
            options.put(name, enabled);
            return this;
        }

        public ControllerOptions build() {
            return new ControllerOptions(new HashMap<>(options));
        }
    }
}
