/* Stand-in for the Aliyun player SDK's video-id source with a play credential (native SDK). */
package com.aliyun.player.source;

import com.aliyun.player.VidPlayerConfigGen;

import java.util.List;

public class VidAuth {
    private String vid;
    private String playAuth;
    private VidPlayerConfigGen playConfig;
    private List<Definition> definitions;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setPlayConfig(VidPlayerConfigGen playConfig) {
        this.playConfig = playConfig;
    }

    public VidPlayerConfigGen getPlayConfig() {
        return playConfig;
    }

    public void setDefinition(List<Definition> definitions) {
        this.definitions = definitions;
    }

    public List<Definition> getDefinitions() {
        return definitions;
    }
}
