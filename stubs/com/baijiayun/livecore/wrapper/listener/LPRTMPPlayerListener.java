/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.wrapper.listener;

public interface LPRTMPPlayerListener {
}
