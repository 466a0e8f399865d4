/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.imodels;

/** The room's announcement: its text and link. */
public interface IAnnouncementModel {
    String getContent();

    String getLink();
}
