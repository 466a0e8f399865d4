package app.session

import android.content.Context
import app.AppConfig
import com.google.gson.Gson
import com.weldemex.commonlib.bean.UserBean

/**
 * The signed-in learner of the education module, or the counselling sign-in's user (whom the family
 * module acts for): kept in memory and in the app's preferences (file
 * [PREFS_FILE]), so a restart keeps the sign-in. Java reads it as `UserSession.INSTANCE` or
 * `UserSession.instance`, Kotlin also through the companion (`UserSession.userId`, `getToken()`).
 */
class UserSession private constructor() {

    private var cached: UserBean? = null
    private var loaded = false

    private fun prefs() = AppConfig.getContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    /** The user, or null when nobody is signed in. */
    val currentUser: UserBean?
        @Synchronized get() {
            if (!loaded) {
                loaded = true
                val json = prefs().getString(KEY_USER, null)
                cached = if (json.isNullOrEmpty()) null else Gson().fromJson(json, UserBean::class.java)
            }
            return cached
        }

    val isLoggedIn: Boolean
        get() = !currentUser?.token.isNullOrEmpty()

    /** The session token, "" when signed out. */
    val token: String
        get() = currentUser?.token ?: ""

    /** The user's id, -1 when signed out. */
    val userId: Int
        get() = currentUser?.id ?: -1

    val userIdString: String
        get() = if (isLoggedIn) userId.toString() else ""

    val isMbaMember: Boolean
        get() = currentUser?.isHasMba == true

    /** Sign-in: the user (with its token) becomes the session's. */
    @Synchronized
    fun saveUser(user: UserBean?) {
        cached = user
        loaded = true
        if (user == null) {
            prefs().edit().remove(KEY_USER).apply()
        } else {
            prefs().edit().putString(KEY_USER, Gson().toJson(user)).apply()
            AppConfig.setUserToken(user.token)
        }
    }

    /** New profile fields; the token of the session stays when the update has none. */
    @Synchronized
    fun updateUser(user: UserBean?) {
        if (user != null && user.token.isNullOrEmpty()) {
            user.token = currentUser?.token
        }
        saveUser(user)
    }

    /** Sign-out. */
    @Synchronized
    fun clearUser() {
        saveUser(null)
        AppConfig.setUserToken(null)
    }

    companion object {
        const val PREFS_FILE = "user_session"
        private const val KEY_USER = "user"

        @JvmField
        val INSTANCE = UserSession()

        @JvmField
        val instance = INSTANCE

        val userId: Int
            @JvmName("currentUserId") get() = INSTANCE.userId

        fun getUserId(): Int = INSTANCE.userId

        fun getToken(): String = INSTANCE.token
    }
}
