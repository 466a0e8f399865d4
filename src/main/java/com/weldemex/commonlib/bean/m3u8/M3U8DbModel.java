package com.weldemex.commonlib.bean.m3u8;

import java.io.Serializable;

/** A lesson video saved for offline play: how many of its pieces are down, and whether all are (finish 1). */
public class M3U8DbModel implements Serializable {
    public int lessonId;
    public int finish;
    public int totalNum;
    public int downloadNum;
}
