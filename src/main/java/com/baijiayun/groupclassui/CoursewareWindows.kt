/*
 * Follows the room's view models and router events to keep the courseware windows in the main
 * container in step with the room. onRoomStatusChange(true) adds the hidden tab layer and
 * subscribes once, and showDocs then diffs each emitted document list against the open windows.
 * The router's FullScreenPPTWindow, MaxScreenPPTWindow and PPTWindows entries carry the shared
 * window state. onRoomStatusChange(false) undoes all of this, so a later activation starts over.
 */
package com.baijiayun.groupclassui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.groupclassui.global.EventKey
import com.baijiayun.groupclassui.window.IRoomStatusListener
import com.baijiayun.groupclassui.window.coursewaremanage.MediaCoursewarePlayerWindow
import com.baijiayun.groupclassui.window.ppt.PPTTabLayer
import com.baijiayun.groupclassui.window.ppt.PPTWindow
import com.baijiayun.livecore.models.LPDocModel
import com.baijiayun.livecore.models.courseware.LPMediaCoursewareModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseTitleWindow2
import com.baijiayun.liveuibase.toolbox.browser.Tuple
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The small-class room's courseware windows while the room is active: the media courseware player
 * (opened when a media courseware is picked to play, reused for the next, closed by its close
 * button) and one window per document the room has open (an admin's opening a document from the
 * courseware list opens its window), with the slide tabs over them while one
 * is maximised or full-screen.
 */
internal class CoursewareWindows(private val activity: InteractiveClassActivity) : IRoomStatusListener {
    private val disposables = CompositeDisposable()
    private var playerWindow: MediaCoursewarePlayerWindow? = null
    /**
     * Keyed by docId; insertion order is the order in which the windows were opened, and the
     * PPTWindows queue gets the windows in that order.
     */
    private val pptWindows = LinkedHashMap<String, PPTWindow>()
    private var tabLayer: PPTTabLayer? = null

    private val container: FrameLayout
        get() = activity.findViewById(R.id.live_room_main_container)

    override fun onRoomStatusChange(roomActive: Boolean): Boolean {
        // tabLayer doubles as the subscribed flag: destroy sets it back to null, so a repeated
        // true does not subscribe twice.
        if (!roomActive) destroy() else if (tabLayer == null) subscribe()
        return true
    }

