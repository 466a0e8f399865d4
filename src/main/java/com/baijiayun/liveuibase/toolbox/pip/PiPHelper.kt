/*
 * Moves a video view out of its layout into a floating window for picture-in-picture, and back
 * again. show stores the view and checks the overlay permission. Without the permission, a dialog
 * sends the user to the settings screen and onActivityResult resumes the flow; with it, min swaps
 * the video for a placeholder, records its parent, index and params in view tags, and hosts it in
 * the floating window. dismiss hides the window and max uses those tags to put the video back. A
 * one-second timer hides the close and back buttons after AUTO_HIDE_TIME seconds without a touch,
 * and destroy stops it.
 */
package com.baijiayun.liveuibase.toolbox.pip

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPipBinding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.videoplayer.ui.widget.FloatingView
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * des 画中画模式
 */
@SuppressLint("ClickableViewAccessibility")
class PiPHelper(private val activity: AppCompatActivity,
                private val routerViewModel: RouterViewModel) {

    companion object {
        const val TAG = "PiPHelper"
        /**
         * Request code passed to startActivityForResult; onActivityResult only reacts to this
         * value.
         */
        const val OVERLAY_PERMISSION_REQ_CODE = 66
        /**
         * Compared against noTouchTime, which the timer increments once per second.
         */
        const val AUTO_HIDE_TIME = 6L // S

    }

    private var dialog: AlertDialog? = null


    private val am: ActivityManager by lazy {
        activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }


    /**
     * A single instance is inflated once and reused on every entry into PiP. It holds the video's
     * slot in the original parent while the video is in the floating window.
     */
    private val placeholderView: View by lazy {
        View.inflate(activity, R.layout.bjy_base_pip_placeholder, null)
    }

    /**
     * Built with the application context, so the window is not tied to the activity's own window.
     */
    private var floatingView: FloatingView

    private var binding: BjyBaseLayoutPipBinding

    /**
     * Set by show and read by min and max, so it must be set before either runs.
     */
    private var videoView: View? = null


    private var isClearScreen = false

    private var noTouchTime = 0 // s


    private var disposeOfAutoHide: Disposable? = null


    init {
        val floatRoot = View.inflate(activity, R.layout.bjy_base_layout_pip, null)
        floatingView = FloatingView(activity.applicationContext, floatRoot)
        floatingView.background = DrawableBuilder()
                .solidColor(ContextCompat.getColor(activity, R.color.base_half_black))
                .cornerRadius(10.getDp())
                .build()

        DisplayUtils.setRoundCorner(floatingView, 10f.getDp())

        binding = BjyBaseLayoutPipBinding.bind(floatRoot)

        // 关闭功能
        binding.closeIv.setOnClickListener {
            // Posts a pair of false and the clicked view to signal leaving PiP, then fires an
            // aspect-ratio change with Unit.
            routerViewModel.actionShowPiP.value = false to it
            routerViewModel.changeAspectRatio.value = Unit
        }

        // 返回课堂
        binding.backIv.setOnClickListener { view ->
            am.moveTaskToFront(activity.taskId, 1)
            // The run label lets return@run stop the forEach at the first task whose id matches
            // this activity's task.
            run {
                am.getAppTasks().forEach {
                    if (it.taskInfo.id == activity.taskId) {
                        it.moveToFront()
                        return@run
                    }
                }
            }
            routerViewModel.actionShowPiP.value = false to view
            routerViewModel.changeAspectRatio.value = Unit
        }

        // 6S无操作数则自动清空屏幕
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS)
                .filter {
                    // Ticks are dropped while not in PiP, so the counter only advances during
                    // picture-in-picture. Observable.interval emits on RxJava's computation
                    // scheduler, so the counter is updated only after observeOn moves to the main
                    // thread.
                    routerViewModel.isInPiP()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The counter and the hidden state are reset each time PiP starts, so the
                    // buttons show again on re-entry until AUTO_HIDE_TIME passes.
                    noTouchTime++
                    if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
                        // Example: after a touch resets the counter to 0, the sixth tick makes it
                        // 6, which is at least 6, so the buttons hide. Later ticks skip the call
                        // because isClearScreen is already true.
                        clearScreen(true)
                    }
                }

        // 触碰时重新显示按钮并重置计时，不消费事件
        binding.root.setOnTouchListener { view, motionEvent ->
            clearScreen(false)
            noTouchTime = 0
            // Returning false leaves the event unconsumed, so clicks still reach the close and
            // back buttons.
            false
        }
    }

    private fun clearScreen(isClearScreen: Boolean) {
        this.isClearScreen = isClearScreen
        val visibility = if (isClearScreen) View.GONE else View.VISIBLE
        binding.closeIv.visibility = visibility
        binding.backIv.visibility = visibility
    }



    // 将视频View恢复至原位
    private fun max(view: View?) {
        // Only acts in PiP with a non-null view, and clears the flag before moving views.
        if (routerViewModel.isInPiP() && view != null) {
            routerViewModel.setInPiP(false)
            removeViewFromParent(view)
            val indexOfParent = view.getTag(R.id.pip_index_of_parent)
            val parent = view.getTag(R.id.pip_parent)
            val params = view.getTag(R.id.pip_child_params)
            // Restores only when all three tags set by min are present with the expected types.
            if (parent is ViewGroup && indexOfParent is Int && params is ViewGroup.LayoutParams) {
                // Removing the placeholder first frees the recorded index, so the video returns to
                // its original position among its siblings.
                parent.removeView(placeholderView)
                parent.addView(view, indexOfParent, params)
            }
        }
    }


    // 最小化视频并在悬浮窗中显示此视频
    private fun min(view: View?) {
        // Prevents a second minimize while already in PiP.
        if (!routerViewModel.isInPiP() && view != null) {
            routerViewModel.setInPiP(true)
            noTouchTime = 0
            clearScreen(false)
            val parent = if (view.parent is View) view.parent as ViewGroup else null
            if (parent != null) {
                val indexOfChild = parent.indexOfChild(view)
                // A result of -1 means the view is not a child, so no tags are stored and no
                // placeholder is added.
                if (indexOfChild != -1) {
                    view.setTag(R.id.pip_index_of_parent, indexOfChild)
                    view.setTag(R.id.pip_parent, parent)
                    view.setTag(R.id.pip_child_params, view.layoutParams)
                    // 如果父View是横屏则占位View放于右边，竖屏则放于底边
                    val layoutParams = placeholderView.findViewById<View>(R.id.iv)
                            .layoutParams as ConstraintLayout.LayoutParams
                    // Example: a 1920x1080 parent is wider than it is tall, so the image is biased
                    // to the right edge and centered vertically.
                    if (parent.width > parent.height) {
                        layoutParams.horizontalBias = 1.0f
                        layoutParams.verticalBias = 0.5f
                    } else {
                        layoutParams.horizontalBias = 0.5f
                        layoutParams.verticalBias = 1.0f
                    }
                    // The placeholder is inserted at the video's index, which pushes the video to
                    // the next index before it is removed.
                    parent.addView(placeholderView, indexOfChild, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    parent.removeView(view)
                }
            }
            binding.videoContainer.removeAllViews()
            // This is the width and height overload, and -1 equals MATCH_PARENT, so the video
            // fills the container.
            binding.videoContainer.addView(view, -1, -1)

            showFloatingView()
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun openOverlayDialog() {
        // The dialog is built once and cached, so later calls only show it again.
        if (dialog == null) {
            AlertDialog.Builder(activity).apply {
                setTitle(activity.getString(R.string.bjy_base_floating_window_tip))
                setNegativeButton(activity.getString(R.string.bjy_base_open_later)) { dialog2, _ ->
                    dialog2.dismiss()
                }
                setPositiveButton(activity.getString(R.string.bjy_base_open_now)) { dialog2, _ ->
                    if (!Settings.canDrawOverlays(activity)) {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:${activity.packageName}"))
                        // The check keeps startActivityForResult from being called when no
                        // activity can handle the settings intent.
                        val canHandle = intent.resolveActivity(activity.packageManager) != null
                        if (canHandle) activity.startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                    }
                    dialog2.dismiss()
                }
            }.create()
                    .also {
                        dialog = it
                    }
        }
        dialog?.show()
    }

    // 判断悬浮窗权限
    private fun requestDrawOverLays() {
        // With the permission already granted, the video is minimized straight away.
        if (!Settings.canDrawOverlays(activity)) {
            openOverlayDialog()
        } else {
            min(videoView)
        }
    }

    private fun showFloatingView() {
        // Avoids adding the window twice when it is already on screen.
        if (!floatingView.isShown) {
            val vW = 224f.getDp()
            val vH = 126f.getDp()
            // The window is 224x126 dp, and its x is the shorter screen side minus 204 dp. For
            // example, a 1080 px shorter side at density 3 gives 1080 - 612 = 468 px, with y at
            // the top.
            val vX = Math.min(DisplayUtils.getScreenWidthPixels(activity), DisplayUtils.getScreenHeightPixels(activity)) - 204f.getDp().toInt()
            val vY = 0
            floatingView.show(vW.toInt(), vH.toInt(), vX, vY)
        }
    }


    /**
     * Dismisses the window and dialog and stops the timer, but does not call max, so the video is
     * not returned to its parent.
     */
    fun destroy() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        dialog?.dismiss()
        disposeOfAutoHide?.dispose()
    }

    /**
     * Hides the window first, then max reattaches the video where min recorded it.
     */
    fun dismiss() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        max(videoView)
    }

    /**
     * The activity must forward its own results here. A denied permission shows a toast, and a
     * granted one completes the deferred minimize.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            if (!Settings.canDrawOverlays(activity)) {
                Toast.makeText(activity, activity.getString(R.string.bjy_base_floating_window_permission_toast), Toast.LENGTH_SHORT).show()
            } else {
                min(videoView)
            }
        }
    }

    /**
     * If the permission is missing, minimizing waits until onActivityResult.
     */
    fun show(view: View) {
        videoView = view
        requestDrawOverLays()
    }
}
