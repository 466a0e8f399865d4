/*
 * Pairs a playback rate with its display label; the label is stored as given, not derived from the
 * rate, so the two can disagree.
 */
package com.ralronex.wujiaxinli.module.meditation.bean;

public class SpeedBean {
    private float speed;
    private String speedStr;

    public SpeedBean(float speed, String speedStr) {
        this.speed = speed;
        this.speedStr = speedStr;
    }

    public float getSpeed() {
        return speed;
    }

    public String getSpeedStr() {
        return speedStr;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSpeedStr(String speedStr) {
        this.speedStr = speedStr;
    }
}
