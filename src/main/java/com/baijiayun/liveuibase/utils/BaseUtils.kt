/*
 * Top-level helpers for the live-room UI that decide what the current user may do (start class,
 * run roll call, draw, see the bonus-points tab), build video-definition choices capped by the
 * recorder's maximum, and handle small Android chores such as opening or saving files and
 * detaching views. Most checks read the user type and room info from a LiveRoom, sometimes reached
 * through a RouterViewModel. The two top-level variables are shared mutable state that any caller
 * can read or replace. getBluetoothObservable relies on shouldRequestBluetoothConnectPermission to
 * decide whether to prompt. showSystemSettingDialog takes its text from mapType2String.
 */
package com.baijiayun.liveuibase.utils

import android.Manifest.permission
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.net.http.HttpResponseCache
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.core.content.FileProvider


import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.kt.isBluetoothEnable
import com.baijiayun.livebase.context.LPConstants.LPResolutionType
import com.baijiayun.livebase.context.LPConstants.LPRoomType
import com.baijiayun.livebase.context.LPConstants.LPUserType
import com.baijiayun.livebase.context.LPConstants.MediaSourceType
import com.baijiayun.livebase.context.LPConstants.TemplateType
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.FileUtils
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.utils.LPMediaIdUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.toolbox.responder.model.ResponderRecordModel
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList

import io.reactivex.Observable

/**
 * Starts as an empty list, and the declared type is read-only, so callers update it by assigning a
 * new list.
 */
var responderRecord: List<ResponderRecordModel> = ArrayList()
/**
 * Starts at None and is global, so every screen reading it sees the same roll-call state.
 */
var rollCallStatus: RollCallStatus = RollCallStatus.None

/**
 * 是否能发起点名
 */
fun enableRollCall(room: LiveRoom?): Boolean {
    // Without a room, roll call is never allowed.
    if (room == null) {
        return false
    }
    // In NewSmallGroup rooms any teacher or assistant qualifies. Elsewhere, group-level staff
    // qualify only when newGroupLive is 1 and assistant roll call is enabled; otherwise room-level
    // teacher or assistant is required.
    return if (room.roomInfo.roomType == LPRoomType.NewSmallGroup) {
        isAdmin(room)
    } else {
        if (room.roomInfo.newGroupLive == 1 && room.toolBoxVM.enableAssistantRollCall()) {
            room.isGroupTeacherOrAssistant
        } else {
            room.isTeacherOrAssistant
        }
    }
}

/**
 * 主讲或拥有【开启上课、下课】权限的助教可以开始或结束上课
 */
fun enableStartClass(liveRoom: LiveRoom): Boolean {
    // Teachers qualify without any auth check.
    if (liveRoom.currentUser.type == LPUserType.Teacher) {
        return true
    }
    if (liveRoom.currentUser.type == LPUserType.Assistant) {
        val authModel = liveRoom.adminAuth
        // 有 【开启上课、下课】 权限的助教
        // 分组讨论的助教不能上课
        if (authModel != null && authModel.classStartEnd && liveRoom.currentUser.group == 0) {
            // An assistant needs the classStartEnd auth and group 0. Even then, mock and push
            // lives refuse.
            return !liveRoom.roomInfo.isMockLive && !liveRoom.roomInfo.isPushLive
        }
    }
    // Students, other types and assistants lacking the auth all end here.
    return false
}

/**
 * True only for a teacher in a non-LiveEE room whose class has not started and whose partner
 * config enables pre-class preview.
 */
fun enableVideoPreviewBeforeClass(routerViewModel: RouterViewModel): Boolean {
    return !routerViewModel.isLiveEE &&
            !routerViewModel.liveRoom.isClassStarted &&
            routerViewModel.liveRoom.partnerConfig.enableVideoPreviewBeforeClass &&
            routerViewModel.liveRoom.currentUser.type == LPUserType.Teacher
}

/**
 * When a prompt is needed, it emits the permission request's result. Otherwise it emits a single
 * true, so subscribers handle both paths the same way.
 */
