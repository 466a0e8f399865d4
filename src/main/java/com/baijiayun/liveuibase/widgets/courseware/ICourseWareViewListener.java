package com.baijiayun.liveuibase.widgets.courseware;

/** What the courseware window asks of the screen that shows it. */
public interface ICourseWareViewListener {
    void onClose();

    /** A teacher lets students hand in homework (or stops them). */
    void onUpdateAllowUploadHomework(boolean allow);

    /** Some documents cannot take homework: tell the teacher. */
    void onRemindHomeworkSupport();

    /** The next page of homework (the keyword while searching, else ""). */
    void requestLoadNextPage(String keyword);
}
