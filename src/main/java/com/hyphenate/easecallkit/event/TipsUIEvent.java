/*
 * Event tagged with the CALL_TIPS_UI action that carries a tips string, fixed in the constructor
 * and read through getTips.
 */
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class TipsUIEvent extends BaseEvent{
    private final String tips;

    public TipsUIEvent(String tips) {
        this.tips = tips;
        callAction = EaseCallAction.CALL_TIPS_UI;
    }

    public String getTips(){
        return tips;
    }
}
