/*
 * ARouter provider contract for a feature module that exposes its home, moments and learn
 * fragments. It also offers entry points for circle publishing, plan setup and the user's own
 * circle. Checks report back through callbacks or, for hasPublishCircle, through a LiveData the
 * caller observes, so those results arrive asynchronously rather than as return values.
 */
package com.ralronex.common.provider.service

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.auth.CirclePublishParams
import com.alibaba.android.arouter.facade.template.IProvider

interface IFamilyBCProvider : IProvider {

    fun getHomeFragment(): Fragment

    fun getMomentsFragment(): Fragment

    fun getLearnFragment(): Fragment

    fun checkGotoStudy(checkCallback: (isOpenTarget: Boolean) -> Unit)

    fun openCirclePublishPage(
        activity: Context,
        attatchType: Int,
        sourceId: Int,
        scheduleId: Int,
        classroomId: Int,
        title: String?,
        publishParams: CirclePublishParams,
        localMediaUri: Uri?
    )

    fun hasPublishCircle(attatchType: Int, sourceId: Int, scheduleId: Int, title: String?, channelId: Int): LiveData<Boolean>

    fun openMineCircle(context: Context)

    fun getUnreadCircleMsgCount(successCallback: (Int) -> Unit)

    fun openSetPlanPage(activity: Context, source: String?, sourceId: Int, packageId: Int)
}
