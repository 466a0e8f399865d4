/*
 * Builds the live room's main screen from the router view model's room. After adding the
 * courseware and main video fragments, it moves full-screened views into and out of a covering
 * container and keeps one tile per remote speaker, keyed by user number, from the active-user
 * stream on the main thread. The activity's destroy event ends that stream and releases the
 * remaining tiles.
 */
package com.baijiayun.liveuibase.base

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.panel.BaseMainVideoFragment
import com.baijiayun.liveuibase.ppt.BasePPTFragment
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.speaklist.item.RemoteItem
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The live room's courseware tools, speakers and main video, once the room is entered: the board's
 * tools over the courseware area, the main video panel (the presenter's video, else a placeholder)
 * and a tile for each other user who speaks. A video switched to full screen covers the room until
 * it is switched back.
 */
internal fun LiveRoomActivity.showPPTSpeakersAndMainVideo() {
    val router = routerViewModel
    val room = router.liveRoom
    supportFragmentManager.beginTransaction()
        .add(R.id.live_room_main_container, BasePPTFragment())
        .replace(R.id.live_room_main_video_container, BaseMainVideoFragment.newInstance())
        .commitAllowingStateLoss()
    val speakList = findViewById<LinearLayout>(R.id.live_room_speak_list)
    val fullScreen = findViewById<FrameLayout>(R.id.live_room_full_screen_container)
    // Holds only the last full-screened view's parent and index, shared across switch events, so
    // that switching back returns the view to the slot it left.
    var home: Pair<ViewGroup, Int>? = null
    router.switch2FullScreen.observe(this) { (full, item) ->
        val view = item.view
        // The parent check stops a repeated full-screen event from adding an already moved view a
        // second time.
        if (full && view.parent !== fullScreen) {
            home = (view.parent as? ViewGroup)?.let { it to it.indexOfChild(view) }
            (view.parent as? ViewGroup)?.removeView(view)
            fullScreen.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            fullScreen.visibility = View.VISIBLE
        } else if (!full && view.parent === fullScreen) {
            fullScreen.removeView(view)
            fullScreen.visibility = View.GONE
            // The saved index is capped at the parent's current child count, so index 3 with two
            // children left becomes 2 and addView does not throw.
            home?.let { (parent, index) -> parent.addView(view, index.coerceAtMost(parent.childCount)) }
        }
    }
    val items = LinkedHashMap<String, RemoteItem>()
    val speakers = room.speakQueueVM.observableOfActiveUsers.observeOn(AndroidSchedulers.mainThread()).subscribe { medias ->
        val shown = medias.filter { it.user != null && it.user.number != room.currentUser.number }.associateBy { it.user.number }
        (items.keys - shown.keys).forEach { number ->
            val item = items.remove(number) ?: return@forEach
            // A departing presenter tile also clears the main video before it is unregistered and
            // released.
            if (item.switchableType == SwitchableType.MainItem) router.removeMainVideo.value = item
            lifecycle.removeObserver(item)
            item.onRemove()
        }
        shown.forEach { (number, media) ->
            items[number]?.refresh(media) ?: run {
                val presenter = room.speakQueueVM.isPresenterUser(media.user)
                val item = RemoteItem(speakList, router, media, if (presenter) SwitchableType.MainItem else SwitchableType.SpeakItem)
                items[number] = item
                lifecycle.addObserver(item)
                // The presenter goes to the main video panel through the router, and every other
                // speaker is appended to the speak list.
                if (presenter) router.switch2MainVideo.value = item else speakList.addView(item.view)
            }
        }
    }
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The subscription is disposed first, so no late update can create tiles after the
            // rest are released.
            speakers.dispose()
            items.values.forEach { it.onRemove() }
        }
    })
}
