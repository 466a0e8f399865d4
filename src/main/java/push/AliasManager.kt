/*
 * Keeps one process-wide link to the push SDK's PushManager. init stores the application context
 * and token listener and starts the SDK. replaceAlias either binds an alias or parks it until a
 * client id exists, and onClientIdReceived replays a parked alias. init must run before that
 * replay, because the replay reads the lateinit context.
 */
package push

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.igexin.sdk.PushManager
import com.xiaomi.mipush.sdk.MiPushMessage

/**
 * @Description: 推送别名映射工具
 */
object AliasManager {
    private lateinit var applicationContext: Context
    private var pendingAlias: String? = null
    private var onDeviceTokenListener: ((String) -> Unit)? = null
    private var onMessageListener: ((String) -> Unit)? = null

    /**
     * 推送服务sdk
     */
    fun init(context: Context, onDeviceTokenListener: ((String) -> Unit)?) {
        applicationContext = context.applicationContext
        this.onDeviceTokenListener = onDeviceTokenListener
        PushManager.getInstance().initialize(applicationContext)
    }

    /**
     * 替换alias
     */
    fun replaceAlias(context: Context?, alias: String?) {
        // 在绑定别名之前必须等待 GTPush SDK 初始化完成，也就是说 clientId 需要有值
        // 并且 unbindAlias 之后绑定别名需要延迟一定时间（1500ms）
        val clientId = PushManager.getInstance().getClientid(context)
        // With no client id the alias is only remembered, and a second call before one arrives
        // overwrites it.
        if (clientId.isNullOrBlank()) {
            pendingAlias = alias
        } else {
            // Unbinds the same alias first, then binds it again on the main thread 1500 ms later.
            PushManager.getInstance().unBindAlias(context, alias, false)
            Handler(Looper.getMainLooper()).postDelayed({
                bindAlias2(context, alias)
            }, 1500L)
        }
    }

    /**
     * 绑定别名
     */
    private fun bindAlias2(context: Context?, alias: String?) {
        // The third argument is the current epoch time in milliseconds, passed as a decimal
        // string.
        PushManager.getInstance().bindAlias(context, alias, System.currentTimeMillis().toString())
    }

    /**
     * 解绑别名
     */
    fun unbindAlias(context: Context?, alias: String?) {
        PushManager.getInstance().unBindAlias(context, alias, false)
        // Clearing the pending alias stops a later client id from binding the alias that was just
        // unbound.
        pendingAlias = null
    }

    fun areNotificationsEnabled2(context: Context): Boolean {
        return PushManager.getInstance().areNotificationsEnabled(context)
    }

    fun isPushTurnedOn2(context: Context): Boolean {
        return PushManager.getInstance().isPushTurnedOn(context)
    }

    fun openNotificationSettings(context: Context) {
        PushManager.getInstance().openNotification(context)
    }

    /**
     * 设置推送角标
     * @param badgeNum Int 角标数
     */
    fun setBadgeCount(context: Context, badgeNum: Int): Boolean {
        return PushManager.getInstance().setBadgeNum(context, badgeNum)
    }

    fun onClientIdReceived(clientId: String) {
        if (pendingAlias != null) {
            // replaceAlias does not clear pendingAlias when a client id exists, so every later
            // client id repeats the unbind and delayed bind.
            replaceAlias(applicationContext, pendingAlias)
        }
    }

    fun onDeviceTokenReceived(deviceToken: String) {
        // Tokens shorter than 3 characters are dropped. Otherwise the first 3 characters are cut,
        // so "abc123" forwards "123" and a 3-character token forwards an empty string.
        if (deviceToken.isBlank() || deviceToken.length < 3) {
            return
        }

        val token = deviceToken.substring(3)
        onDeviceTokenListener?.invoke(token)
    }

    fun setMessageListener(messageListener: ((String) -> Unit)?) {
        onMessageListener = messageListener
    }

    fun dispatchMessage(message: String) {
        onMessageListener?.invoke(message)
    }

    fun extractExtra(bundle: Bundle?): String? {
        // Only a MiPushMessage stored under "key_message" yields a value, its "ext" extra; a null
        // bundle or any other object gives null.
        val msg = bundle?.getSerializable("key_message")
        if (msg is MiPushMessage) {
            return msg.extra?.get("ext")
        }
        return null
    }
}
