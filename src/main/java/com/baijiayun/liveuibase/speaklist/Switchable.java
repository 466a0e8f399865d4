package com.baijiayun.liveuibase.speaklist;

import android.view.View;

/**
 * Something that can be shown in the main area or in the speakers' list and switched between
 * them: a video, the courseware board or the placeholder.
 */
public interface Switchable {
    View getView();

    /** The id of what is shown: a user's media id, or the board's / placeholder's own id. */
    String getIdentity();

    SwitchableType getSwitchableType();

    SwitchableStatus getSwitchableStatus();

    void setSwitchableStatus(SwitchableStatus status);

    void switchToFullScreen(boolean full);

    boolean isInFullScreen();

    default boolean isPlaceholderItem() {
        return false;
    }
}