fun getBluetoothObservable(activity: Activity?, requestCode: Int): Observable<Boolean> {
    if (shouldRequestBluetoothConnectPermission(activity, requestCode)) {
        return AppPermissions.newPermissions(activity).request(
            PermissionTipBuilderFactory.createPermissionTipsView(
                activity,
                permission.BLUETOOTH_CONNECT
            ),
            permission.BLUETOOTH_CONNECT
        )
    }
    return Observable.just(true)
}

/**
 * Maps a definition to its label. _540 is shown with the super-high label, and LOW or any unlisted
 * value falls back to the low label.
 */
fun getDefinitionString(context: Context, definition: LPResolutionType): String {
    return when (definition) {
        LPResolutionType._360 -> context.getString(R.string.bjy_base_setting_definition_360)
        LPResolutionType._1080 -> context.getString(R.string.bjy_base_setting_definition_1080)
        LPResolutionType._720 -> context.getString(R.string.bjy_base_setting_definition_720)
        LPResolutionType._540 -> context.getString(R.string.bjy_base_setting_definition_super_high)
        LPResolutionType.HIGH -> context.getString(R.string.bjy_base_setting_definition_high)
        else -> context.getString(R.string.bjy_base_setting_definition_low)
    }
}

/**
 * Labels are listed in ascending order, so each subList prefix keeps every level up to the
 * recorder's maximum. For example, a _540 maximum keeps four labels: low, 360, high and super
 * high.
 */
fun getResolutionList(context: Context, liveRoom: LiveRoom): List<String> {
    var list =
        listOf(
            context.getString(R.string.bjy_base_setting_definition_low),
            context.getString(R.string.bjy_base_setting_definition_360),
            context.getString(R.string.bjy_base_setting_definition_high),
            context.getString(R.string.bjy_base_setting_definition_super_high),
            context.getString(R.string.bjy_base_setting_definition_720),
            context.getString(R.string.bjy_base_setting_definition_1080)
        )
    list = when (liveRoom.recorder.maxVideoDefinition) {
        LPResolutionType._1080 -> list
        LPResolutionType._720 -> list.subList(0, 5)
        LPResolutionType._540 -> list.subList(0, 4)
        LPResolutionType.HIGH -> list.subList(0, 3)
        LPResolutionType._360 -> list.subList(0, 2)
        else -> listOf(context.getString(R.string.bjy_base_setting_definition_low))
    }
    // Outside NewSmallGroup rooms without 720p support, the 720 label is dropped. A _1080 maximum
    // then yields five labels: 1080 without 720.
    if (liveRoom.roomInfo.roomType != LPRoomType.NewSmallGroup && !liveRoom.partnerConfig.support720p) {
        var tmpList = ArrayList<String>()
        list.forEach {
            if (it != context.getString(R.string.bjy_base_setting_definition_720)) {
                tmpList.add(it)
            }
        }
        list = tmpList
    }
    return list
}

/**
 * Returns true as soon as any media id's source type is neither MainCamera nor ExtCamera. An empty
 * map returns false.
 */
fun hasMediaOrScreenShareInMixStream(liveRoom: LiveRoom): Boolean {
    val userMediaModels = liveRoom.player.chmUserMediaModel
    for (mediaId in userMediaModels.keys) {
        if (LPMediaIdUtils.getMediaSourceType(mediaId) != MediaSourceType.MainCamera &&
            LPMediaIdUtils.getMediaSourceType(mediaId) != MediaSourceType.ExtCamera
        ) {
            return true
        }
    }
    return false
}

/**
 * A switchable without a view counts as having no parent.
 */
fun hasParentView(switchable: Switchable): Boolean {
    val view: View = switchable.view ?: return false
    return view.parent != null
}

fun initSVGAConfig(context: Context) {
    val cacheDir = File(context.applicationContext.cacheDir, "http")
    // HTTP responses are cached under cacheDir/http, up to 1024*1024*128 = 134,217,728 bytes. The
    // toLong makes the product a Long.
    HttpResponseCache.install(cacheDir, 1024 * 1024 * 128.toLong())
    SVGAParser.shareParser().init(context)

    // Sets up the SVGA file cache and sound manager as process-wide singletons.
    SVGACache.INSTANCE.onCreate(context, SVGACache.Type.FILE)
    SVGASoundManager.INSTANCE.init()
}

