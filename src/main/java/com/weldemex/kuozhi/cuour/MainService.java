/*
 * Registers a provider with ARouter so that other modules can reach classroom screens by route
 * path without depending on this module's classes. Callers ask it for a classroom detail Fragment,
 * for a launch of a lesson's live session or playback through LessonItemLauncher, or for
 * navigation to the timetable page with its calendar options. It keeps no state of its own, and
 * init does nothing.
 */
package com.weldemex.kuozhi.cuour;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.kuozhi.cuour.module.classroom.ui.fragment.ClassroomDetailFragment;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.ralronex.common.provider.service.IKTMainProvider;

/**
 * ARouter maps this path to the class, so a lookup by the same path returns an instance typed as
 * IKTMainProvider.
 */
@Route(path = "/main/service/ktmain")
public class MainService implements IKTMainProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getClassDetailFragment(int id) {
        // Forwards the classroom id and passes a fixed 0 as the second argument.
        return ClassroomDetailFragment.newInstance(id,0);
    }

    @Override
    public void startLiveOrPlayback(@NonNull Context context, int id, int taskId) {
        // The classroom id is converted to a String, so 42 becomes "42", because setClassroomId
        // takes text while the lesson id stays an int.
        LessonItemLauncher.newBuilder()
                .setContext(context)
                .setClassroomId(id+"")
                .setLessonId(taskId)
                .build()
                .reload();
    }

    @Override
    public void startLiveTimetable(@NonNull Context context, boolean showWeek, long day) {
        // Opens the timetable route with three extras: showWeek is sent as expand_calendar, day as
        // selected_day, and source is always 2. Passing the context to navigation lets ARouter
        // start the page from it.
        ARouter.getInstance()
                .build("/weldemex/learn/timetable")
                .withBoolean("expand_calendar", showWeek)
                .withLong("selected_day", day)
                .withInt("source", 2)
                .navigation(context);
    }

}
