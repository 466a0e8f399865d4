/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

/** A player window moved or resized: where it is, as fractions of the screen it is on. */
public class LPPlayerViewUpdateModel extends LPDataModel {
    public String id;
    public PlayerPosition position;

    /** Left, top, width and height as fractions (strings of floats); full and max are 0 or 1. */
    public static class PlayerPosition extends LPDataModel {
        public String id;
        @com.google.gson.annotations.SerializedName("media_id")
        public String mediaId;
        public String x;
        public String y;
        public String width;
        public String height;
        public int full;
        public int max;
    }
}
