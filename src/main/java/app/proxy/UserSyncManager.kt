/*
 * Keeps the stored user in step with the server. syncUserToken stores an id and token, tags
 * analytics and push with the id, then fetches the profile. refreshUser re-fetches it for an
 * existing id. Both requests run on the IO scheduler and deliver on the main thread, where a good
 * result is saved and starts CallManager.loginIm. An optional callback gets a success flag and a
 * message; failures pass the ApiException's display message.
 */
package app.proxy

import analytics.sensors.AnalyticsTracker
import android.text.TextUtils
import app.AppConfig
import call.CallManager
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity
import com.ralronex.wujiaxinli.module.login.bean.UserBean
import app.http.ApiException
import app.repository2.ServiceRepository
import subscriber2.CommonSubscriber
import app.util5.PrefKeys
import app.util5.SearchHistoryPrefs
import push.AliasManager
import app.util5.UserPrefs

object UserSyncManager {

    /**
     * Passes the id as a decimal string to analytics and to the push alias, so both identify this
     * user.
     */
    fun storeUserId(userId: Int) {
        AnalyticsTracker.setUserId(userId.toString())
        AliasManager.replaceAlias(AppConfig.getContext(), userId.toString())
    }

    fun syncUserToken(userId: Int, ktToken: String, callback: ((Boolean, String) -> Unit)?) {
        // A non-positive id or an empty token returns at once and never invokes the callback.
        if (userId <= 0 || TextUtils.isEmpty(ktToken)) return
        storeUserId(userId)
        // The id and token are written before the request, so they stay stored even if the profile
        // fetch fails.
        UserPrefs.putUserInt(AppConfig.getContext(), UserPrefs.userIdKey, userId)
        UserPrefs.putUserString(AppConfig.getContext(), UserPrefs.userTokenKey, ktToken)
        ServiceRepository()
            .getUserInfo(userId.toString())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(TokenSyncCallback(ktToken, callback))
    }

    fun refreshUser(userId: Int, callback: ((Boolean, String) -> Unit)?) {
        if (userId <= 0) return
        ServiceRepository()
            .getUserInfo(userId.toString())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<BaseEntity<UserBean>>() {
                override fun onSuccess(t: BaseEntity<UserBean>?) {
                    val userBean = t?.data ?: return
                    // Only saved and reported when the IM credentials are present
                    if (userBean.imUser.isNotEmpty() && userBean.imToken.isNotEmpty()) {
                        UserPrefs.saveUser(AppConfig.getContext(), userBean)
                        CallManager.loginIm(AppConfig.getContext())
                        callback?.invoke(true, "刷新成功")
                    }
                }

                override fun onFailure(e: ApiException) {
                    callback?.invoke(false, e.displayMessage)
                }
            })
    }

    class TokenSyncCallback(
        private val token: String,
        private val callback: ((Boolean, String) -> Unit)?
    ): CommonSubscriber<BaseEntity<UserBean>>() {
        /**
         * A null body or null data returns without invoking the callback. Otherwise the given
         * token is set on the fetched user before saving, and the login flag is written first.
         */
        override fun onSuccess(t: BaseEntity<UserBean>?) {
            val userBean = t?.data ?: return
            userBean.userToken = token
            SearchHistoryPrefs.getInstance(AppConfig.getContext())
                .useFile(SearchHistoryPrefs.newConfigFileName).putBoolean3(PrefKeys.isLoginKey, true)
            UserPrefs.saveUser(AppConfig.getContext(), userBean)
            CallManager.loginIm(AppConfig.getContext())
            callback?.invoke(true, "同步成功")
        }

        override fun onFailure(e: ApiException) {
            callback?.invoke(false, e.displayMessage)
        }
    }

    fun logout() {
        UserPrefs.logoutAndNavigate(false, false)
    }
}
