/*
 * Groups the home page's network calls in one singleton object and caches payType. Each request
 * builds a new repository or PopupApi, runs on the io scheduler and delivers its result on the
 * Android main thread, so the success and error lambdas can touch views. A success lambda fires
 * only when both the envelope and its data are non-null; a null body calls neither lambda. payType
 * is written by fetchAppVersion and setPayType and read through getPayType.
 */
package app.chain

import app.popup.PopupApi
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.brilalor.data.BrilaLorRepository
import app.http.ApiException
import subscriber2.CommonSubscriber
import settings.SettingsRepository
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity
import com.ralronex.wujiaxinli.module.mainhome.bean.PopInfoBean
import com.ralronex.wujiaxinli.module.mainhome.bean.PopSaveResultBean
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean
import com.ralronex.wujiaxinli.module.mainhome.bean.UnAnswerTipsBean
import com.ralronex.wujiaxinli.module.our.bean.AppVersionResponse

/**
 * 首页数据仓库：聚合首页相关的网络请求。
 * 当前提供 App 版本信息查询，并缓存 payType。
 */
object HomeRepository {

    /** The repository itself, as its callers name it. */
    @JvmField
    val instance: HomeRepository = this

    /**
     * This is null until fetchAppVersion succeeds or setPayType runs, and it is reset to null when
     * a version response arrives without data.
     */
    private var payType: Int? = null

    /**
     * 请求结束回调。
     */
    private fun onRequestDone() {
    }

    /**
     * 发起工作板分页请求，成功与失败均不处理。
     * @param page 页码。
     * @param size 每页数量。
     */
    fun submitFeedback(page: Int, size: Int) {
        // Both callbacks ignore their argument, so this only sends the request and the caller
        // learns nothing of success or failure.
        val repo = BrilaLorRepository()
        val observable = repo.fetchRecordsPageSized(page, size)

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<*>>() {
                override fun onSuccess(entity: BaseEntity<*>?) {
                }

                override fun onFailure(e: ApiException) {
                }
            })
    }

    /**
     * 拉取 App 版本信息。
     * @param success 成功回调，返回版本信息对象。
     * @param error 失败回调，返回异常信息。
     */
    fun fetchAppVersion(success: (AppVersionResponse) -> Unit, error: (ApiException) -> Unit) {
        val repo = SettingsRepository()
        val observable = repo.loadAppVersion("1")

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<AppVersionResponse>>() {
                override fun onSuccess(entity: BaseEntity<AppVersionResponse>?) {
                    // payType is cached before the success lambda runs, so a callback that calls
                    // getPayType already sees the new value. A null entity or data overwrites any
                    // earlier value with null.
                    payType = entity?.data?.getPayType()
                    // let(success) skips the callback when data is null, and onFailure is not
                    // called in that case either, so the caller gets no callback at all.
                    entity?.data?.let(success)
                }

                override fun onFailure(e: ApiException) {
                    error(e)
                }
            })
    }

    /**
     * 拉取弹窗信息列表。
     * @param success 成功回调，返回弹窗列表。
     * @param error 失败回调。
     */
    fun fetchPopInfos(success: (List<PopInfoBean>) -> Unit, error: (ApiException) -> Unit) {
        val api = PopupApi()
        val observable = api.fetchPopInfos()

        // subscribeOn moves the request to the io pool, and observeOn brings both callbacks back
        // to the main thread.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<List<PopInfoBean>>>() {
                override fun onSuccess(entity: BaseEntity<List<PopInfoBean>>?) {
                    entity?.data?.let(success)
                }

                override fun onFailure(e: ApiException) {
                    error(e)
                }
            })
    }

    /**
     * 获取缓存的 payType。
     * @return payType（可能为空）
     */
    fun getPayType(): Int? {
        return payType
    }

    /**
     * 拉取老师推荐信息。
     * @param id 老师 id。
     * @param success 成功回调。
     * @param error 失败回调。
     */
    fun fetchTeacherInfo(id: Int, success: (TeacherInfoBean) -> Unit, error: (ApiException) -> Unit) {
        val api = PopupApi()
        val observable = api.fetchTeacherInfo(id)

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(::onRequestDone)
            .subscribe(object : CommonSubscriber<BaseEntity<TeacherInfoBean>>() {
                override fun onSuccess(entity: BaseEntity<TeacherInfoBean>?) {
                    entity?.data?.let(success)
                }

                override fun onFailure(e: ApiException) {
                    error(e)
                }
            })
    }

    /**
     * 拉取未答提示信息。
     * @param success 成功回调。
     * @param error 失败回调。
     */
    fun fetchUnAnswerTips(success: (UnAnswerTipsBean) -> Unit, error: (ApiException) -> Unit) {
        val api = PopupApi()
        val observable = api.fetchUnAnswerTips()

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<UnAnswerTipsBean>>() {
                override fun onSuccess(entity: BaseEntity<UnAnswerTipsBean>?) {
                    entity?.data?.let(success)
                }

                override fun onFailure(e: ApiException) {
                    error(e)
                }
            })
    }

    /**
     * 保存弹窗记录。
     * @param popupId 弹窗 id。
     */
    fun savePopupRecord(popupId: String) {
        // This is fire-and-forget: the returned PopSaveResultBean and any error are both ignored.
        val api = PopupApi()
        val observable = api.savePopupRecord(popupId)

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<PopSaveResultBean>>() {
                override fun onSuccess(entity: BaseEntity<PopSaveResultBean>?) {
                }

                override fun onFailure(e: ApiException) {
                }
            })
    }

    /**
     * 设置 payType。
     * @param payType 缓存值。
     */
    fun setPayType(payType: Int?) {
        // The parameter has the same name as the field, so the object qualifier is what makes this
        // write the cached value.
        HomeRepository.payType = payType
    }
}
