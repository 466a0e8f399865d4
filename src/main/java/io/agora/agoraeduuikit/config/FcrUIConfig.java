/*
 * Base that each room template subclasses. Every component slot starts as a fresh default config,
 * and a template's constructor flips flags on its own copies, as FcrOneToOneUIConfig does with
 * raiseHand and roster. The fields are public and mutable, so whoever holds a config can still
 * change a component's visibility after construction.
 */
package io.agora.agoraeduuikit.config;

import io.agora.agoraeduuikit.config.component.FcrBreakoutRoomUIConfig;
import io.agora.agoraeduuikit.config.component.FcrCloudStorageUIConfig;
import io.agora.agoraeduuikit.config.component.FcrCounterUIConfig;
import io.agora.agoraeduuikit.config.component.FcrPollUIConfig;
import io.agora.agoraeduuikit.config.component.FcrPopupQuizUIConfig;
import io.agora.agoraeduuikit.config.component.FcrRaiseHandUIConfig;
import io.agora.agoraeduuikit.config.component.FcrRosterUIConfig;
import io.agora.agoraeduuikit.config.component.FcrScreenShareUIConfig;
import io.agora.agoraeduuikit.config.component.FcrTeacherVideoUIConfig;

/**
 * Which of the classroom's components show. Every one shows unless a template turns it off.
 */
public abstract class FcrUIConfig {
    /**
     * Each instance creates its own component objects, so changing one template's flags never
     * touches another template's.
     */
    public FcrTeacherVideoUIConfig teacherVideo = new FcrTeacherVideoUIConfig();
    public FcrRaiseHandUIConfig raiseHand = new FcrRaiseHandUIConfig();
    public FcrRosterUIConfig roster = new FcrRosterUIConfig();
    public FcrScreenShareUIConfig screenShare = new FcrScreenShareUIConfig();
    public FcrPollUIConfig poll = new FcrPollUIConfig();
    public FcrPopupQuizUIConfig popupQuiz = new FcrPopupQuizUIConfig();
    public FcrCounterUIConfig counter = new FcrCounterUIConfig();
    public FcrCloudStorageUIConfig cloudStorage = new FcrCloudStorageUIConfig();
    public FcrBreakoutRoomUIConfig breakoutRoom = new FcrBreakoutRoomUIConfig();
}
