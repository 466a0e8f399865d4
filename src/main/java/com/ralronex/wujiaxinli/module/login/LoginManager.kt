package com.ralronex.wujiaxinli.module.login

import app.AppConfig
import app.util5.UserPrefs
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.wujiaxinli.module.login.bean.UserBean
import route.RoutePaths

/**
 * Runs a piece of work that needs a signed-in user: at once when a user is signed in, else after
 * the login screen has signed one in (LoginActivity reports the outcome through onLogin and
 * onLoginCancel). One request waits at a time; a newer one replaces it.
 */
class LoginManager {

    fun interface LoginCallback {
        fun onLogin(user: UserBean)
    }

    fun interface CancelCallback {
        fun onCancel()
    }

    private var pendingLogin: LoginCallback? = null
    private var pendingCancel: CancelCallback? = null

    /**
     * from is the page code the login screen reports as where the user came from.
     */
    fun login(from: String?, onLogin: LoginCallback?, onCancel: CancelCallback?) {
        val context = AppConfig.getContext()
        if (UserPrefs.isLoggedIn()) {
            onLogin?.onLogin(UserPrefs.loadUser(context))
            return
        }
        pendingLogin = onLogin
        pendingCancel = onCancel
        ARouter.getInstance().build(RoutePaths.loginPath)
            .withBoolean("isStartMainActivity", false)
            .withBoolean("is_with_back_btn", true)
            .withString("login_parent_page_code", from)
            .navigation(context)
    }

    /** The login screen signed the user in. */
    fun onLogin(user: UserBean) {
        val callback = pendingLogin
        clear()
        callback?.onLogin(user)
    }

    /** The login screen closed without a sign-in. */
    fun onLoginCancel() {
        val callback = pendingCancel
        clear()
        callback?.onCancel()
    }

    private fun clear() {
        pendingLogin = null
        pendingCancel = null
    }

    companion object {
        private val manager by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = manager

        /** The "from" a web page's sign-in request reports: its page code, none when it sent none (-1). */
        @JvmStatic
        fun loginType(requestPageCode: Int): String? =
            if (requestPageCode < 0) null else requestPageCode.toString()
    }
}
