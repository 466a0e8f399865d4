/*
 * Splits a requested permission list into a normal set and a special set, then wraps both with the
 * host activity in a PermissionRequest. The vararg entry point turns its arguments into a list and
 * calls createRequest. Background location is moved to the normal set on API 29, and on API 30
 * only when the app targets below 30.
 */
package app.permission3

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.collections.ArrayUtil
import permissionset.SpecialPermissions
import permissionrequest.PermissionRequest

/**
 * 创建权限请求产物
 * @property activity FragmentActivity 可选
 * @property fragment Fragment 可选
 */
class PermissionRequestFactory constructor(activity: FragmentActivity) {
    /**
     * This is always the constructor's activity, and fragment stays null, so createRequest reads
     * the target SDK through the activity branch.
     */
    private var activity: FragmentActivity? = activity
    private var fragment: Fragment? = null

    /**
     * 创建权限实例
     * @param permissions List<String> 权限列表
     * @return PermissionRequest 权限请求
     */
    fun createRequest(permissions: List<String>): PermissionRequest {
        // 普通权限
        val normalPermissions = mutableSetOf<String>()
        // 特殊权限
        val specialPermissions = mutableSetOf<String>()
        // 获取当前的SDK版本
        val currentSdk = Build.VERSION.SDK_INT
        // 获取目标API版本是否在30之前
        val targetBefore30 = if (activity != null)
            (activity?.applicationInfo ?: null)?.targetSdkVersion!! < 30
        else (fragment!!.requireContext().applicationInfo.targetSdkVersion < 30)

        // Each entry lands in exactly one set, and repeated permissions collapse to one because
        // both are sets.
        permissions.forEach {
            if (SpecialPermissions.specialPermissions().contains(it)) {
                specialPermissions.add(it)
            } else {
                normalPermissions.add(it)
            }
        }

        if (specialPermissions.contains(ACCESS_BACKGROUND_LOCATION)) {
            // Q:29 ； R:30（target < 30）
            if (currentSdk == Build.VERSION_CODES.Q || currentSdk == Build.VERSION_CODES.R && targetBefore30) {
                specialPermissions.remove(ACCESS_BACKGROUND_LOCATION)
                normalPermissions.add(ACCESS_BACKGROUND_LOCATION)
            }
        }

        return PermissionRequest(activity, fragment, normalPermissions, specialPermissions)
    }

    /**
     * 创建权限实例
     * @param permissions Array<out String> 可变参数权限具体内容
     * @return PermissionRequest 权限请求
     */
    fun createRequestForPermissions(vararg permissions: String): PermissionRequest {
        return this.createRequest(ArrayUtil.toList(*permissions))
    }
}