/**
 * Looks only at the current user's type, so group roles make no difference.
 */
fun isAdmin(liveRoom: LiveRoom): Boolean {
    return (liveRoom.currentUser.type == LPUserType.Teacher
            || liveRoom.currentUser.type == LPUserType.Assistant)
}

fun isEnableDrawing(routerViewModel: RouterViewModel): Boolean {
    val liveRoom = routerViewModel.liveRoom
    val templateType = liveRoom.templateType
    // Video-template rooms disable drawing for everyone.
    return if (templateType == TemplateType.VIDEO) {
        false
    } else when (liveRoom.currentUser.type) {
        LPUserType.Teacher -> {
            // A teacher may draw unless they are group-level staff.
            if (isGroupAuthInParentRoom(routerViewModel.liveRoom)) {
                return false
            } else {
                return true
            }
        }
        LPUserType.Assistant -> {
            // An assistant is blocked as group staff, or when adminAuth exists without the painter
            // flag. A null adminAuth leaves drawing enabled.
            if (isGroupAuthInParentRoom(routerViewModel.liveRoom) ||
                routerViewModel.liveRoom.adminAuth != null && routerViewModel.liveRoom.adminAuth.painter.not()
            ) {
                return false
            } else {
                return true
            }
        }
        else -> {
            // For other users, an active broadcast status blocks drawing before any other check.
            if (routerViewModel.broadcastStatus.value == true) return false
            // Without granted drawing auth, a user may draw only when liveDisableGrantStudentBrush
            // is 1 and speakApplyStatus is 2. For example, with the flag at 0 the user is blocked
            // even at status 2.
            if (routerViewModel.isGetDrawingAuth.not() &&
                (routerViewModel.liveRoom.partnerConfig.liveDisableGrantStudentBrush != 1 || routerViewModel.speakApplyStatus.value != 2)
            ) return false
            return true
        }
    }
}

/**
 * Only wraps isGroupTeacherOrAssistant and adds no further check.
 */
fun isGroupAuthInParentRoom(liveRoom: LiveRoom) =
    (liveRoom.isGroupTeacherOrAssistant)

fun isMainVideoItem(switchable: Switchable?): Boolean {
    // A null switchable yields null for both comparisons, so the result is false.
    return switchable?.switchableType == SwitchableType.PPT ||
            switchable?.switchableType == SwitchableType.MainItem
}

/**
 * Unlike isAdmin, these check any given user model rather than the room's current user.
 */
fun isTeacher(user: IUserModel): Boolean {
    return user.type == LPUserType.Teacher
}

fun isUserAdmin(user: IUserModel): Boolean {
    return (user.type == LPUserType.Teacher
            || user.type == LPUserType.Assistant)
}

/**
 * Only errorType 12345 has a message. Any other value gives an empty dialog body.
 */
private fun mapType2String(context: Context, errorType: Int) = when (errorType) {
    12345 -> context.getString(
        R.string.live_no_write_permission
    )
    else -> ""
}

