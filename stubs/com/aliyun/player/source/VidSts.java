/* Stand-in for the Aliyun player SDK's video-id source with temporary keys (native SDK). */
package com.aliyun.player.source;

public class VidSts {
    private String vid;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
