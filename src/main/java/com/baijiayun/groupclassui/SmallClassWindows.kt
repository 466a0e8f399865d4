/*
 * Windows appear and disappear with the room's active state. onRoomStatusChange calls open() or
 * close() only when the state actually flips. open() inserts the status bar just before the main
 * container and registers four subscriptions in one container. close() clears that container and
 * tears down each window. Each nullable window field is the only record of whether that window is
 * showing. The show and close helpers keep the field and the overlay's children in step.
 */
package com.baijiayun.groupclassui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baijiayun.groupclassui.global.EventKey
import com.baijiayun.groupclassui.user.StudentOnlineUserWindow
import com.baijiayun.groupclassui.user.UserStatus
import com.baijiayun.groupclassui.window.IRoomStatusListener
import com.baijiayun.groupclassui.window.status.StatusBarView
import com.baijiayun.groupclassui.window.studyreport.StudyReportDialogFragment
import com.baijiayun.groupclassui.window.studyreport.StudyReportDialogPresenter
import com.baijiayun.groupclassui.window.toolbox.turntable.TurntableWindow
import com.baijiayun.livecore.models.LPKVModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The small-class windows of InteractiveClassActivity, set up while the room is active: the status
 * bar (network popup, study mode), the online user window (router DisplayUserList), the study
 * report after a study room's class ends (closed by router DismissStudyReportDialog) and the
 * turntable, which travels as the room broadcast KEY_TURNTABLE ({"open", "result"}).
 */
class SmallClassWindows(private val activity: InteractiveClassActivity) : IRoomStatusListener {
    /**
     * Holds every subscription made in open(). close() uses clear(), not dispose(), so the same
     * container accepts new subscriptions on the next open().
     */
    private val disposables = CompositeDisposable()
    /**
     * Last room state seen. A repeated notification of the same state is ignored, so open() and
     * close() strictly alternate.
     */
    private var active = false
    var statusBar: StatusBarView? = null
        private set
    var userWindow: StudentOnlineUserWindow? = null
        private set
    var turntableWindow: TurntableWindow? = null
        private set
    private var studyReport: StudyReportDialogFragment? = null

    /**
     * Looked up on each access, so windows are added to and removed from the activity's current
     * overlay container.
     */
    private val overlay: FrameLayout get() = activity.findViewById(R.id.live_room_overlay_container)

    /**
     * Reports the change as handled in every case, including a repeat of the current state.
     */
    override fun onRoomStatusChange(roomActive: Boolean): Boolean {
        if (roomActive == active) return true
        active = roomActive
        if (roomActive) open() else close()
        return true
    }

    private fun open() {
        val router = activity.router
        val room = router.liveRoom
        val main = activity.findViewById<View>(R.id.live_room_main_container)
        val column = main.parent as ViewGroup
        // Inserting at the main container's index puts the bar just before it. For example, with
        // main at index 1 the bar takes index 1 and main moves to 2.
        statusBar = StatusBarView(activity, router).also { column.addView(it.view, column.indexOfChild(main)) }
        disposables.add(router.getSubjectByKey(EventKey.DisplayUserList).ofType(UserStatus::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (it == UserStatus.Open) showUserWindow() else closeUserWindow() })
        disposables.add(router.getSubjectByKey(EventKey.DismissStudyReportDialog)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { studyReport?.dismissAllowingStateLoss(); studyReport = null })
        // Class end shows the study report only when the room is a study room.
        disposables.add(room.observableOfClassEnd.observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (room.studyRoomVM.isStudyRoom) showStudyReport() })
        // Live broadcasts and the cached value requested below share one handler. The cache
        // request is sent after the subscription exists, so its reply is observed.
        disposables.add(room.observableOfBroadcast.mergeWith(room.observableOfBroadcastCache)
            .filter { it.key == KEY_TURNTABLE }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onTurntable(it) })
        room.requestBroadcastCache(KEY_TURNTABLE)
    }

    private fun showUserWindow() {
        // Guard so that a second Open event does not stack another window.
        if (userWindow != null) return
        userWindow = StudentOnlineUserWindow(activity, activity.router).also { overlay.addView(it.view) }
    }

    private fun closeUserWindow() {
        // The field is cleared before the view is removed and destroyed, so a repeated call
        // returns early.
        val window = userWindow ?: return
        userWindow = null
        overlay.removeView(window.view)
        window.onDestroy()
    }

    private fun showStudyReport() {
        // Guard so that a second class-end event does not open a second report.
        if (studyReport != null) return
        val fragment = StudyReportDialogFragment()
        fragment.setPresenter(StudyReportDialogPresenter(fragment, activity).apply { setRouter(activity.router) })
        studyReport = fragment
        activity.showDialogFragment(fragment)
    }

    private fun onTurntable(kv: LPKVModel) {
        // Anything but a JSON object is ignored. A missing or false "open" closes the window. For
        // example, {"open":true,"result":"3"} creates the window if needed and turns it to "3",
        // while {"open":true} only ensures it is shown.
        val value = kv.value as? JsonObject ?: return
        if (value.get("open")?.asBoolean != true) {
            closeTurntable()
            return
        }
        val window = turntableWindow ?: newTurntable()
        value.get("result")?.asString?.let { window.studentTurn(it) }
    }

    private fun newTurntable(): TurntableWindow {
        val room = activity.liveRoom
        val admin = room.isTeacherOrAssistant
        val window = TurntableWindow(activity)
        window.setClickable(admin)
        window.setCloseEnable(admin)
        // Only teachers and assistants can spin or close the turntable. A spin broadcasts
        // teacherTurn()'s result. Closing broadcasts {"open":false} and then closes locally, since
        // the sender's own broadcast is not relied on.
        if (admin) {
            window.setOnClickListener { room.sendBroadcast(KEY_TURNTABLE, turntable(window.teacherTurn().toString()), true) }
            window.setCloseListener {
                room.sendBroadcast(KEY_TURNTABLE, turntable(null), true)
                closeTurntable()
            }
        }
        turntableWindow = window
        overlay.addView(window.view)
        return window
    }

    /**
     * Builds the broadcast payload, where a null result means closed. For example, turntable(null)
     * gives {"open":false} and turntable("2") gives {"open":true,"result":"2"}.
     */
    private fun turntable(result: String?): JsonElement = JsonObject().apply {
        addProperty("open", result != null)
        if (result != null) addProperty("result", result)
    }

    private fun closeTurntable() {
        val window = turntableWindow ?: return
        turntableWindow = null
        overlay.removeView(window.view)
        window.onDestroy()
    }

    private fun close() {
        // Subscriptions are cleared first, so no incoming event can reopen a window during the
        // teardown below.
        disposables.clear()
        closeUserWindow()
        closeTurntable()
        studyReport?.dismissAllowingStateLoss()
        studyReport = null
        statusBar?.run {
            onDestroy()
            (view.parent as? ViewGroup)?.removeView(view)
        }
        statusBar = null
    }

    companion object {
        const val KEY_TURNTABLE = "turntable"
    }
}
