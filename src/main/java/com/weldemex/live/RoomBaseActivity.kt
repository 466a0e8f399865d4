/*
 * Base activity for a room screen, shared by live and non-live rooms through isLiveRoom. onCreate
 * reads two serializable intent extras, builds a RoomSdkManager from them, and inflates the
 * layout. It then calls initView and the subclass's setupRoomLayout, joins the room and shows a
 * loading dialog. The layout has a top area holding one large view and a sub area holding one
 * small view; the courseware and speaker views are swapped between these two areas. Full-screen
 * toggling changes orientation, and onConfigurationChanged re-anchors both areas. Dialogs go
 * through showDialogFragment, which defers one dialog while the activity is paused.
 */
package com.weldemex.live

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.live.binding.RoomActivityBinding
import com.weldemex.commonlib.view.dialog.SureTitleDialog
import com.weldemex.live.chat.ChatMessageFragment
import com.weldemex.live.chat.input.ChatInputFragment
import model.BjyUserInfo
import model.BjyLiveConfig
import com.weldemex.live.widgets.SpeakerView
import com.weldemex.live.widgets.SubCoursewareLayout
import app.nps.LoadingDialog
import sdk.RoomSdkManager
import app.convert.ConvertUtils

abstract class RoomBaseActivity : AppCompatActivity() {

    lateinit var roomSdkManager: RoomSdkManager
    /**
     * Holds at most one dialog requested while paused; a newer request overwrites it, and onResume
     * shows and clears it.
     */
    private var pendingDialog: DialogFragment? = null

    protected val logTag = "baijiayun-RoomBaseActivity"
    var isFullScreen = false
    /**
     * Starts true, so showDialogFragment calls made before the first onPause show at once instead
     * of being deferred.
     */
    private var resumed: Boolean = true

    protected val binding by lazy { RoomActivityBinding.inflate(layoutInflater) }

    /**
     * This and the two lazy views below read the lateinit roomSdkManager, so they must not be
     * touched before onCreate assigns it, or Kotlin throws UninitializedPropertyAccessException.
     */
    protected val roomEvents by lazy { roomSdkManager.roomEvents }

    private val coursewareView by lazy { roomSdkManager.coursewareView }

    private val speakerView by lazy { SpeakerView(this).apply {
        setControls(false)
        setVideoView(roomSdkManager.videoView)
    } }

    /**
     * Starts true to match initView, which puts courseware large and speaker small; swapViews
     * flips this flag before placing views.
     */
    private var viewsSwapped = true
    lateinit var lessonParam: BjyLiveConfig
    lateinit var roomParam: BjyUserInfo
    protected val loadingDialog by lazy {
        LoadingDialog.create(this)
    }

    protected val chatInputFragment by lazy {ChatInputFragment.newInstance()}

    protected abstract val isLiveRoom: Boolean
    protected abstract fun setupRoomLayout()

    /**
     * 显示双按钮dialog
     *
     * @param title 标题
     * @param msg 提示内容
     * @param backCancelable 是否可以返回键取消
     * @param touchOutsideCancelable 是否可以点击外部取消
     * @param cancelText 取消文字
     * @param onCancel 回调
     * @param confirmBtnText 确定按钮文字
     * @param onSure 回调
     */
    protected fun showTwoBtnDialog(
        title: String? = "",
        msg: String,
        backCancelable: Boolean = false,
        touchOutsideCancelable: Boolean = false,
        confirmBtnText: String = getString(R.string.live_dialog_confirm),
        onSure: (() -> Unit)? = null,
        cancelText: String? = getString(R.string.live_dialog_cancel),
        onCancel: (() -> Unit)? = null
    ): DialogFragment {
        // Same as showDialog except that cancelText defaults to a string, so both buttons show
        // unless null or "" is passed.
        val dialog = SureTitleDialog()
        dialog.setTitleText(title).setSureText(confirmBtnText).setContent(msg)
            .setListener(
                TwoButtonDialogListener(
                    dialog,
                    onSure,
                    onCancel
                )
            )

        if (!cancelText.isNullOrEmpty()) dialog.setButtonTexts(confirmBtnText, cancelText)
        else dialog.hideCancelButton()

        dialog.setBackCancelable(backCancelable)
        dialog.setTouchOutsideCancelable(touchOutsideCancelable)
        showDialogFragment(dialog)
        return dialog
    }

    /**
     * 显示提示对话框，默认只有确定按钮
     *
     * @param title 标题
     * @param msg 提示信息
     * @param backCancelable 是否可以返回键取消
     * @param touchOutsideCancelable 是否可以点击外部取消
     * @param confirmBtnText 确定按钮文字
     * @param onSure 回调
     * @param cancelText 取消文字，为空时隐藏取消按钮
     * @param onCancel 回调
     */
    protected fun showDialog(
        title: String? = "",
        msg: String,
        backCancelable: Boolean = false,
        touchOutsideCancelable: Boolean = false,
        confirmBtnText: String = getString(R.string.live_dialog_confirm),
        onSure: (() -> Unit)? = null,
        cancelText: String? = null,
        onCancel: (() -> Unit)? = null
    ): DialogFragment {
        val dialog = SureTitleDialog()
        dialog.setTitleText(title).setSureText(confirmBtnText).setContent(msg)
            .setListener(
                ShowDialogListener(
                    dialog,
                    onSure,
                    onCancel
                )
            )
        if (!cancelText.isNullOrEmpty()) dialog.setButtonTexts(confirmBtnText, cancelText)
        else dialog.hideCancelButton()
        dialog.setBackCancelable(backCancelable)
        dialog.setTouchOutsideCancelable(touchOutsideCancelable)
        showDialogFragment(dialog)
        return dialog
    }


