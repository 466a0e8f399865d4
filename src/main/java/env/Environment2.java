package env;

/** The backend environment the app talks to (its host sets in app.endpoint.ApiUrls). */
public enum Environment2 {
    ONLINE,
    PRE,
    TEST;

    /** The environment of that name; an unknown or empty name is ONLINE. */
    public static Environment2 fromName(String name) {
        for (Environment2 e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        return ONLINE;
    }
}
