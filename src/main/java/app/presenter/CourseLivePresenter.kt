/*
 * Fetches a class's details and a list of course lives, and passes each result or failure to a
 * CourseLiveView. Both loaders build the same RxJava chain. The request runs on the IO scheduler,
 * and the subscription is registered with addDisposable. showToast("") is called when the chain
 * subscribes, results are delivered on the main thread, and showError("") is called once the
 * stream ends.
 */
package app.presenter

import android.util.Log
import app.api.ApiService2
import base.BasePresenter
import base.BasePresenter2
import app.network.ApiClient
import app.http.ApiException
import app.repository.HomeLiveRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.view.CourseLiveView
import com.weldemex.commonlib.base.bean.BaseEntity
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLiveBean
import subscriber.CommonSubscriber

class CourseLivePresenter(view: CourseLiveView?) : BasePresenter<CourseLiveView>(
        view), BasePresenter2 {

    fun loadClassDetail(classId: Int){
        var apiService = ApiClient
                .createInstance()
                .createPrimaryService(ApiService2::class.java)

        // doOnSubscribe sits below subscribeOn, so its view call runs on the thread that calls
        // this method, not on the IO thread.
        apiService.getClassDetail(classId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    addDisposable(disposable)
                    view!!.showToast("")
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { view!!.showError("") }
                .subscribe(object : CommonSubscriber<BaseEntity<ClassInfoBean>>() {

                    override fun onFail(e: ApiException) {
                        view!!.onClassInfoFailed(e.errorMessage)
                    }

                    override fun onSuccess(entity: BaseEntity<ClassInfoBean>) {
                        // If the view is gone when the result arrives, the result is only logged
                        // and dropped.
                        if (view == null){
                            Log.i("AAAAAA","我是空呀，你咋回事")
                            return
                        }
                        view!!.onClassInfoSuccess(entity)
                    }


                })

    }

    fun loadCourseLives(map: Map<String, String>?) {
        // A new repository is created on each call, and the map goes straight to fetchCourseLives.
        val homeLiveRepository = HomeLiveRepository()
        homeLiveRepository.fetchCourseLives(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    addDisposable(disposable)
                    view!!.showToast("")
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { view!!.showError("") }
                .subscribe(object : CommonSubscriber<BaseEntity<List<CourseLiveBean>>>() {

                    override fun onFail(e: ApiException) {
                        // The safe call skips the failure callback when the view is null.
                        view?.onLiveListFailed(e.errorMessage)
                    }

                    override fun onSuccess(entity: BaseEntity<List<CourseLiveBean>>) {
                        if (view != null)
                            view!!.onLiveListSuccess(entity)
                    }

                })
    }

}
