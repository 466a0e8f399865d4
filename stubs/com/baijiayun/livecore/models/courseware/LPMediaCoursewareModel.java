/*
 * Part of the live-class provider's core stand-in (stubs/com/baijiayun/livecore, see README).
 */
package com.baijiayun.livecore.models.courseware;

import com.baijiayun.livebase.models.LPDataModel;

/** A media courseware (cloud video): its name and the video (file id, length in seconds). */
public class LPMediaCoursewareModel extends LPDataModel {
    public String name;
    public VideoInfo videoInfo;

    public static class VideoInfo extends LPDataModel {
        public String fid;
        public int duration;
    }
}
