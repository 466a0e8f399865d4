/*
 * Stand-in (Easemob call kit, see EaseCallKit): what a kit event asks the call screen to do. The
 * app's copy of the kit's events names these two.
 */
package com.hyphenate.easecallkit.utils;

public enum EaseCallAction {
    /** Close the call screen: the call is over. */
    CALL_FOCUS_CLOSE_UI,
    /** Show a line of text on the call screen. */
    CALL_TIPS_UI
}
