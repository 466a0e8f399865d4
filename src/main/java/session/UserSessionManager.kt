package session

import app.AppConfig
import com.ralronex.wujiaxinli.commonlib.BaseApplication

/**
 * The counselling app's signed-in user for this run of the app: the home screen restores it from
 * the stored user at start, and the requests' token (AppConfig, the Application's token) follows.
 */
object UserSessionManager {

    var userId: Int = 0
        private set
    var nickname: String? = null
        private set
    var icon: String? = null
        private set
    var token: String? = null
        private set

    val isLoggedIn: Boolean
        get() = !token.isNullOrEmpty()

    /** The user becomes the session's; onDone (may be null) hears whether a token was given. */
    fun login(userId: Int, nickname: String?, icon: String?, token: String?, onDone: ((Boolean) -> Unit)?) {
        this.userId = userId
        this.nickname = nickname
        this.icon = icon
        this.token = token
        AppConfig.setUserToken(token)
        BaseApplication.baseApp?.token = token ?: ""
        onDone?.invoke(isLoggedIn)
    }
}
