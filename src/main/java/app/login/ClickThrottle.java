/*
 * A lazily created shared throttle that lets a click through only when at least 900 ms have passed
 * since the previous call.
 */
package app.login;

public class ClickThrottle {
    public long lastClickTime;
    public static ClickThrottle instance;

    public static ClickThrottle getInstance() {
        if (instance == null) {
            instance = new ClickThrottle();
        }
        return instance;
    }

    public boolean passesThrottle() {
        long currentTime = System.currentTimeMillis();
        // lastClickTime is updated on every call, pass or not. So after the first call, calls
        // spaced 500 ms apart keep failing, because each rejected call restarts the window.
        boolean isPass = currentTime - lastClickTime >= 900;
        lastClickTime = currentTime;
        return isPass;
    }
}
