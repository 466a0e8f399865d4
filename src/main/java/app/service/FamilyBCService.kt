/*
 * Singleton facade over a family and moments provider, resolved through ARouter under one route
 * path when the object is first touched. Each method passes its arguments to the provider
 * unchanged. Callback methods and page openers do nothing when no provider was resolved. Both
 * publish-page openers reach the same provider method and differ only in the trailing image
 * argument.
 */
package app.service

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.auth.CirclePublishParams
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.provider.service.IFamilyBCProvider

object FamilyBCService {

    /**
     * The safe cast leaves provider null if the route resolves to nothing or to another type.
     */
    var provider: IFamilyBCProvider? = ARouter.getInstance().build("/family/service/moments").navigation() as? IFamilyBCProvider

    fun checkGotoStudy(callback: (Boolean) -> Unit) {
        provider?.checkGotoStudy(callback)
    }

    fun getHomeFragment() = provider?.getHomeFragment()!!

    fun getLearnFragment() = provider?.getLearnFragment()!!

    fun getMomentsFragment() = provider?.getMomentsFragment()!!

    fun getUnreadCircleMsgCount(callback: (Int) -> Unit) {
        provider?.getUnreadCircleMsgCount(callback)
    }

    /**
     * Without a provider this returns a new LiveData that already holds true, so observers still
     * receive a value instead of getting null.
     */
    fun hasPublishCircle(
        groupId: Int,
        studentId: Int,
        fromType: Int,
        topic: String?,
        subjectId: Int
    ) = provider?.hasPublishCircle(groupId, studentId, fromType, topic, subjectId)?:MutableLiveData(true)

    fun openCirclePublishPage(
        context: Context,
        groupId: Int,
        fromType: Int,
        subjectId: Int,
        circleId: Int,
        topic: String?,
        circleType: CirclePublishParams
    ) {
        // Passing null for the image is the only difference from openCirclePublishPageWithImage.
        provider?.openCirclePublishPage(context, groupId, fromType, subjectId, circleId,
            topic, circleType, null)
    }

    fun openCirclePublishPageWithImage(
        context: Context,
        groupId: Int,
        fromType: Int,
        subjectId: Int,
        circleId: Int,
        topic: String?,
        circleType: CirclePublishParams,
        imageUri: Uri
    ) {
        provider?.openCirclePublishPage(context, groupId, fromType, subjectId, circleId,
            topic, circleType,imageUri)
    }

    fun openMineCircle(context: Context) {
        provider?.openMineCircle(context)
    }

    fun openSetPlanPage(
        context: Context, examTime: String?, estimateStarId: Int, can_add_plan_target: Int
    ) {
        provider?.openSetPlanPage(context, examTime, estimateStarId, can_add_plan_target)
    }
}
