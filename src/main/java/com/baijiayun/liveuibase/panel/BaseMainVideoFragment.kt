/*
 * Runs the main video area of a pad live-room screen: a full-size container for the main speaker
 * item or the PPT, and a placeholder container that shows a status card when no presenter video is
 * shown. When the router view model signals navigation to the main screen, initSuccess subscribes
 * to presenter changes, class start and end, and switch or remove requests. These requests reach
 * addSwitchable and removeSwitchable, which move Switchable views between the two containers and
 * keep routerViewModel.mainVideoItem pointing at what is displayed. The hasInitLocal flag makes
 * the presenter publish the local stream once per class, and it is cleared at class end. Every
 * observeForever registration made here is undone in onDestroyView.
 */
package com.baijiayun.liveuibase.panel

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.ppt.PPTView
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.speaklist.PlaceholderItem
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.utils.removeSwitchableFromParent

/**
 * Open so that subclasses can override initSuccess, addSwitchable and removeSwitchable.
 */
open class BaseMainVideoFragment : BasePadFragment() {

    /**
     * These views are found lazily through requireView, so they must first be read while the
     * fragment's view exists, and the reference found then is kept.
     */
    val videoContainer by lazy { requireView().findViewById<FrameLayout>(R.id.videoContainer) }
    private val placeholderContainer by lazy { requireView().findViewById<FrameLayout>(R.id.placeHolderContainer) }
    val menuTimeTv by lazy { requireView().findViewById<TextView>(R.id.time_tv) }
    private val liveRoom by lazy { routerViewModel.liveRoom }

    private val TAG = "LPSpeakQueueViewModel"

    /**
     * Set when attachLocalAVideo runs and cleared in showClassEnd, so the presenter-change and
     * class-start observers together publish only once per class.
     */
    private var hasInitLocal = false
    open fun initSuccess() {
        // The presenter can be assigned before or after the class starts, so this observer and the
        // class-start observer both check; whichever sees both conditions first attaches the local
        // stream. Here it.first is the presenter id, and an empty id shows the remote card in its
        // leave state.
        routerViewModel.notifyPresenterChange.observe(viewLifecycleOwner, {
            LPLogger.d(TAG, "notifyPresenterChange " + it.first + ",isPresenter:" + isPresenter())
            if (routerViewModel.isClassStarted.value == true && isPresenter() && !hasInitLocal) {
                hasInitLocal = true
                attachLocalAVideo()
            }
            if (isPresenter()) {
                showLocalStatus()
            } else {
                showRemoteStatus(it.first.isEmpty())
            }
        })

        // This observer uses the fragment itself as lifecycle owner, not viewLifecycleOwner.
        routerViewModel.isClassStarted.observe(this, { start ->
            if (start != null) {
                LPLogger.d(TAG, "class start:$start,isPresenter:${isPresenter()}")
                if (start && isPresenter() && !hasInitLocal) {
                    hasInitLocal = true
                    attachLocalAVideo()
                }
            }
        })


        // addSwitchable sets mainVideoItem only when videoContainer is empty, so it is assigned
        // again unconditionally here to make the placeholder the main item.
        routerViewModel.resetMainVideoItem.observe(this, {
            if (it != null) {
                addSwitchable(placeholderItem)
                placeholderContainer.removeAllViews()
                placeholderContainer.addView(placeholderItem.getView())
                routerViewModel.mainVideoItem = placeholderItem
                placeholderContainer.visibility = View.VISIBLE
            }
        })

        // these observers are removed again in onDestroyView
        routerViewModel.classEnd.observeForever(classEndObserver)
        routerViewModel.switch2MainVideo.observeForever(switch2MainVideoObserver)
        routerViewModel.removeMainVideo.observeForever(removeMainVideoObserver)
        routerViewModel.actionAutoMainVideo2FullScreen.observeForever(autoSwitch2FullScreen)
    }

    /**
     * Creating the item also places it in the placeholder container through addSwitchable, so the
     * first read of this property must happen while the view exists.
     */
    private val placeholderItem by lazy {
        PlaceholderItem(placeholderContainer, routerViewModel).apply {
            addSwitchable(this)
        }
    }

    private val classEndObserver by lazy { Observer<Unit> { showClassEnd() } }

    /**
     * The view is detached from its current parent first, because Android throws if addView
     * receives a view that already has a parent.
     */
    private val switch2MainVideoObserver by lazy {
        Observer<Switchable> {
            if (it != null) {
                removeSwitchableFromParent(it)
                addSwitchable(it)
            }
        }
    }

    private val removeMainVideoObserver by lazy {
        Observer<Switchable> {
            if (it != null) {
                removeSwitchable(it)
            }
        }
    }

