/*
 * Receives the push SDK's service callbacks and passes the useful ones on to AliasManager.
 * Transmitted messages have their byte payload decoded to text and dispatched, and client IDs and
 * device tokens are forwarded as they arrive. Message receipts and notification clicks are also
 * reported to the analytics push auto-track helper. The online-state, notification-arrived and
 * command-result callbacks are empty, and the service PID is only logged.
 */
package com.ralronex.libgt

import android.content.Context
import android.util.Log
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import push.AliasManager

public class SYGTIntentService : GTIntentService() {

    companion object {
        private const val TAG = "SYGTIntentServiceKt"
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
        Log.d(TAG, "onReceiveServicePid -> $pid")
    }

    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        // Tracking runs before the null check, so the helper is called for every delivery,
        // including a null message.
        PushAutoTrackHelper.onGeTuiReceiveMessageData(msg)
        super.onReceiveMessageData(context, msg)
        if (msg == null) {
            return
        }

        val appid = msg.appid
        val taskid = msg.taskId
        val messageid = msg.messageId
        val payload = msg.payload
        val pkgName = msg.pkgName
        val cid = msg.clientId
        if (payload == null) {
            Log.e(TAG, "receiver payload = null")
        } else {
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8, and the resulting text is
            // what AliasManager dispatches to its listener.
            val data = String(payload)
            AliasManager.dispatchMessage(data)
            Log.d(TAG, "receiver payload = $data")
        }
    }

    override fun onReceiveClientId(context: Context?, clientid: String) {
        Log.e(TAG, "onReceiveClientId -> clientid = $clientid")
        // The client ID is handed over on each callback, unchanged.
        AliasManager.onClientIdReceived(clientid)
    }

    override fun onReceiveDeviceToken(context: Context?, token: String) {
        super.onReceiveDeviceToken(context, token)
        Log.e(TAG, "onReceiveDeviceToken -> token = $token")
        // The device token is forwarded after the superclass has handled it.
        AliasManager.onDeviceTokenReceived(token)
    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
    }

    override fun onNotificationMessageArrived(
        context: Context?,
        message: GTNotificationMessage
    ) {
    }

    override fun onNotificationMessageClicked(
        context: Context?,
        message: GTNotificationMessage
    ) {
        // Only clicks are reported; arrivals of notification messages are ignored above.
        PushAutoTrackHelper.onGeTuiNotificationClicked(message)
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage) {
    }
}
