/*
 * Drives a one-key phone sign-in through LiveData fields the UI observes. observeEvents
 * pre-fetches a phone result into events, login asks OneKeyLoginManager for a token, and
 * requestLogin exchanges that token with the server. Progress goes to loading and failures to
 * error. On success the token is first synced through UserSyncManager, and only in that callback
 * is the user saved, an EventMessage posted on EventBus and user set.
 */
package app.login4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.login3.FailedLoginResult
import app.login3.OneKeyLoginManager
import app.login3.PhoneLoginResult
import app.login3.TokenLoginResult
import app.proxy.UserSyncManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.api.ApiService2
import app.network.ApiClient
import app.session.UserSession
import app.AppConfig.AppSignKeys
import com.weldemex.commonlib.bean.UserBean
import com.weldemex.kuozhi.cuour.module.signIn.bean.OneKeyLoginResult
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import subscriber.CommonSubscriber
import app.http.ApiException

class SignInViewModel : ViewModel() {

    val loginCheckSuccessEvent = MutableLiveData<Unit>()
    val loginFailureEvent = MutableLiveData<Unit>()
    val loading = MutableLiveData<Boolean>()
    val events = MutableLiveData<PhoneLoginResult>()
    val user = MutableLiveData<UserBean>()

    val error = MutableLiveData<ApiException>()

    /**
     * Reads the pre-login result held by OneKeyLoginManager; the nullable type allows for no
     * result being stored yet.
     */
    fun getPendingEvent(): PhoneLoginResult? {
        return OneKeyLoginManager.getPreLoginResult()
    }

    fun observeEvents() {
        OneKeyLoginManager.preLogin2 {
            // Only a PhoneLoginResult is forwarded to events; failed and other results change no
            // state.
            when (it) {
                is PhoneLoginResult -> {
                    events.value = it
                }
                is FailedLoginResult -> {
                }
                else -> {
                }
            }
        }
    }

    fun login() {
        // Set before the manager call; a token result keeps it true into requestLogin, and a
        // failure clears it below.
        loading.value = true
        OneKeyLoginManager.requestLogin {
            when (it) {
                is TokenLoginResult -> {
                    requestLogin(it)
                }
                is FailedLoginResult -> {
                    loading.value = false
                    // The failure's numeric code is turned into a string to build the ApiException
                    // passed to error.
                    error.value = ApiException(it.code.toString(), it.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Builds the request map from the token result; authCode is sent only when gwAuth is
     * non-empty.
     */
    fun requestLogin(it: TokenLoginResult) {
        val args = HashMap<String, Any>()
        args["channel"] = it.type.channel.toString()
        args["platform"] = "1"
        args["linkedMeAppId"] = AppSignKeys.getSignPrefix()
        args["linkedMeToken"] = it.accessToken
        if (it.gwAuth.isNotEmpty()) {
            args["authCode"] = it.gwAuth
        }
        // The call runs on Schedulers.single, and results are observed on the main thread, so the
        // LiveData writes in the subscriber happen there.
        ApiClient.createInstance().createPrimaryService(ApiService2::class.java).getOneClickLoginToken(args).subscribeOn(Schedulers.single())
                .doOnSubscribe {
                    loading.value = true
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    // Clears loading whether the stream completes or errors.
                    loading.value = false
                }.subscribe(object : CommonSubscriber<OneKeyLoginResult>() {
                    override fun onFail(e: ApiException) {
                        error.value = e
                    }

                    override fun onSuccess(t: OneKeyLoginResult) {
                        t.apply {
                            val uid = data.id
                            val token = data.token
                            // Saving the user, the EventBus post and setting user all wait for
                            // this sync callback.
                            UserSyncManager.syncUserToken(uid, token) { code, message ->
                                UserSession.instance.saveUser(data)
                                EventBus.getDefault().post(EventMessage<Any>(20))
                                user.value = data
                            }
                        }
                    }
                })
    }
}
