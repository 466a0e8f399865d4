/*
 * Singleton facade over a one-key login service found through ARouter. It forwards SDK setup,
 * login, token-listener and auth-page calls to that service, and each call does nothing when the
 * service is absent.
 */
package app.service

import android.content.Context
import app.auth.TokenCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.provider.service.IAliOnekeyLoginService

object OneKeyLoginService {

    /**
     * Resolved once through ARouter when the object is first used; null when the route has no
     * provider.
     */
    var service: IAliOnekeyLoginService? = ARouter.getInstance().build("/alionekey/service/login").navigation() as? IAliOnekeyLoginService

    /**
     * Reports false when no service resolved, so callers treat the environment as unavailable.
     */
    fun isEnvAvailable() = service?.checkEnvAvailable()?:false

    fun closeAuthPage() {
        service?.closeAuthPage()
    }

    fun initSdkFreshMan(context: Context) {
        service?.initSdkFreshMan(context)
    }

    fun initSdkFullPort(context: Context) {
        service?.initSdkFullPort(context)
    }

    fun oneKeyLogin(context: Context) {
        service?.oneKeyLogin(context)
    }

    fun setTokenResultListener(l: TokenCallback) {
        service?.setTokenResultListener(l)
    }
}
