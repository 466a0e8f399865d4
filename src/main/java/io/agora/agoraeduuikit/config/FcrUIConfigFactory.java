/*
 * Picks a UI configuration for a room type given as an int: getConfig compares it with the values
 * of three RoomType constants and returns a newly built matching config, while getDefUIConfig
 * supplies the fallback.
 */
package io.agora.agoraeduuikit.config;

import io.agora.agoraeducore.core.internal.framework.proxy.RoomType;
import io.agora.agoraeduuikit.config.template.FcrDefUIConfig;
import io.agora.agoraeduuikit.config.template.FcrLectureUIConfig;
import io.agora.agoraeduuikit.config.template.FcrOneToOneUIConfig;
import io.agora.agoraeduuikit.config.template.FcrSmallUIConfig;

public class FcrUIConfigFactory {
    public static FcrUIConfig getConfig(int roomType) {
        // Any value matching none of the three constants keeps this default.
        FcrUIConfig uiConfig = getDefUIConfig();
        if (roomType == RoomType.ONE_ON_ONE.getValue()) {
            uiConfig = new FcrOneToOneUIConfig();
        } else if (roomType == RoomType.SMALL_CLASS.getValue()) {
            uiConfig = new FcrSmallUIConfig();
        } else if (roomType == RoomType.LARGE_CLASS.getValue()) {
            uiConfig = new FcrLectureUIConfig();
        }
        return uiConfig;
    }

    public static FcrUIConfig getDefUIConfig() {
        return new FcrDefUIConfig();
    }
}
