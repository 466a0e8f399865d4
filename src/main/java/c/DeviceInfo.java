/*
 * Carries the tablet's reported values as plain properties with one getter and setter each and no
 * checks, so every int reads 0 and the name reads null until its setter runs.
 */
package c;

/** What the USB pen tablet reports of itself: pressure levels, scales, maximum pressure, name. */
public class DeviceInfo {
    private int level;
    private int maxPressure;
    private int scaleX;
    private int scaleY;
    private String deviceName;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Zero until set, so a reader that scales pressure by this value must handle a zero maximum
     * first.
     */
    public int getMaxPressure() {
        return maxPressure;
    }

    public void setMaxPressure(int maxPressure) {
        this.maxPressure = maxPressure;
    }

    public int getScaleX() {
        return scaleX;
    }

    public void setScaleX(int scaleX) {
        this.scaleX = scaleX;
    }

    public int getScaleY() {
        return scaleY;
    }

    public void setScaleY(int scaleY) {
        this.scaleY = scaleY;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
