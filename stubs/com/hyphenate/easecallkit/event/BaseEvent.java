/*
 * Stand-in (Easemob call kit, see EaseCallKit): the base of the kit's events to its call screen,
 * which the app's copies of FocusCloseUIEvent and TipsUIEvent extend.
 */
package com.hyphenate.easecallkit.event;

import com.hyphenate.easecallkit.utils.EaseCallAction;

public class BaseEvent {
    public EaseCallAction callAction;
}
