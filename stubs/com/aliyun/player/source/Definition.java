/* Stand-in for the Aliyun player SDK's definitions (native SDK). */
package com.aliyun.player.source;

public enum Definition {
    DEFINITION_FD("FD"), DEFINITION_LD("LD"), DEFINITION_SD("SD"), DEFINITION_HD("HD"),
    DEFINITION_OD("OD"), DEFINITION_AUTO("AUTO");

    private final String name;

    Definition(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
