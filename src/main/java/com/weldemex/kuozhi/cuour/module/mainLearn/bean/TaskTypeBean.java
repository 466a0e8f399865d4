/*
 * Lists the task kinds a lesson can have, each with a display label that getName returns; doc and
 * document share one label.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.bean;

import android.text.TextUtils;

import java.io.Serializable;

public enum TaskTypeBean implements Serializable {
    text("图文"),
    video("视频"),
    audio("音频"),
    live("直播"),
    doc("文档"),
    document("文档"),
    ppt("PPT"),
    testpaper("试卷"),
    homework("作业"),
    exercise("练习"),
    flash("Flash"),
    discuss("讨论"),
    download("下载"),
    replay("回放")

    ;

    private String name;

    TaskTypeBean(String name) {
        this.name = name;

    }

    public String getName() {
        // Every constant passes a non-empty label, so the empty-string fallback never applies
        // here.
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