    /**
     * Looks up by the class's simple name, which is the tag showDialogFragment uses, so at most
     * one dialog of each class is shown; dismissAllowingStateLoss also works after state is saved.
     */
    protected fun closeExistSameDialog(dialogFragment: DialogFragment) {
        val fragment = supportFragmentManager.findFragmentByTag(dialogFragment.javaClass.simpleName)
        if (fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Full screen means forced landscape plus FLAG_FULLSCREEN; leaving it forces portrait and
     * clears the flag.
     */
    private fun toggleFullScreen() {
        isFullScreen = !isFullScreen
        if (isFullScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Example: starting from initView's state (true), the first swap sets false, so the speaker
     * goes large and courseware small; a second swap restores courseware large.
     */
    private fun swapViews() {
        viewsSwapped = !viewsSwapped
        val largeView: View
        val smallView: View
        val swapped: Boolean
        if (viewsSwapped) {
            largeView = coursewareView
            smallView = speakerView
            swapped = true
        } else {
            largeView = speakerView
            smallView = coursewareView
            swapped = false
        }
        binding.roomTop.setCenterView(largeView)
        binding.subCourseware.setSubView(smallView)
        // Passes true only when courseware is the large view.
        roomSdkManager.switchMainView(swapped)
    }

    /**
     * The sub area is hidden with GONE until the class has started.
     */
    protected fun updateClassStatus(isClassStarted: Boolean) {
        binding.roomTop.classStatus = isClassStarted
        binding.subCourseware.visibility = if (isClassStarted) View.VISIBLE else View.GONE
    }

    /**
     * Requires lessonParam to be set; onCreate calls it after creating the SDK manager and before
     * setupRoomLayout. Double-clicking the sub area swaps the views.
     */
    open fun initView() {
        binding.roomTop.setIsLiveRoom(isLiveRoom)
        binding.classNameView.text = lessonParam.title
        binding.roomTop.setTitle(lessonParam.title ?: "")
        binding.roomTop.setCenterView(coursewareView)
        binding.subCourseware.setSubView(speakerView)
        binding.subCourseware.setDoubleClickListener {
            swapViews()
        }
        // Callbacks in order: back, full-screen toggle, swap views.
        binding.roomTop.setControllerListeners({
            onBackPressed()
        }, {
            toggleFullScreen()
        }, {
            swapViews()
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // In full screen, back only exits full screen; a second press leaves normally.
        if (isFullScreen) {
            toggleFullScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val roomTopView: View = binding.roomTop
        // Both views are cast to ConstraintLayout.LayoutParams, so they must be direct children of
        // a ConstraintLayout.
        val roomTopParams: ConstraintLayout.LayoutParams = roomTopView.layoutParams as ConstraintLayout.LayoutParams
        val subCoursewareView: SubCoursewareLayout = binding.subCourseware
        roomTopParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        val isP = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        // Portrait: full width with height from a 16:9 ratio; landscape: the top area fills the
        // parent and the ratio is cleared.
        if (isP) {
            roomTopParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            roomTopParams.dimensionRatio = "16:9"
        } else {
            roomTopParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            roomTopParams.dimensionRatio = null
        }
        roomTopView.layoutParams = roomTopParams
        if (isP) {
            subCoursewareView.toPortrait()
        } else {
            subCoursewareView.toLandscape()
        }

        // Any translation offset is reset, so the sub area returns to its anchored position after
        // rotation.
        subCoursewareView.translationY = 0F
        subCoursewareView.translationX = 0F
        val subCoursewareParams = subCoursewareView.layoutParams as ConstraintLayout.LayoutParams
        // Portrait anchors the sub area just below the top area; landscape anchors it to the
        // parent top with a 50dp margin, overlaying the full-size top area.
        if (isP) {
            subCoursewareParams.topToBottom = binding.roomTop.id
            subCoursewareParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            subCoursewareParams.topMargin = 0
        } else {
            subCoursewareParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            subCoursewareParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            subCoursewareParams.topMargin = ConvertUtils.dp2px(50)
        }
        subCoursewareView.layoutParams = subCoursewareParams

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation, restored ChatMessageFragment instances are removed, each in its own
        // transaction.
        if (savedInstanceState != null) {
            // 重建时主动移除之前缓存的聊天消息Fragment
            supportFragmentManager.fragments?.forEach {
                if (it is ChatMessageFragment) {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
            }
        }
        intent.getSerializableExtra("arg_room_enter_param")?.let {
            roomParam = it as BjyUserInfo
        }
        intent.getSerializableExtra("arg_lesson_param").apply {
            lessonParam = this as BjyLiveConfig
        }
        // isLiveRoom comes from the subclass and is read here during onCreate.
        roomSdkManager = RoomSdkManager.create(this, isLiveRoom, lessonParam, roomParam)

        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initView()
        // Runs after initView, so subclass layout work sees the base views already placed.
        setupRoomLayout()

        // 加入房间
        roomSdkManager.joinRoom()
        loadingDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        RoomSdkManager.release(this)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        pendingDialog?.let {
            pendingDialog = null
            showDialogFragment(it)
        }
    }

    /**
     * Returns true only when the dialog is shown now. It returns false if the activity is
     * finishing or destroyed, if show throws, or if the dialog is deferred until onResume.
     */
    open fun showDialogFragment(dialogFragment: DialogFragment): Boolean {
        if (isFinishing || isDestroyed) {
            return false
        }
        closeExistSameDialog(dialogFragment)
        return if (resumed) {
            try {
                dialogFragment.show(supportFragmentManager, dialogFragment.javaClass.simpleName)
                // Runs the show transaction at once, so the fragment can be found by its tag right
                // away and a later same-class request can close it.
                supportFragmentManager.executePendingTransactions()
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            pendingDialog = dialogFragment
            false
        }
    }

    companion object

}
