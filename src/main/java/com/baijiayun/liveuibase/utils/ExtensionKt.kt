/*
 * Extension helpers for UI code: they end every non-presenter speaker, tie an Observable to
 * ON_DESTROY, fetch the activity-scoped RouterViewModel from a dialog, and ask for media or
 * storage permission before opening a system file picker. They also attach product-link click
 * reporting to a TextView and show centered toasts from any thread. JvmName lets Java callers use
 * them as static ExtensionKt methods. In the file picker, control goes from the permission request
 * to its subscription, then to the picker intent or a settings dialog. A missing picker app is
 * reported through showToastMessage.
 */
@file:JvmName("ExtensionKt")

package com.baijiayun.liveuibase.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPProductLinkClickEventModel
import com.baijiayun.livecore.viewmodels.SpeakQueueVM
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Observable

/**
 * 关闭除主讲人以外所有人的发言
 */
fun SpeakQueueVM.closeAllSpeakers() {
    // A null or empty active list returns without closing anyone.
    activeUserList?.let {
        if (it.isEmpty())
            return
        activeUserList.forEach {
            // The presenter keeps speaking, and every other active speaker is closed by userId.
            if (!isPresenterUser(it.user)) {
                closeOtherSpeak(it.user.userId)
            }
        }
    }
}

fun <T> Observable<T>.disposeUntilDestroy(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> {
    // The returned proxy disposes the subscription when the owner reaches ON_DESTROY, so callers
    // must subscribe through it.
    return this.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)))
}

/**
 * 扩展获取viewmodel的方法
 */
fun BaseDialogFragment.getRouterViewModel(): RouterViewModel? = activity?.let {
    // Scoped to the hosting activity, so the dialog shares one instance with that activity. The
    // result is null when the fragment has no activity.
    ViewModelProvider(it).get(
        RouterViewModel::class.java
    )
}

/**
 * 打开系统文件管理器的扩展方法
 */
fun Fragment.openSystemFileManager(requestCode: Int, withFragment: Boolean = false) {

    //申请存储权限
    val permission = AppPermissions.newPermissions(activity)
        .request(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE)

    // A granted result opens the picker; a denial shows the system settings dialog instead.
    permission.subscribe { granted ->
        if (granted) {
            // 通过intent打开文件资源管理器
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            // Any MIME type is accepted.
            intent.type = "*/*"//无类型限制
            // Limits the picker to content that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            try {
                // When true, the result arrives in this fragment's onActivityResult; otherwise it
                // goes to the activity's.
                if (withFragment)
                    startActivityForResult(intent, requestCode)
                else
                    activity?.startActivityForResult(intent, requestCode)
            } catch (e: ActivityNotFoundException) {
                // Thrown when no installed app handles ACTION_GET_CONTENT.
                activity?.showToastMessage("亲，木有文件管理器啊-_-!!")
            }
        } else {
            showSystemSettingDialog(activity, 12345)
        }
    }
}

/**
 * 监听产品链接点击并上报
 * @receiver LiveRoom
 * @param textView TextView
 */
fun LiveRoom.reportProductLinkEvent(textView: TextView) {
    // With reporting disabled, the TextView is left untouched.
    if (this.partnerConfig.enableProductLinkClickDataReport) {
        val spanText = SpannableString(textView.text)
        // Runs on each link click and fills the model from the room and current user as they are
        // at click time.
        HyperLinkHelper.setClickListener(spanText) { view, url ->
            val model = LPProductLinkClickEventModel()
            model.productLink = url
            model.roomId = this.roomInfo.roomId.toString()
            model.groupId = this.currentUser.group
            model.userName = this.currentUser.name
            model.userNumber = this.currentUser.number
            this.liveShowVM.uploadProductLinkClickEvent(model)
        }
        // The click spans only take effect once the spannable is set back on the view.
        textView.text = spanText
    }
}

/**
 * 显示toast文本的扩展方法
 * @param message 需要显示的文本
 */
fun Activity.showToastMessage(message: String) {
    // An empty message returns without showing a toast.
    if (TextUtils.isEmpty(message)) {
        return
    }
    // Can be called from worker threads. The check runs on the UI thread and skips the toast for
    // finishing or destroyed activities. The toast uses the application context.
    runOnUiThread {
        if (!this.isFinishing && !this.isDestroyed) {
            ToastCompat.showToastCenter(applicationContext, message, Toast.LENGTH_SHORT)
        }
    }
}

/**
 * 显示toast文本的扩展方法
 * @param resId 需要显示的文本id
 */
fun Activity.showToastMessage(resId: Int) {
    // An unknown id makes getString throw Resources.NotFoundException.
    val str = this.resources.getString(resId)
    showToastMessage(str)
}
