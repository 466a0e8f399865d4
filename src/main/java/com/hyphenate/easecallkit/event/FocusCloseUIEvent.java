/*
 * Event tagged with the CALL_FOCUS_CLOSE_UI action and carrying no other data.
 */
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class FocusCloseUIEvent extends BaseEvent {

    public FocusCloseUIEvent(){
        callAction = EaseCallAction.CALL_FOCUS_CLOSE_UI;
    }
}
