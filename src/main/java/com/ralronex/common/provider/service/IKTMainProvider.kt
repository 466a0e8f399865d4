/*
 * ARouter provider contract that builds a class-detail fragment and opens the live, playback or
 * timetable screens.
 */
package com.ralronex.common.provider.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface IKTMainProvider : IProvider {

    fun getClassDetailFragment(classroomId: Int): Fragment

    fun startLiveOrPlayback(context: Context, scheduleId: Int, roomId: Int)

    fun startLiveTimetable(context: Context, isCheck: Boolean, classroomId:Long)
}