fun openFileInSystem(context: Context, file: File?) {
    // A null or missing file does nothing.
    if (file != null && file.exists()) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets startActivity work from a non-Activity context. The read grant lets the
        // chosen viewer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android 7 及以上需要使用FileProvider做uri转化
                // The authority is the process name plus ".homeworkProvider". It has to match a
                // declared FileProvider, or getUriForFile throws IllegalArgumentException.
                FileProvider.getUriForFile(context, "${context.applicationInfo.processName}.homeworkProvider", file)
            } else {
                Uri.fromFile(file)
            }

        // The MIME type is derived from the file name alone.
        intent.setDataAndType(uri, FileUtils.getMimeType(file.name))
        try {
            // If no app can handle the chooser, the exception is logged and swallowed.
            context.startActivity(Intent.createChooser(intent, "选择浏览工具"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

fun removeSwitchableFromParent(switchable: Switchable) {
    val view: View = switchable.view ?: return
    // Returns silently when there is no view or no parent. The cast throws ClassCastException if
    // the parent is not a ViewGroup.
    val parent: ViewParent = view.parent ?: return
    (parent as ViewGroup).removeView(view)
}

fun saveChatImageFile(photoView: BitmapDrawable, fileName: String?): File? {
    // Saves under the public Pictures/bjhl_lp_image folder, creating it if absent.
    val picDir = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        "bjhl_lp_image"
    )
    if (!picDir.exists()) {
        picDir.mkdir()
    }
    var imgFile = File(picDir, fileName)

    return try {
        val fileOutputStream = FileOutputStream(imgFile)
        // Writes a JPEG at quality 100, replacing any existing file of the same name. On
        // IOException the function returns null instead of the file.
        photoView.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        imgFile
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

// 用于蓝牙权限申请
fun shouldRequestBluetoothConnectPermission(context: Context?, requestCode: Int): Boolean {
    // A prompt is needed only for request code 5, on Android 12 (S) or later, and only when
    // isBluetoothEnable returns true.
    return requestCode == 5 &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            isBluetoothEnable(context)
}

fun showBonusPointsTab(room: LiveRoom?): Boolean {
    // Without a room, the tab is hidden.
    if (room == null) return false
    if (room.roomInfo.roomType != LPRoomType.NewSmallGroup) {
        // Outside NewSmallGroup, newGroupLive must be 1 or 2. The user must then be room teacher
        // or assistant, or a non-group-staff user in the parent room while
        // enableMyGroupUsersPublish is false.
        return (room.roomInfo.newGroupLive == 1 || room.roomInfo.newGroupLive == 2) &&
                (room.isTeacherOrAssistant ||
                        room.isGroupTeacherOrAssistant.not() && room.isParentRoom &&
                        room.onlineUserVM.enableMyGroupUsersPublish().not())
    } else {
        // NewSmallGroup rooms show the tab unless the room is a study room.
        return !room.studyRoomVM.isStudyRoom
    }
}

fun showSystemSettingDialog(activity: Activity?, errorType: Int) {
    // Skips when the activity is null or finishing, so no dialog is attached to a closing window.
    if (activity == null || activity.isFinishing) {
        return
    }
    ThemeMaterialDialogBuilder(activity)
        .title(activity.getString(R.string.live_sweet_hint))
        .content(mapType2String(activity, errorType))
        .positiveText(activity.getString(R.string.live_quiz_dialog_confirm))
        .onPositive { dialog, _ -> dialog.dismiss() }
        .canceledOnTouchOutside(true)
        .build().show()
}

/**
 * Applies the same capping and 720 filtering as the label version, so entry i of each list refers
 * to the same level. For example, a HIGH maximum gives LOW, _360 and HIGH.
 */
fun getResolutionList(liveRoom: LiveRoom): List<LPResolutionType> {
    val default = LPResolutionType.LOW
    var list =
        listOf(
            default,
            LPResolutionType._360,
            LPResolutionType.HIGH,
            LPResolutionType._540,
            LPResolutionType._720,
            LPResolutionType._1080
        )
    list = when (liveRoom.recorder.maxVideoDefinition) {
        LPResolutionType._1080 -> list
        LPResolutionType._720 -> list.subList(0, 5)
        LPResolutionType._540 -> list.subList(0, 4)
        LPResolutionType.HIGH -> list.subList(0, 3)
        LPResolutionType._360 -> list.subList(0, 2)
        else -> listOf(default)
    }
    if (liveRoom.roomInfo.roomType != LPRoomType.NewSmallGroup && !liveRoom.partnerConfig.support720p) {
        val tmpList = ArrayList<LPResolutionType>()
        list.forEach {
            if (it != LPResolutionType._720) {
                tmpList.add(it)
            }
        }
        list = tmpList
    }
    return list
}