    private fun subscribe() {
        val router = activity.router
        val room = activity.liveRoom
        val main = AndroidSchedulers.mainThread()
        tabLayer = PPTTabLayer(activity).also {
            it.visibility = View.GONE
            // Full width and content height; refreshTabs brings the layer to the front again after
            // document windows are added.
            container.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // Every subscription observes on the main thread because each handler adds or removes
        // views.
        disposables.add(room.mediaVM.observableOfPlayMediaCourseware.observeOn(main).subscribe { playMedia(it) })
        disposables.add(router.getSubjectByKey(EventKey.closeMediaPlayerWindow).observeOn(main).subscribe { closePlayer() })
        disposables.add(room.docListVM.observableOfDocWindows.observeOn(main).subscribe { showDocs(it) })
        // Only teachers and assistants act on a document opened from the list. The id is looked up
        // in docList, and an id not found there is ignored.
        if (room.isTeacherOrAssistant) disposables.add(room.docListVM.observableOfDocOpen.observeOn(main).subscribe { id ->
            room.docListVM.docList.firstOrNull { it.docId == id }?.let { room.docListVM.requestOpenDocWindow(it) }
        })
        disposables.add(router.getSubjectByKey(EventKey.ClosePPTWindow).observeOn(main).subscribe {
            // The event carries a Tuple whose first value is the doc id. This only asks to close
            // the window; the window itself goes when showDocs gets a list without that id.
            room.docListVM.requestCloseDocWindow((it as Tuple).first as String)
        })
    }

    private fun playMedia(model: LPMediaCoursewareModel) {
        // An open player is reused: the new model plays in it, and no second window is added.
        playerWindow?.let {
            it.startPlay(model)
            return
        }
        val window = MediaCoursewarePlayerWindow(activity, model)
        playerWindow = window
        container.addView(window.view, FrameLayout.LayoutParams(480.getDp(), 300.getDp()))
    }

    private fun closePlayer() {
        // Does nothing when no player is open.
        playerWindow?.onDestroy()
        playerWindow = null
    }

    private fun showDocs(docs: List<LPDocModel>) {
        val router = activity.router
        val ids = docs.map { it.docId }
        // Example: windows for A and B are open and docs are [B, C]. A is destroyed, C gets a new
        // window, and the queue becomes [B, C].
        pptWindows.keys.filter { it !in ids }.forEach { id ->
            val window = pptWindows.remove(id)!!
            // Router keys still pointing at a removed window are cleared first, so they never name
            // a destroyed window.
            if (router.getValueByKey(EventKey.FullScreenPPTWindow, PPTWindow::class.java) === window) router.setValueByKey(EventKey.FullScreenPPTWindow, null)
            if (router.getValueByKey(EventKey.MaxScreenPPTWindow, PPTWindow::class.java) === window) router.setValueByKey(EventKey.MaxScreenPPTWindow, null)
            window.onDestroy()
        }
        docs.filter { it.docId !in pptWindows }.forEach { doc ->
            val window = PPTWindow(activity, doc)
            window.setWindowChangeListener(windowChangeListener)
            pptWindows[doc.docId] = window
            container.addView(window.view, FrameLayout.LayoutParams(400.getDp(), 260.getDp()))
        }
        // The shared queue is refilled rather than replaced, so anyone holding it sees the new
        // content.
        router.getQueueByKey(EventKey.PPTWindows, PPTWindow::class.java).apply {
            clear()
            addAll(pptWindows.values)
        }
        refreshTabs()
    }

    private fun refreshTabs() {
        // Does nothing while no tab layer exists, that is before subscribe or after destroy.
        val layer = tabLayer ?: return
        // The container's current width goes to the router before the layer refreshes.
        activity.router.setValueByKey(EventKey.FullScreenWidth, container.width)
        layer.refreshTabs()
        layer.bringToFront()
    }

    /** Which document window is full-screen or maximised, for the slide tabs. */
    private val windowChangeListener = object : BaseTitleWindow2.WindowChangeListener {
        private fun set(key: EventKey, window: BaseTitleWindow2, on: Boolean) {
            val router = activity.router
            // Turning off clears the key only if it still names this window, so one window's reset
            // cannot clear another window that took over.
            if (on) router.setValueByKey(key, window)
            else if (router.getValueByKey(key, PPTWindow::class.java) === window) router.setValueByKey(key, null)
            refreshTabs()
        }

        override fun onMaxInFull(w: BaseTitleWindow2) = set(EventKey.FullScreenPPTWindow, w, true)
        override fun onResetInFull(w: BaseTitleWindow2) = set(EventKey.FullScreenPPTWindow, w, false)
        override fun onMaxInSync(w: BaseTitleWindow2) = set(EventKey.MaxScreenPPTWindow, w, true)
        override fun onResetMaxInSync(w: BaseTitleWindow2) = set(EventKey.MaxScreenPPTWindow, w, false)
        // Minimising leaves the router keys and the tabs as they are.
        override fun onMinInSync(w: BaseTitleWindow2) {}
        override fun onResetMinInSync(w: BaseTitleWindow2) {}
    }

    private fun destroy() {
        // clear, not dispose, so the same CompositeDisposable accepts new subscriptions on the
        // next activation.
        disposables.clear()
        closePlayer()
        val router = activity.router
        pptWindows.values.forEach {
            if (router.getValueByKey(EventKey.FullScreenPPTWindow, PPTWindow::class.java) === it) router.setValueByKey(EventKey.FullScreenPPTWindow, null)
            if (router.getValueByKey(EventKey.MaxScreenPPTWindow, PPTWindow::class.java) === it) router.setValueByKey(EventKey.MaxScreenPPTWindow, null)
            it.onDestroy()
        }
        pptWindows.clear()
        router.getQueueByKey(EventKey.PPTWindows, PPTWindow::class.java).clear()
        // The layer is removed from its parent and nulled, which lets onRoomStatusChange(true)
        // subscribe again.
        tabLayer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        tabLayer = null
    }
}
