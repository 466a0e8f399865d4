package com.ralronex.ktfamilybc.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.BCClass
import api.CircleApi
import api.UnreadMessageInfo
import app.auth.CirclePublishParams
import app.http.ApiException
import app.network.ApiClient
import app.viewmodel.CourseRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.ralronex.common.provider.service.IFamilyBCProvider
import com.ralronex.ktfamilybc.home.BCHomeFragment
import com.ralronex.ktfamilybc.learn.BCLearnFragment
import com.ralronex.ktfamilybc.moments.CircleListFragment
import com.ralronex.ktfamilybc.moments.MineCircleActivity
import com.ralronex.ktfamilybc.moments.PublishActivity
import com.ralronex.ktfamilybc.moments.SetPlanActivity
import com.weldemex.commonlib.base.bean.BaseEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import subscriber.CommonSubscriber

/**
 * The family-class module as the host app sees it (ARouter provider /family/service/moments): its
 * home, learn and circle pages, the circle's publish page, own posts and unread count, the study
 * reminder page, and the checks whether the user has classes and whether a check-in is posted.
 */
@Route(path = "/family/service/moments")
class FamilyService : IFamilyBCProvider {

    override fun init(context: Context?) {
    }

    override fun getHomeFragment(): Fragment = BCHomeFragment()

    override fun getMomentsFragment(): Fragment = CircleListFragment.newInstance()

    override fun getLearnFragment(): Fragment = BCLearnFragment()

    /** Answers true when the user is in at least one class (the learn page then has content). */
    override fun checkGotoStudy(checkCallback: (isOpenTarget: Boolean) -> Unit) {
        CourseRepository().courses
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<List<BCClass>>>() {
                override fun onSuccess(data: BaseEntity<List<BCClass>>) {
                    checkCallback(!data.data.isNullOrEmpty())
                }

                override fun onFail(error: ApiException) {
                    checkCallback(false)
                }
            })
    }

    /**
     * Opens the publish page for a check-in of this kind: the class, lesson and target ids (-1
     * when none), the turn, and the task day.
     */
    override fun openCirclePublishPage(
        activity: Context,
        attatchType: Int,
        sourceId: Int,
        scheduleId: Int,
        classroomId: Int,
        title: String?,
        publishParams: CirclePublishParams,
        localMediaUri: Uri?
    ) {
        PublishActivity.start(activity, attatchType, sourceId, scheduleId, classroomId, title, publishParams, localMediaUri)
    }

    /** Asks whether a post already exists for this turn, target, lesson, task day and post kind. */
    override fun hasPublishCircle(
        attatchType: Int,
        sourceId: Int,
        scheduleId: Int,
        title: String?,
        channelId: Int
    ): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        ApiClient.createInstance().createPrimaryService(CircleApi::class.java)
            .hasPublishCircle(attatchType, sourceId, scheduleId, title, channelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<JsonObject>() {
                override fun onSuccess(data: JsonObject) {
                    val has = data.get("data")
                    result.value = has != null && has.isJsonPrimitive &&
                            (if (has.asJsonPrimitive.isBoolean) has.asBoolean else has.asInt != 0)
                }

                override fun onFail(error: ApiException) {
                }
            })
        return result
    }

    override fun openMineCircle(context: Context) {
        context.startActivity(Intent(context, MineCircleActivity::class.java))
    }

    override fun getUnreadCircleMsgCount(successCallback: (Int) -> Unit) {
        ApiClient.createInstance().createPrimaryService(CircleApi::class.java)
            .unReadCount
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<UnreadMessageInfo>>() {
                override fun onSuccess(data: BaseEntity<UnreadMessageInfo>) {
                    data.data?.let { successCallback(it.count) }
                }

                override fun onFail(error: ApiException) {
                }
            })
    }

    override fun openSetPlanPage(activity: Context, source: String?, sourceId: Int, packageId: Int) {
        SetPlanActivity.start(activity, source, sourceId, packageId)
    }
}
