/*
 * Wraps the kit's phone-number pre-login and token login, and hands their results to caller
 * listeners. preLogin2 and requestLogin each store one listener and start a request. tokenListener
 * receives the kit's callbacks and posts them to the main thread. There handleSuccess or
 * handleFailed picks the listener by request id. A successful pre-login is also kept in
 * pendingResult for getPreLoginResult.
 */
package app.login3

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.AppConfig
import cc.linkedme.linkaccount.LinkAccount
import cc.linkedme.linkaccount.callback.TokenResult
import cc.linkedme.linkaccount.callback.TokenResultListener
import org.json.JSONObject

object OneKeyLoginManager{

    /**
     * Request ids the kit reports back; handleSuccess and handleFailed compare reqId with these to
     * tell a pre-login from a login.
     */
    var preLoginType = 0
    var loginType = 1
    private var fallbackType = 2
    private var cancelType = 3
    private var debugLogEnabled = false

    private var preLoginListener : ((result : LoginResult)->Unit)? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private val tokenListener: TokenResultListener = object : TokenResultListener {
        override fun onSuccess(resultType: Int, tokenResult: TokenResult, originResult: String?) {
            if (debugLogEnabled) {
                Log.d("OneKeyLoginManager", "onSuccess resultType:$resultType")
            }
            // Posting runs the handler, and so the caller's listener, on the main looper whichever
            // thread the kit calls back on.
            mainHandler.post { handleSuccess(resultType, tokenResult) }
        }

        override fun onFailed(reqId: Int, errorInfo: String?) {
            if (debugLogEnabled) {
                Log.d("OneKeyLoginManager", "onFailed resultType:$reqId, info:$errorInfo")
            }
            // errorInfo must be JSON holding resultCode and errorMsg; otherwise this throws here,
            // before anything is posted.
            val jsonObject = JSONObject(errorInfo)
            val code = jsonObject.getInt("resultCode")
            val message = jsonObject.getString("errorMsg")
            val loginFailed = FailedLoginResult(code,message)
            mainHandler.post { handleFailed(reqId, loginFailed) }
        }
    }


    /**
     * The kit, started on first use with the app's kit key (the sign prefix), its results going to
     * tokenListener.
     */
    private fun kit(): LinkAccount? {
        val kit = LinkAccount.getInstance(AppConfig.context, AppConfig.AppSignKeys.getSignPrefix())
        kit?.setTokenResultListener(tokenListener)
        return kit
    }

    /**
     * Does nothing when the sign secret is empty, so the listener then never hears back; a second
     * call replaces the earlier listener.
     */
    fun preLogin2(listener : ((result : LoginResult)->Unit)? = null){
        if (!TextUtils.isEmpty(AppConfig.AppSignKeys.getSignSecret())) {
            this.preLoginListener = listener
            kit()?.preLogin(5000)
        }
    }

    /**
     * Set by a successful pre-login and cleared by a failed one; null until a pre-login has
     * finished.
     */
    private var pendingResult: PhoneLoginResult? = null

    fun getPreLoginResult(): PhoneLoginResult? = pendingResult


    fun preLoginDefault(){
        preLogin2()
    }


    /**
     * Any reqId other than preLoginType or loginType is dropped without calling a listener.
     */
    private fun handleFailed(reqId: Int, loginFailed: FailedLoginResult) {
        if (reqId == preLoginType) {
            preLoginListener?.invoke(loginFailed)
            pendingResult = null
        } else if (reqId == loginType) {
            loginListener?.invoke(loginFailed)
        }
    }

    private fun handleSuccess(reqId: Int, tokenResult: TokenResult) {
        if (reqId == preLoginType) {
            // Stored before the listener runs, so getPreLoginResult already returns it inside the
            // callback.
            pendingResult = PhoneLoginResult(OperatorType.valueOf(tokenResult.operatorType), tokenResult.mobile)
            preLoginListener?.invoke(pendingResult!!)
        } else if (reqId == loginType) {
            loginListener?.invoke(TokenLoginResult(tokenResult.accessToken,
                OperatorType.valueOf(tokenResult.operatorType),tokenResult.gwAuth))
        }
    }

    private var loginListener : ((result : LoginResult)->Unit)? = null

    /**
     * 请求一键登录，获取Token
     */
    fun requestLogin(onLoginListener : (result : LoginResult)->Unit){
        // Skipped entirely when the sign secret is empty; the kit's default auth screen is
        // switched off before the token is requested.
        if (!TextUtils.isEmpty(AppConfig.AppSignKeys.getSignSecret())){
            this.loginListener = onLoginListener
            kit()?.useDefaultAuthActivity(false)
            kit()?.getLoginToken(5000)
        }

    }

}