    /**
     * Placeholder items go into the placeholder container; other items are shown only if they are
     * MainItem or PPT, and any other type is ignored. For example, adding the PPT while the
     * teacher's MainItem fills videoContainer leaves hasPPT false, swaps in the PPT, keeps
     * mainVideoItem unchanged and hides the placeholder.
     */
    open fun addSwitchable(switchable: Switchable) {
        if (switchable.isPlaceholderItem()) {
            LPLogger.d(TAG, "addView placeholderContainer ,id:${switchable.getIdentity()}--type:${switchable.getSwitchableType()}")
            placeholderContainer.removeAllViews()
            placeholderContainer.addView(switchable.getView())
            if (videoContainer.childCount == 0) {
                routerViewModel.mainVideoItem = switchable
            }
            placeholderContainer.visibility = View.VISIBLE
        } else {
            LPLogger.d(TAG, "id:${switchable.getIdentity()}--type:${switchable.getSwitchableType()}")
            if (switchable.getSwitchableType() == SwitchableType.MainItem || switchable.getSwitchableType() == SwitchableType.PPT) {
                // The scan finds whether a PPT view is about to be displaced; return@forEach only
                // skips to the next index, which does not change the flag once it is set.
                var hasPPT = false
                (0 until videoContainer.childCount).forEach { i ->
                    if (videoContainer.getChildAt(i) is PPTView) {
                        hasPPT = true
                        return@forEach
                    }
                }
                videoContainer.removeAllViews()
                // A displaced PPT is sent back to max screen, unless it is closing because of an
                // external camera.
                if (hasPPT && !routerViewModel.ppt.isClosingByExtCamera()) {
                    routerViewModel.ppt.switchToMaxScreen()
                }
                LPLogger.d(TAG, "addView mainContainer ,id:${switchable.getIdentity()}--type:${switchable.getSwitchableType()}")
                videoContainer.addView(switchable.getView(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                if (switchable.getSwitchableType() == SwitchableType.MainItem) {
                    routerViewModel.mainVideoItem = switchable
                }
                placeholderContainer.visibility = if (switchable.getSwitchableType() != SwitchableType.MainItem) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Registered in observeActions; a true value starts the initSuccess subscriptions.
     */
    private val navigateToMainObserver by lazy {
        Observer<Boolean> {
            if (it == true) {
                initSuccess()
            }
        }
    }

    private val autoSwitch2FullScreen by lazy {
        Observer<Boolean> {
            if (it) {
                (routerViewModel.mainVideoItem ?: placeholderItem).switchToFullScreen(true)
            }
        }
    }

    /**
     * Removes the current main item unless it is the placeholder, and stops it from observing this
     * fragment's lifecycle.
     */
    private fun resetViews() {
        if (routerViewModel.mainVideoItem?.isPlaceholderItem() != true) {
            routerViewModel.mainVideoItem?.apply {
                removeSwitchable(this)
                if (this is LifecycleObserver) {
                    lifecycle.removeObserver(this)
                }
            }
        }
    }

    /** The presenter's own camera and microphone go live in the room. */
    private fun attachLocalAVideo() {
        liveRoom.recorder.publish()
        liveRoom.recorder.attachAVideo()
    }

    private fun isPresenter() = routerViewModel.liveRoom.speakQueueVM.isPresenterUser(routerViewModel.liveRoom.currentUser)

    /**
     * Acts only once the room reports the class as not started; clearing hasInitLocal lets the
     * next class start publish again.
     */
    private fun showClassEnd() {
        if (!routerViewModel.liveRoom.isClassStarted()) {
            showRemoteStatus(false)
            resetViews()
            hasInitLocal = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showLocalStatus() {
        placeholderItem.view.findViewById<ImageView>(R.id.item_status_placeholder_iv).setImageResource(R.drawable.base_ic_video_camera_mute)
        placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.pad_camera_closed)

        val customizeTeacherLabel = if (TextUtils.isEmpty(liveRoom.customizeTeacherLabel))
            getString(R.string.live_teacher_hint) else "(" + liveRoom.customizeTeacherLabel + ")"
        placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).text = liveRoom.currentUser.name + customizeTeacherLabel

        placeholderItem.view.visibility = View.VISIBLE
    }



    /**
     * An empty presenter id shows the leave card; otherwise the class-end path runs, and it
     * changes nothing while the class is still started.
     */
    private fun showPresenterLeave() {
        if (TextUtils.isEmpty(routerViewModel.liveRoom.speakQueueVM.presenter)) {
            showRemoteStatus(true, true)
        } else {
            showClassEnd()
        }
    }
    /**
     * The icon is camera-muted when the presenter is simply not showing video, and the leave icon
     * when showLeave or isPresenterLeave is true. With enableShowNewTipsClassEnd set, the text
     * depends on whether the class has started; otherwise it is the camera-closed text or the
     * leave text.
     */
    private fun showRemoteStatus(showLeave: Boolean, isPresenterLeave:Boolean? = false) {
        if (!showLeave&&isPresenterLeave!= true) {
            placeholderItem.view.findViewById<ImageView>(R.id.item_status_placeholder_iv).setImageResource(R.drawable.base_ic_video_camera_mute)
            if (routerViewModel.liveRoom.partnerConfig.enableShowNewTipsClassEnd) {
                if (routerViewModel.liveRoom.isClassStarted()) {
                    placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher_class_start)
                } else {
                    placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher)
                }

            }else{
                placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.pad_camera_closed)
            }
        } else {
            placeholderItem.view.findViewById<ImageView>(R.id.item_status_placeholder_iv).setImageResource(R.drawable.base_ic_video_leave)
            if (routerViewModel.liveRoom.partnerConfig.enableShowNewTipsClassEnd) {
                if (routerViewModel.liveRoom.isClassStarted()) {
                    placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher_class_start)
                } else {
                    placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher)
                }

            }else{
                placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher)
            }
        }

