/*
 * Builds the note for a permission: a plain TextView holding a string chosen by the permission's
 * name, or null when there is no context.
 */
package com.baijiayun.liveuibase.utils

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.TextView
import com.baijiayun.liveuibase.R

/** The note shown while the system asks for a permission: why the room needs it. */
object PermissionTipBuilderFactory {
    @JvmStatic
    fun createPermissionTipsView(context: Context?, permission: String): View? {
        context ?: return null
        // Any permission other than Bluetooth connect, camera and record audio gets the storage
        // tip.
        val tip = when (permission) {
            Manifest.permission.BLUETOOTH_CONNECT -> R.string.bjy_base_permission_tip_bluetooth
            Manifest.permission.CAMERA -> R.string.bjy_base_permission_tip_camera
            Manifest.permission.RECORD_AUDIO -> R.string.bjy_base_permission_tip_audio
            else -> R.string.bjy_base_permission_tip_storage
        }
        return TextView(context).apply { setText(tip) }
    }
}
