/*
 * Singleton facade that resolves a main-module provider through ARouter once and forwards
 * class-detail, live or playback, and timetable requests to it.
 */
package app.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.provider.service.IKTMainProvider

object KTMainService {

    var provider: IKTMainProvider? = ARouter.getInstance().build("/main/service/ktmain").navigation() as? IKTMainProvider

    /**
     * Falls back to an empty Fragment, so callers always get a non-null fragment.
     */
    fun getClassDetailFragment(classId: Int) = provider?.getClassDetailFragment(classId)?: Fragment()

    fun startLiveOrPlayback(context: Context, subjectId: Int, livePlayFlag: Int) {
        provider?.startLiveOrPlayback(context,subjectId,livePlayFlag)
    }

    /**
     * The defaults, back flag true and key 0, are applied here before forwarding.
     */
    fun startLiveTimetable(context: Context, backFlag: Boolean = true, key: Long = 0L) {
        provider?.startLiveTimetable(context,backFlag,key)
    }
}
