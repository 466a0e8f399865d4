/*
 * Fetches the user's certification state and submits new certification details through the primary
 * API service, and exposes the results to observers through LiveData. Both requests run on the io
 * scheduler and deliver their callbacks on the main thread. loadTypes refreshes typeMap and
 * authState, while submitAuth puts the submitted values into authState on success. Errors from
 * either call surface through message.
 */
package app.authentication

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiService2
import app.network.ApiClient
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.http.ApiException
import com.weldemex.commonlib.base.bean.BaseEntity
import com.weldemex.kuozhi.cuour.module.mainMine.bean.AuthState
import subscriber.CommonSubscriber

class AuthViewModel : ViewModel() {

    /**
     * Replaced as a whole on each successful load: it is cleared and then refilled from the
     * response's typeList, so keys missing from the latest response do not remain.
     */
    var typeMap: MutableMap<Int, String> = mutableMapOf()
        private set
    val authState: MutableLiveData<AuthState> = MutableLiveData()
    val message: MutableLiveData<String> = MutableLiveData()
    val completed: MutableLiveData<Boolean> = MutableLiveData()

    fun loadTypes() {
        ApiClient
            .createInstance()
            .createPrimaryService(ApiService2::class.java)
            .userCert
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe(object : CommonSubscriber<BaseEntity<AuthState>>() {
                override fun onSuccess(t: BaseEntity<AuthState>) {
                    typeMap.clear(); typeMap.putAll(t.data.typeList)
                    authState.postValue(t.data)
                }

                override fun onFail(e: ApiException?) {
                    message.value = e?.message
                    // Set only when the load fails; a successful load never touches it.
                    completed.value = true
                }
            })

    }

    fun submitAuth(type: Int, name: String, number: String) {
        // Built locally with a fixed fourth value of 1. The same object is serialized for the
        // request and posted on success, so observers see exactly what was sent.
        val authState = AuthState(type, name, number, 1)
        ApiClient
            .createInstance()
            .createPrimaryService(ApiService2::class.java)
            .saveUserCert(authState.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { }
            .subscribe(object : CommonSubscriber<BaseEntity<Any>>() {
                override fun onSuccess(t: BaseEntity<Any>) {
                    // Qualified because the local authState shadows the LiveData property of the
                    // same name.
                    this@AuthViewModel.authState.postValue(authState)
                    message.value = "提交成功"
                }

                override fun onFail(e: ApiException?) {
                    message.value = e?.message
                }
            })

    }
}
