/* Stand-in for the Aliyun player SDK's track (native SDK): index, kind, definition and address. */
package com.aliyun.player.nativeclass;

public class TrackInfo {

    public enum Type { TYPE_VIDEO, TYPE_AUDIO, TYPE_SUBTITLE, TYPE_VOD }

    public int index;
    private final Type type;
    private final String vodDefinition;
    private final String vodPlayUrl;

    public TrackInfo(int index, Type type, String vodDefinition, String vodPlayUrl) {
        this.index = index;
        this.type = type;
        this.vodDefinition = vodDefinition;
        this.vodPlayUrl = vodPlayUrl;
    }

    public int getIndex() {
        return index;
    }

    public Type getType() {
        return type;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public String getVodPlayUrl() {
        return vodPlayUrl;
    }
}
