/*
 * Owns the router that the room's windows share, and the set of IRoomStatusListener objects it
 * tells when the room becomes active or inactive. The router keeps subjects, last values and
 * queues per key in concurrent maps, creating each one on first request. Activity changes come
 * from the router listener's actionNavigateToMain and fan out to the listeners in the order they
 * were added. onDestroy sends a final false.
 */
package com.baijiayun.groupclassui

import com.baijiayun.groupclassui.global.EventCode
import com.baijiayun.groupclassui.global.EventKey
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.groupclassui.global.RouterListener
import com.baijiayun.groupclassui.window.IRoomStatusListener
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.base.LiveRoomActivity
import com.baijiayun.liveuibase.toolbox.browser.BrowserWindow
import com.baijiayun.groupclassui.window.toolbox.browser.BrowserWindow2
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The small-class live room: the live room screen plus the event bus (IRouter) its windows share,
 * and telling them when the room is active.
 */
class InteractiveClassActivity : LiveRoomActivity(), RouterListener {
    /**
     * Insertion order is notification order, and adding the same listener twice keeps one entry.
     */
    private val roomStatusListeners = LinkedHashSet<IRoomStatusListener>()

    private val router = object : IRouter {
        private val subjects = ConcurrentHashMap<EventKey, Subject<Any>>()
        private val publishSubjects = ConcurrentHashMap<EventCode, PublishSubject<Any>>()
        private val values = ConcurrentHashMap<EventKey, Any>()
        private val queues = ConcurrentHashMap<EventKey, ConcurrentLinkedQueue<*>>()

        override fun getLiveRoom(): LiveRoom = this@InteractiveClassActivity.getLiveRoom()

        // Created on first use and serialized, so events posted from several threads are delivered
        // one at a time; the publishSubjects below are plain subjects.
        override fun getSubjectByKey(key: EventKey): Subject<Any> =
            subjects.getOrPut(key) { PublishSubject.create<Any>().toSerialized() }

        override fun getPublishSubjectByKey(code: EventCode): PublishSubject<Any> =
            publishSubjects.getOrPut(code) { PublishSubject.create() }

        // A stored value of another type makes clazz.cast throw ClassCastException, and a missing
        // key gives null.
        override fun <T> getValueByKey(key: EventKey, clazz: Class<T>): T? = clazz.cast(values[key])

        // The default is used only when the key has no value.
        override fun <T> getValueByKey(key: EventKey, clazz: Class<T>, defaultValue: T): T =
            values[key]?.let { clazz.cast(it) } ?: defaultValue

        override fun setValueByKey(key: EventKey, value: Any?) {
            // ConcurrentHashMap takes no null values, so null here means remove the key.
            if (value == null) values.remove(key) else values[key] = value
        }

        // Unchecked: the queue is made for whichever class asks first, and later callers with
        // another class get the same queue.
        @Suppress("UNCHECKED_CAST")
        override fun <T> getQueueByKey(key: EventKey, clazz: Class<T>): ConcurrentLinkedQueue<T> =
            queues.getOrPut(key) { ConcurrentLinkedQueue<T>() } as ConcurrentLinkedQueue<T>
    }

    override fun getRouter(): IRouter = router

    override fun addRoomStatusListener(listener: IRoomStatusListener) {
        roomStatusListeners.add(listener)
        // A listener added when both initialized flags are already set gets true at once. This
        // lets coursewareWindows, added in onPostCreate, still subscribe.
        if (getRouterListener().isLiveRoomInitialized && getLiveRoom().isInitialized) listener.onRoomStatusChange(true)
    }

    override fun removeRoomStatusListener(listener: IRoomStatusListener) {
        roomStatusListeners.remove(listener)
    }

    // small-class windows: status bar, user list, study report, turntable (SmallClassWindows)
    val smallClassWindows = SmallClassWindows(this).also { roomStatusListeners.add(it) }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // active == true turns a null value into false. The set is copied first, so a listener may
        // add or remove listeners during the call.
        getRouterListener().actionNavigateToMain.observe(this) { active ->
            roomStatusListeners.toList().forEach { it.onRoomStatusChange(active == true) }
        }
    }

    // courseware, slide tabs, browser
    private val coursewareWindows = CoursewareWindows(this)

    override fun onPostCreate(savedInstanceState: android.os.Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Added after onCreate, unlike the listeners added while the activity is constructed.
        addRoomStatusListener(coursewareWindows)
    }

    /** The web page window that also shows the page owner's shared screen. */
    override fun createBrowserWindow(): BrowserWindow = BrowserWindow2(this)
    // end: courseware, slide tabs, browser

    // chat panel: the last messages float over the courseware; a tap opens the discussion panel
    private var floatChatAdapter: com.baijiayun.groupclassui.chat.FloatChatMessageAdapter? = null
    private var displayChat: io.reactivex.disposables.Disposable? = null
    private val floatChat = IRoomStatusListener { active ->
        floatChatAdapter?.unSubscribe()
        // Each status change first drops the old chat subscriptions, so a repeated true never
        // doubles them and a false just stops them.
        displayChat?.dispose()
        if (active) {
            // The adapter and its RecyclerView are made once, on the first activation, and reused
            // after that.
            val adapter = floatChatAdapter ?: com.baijiayun.groupclassui.chat.FloatChatMessageAdapter(this, router).also {
                floatChatAdapter = it
                findViewById<android.widget.FrameLayout>(com.baijiayun.liveuibase.R.id.live_room_main_container).addView(
                    androidx.recyclerview.widget.RecyclerView(this).apply {
                        layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@InteractiveClassActivity)
                        this.adapter = it
                    })
            }
            adapter.subscribe()
            // Only a true on DisplayChat opens the discussion panel.
            displayChat = router.getSubjectByKey(EventKey.DisplayChat)
                .subscribe { if (it == true) getRouterListener().action2Discussion.value = true }
        }
        true
    }.also { roomStatusListeners.add(it) }
    // end chat panel

    override fun onDestroy() {
        // Listeners get false before the set is cleared and before the base class tears down.
        roomStatusListeners.toList().forEach { it.onRoomStatusChange(false) }
        roomStatusListeners.clear()
        super.onDestroy()
    }
}
