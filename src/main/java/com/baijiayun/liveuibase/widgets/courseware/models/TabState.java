package com.baijiayun.liveuibase.widgets.courseware.models;

/** The courseware window's tabs. */
public enum TabState {
    DocFile, CloudFile, HomeworkFile
}