        // Teacher and assistant presenters get their custom label in parentheses after the name;
        // both fall back to the live_teacher_hint string when the label is empty. Other user types
        // show the bare name.
        val user = liveRoom.presenterUser
        var suffix: String? = ""
        user?.let {
            if (user.type == LPConstants.LPUserType.Teacher) {
                val customizeTeacherLabel = liveRoom.customizeTeacherLabel
                suffix = if (TextUtils.isEmpty(customizeTeacherLabel))
                    context?.getString(R.string.live_teacher_hint) else "($customizeTeacherLabel)"
            }
            if (user.type == LPConstants.LPUserType.Assistant) {
                val customizeAssistantLabel = liveRoom.customizeAssistantLabel
                suffix = if (TextUtils.isEmpty(customizeAssistantLabel))
                    context?.getString(R.string.live_teacher_hint) else "($customizeAssistantLabel)"
            }
            suffix = user.name + suffix
        }
        placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).text = if (liveRoom.presenterUser==null) "" else suffix

        placeholderItem.view.visibility = View.VISIBLE
        placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).visibility=View.VISIBLE

        // In the leave case the name is blanked and the current main item is torn down through
        // resetViews.
        if (showLeave){
            placeholderItem.view.findViewById<TextView>(R.id.item_local_speaker_name).text=""
            resetViews()
        }
    }

    /**
     * The placeholder is never removed. Once the item is detached and out of full screen, an empty
     * videoContainer makes the decision depend on the item's own status: a main video hands its
     * slot to the placeholder, and a max-screen item returns max screen to the PPT locally.
     * Otherwise the PPT's status decides. Whatever branch runs, the item ends with status None.
     */
    open fun removeSwitchable(switchable: Switchable) {
        if (switchable.isPlaceholderItem()) return
        removeSwitchableFromParent(switchable)
        if (switchable.isInFullScreen()) {
            switchable.switchToFullScreen(false)
        }
        if (videoContainer.childCount == 0) {
            when (switchable.getSwitchableStatus()) {
                SwitchableStatus.MainVideo -> {
                    placeholderItem.replaceVideoSync(switchable)
                    routerViewModel.mainVideoItem = placeholderItem
                    showPresenterLeave()
                }
                SwitchableStatus.MaxScreen -> {
                    routerViewModel.ppt.switch2MaxScreenLocal()
                }
                else -> {
                    LPLogger.e(TAG, "removeSwitch error")
                }
            }
        } else {
            when (routerViewModel.ppt.getPptStatus()) {
                SwitchableStatus.MainVideo -> {
                    // replaceVideoSync is given the removed item, so the placeholder takes over
                    // its slot before the status card is refreshed.
                    placeholderItem.replaceVideoSync(switchable)
                    routerViewModel.mainVideoItem = placeholderItem
                    showPresenterLeave()
                }
                SwitchableStatus.SpeakList -> {
                    if (switchable.getSwitchableStatus() == SwitchableStatus.MaxScreen) {
                        routerViewModel.ppt.switch2MaxScreenLocal()
                    }
                }
                else -> {
                    LPLogger.e(TAG, "removeSwitch error")
                }
            }
        }
        switchable.setSwitchableStatus(SwitchableStatus.None)
    }

    override fun getLayoutId() = R.layout.bjy_base_fragment_pad_main_video

    /**
     * Reading placeholderItem here creates it and puts it in the view, so this runs only after the
     * layout is inflated. Its observer outlives the view, which is why onDestroyView removes it.
     */
    override fun observeActions() {
        placeholderItem.view.findViewById<TextView>(R.id.item_status_placeholder_tv).text = getString(R.string.base_live_leave_room_teacher)
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    /**
     * Observers that initSuccess never registered are not found by LiveData.removeObserver, so
     * removing them is a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        placeholderItem.onRemove()
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
        routerViewModel.classEnd.removeObserver(classEndObserver)
        routerViewModel.removeMainVideo.removeObserver(removeMainVideoObserver)
        routerViewModel.switch2MainVideo.removeObserver(switch2MainVideoObserver)
        routerViewModel.actionAutoMainVideo2FullScreen.removeObserver(autoSwitch2FullScreen)
    }
    companion object {
        /**
         * Plain factory with no arguments.
         */
        fun newInstance(): BaseMainVideoFragment {
            return BaseMainVideoFragment()
        }
    }
}
