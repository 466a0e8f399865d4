/*
 * Moves a video view out of the activity layout into a floating overlay window when the activity
 * stops, and moves it back on resume. onStop stores the view and checks overlay permission.
 * Without permission, a dialog leads to the system settings screen, and onActivityResult reports a
 * denial. With permission, min() reparents the view into the floating layout, whose play, seek,
 * close and back controls drive the player. Player listeners keep those controls in sync, and a
 * one-second interval hides them after six idle seconds in PiP. onDestroy dismisses the window and
 * disposes that timer.
 */
package com.baijiayun.videoplayer.ui.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.baijiayun.BJYPlayerSDK
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutPipBinding
import com.baijiayun.videoplayer.ui.utils.drawable.DrawableBuilder
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.baijiayun.videoplayer.ui.widget.FloatingView

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("ClickableViewAccessibility")
class PiPHelper(
    private val activity: AppCompatActivity,
    private val player: IBJYVideoPlayer
) {
    companion object {
        /**
         * onActivityResult acts only on results that carry this request code.
         */
        const val OVERLAY_PERMISSION_REQ_CODE: Int = 66
        /**
         * Counted in ticks of the one-second interval set up in init.
         */
        const val AUTO_HIDE_TIME = 6L
        const val TAG = "PiPHelper"
    }

    private val am by lazy {
        activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    /**
     * Stored by onStop so that onResume, which takes no argument, can return this view to its
     * parent.
     */
    private var videoView: View? = null
    private var dialog: AlertDialog? = null
    private var isDialogShowing = false
    /**
     * Gates both min and max so neither runs twice in a row, and lets auto-hide ticks through only
     * while the view is floating.
     */
    private var isInPiP = false
    private var isClearScreen = false
    /**
     * Reset to 0 by the root touch listener.
     */
    private var noTouchTime = 0
    private var disposeOfAutoHide: Disposable? = null
    private var floatingView: FloatingView
    private var binding: BjyPbLayoutPipBinding

    init {
        val inflate = View.inflate(activity, R.layout.bjy_pb_layout_pip, null)
        floatingView = FloatingView(activity.applicationContext, inflate)
        floatingView.background = DrawableBuilder()
            .solidColor(ContextCompat.getColor(activity, R.color.pb_half_black))
            .cornerRadius(Utils.dip2px(activity, 10f)).build()
        Utils.setRoundCorner(floatingView, Utils.dip2px(activity, 10f))
        binding = BjyPbLayoutPipBinding.bind(inflate)
        binding.closeIv.setOnClickListener {
            // onResume dismisses the window and restores the view into the activity layout even
            // though the activity is not brought forward.
            player.pause()
            this.onResume()
        }
        binding.backIv.setOnClickListener {
            // Brings the task forward with moveTaskToFront and also with the matching AppTask,
            // then restores the view.
            am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            for (task in am.appTasks) {
                if (task.taskInfo.id == activity.taskId) {
                    task.moveToFront()
                    break
                }
            }
            this.onResume()
        }
        binding.playIv.setOnClickListener {
            // A selected button means paused, so selecting it pauses and unselecting it plays.
            binding.playIv.isSelected = !binding.playIv.isSelected
            if (binding.playIv.isSelected) {
                player.pause()
            } else {
                player.play()
            }
        }
        binding.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, position: Int, touched: Boolean) {
                // Only user drags seek; progress set by the time listener arrives with touched
                // false and so does not seek again.
                if (touched) {
                    player.seek(position)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })
        // Position shares its units with player.duration, which min() sets as the bar's max.
        player.addOnPlayingTimeChangeListener { position: Int, _: Int ->
            binding.playerSeekBar.progress = position
        }
        player.addOnPlayerStatusChangeListener {
            Log.d(TAG, it.name)
            // Every status except STARTED marks the button as paused; STARTED clears it.
            binding.playIv.isSelected = it != PlayerStatus.STATE_STARTED
        }

        // While in PiP, hide the controls after AUTO_HIDE_TIME seconds without a touch
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS)
            .filter {
                // Ticks outside PiP are dropped, so the idle counter does not grow while the view
                // is in the activity.
                return@filter isInPiP
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // For example, after a touch resets the count, the sixth tick brings it to 6 and
                // the controls hide; isClearScreen stops later ticks from repeating the call.
                noTouchTime++
                if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
                    clearScreen(true)
                }
            }
        binding.root.setOnTouchListener { _: View?, _: MotionEvent? ->
            clearScreen(false)
            noTouchTime = 0
            // Returning false leaves the event unconsumed, so the view's normal touch handling
            // still runs.
            return@setOnTouchListener false
        }
    }

    fun onDestroy() {
        if (floatingView.isShown) {
            // The window is dismissed before the timer is disposed; the helper is not meant to be
            // used after this.
            floatingView.dismiss()
        }
        dialog?.dismiss()
        disposeOfAutoHide?.dispose()
    }
    private fun clearScreen(clear: Boolean) {
        // All four controls are shown or hidden together, and isClearScreen records which.
        isClearScreen = clear
        val visibility = if (clear) View.GONE else View.VISIBLE
        binding.playIv.visibility = visibility
        binding.closeIv.visibility = visibility
        binding.backIv.visibility = visibility
        binding.playerSeekBar.visibility = visibility
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            // The dialog is closed whether or not permission was granted; the view is not moved
            // here, only on a later onStop.
            dialog?.dismiss()

            if (!Settings.canDrawOverlays(activity)) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.bjy_player_floating_window_permission_toast),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun onResume() {
        // When not in PiP, max does nothing, so calling this on every resume leaves the layout
        // untouched.
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        max(videoView)
    }

    fun onStop(view: View) {
        videoView = view
        // Entry point when the activity stops.
        requestDrawOverLays()
    }

    // Puts the video view back into the parent it was taken from in min()
    private fun max(videoView: View?) {
        if (isInPiP && videoView != null) {
            isInPiP = false
            removeViewFromParent(videoView)
            // These tags are written by min; if any is missing or of the wrong type, the view
            // stays detached.
            val index = videoView.getTag(R.id.pip_index_of_parent)
            val p = videoView.getTag(R.id.pip_parent)
            val cp = videoView.getTag(R.id.pip_child_params)
            if (p != null && p is ViewGroup && index is Int && cp is ViewGroup.LayoutParams) {
                p.addView(videoView, index, cp)
            }
            if (videoView is BJYVideoView) {
                // Shows again the view's own components that min hid.
                videoView.setComponentVisibility(View.VISIBLE)
            }
        }
    }

    // Moves the video view into the floating window, remembering its original parent, index and layout params
    private fun min(videoView: View?) {
        if (!isInPiP && videoView != null) {
            isInPiP = true
            // Play is called again while already playing. The button is cleared, or selected to
            // show paused.
            if (player.isPlaying) {
                player.play()
                binding.playIv.isSelected = false
            } else {
                binding.playIv.isSelected = true
            }
            // The bar takes its range and starting point from the player so later time updates
            // line up.
            binding.playerSeekBar.max = player.duration
            binding.playerSeekBar.progress = player.currentPosition
            val p = if (videoView.parent is View) videoView.parent as ViewGroup else null
            if (p != null) {
                val index = p.indexOfChild(videoView)
                // Parent, index and params are recorded only when the view is really a child, so
                // max can restore it at the same slot.
                if (index != -1) {
                    videoView.setTag(R.id.pip_index_of_parent, index)
                    videoView.setTag(R.id.pip_parent, p)
                    videoView.setTag(R.id.pip_child_params, videoView.layoutParams)
                    p.removeView(videoView)
                }
            }
            // The container is emptied first so the floating window holds only this view.
            binding.videoContainer.removeAllViews()
            binding.videoContainer.addView(
                videoView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (videoView is BJYVideoView) {
                videoView.setComponentVisibility(View.GONE)
            }
            showFloatingView()
        }
    }

    private fun openOverlayDialog() {
        // The flag is reset by the dismiss listener, so a second request while the dialog is
        // up is ignored.
        if (isDialogShowing) {
            return
        }

        // Built once and reused on later requests.
        if (dialog == null) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.bjy_player_floating_window_tip))
                    .setNegativeButton(
                        activity.getString(R.string.bjy_player_open_later)
                    ) { dialog1: DialogInterface, _: Int ->
                        dialog1.dismiss()
                        // Declining also clears the SDK-wide supportPiP flag.
                        BJYPlayerSDK.supportPiP = false
                    }
                    .setPositiveButton(
                        activity.getString(R.string.bjy_player_open_now)
                    ) { _: DialogInterface, _: Int ->
                        if (!Settings.canDrawOverlays(activity)) {
                            // Opens the system overlay permission screen for this package; the
                            // result returns through onActivityResult if the activity forwards it.
                            val intent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:${activity.packageName}")
                            )
                            activity.startActivityForResult(
                                intent, OVERLAY_PERMISSION_REQ_CODE
                            )
                        }
                    }.setOnDismissListener {
                        // Reset on any dismissal, including the one done in onActivityResult.
                        isDialogShowing = false
                    }
            dialog = builder.create()
        }
        isDialogShowing = true
        dialog?.show()
    }

    private fun removeViewFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(view)
            }
        }
    }

    private fun requestDrawOverLays() {
        // Without permission only the dialog opens, and the view is not moved even if permission
        // is granted later in this stop.
        if (!Settings.canDrawOverlays(activity)) {
            openOverlayDialog()
        } else {
            min(videoView)
        }
    }

    private fun showFloatingView() {
        if (!floatingView.isShown) {
            // The third argument is the shorter screen side minus 212 dp. On a 1080-pixel short
            // side at density 3, that is 1080 − 636 = 444 pixels.
            floatingView.show(
                Utils.dip2px(activity, 224f),
                Utils.dip2px(activity, 126f),
                Math.min(Utils.getScreenWidth(activity), Utils.getScreenHeight(activity)) - Utils.dip2px(
                    activity,
                    212f
                ),
                0
            )
        }
    }
}
