/*
 * onCreate builds the screen, registers observers on the activity's RouterViewModel and, once the
 * loading window's device check passes, enters the room described by the serialized model in the
 * intent. LiveSDK reports launch steps and errors back to the loading window and the error page.
 * On launch success, onLaunched sets the launched flag, adds the courseware and chat panels and
 * subscribes to the room's tool streams. The windows and fragments it opens share one overlay
 * container and are mostly tracked in a field or by tag, so a second request is ignored or
 * replaces the first. Subscriptions and timers collect in one CompositeDisposable that onDestroy
 * clears before quitting the room.
 */
package com.baijiayun.liveuibase.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.isAppForeground
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livebase.widgets.dialog.custom_webpage.CustomWebPageDialogFragment
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.chat.ChatPadFragment
import com.baijiayun.liveuibase.chat.messagesend.MessageSendFragment
import com.baijiayun.liveuibase.error.ErrorFragmentModel
import com.baijiayun.liveuibase.error.ErrorPadFragment
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.loading.LoadingWindow2
import com.baijiayun.liveuibase.toolbox.lottery.LotteryAnimFragment
import com.baijiayun.liveuibase.toolbox.screenshare.ScreenShareHelper
import com.baijiayun.liveuibase.viewmodel.LiveRoomViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.LiveCountdownView
import com.baijiayun.liveuibase.ppt.LivePPTView
import com.baijiayun.liveuibase.toolbox.zxyb.WritingBoardWrapper
import com.baijiayun.liveuibase.toolbox.browser.BrowserWindow
import com.baijiayun.liveuibase.toolbox.browser.Tuple
import com.baijiayun.liveuibase.widgets.setting.BaseSettingFragment
import com.baijiayun.liveuibase.widgets.setting.SettingWindow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The live room screen. It enters the room given in its intent (an LPSignEnterRoomModel) behind
 * the loading page, then shows the courseware area and the chat panel, and the tools the room
 * starts (lottery, message wall, web page, screen share, countdown to class). Login conflicts and
 * launch errors end on the error page or a prompt; leaving quits the room.
 */
open class LiveRoomActivity : LiveRoomBaseActivity(), RouterListener {

    /**
     * Created on first access through ViewModelProvider, so later reads in this activity get the
     * same instance; getRouterListener hands this object to the panels and windows.
     */
    val routerViewModel: RouterViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { LiveRoomActivityOnCreate1.invoke() }).get(RouterViewModel::class.java)
    }
    private val liveRoomViewModel: LiveRoomViewModel by lazy {
        // Built around routerViewModel, so touching it also creates the router; its subscribe runs
        // only once the room has launched.
        ViewModelProvider(this, BaseViewModelFactory { LiveRoomViewModel(routerViewModel) }).get(LiveRoomViewModel::class.java)
    }
    /**
     * Built once and reused, so the isAdded check in observeActions keeps it from being shown
     * twice.
     */
    private val messageSentFragment: MessageSendFragment by lazy { LiveRoomActivityMessageSentFragment2.invoke() }
    val customWebPageDialogFragment: CustomWebPageDialogFragment by lazy { LiveRoomActivityCustomWebPageDialogFragment2.invoke() }
    /**
     * One model shared by every error shown; showErrorDlg overwrites its fields each time.
     */
    private val errorModel: ErrorFragmentModel by lazy { LiveRoomActivityShowErrorDlgErrorModel1.invoke() }
    /**
     * First touched in onCreate, when its view is added to the loading container.
     */
    private val loadingWindow by lazy { LoadingWindow2(this) }
    /**
     * Holds the room subscriptions and timers made here; nothing removes them before onDestroy,
     * except a replaced message-wall timer.
     */
    private val disposables = CompositeDisposable()

    var responderButtonContainer: FrameLayout? = null
    /**
     * Inflated without a parent, so it has no layout params until added; the same instance is
     * reused for each responder round.
     */
    val responderRobButton: View by lazy { layoutInflater.inflate(R.layout.bjy_base_responder_button, null) }
    val responderPrepareView: View by lazy { layoutInflater.inflate(R.layout.bjy_base_responder_prepare, null) }
    var msgWallTextView: TextView? = null
    var lotteryAnimFragment: LotteryAnimFragment? = null
    /**
     * Kept outside disposables, so onDestroy disposes it on its own.
     */
    var disposableOfReport: Disposable? = null
    /**
     * The pending hide timer of the message wall, so that a newer message can replace it.
     */
    private var msgWallDisposable: Disposable? = null
    /**
     * Recorded when screen sharing is requested, from whether the recorder had video attached.
     */
    var isVideoOnBeforeScreenShare = false
    private var screenShareHelper: ScreenShareHelper? = null
    private var errorFragment: ErrorPadFragment? = null
    private var countdownView: LiveCountdownView? = null
    private var settingWindow: SettingWindow? = null
    private var writingBoardWrapper: WritingBoardWrapper? = null
    private var browserWindow: BrowserWindow? = null
    /**
     * Set in enterRoom; reading it before then throws, which is why room-dependent paths check
     * routerViewModel.isLiveRoomInitialized or launched first.
     */
    private lateinit var liveRoom: LiveRoom
    /**
     * True once launch has succeeded; it gates the settings, browser and courseware windows and
     * picks how a retry re-enters.
     */
    private var launched = false

    /**
     * Worked out anew on each read, not cached.
     */
    val isAppForeground: Boolean
        get() = isAppForeground(this)

    override fun getRouterListener(): RouterViewModel = routerViewModel

    /**
     * Returns the room that enterRoom stores in the router.
     */
    override fun getLiveRoom(): LiveRoom = routerViewModel.liveRoom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bjy_base_activity_live_room)
        // The responder and message-wall views are looked up once here and used by later room
        // events.
        responderButtonContainer = findViewById(R.id.live_room_responder_container)
        msgWallTextView = findViewById(R.id.live_room_msg_wall_tv)
        findViewById<FrameLayout>(R.id.live_room_loading_container).addView(loadingWindow.getView())
        findViewById<View>(R.id.live_room_exit).setOnClickListener { finish() }
        findViewById<View>(R.id.live_room_setting).setOnClickListener { showSettingWindow() }
        // The default login-conflict handler is installed only when the host app has not set its
        // own listener.
        if (CallbackManager.getInstance().enterRoomConflictListener == null) {
            CallbackManager.getInstance().addDefaultLoginConflictCallback(this)
        }
        // These observers are tied to this activity's lifecycle and are registered before the room
        // is entered.
        observeActions()
        observePiP() // pip, responder
        // The room is entered only from the loading window's device-check callback.
        loadingWindow.checkDevice { enterRoom() }
    }

    private fun enterModel(): LPSignEnterRoomModel? =
        intent.getSerializableExtra(EXTRA_ENTER_ROOM_MODEL) as? LPSignEnterRoomModel

    private fun enterRoom() {
        val model = enterModel()
        if (model == null) {
            showErrorDlg(LPError(LPError.CODE_ERROR_INVALID_PARAMS, getString(R.string.live_enter_room_param_error)))
            return
        }
        // LiveSDK.enterRoom returns the room object at once; launch progress, errors and success
        // arrive later through this listener.
        liveRoom = LiveSDK.enterRoom(this, model, object : LPRoomStatusListener {
            override fun onLaunchSteps(step: Int, totalStep: Int) = loadingWindow.onLaunchSteps(step, totalStep)

            override fun onLaunchError(error: LPError) {
                // A launch error reaches the loading window first and then puts the error page
                // over the overlay.
                loadingWindow.onLaunchError(error)
                showErrorDlg(error)
            }

            override fun onLaunchSuccess(room: LiveRoom) {
                loadingWindow.onLaunchSuccess(room)
                onLaunched()
            }

            // Errors after launch go straight to the error page.
            override fun onLivingError(error: LPError) = showErrorDlg(error)

            // Nothing is done here; quitting is done in onDestroy and in the retry path.
            override fun onQuitRoom() {}
        })
        // The router gets the room right after the call returns, before any launch callback.
        routerViewModel.liveRoom = liveRoom
    }

    private fun onLaunched() {
        // Set first, so the windows gated on it can open from here on.
        launched = true
        findViewById<View>(R.id.live_room_loading_container).visibility = View.GONE
        // A room without a title shows its room id instead.
        findViewById<TextView>(R.id.live_room_title).text = liveRoom.roomInfo.title ?: liveRoom.roomInfo.roomId.toString()
        // The courseware view is attached to the room, placed in the main container and kept in
        // the router so other parts can reach it.
        routerViewModel.ppt = LivePPTView(this).also {
            it.attachLiveRoom(liveRoom)
            findViewById<FrameLayout>(R.id.live_room_main_container).addView(it)
        }
        // ppt, speakers, main video
        showPPTSpeakersAndMainVideo()
        liveRoomViewModel.subscribe()
        // The pen-board icon is shown only when the room's partner config allows the handwriting
        // board.
        if (liveRoom.partnerConfig.liveEnableUseHandWritingBoard) showWritingBoardIcon()
        // Replaces whatever is in the chat container; commitAllowingStateLoss lets this run even
        // after the activity's state is saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.live_room_chat_container, ChatPadFragment())
            .commitAllowingStateLoss()
        // Each login conflict goes to whichever conflict listener is set at that moment; with
        // none, it is dropped.
        disposables.add(liveRoom.observableOfLoginConflict.observeOn(AndroidSchedulers.mainThread()).subscribe {
            CallbackManager.getInstance().enterRoomConflictListener
                ?.onConflict(this, it.conflictEndType, LiveRoomActivityHandleLoginConflict1_1(this))
        })
        val toolBox = liveRoom.toolBoxVM
        disposables.add(toolBox.observableOfResponderStart.observeOn(AndroidSchedulers.mainThread()).subscribe({ start ->
            val prepareTime = start.data?.get("prepare_time")?.asInt ?: 0
            if (prepareTime <= 0) {
                showResponderButton()
                return@subscribe
            }
            // Otherwise the prepare view is shown first.
            responderButtonContainer?.addView(responderPrepareView)
            val prepare = LiveRoomActivityShowResponderPrepare1(prepareTime, this)
            // intervalRange(1, n, 0, 1 s) emits 1..n once a second from the start; with
            // prepare_time 3 it emits 1, 2 and 3 at 0, 1 and 2 s, each passed to prepare.
            disposables.add(Observable.intervalRange(1, prepareTime.toLong(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ prepare(it) }, { LiveRoomActivityAfterNavigateToMain2.invoke(it) }))
        }, { LiveRoomActivityAfterNavigateToMain2.invoke(it) }))
        // Built once, so every responder end reuses the same handler.
        val endResponder = LiveRoomActivityEndResponderObserver2_1_1(this)
        disposables.add(toolBox.observableOfResponderEnd.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ endResponder.invoke(it) }, { LiveRoomActivityAfterNavigateToMain2.invoke(it) }))
        findViewById<View>(R.id.live_room_browser).apply {
            // The browser button is shown only to teachers and assistants; the others get the
            // window from web-page events.
            visibility = if (liveRoom.isTeacherOrAssistant) View.VISIBLE else View.GONE
            setOnClickListener { showBrowserWindow() }
        }
        disposables.add(toolBox.observableOfWebPageInfo.observeOn(AndroidSchedulers.mainThread()).subscribe { info ->
            if (info.actionType != 0 || liveRoom.isTeacherOrAssistant) return@subscribe
            if (info.isOpenStatus) showBrowserWindow() else closeBrowserWindow()
        })
        // Removing the button on the first tap keeps one answer request per round.
        responderRobButton.setOnClickListener {
            toolBox.requestResponderAnswer()
            responderButtonContainer?.removeView(responderRobButton)
        }
        // Only invites with invite == 1 open the dialog; its to value identifies the invite in the
        // reply.
        disposables.add(liveRoom.speakQueueVM.observableOfSpeakInvite
            .filter { it.invite == 1 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSpeakInvite(it.to) })
        // The countdown is checked before the router is told to navigate to the main view.
        showLiveCountDownView()
        routerViewModel.actionNavigateToMain.value = true
        onLaunchedCoursewareRanking() // courseware, ranking
        onLaunchedToolbox() // toolbox: pk, roll call, lottery
        onLaunchedGraphicLive() // graphic live, like, loading
        // The host app is told the room id only after every launch step above has run.
        CallbackManager.getInstance().roomStateListener?.onRoomEntered(liveRoom.roomInfo.roomId)
    }

    private fun observeActions() {
        observeChatPanel() // chat panel
        routerViewModel.actionShowSendMessageFragment.observe(this) {
            // Opened only for a true value, and not again while it is already showing.
            if (it == true && !messageSentFragment.isAdded) showDialogFragment(messageSentFragment)
        }
        // A null lottery result is ignored.
        routerViewModel.action2Lottery.observe(this) { it?.let { result -> showLotteryAnim(result) } }
        routerViewModel.actionMsgWallState.observe(this) { message ->
            message ?: return@observe
            // A missing sender name or content is shown as an empty string in the formatted line.
            msgWallTextView?.text = getString(R.string.live_msg_wall_format, message.from?.name ?: "", message.content ?: "")
            msgWallTextView?.visibility = View.VISIBLE
            val hideMsgWall = LiveRoomActivityInitMsgWallTextView1_1_1(this)
            // CompositeDisposable.remove also disposes the old timer, so each message restarts the
            // 5 s; messages at 0 s and 3 s hide the wall at 8 s.
            msgWallDisposable?.let { disposables.remove(it) }
            disposables.add(Observable.timer(MSG_WALL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hideMsgWall.invoke(it) }
                .also { msgWallDisposable = it })
        }
        routerViewModel.actionOpenCustomWebPage.observe(this) { url ->
            if (!url.isNullOrEmpty()) LiveRoomActivityObserveSuccess2_6(routerViewModel, this).invoke(url)
        }
    }

    /** The teacher invites this user to speak (agreed, the camera and mic go live); unanswered in 30 s it is declined. */
    private fun showSpeakInvite(number: String) {
        // Built with the invite's number and false before the dialog, for use when the timer runs
        // out.
        val decline = LiveRoomActivityTimeOutObserver2_1_1_timeDispose1(this, number to false)
        // lateinit lets the button callbacks refer to the timer, which is made only after the
        // dialog is shown; either button disposes it so it cannot fire later.
        lateinit var timeout: Disposable
        val inviteDialog = com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder(this)
            .content(R.string.live_speak_invite_content)
            .positiveText(R.string.live_agree)
            .negativeText(R.string.live_disagree)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .onPositive { dialog, _ ->
                timeout.dispose()
                liveRoom.speakQueueVM.sendSpeakInviteReq(number, true)
                // Agreeing publishes the stream and attaches audio and video before
                // speakApplyStatus is set to 2.
                liveRoom.recorder.run { publish(); attachAVideo() }
                routerViewModel.speakApplyStatus.value = 2
                dialog.dismiss()
            }
            .onNegative { dialog, _ ->
                timeout.dispose()
                liveRoom.speakQueueVM.sendSpeakInviteReq(number, false)
                dialog.dismiss()
            }
            .show()
        // The dialog cannot be cancelled, so only a button or this 30 s timer closes it; on
        // timeout decline runs first, then the dialog goes.
        timeout = Observable.timer(SPEAK_INVITE_SECONDS, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ decline.invoke(it); inviteDialog.dismiss() }, { LiveRoomActivityAfterNavigateToMain2.invoke(it) })
        disposables.add(timeout)
    }

    private fun showLotteryAnim(result: LPLotteryResultModel) {
        val fragment = LotteryAnimFragment()
        // The animation listener gets this activity and the result; the field lets removeFragment
        // forget the fragment once it is removed.
        fragment.setAnimListener(LiveRoomActivityObserveActions1_10_1_1(this, result))
        lotteryAnimFragment = fragment
        supportFragmentManager.beginTransaction().add(R.id.live_room_overlay_container, fragment).commitAllowingStateLoss()
    }

    /** Shows who won the lottery (after its animation). */
    fun showLotteryInfo(result: LPLotteryResultModel) {
        val fragment = com.baijiayun.liveuibase.toolbox.lottery.LotteryFragment()
        fragment.setResultModel(result)
        // Added to the overlay alongside any other fragments; actionDismissLottery removes every
        // LotteryFragment.
        supportFragmentManager.beginTransaction().add(R.id.live_room_overlay_container, fragment).commitAllowingStateLoss()
    }

    // chat panel: the discussion panel (the room's messages), opened from the floating chat bubbles
    private var discussionFragment: com.baijiayun.liveuibase.chat.DiscussionFragment? = null

    private fun observeChatPanel() {
        // Opens only on true and while no discussion fragment is held; its close callback removes
        // it, clears the field and resets the value to false so the next true opens it again.
        routerViewModel.action2Discussion.observe(this) { open ->
            if (open != true || discussionFragment != null) return@observe
            val fragment = com.baijiayun.liveuibase.chat.DiscussionFragment {
                removeFragment(discussionFragment)
                discussionFragment = null
                routerViewModel.action2Discussion.value = false
            }
            discussionFragment = fragment
            supportFragmentManager.beginTransaction().add(R.id.live_room_overlay_container, fragment).commitAllowingStateLoss()
        }
    }
    // end chat panel

    fun removeFragment(fragment: Fragment?) {
        fragment ?: return
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        // Clears the lottery animation field when that fragment is the one removed, so a stale
        // reference is not kept.
        if (fragment === lotteryAnimFragment) lotteryAnimFragment = null
    }

    fun showDialogFragment(fragment: DialogFragment) {
        // Skipped while finishing or when already added, since DialogFragment.show on an added
        // fragment throws.
        if (isFinishing || fragment.isAdded) return
        fragment.show(supportFragmentManager, fragment.javaClass.simpleName)
    }

    /** Starts or stops sharing this device's screen. */
    fun switchScreenShare(start: Boolean) {
        // Ignored until the router has a room.
        if (!routerViewModel.isLiveRoomInitialized) return
        // The helper is made on the first call and reused after that.
        val helper = screenShareHelper
            ?: ScreenShareHelper(liveRoom, LiveRoomActivityObserveActions1_12_1(routerViewModel, this)).also { screenShareHelper = it }
        if (start) {
            isVideoOnBeforeScreenShare = liveRoom.recorder.isVideoAttached
            val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as android.media.projection.MediaProjectionManager
            // The system's capture-consent screen answers in onActivityResult with
            // REQUEST_SCREEN_CAPTURE.
            startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_SCREEN_CAPTURE)
        } else {
            helper.stopScreenShare()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is offered to the courseware window and the PiP helper, whatever its
        // request code.
        onCoursewareFilePicked(requestCode, resultCode, data) // courseware, ranking
        pipHelper?.onActivityResult(requestCode, resultCode, data) // pip, responder
        // Sharing starts only when the user grants capture and data comes back; a refusal does
        // nothing.
        if (requestCode == REQUEST_SCREEN_CAPTURE && resultCode == Activity.RESULT_OK && data != null) {
            LiveRoomActivityCaptureScreen2(resultCode, data, this).invoke(true)
            screenShareHelper?.startScreenShare()
        }
    }

    fun closeScreenShareDialog() {
        // Nothing happens when no fragment has this tag.
        supportFragmentManager.findFragmentByTag(SCREEN_SHARE_DIALOG)?.let { removeFragment(it) }
    }

    /** The quick-answer button, once its prepare countdown has run. */
    fun showResponderButton() {
        // Without the container, nothing is shown.
        val container = responderButtonContainer ?: return
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // Posted so the container has been measured; it passes the largest left and top offsets
        // that fit a 160 px button (a 1080 × 720 container gives 920 and 560) and a Random.
        container.post(LiveRoomActivityShowResponderButtonInlinedRunnable1(
            params, container.width - RESPONDER_BUTTON_SIZE, java.util.Random(), container.height - RESPONDER_BUTTON_SIZE, this))
    }

    private fun showLiveCountDownView() {
        val startTime = liveRoom.roomInfo.startTime
        // startTime is compared with the clock in seconds; the countdown shows only before class
        // starts and while the start time is still ahead (start 1000 s, now 900 s: shown).
        if (liveRoom.isClassStarted || startTime <= System.currentTimeMillis() / 1000) return
        val view = LiveCountdownView(this)
        countdownView = view
        view.setStartTime(startTime)
        val hideCountdown = LiveRoomActivityShowLiveCountDownView1_2(view)
        // The view is built and its listener set before it is added, then the countdown starts.
        view.setCountdownOverListener { hideCountdown.invoke() }
        findViewById<FrameLayout>(R.id.live_room_overlay_container).addView(view)
        view.startCountDown()
    }

    fun showErrorDlg(error: LPError) {
        errorModel.title = getString(R.string.live_room_error_title)
        errorModel.content = error.message ?: ""
        errorModel.code = error.code
        val fragment = ErrorPadFragment().also { errorFragment = it }
        fragment.errorModel = errorModel
        // Exit ends the activity, and onDestroy then quits the room.
        fragment.onExit = { finish() }
        fragment.onRetry = {
            removeFragment(errorFragment)
            if (routerViewModel.isLiveRoomInitialized) liveRoom.quitRoom()
            // Once the room was entered its views and subscriptions are set up, so it is entered
            // again on a fresh screen rather than set up a second time on this one.
            if (launched) { startActivity(intent); finish() } else enterRoom()
        }
        // replace removes every fragment in the overlay container, such as lottery, courseware and
        // discussion; windows added there as plain views stay.
        findViewById<View>(R.id.live_room_overlay_container).visibility = View.VISIBLE
        supportFragmentManager.beginTransaction().replace(R.id.live_room_overlay_container, fragment).commitAllowingStateLoss()
    }

    /** The settings window over the room (its pages: camera, microphone, room control...). */
    fun showSettingWindow() {
        // Opens only after launch and only while no settings window is open.
        if (!launched || settingWindow != null) return
        val window = SettingWindow(this, supportFragmentManager)
        // The activity is handed to the window as its RouterListener, so the window reaches the
        // room through getLiveRoom.
        window.setRouterListener(this)
        settingWindow = window
        val overlay = findViewById<FrameLayout>(R.id.live_room_overlay_container)
        overlay.visibility = View.VISIBLE
        overlay.addView(window.view)
    }

    override fun onDismissSetting() {
        // Clearing the field first makes a second dismiss a no-op.
        val window = settingWindow ?: return
        settingWindow = null
        val pages = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filterIsInstance<BaseSettingFragment>().forEach { pages.remove(it) }
        // commitNow removes the setting pages at once, before the window's view leaves the overlay
        // and the window is destroyed.
        pages.commitNowAllowingStateLoss()
        findViewById<FrameLayout>(R.id.live_room_overlay_container).removeView(window.view)
        window.onDestroy()
    }

    /**
     * The web page window: a teacher opens it to publish a page to the room; the others see it
     * while a page is published.
     */
    fun showBrowserWindow() {
        // Same gating as the settings window: after launch, one at a time.
        if (!launched || browserWindow != null) return
        val window = createBrowserWindow()
        // The window reports opens, closes and resizes through browserChangeListener below.
        window.setBrowserChangeListener(browserChangeListener)
        browserWindow = window
        val overlay = findViewById<FrameLayout>(R.id.live_room_overlay_container)
        overlay.visibility = View.VISIBLE
        overlay.addView(window.view)
    }

    /** The web page window of this kind of room. */
    protected open fun createBrowserWindow(): BrowserWindow = BrowserWindow(this)

    private fun closeBrowserWindow() {
        val window = browserWindow ?: return
        // Clearing the field first makes a repeated close a no-op, and lets showBrowserWindow open
        // a new one.
        browserWindow = null
        findViewById<FrameLayout>(R.id.live_room_overlay_container).removeView(window.view)
        window.onDestroy()
    }

    private val browserChangeListener = object : BrowserWindow.BrowserChangeListener {
        override fun onOpenWebpage(browserWindow: BrowserWindow) {}

        /** A teacher closes the published page: it closes for everyone. */
        override fun onCloseBrowser() {
            // The room's current page info is sent back with status and actionType 0; with no
            // info, only the local window closes.
            liveRoom.toolBoxVM.webPageInfo?.let {
                it.status = 0
                it.actionType = 0
                liveRoom.toolBoxVM.requestOpenWebPage(it)
            }
            closeBrowserWindow()
        }

        override fun onOpenBrowser(shouldShow: Boolean) {
            // Opens or closes the local window as the browser asks.
            if (shouldShow) showBrowserWindow() else closeBrowserWindow()
        }

        override fun onRepositionWebpage(value: Tuple) {}
        override fun onMaxInFull(w: BaseTitleWindow2) {}
        override fun onMaxInSync(w: BaseTitleWindow2) {}
        override fun onMinInSync(w: BaseTitleWindow2) {}
        override fun onResetInFull(w: BaseTitleWindow2) {}
        override fun onResetMaxInSync(w: BaseTitleWindow2) {}
        override fun onResetMinInSync(w: BaseTitleWindow2) {}
    }

    /** The smart-pen board's icon: its connection state; a tap connects or disconnects it. */
    private fun showWritingBoardIcon() {
        val icon = findViewById<android.widget.ImageView>(R.id.live_room_writing_board)
        icon.visibility = View.VISIBLE
        // The wrapper drives the icon; BLE and USB connections use the same three images for
        // connected, disconnected and sleeping.
        writingBoardWrapper = WritingBoardWrapper(this, liveRoom, icon).apply {
            config = WritingBoardWrapper.Config().apply {
                bleConnectResId = R.drawable.livekit_board_connected
                bleDisconnectResId = R.drawable.livekit_board_disconnected
                bleSleepResId = R.drawable.livekit_board_sleep
                usbConnectResId = R.drawable.livekit_board_connected
                usbDisconnectResId = R.drawable.livekit_board_disconnected
                usbSleepResId = R.drawable.livekit_board_sleep
            }
        }
    }

    // courseware, ranking
    private val coursewareTag = "courseware"
    /**
     * The ranking window on screen, if any; a new rank replaces it.
     */
    private var rankingWindow: com.baijiayun.liveuibase.toolbox.answerer.ranking.AnswerRankingWindow? = null

    /**
     * The title bar's courseware button (teachers and assistants; students when the room takes
     * homework) and, for teachers and assistants, the ranking each ended answer round shows.
     */
    private fun onLaunchedCoursewareRanking() {
        findViewById<View>(R.id.live_room_courseware).apply {
            // Shown to teachers and assistants, and to everyone when enableUseHomeWork is 1.
            visibility = if (liveRoom.isTeacherOrAssistant || liveRoom.partnerConfig.enableUseHomeWork == 1) View.VISIBLE else View.GONE
            setOnClickListener { showCoursewareWindow() }
        }
        // The ranking window is destroyed with the activity.
        lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                rankingWindow?.onDestroy()
            }
        })
        // Only teachers and assistants subscribe to ranks.
        if (!liveRoom.isTeacherOrAssistant) return
        disposables.add(liveRoom.toolBoxVM.observableOfAnswerRank.observeOn(AndroidSchedulers.mainThread())
            .subscribe { showAnswerRanking(it) })
    }

    /** The courseware window over the room (it closes itself). */
    fun showCoursewareWindow() {
        // Only after launch, and the tag lookup keeps a single courseware fragment.
        if (!launched || supportFragmentManager.findFragmentByTag(coursewareTag) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.live_room_overlay_container, com.baijiayun.liveuibase.widgets.courseware.CourseWareFragment(), coursewareTag)
            .commitAllowingStateLoss()
    }

    /** The file manager's answer goes to the courseware window that asked for it. */
    private fun onCoursewareFilePicked(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are forwarded; the fragment decides what the request code means.
        if (resultCode != Activity.RESULT_OK) return
        (supportFragmentManager.findFragmentByTag(coursewareTag) as? com.baijiayun.liveuibase.widgets.courseware.CourseWareFragment)
            ?.onFilePicked(requestCode, data)
    }

    private fun showAnswerRanking(model: com.baijiayun.livecore.models.LPAnswerRankModel) {
        // The previous ranking window is destroyed before the new one is made.
        rankingWindow?.onDestroy()
        val window = com.baijiayun.liveuibase.toolbox.answerer.ranking.AnswerRankingWindow(this)
        rankingWindow = window
        findViewById<FrameLayout>(R.id.live_room_overlay_container).apply {
            visibility = View.VISIBLE
            addView(window.view)
        }
        // The rank is set after the view is in the overlay.
        window.setRank(model)
    }
    // end courseware, ranking

    // toolbox: pk, roll call, lottery
    private var pkWindow: com.baijiayun.liveuibase.toolbox.pk.PKWindow? = null
    private var rollCallWindow: com.baijiayun.liveuibase.toolbox.rollcall.AdminRollCallWindow? = null
    private var commandBubble: android.view.View? = null

    /**
     * The room's PK vote (everyone sees it and votes), its roll call (teachers and assistants follow
     * it and see who answered), a command lottery's bubble (students) and the lottery panel closing
     * itself.
     */
    private fun onLaunchedToolbox() {
        // On destroy the PK window is closed and the roll call dismissed as if not by the user.
        lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                closePKWindow()
                onDismissRollCall(false)
            }
        })
        val toolBox = liveRoom.toolBoxVM
        // Every PK status goes to showPKWindow, which makes the window only once.
        disposables.add(toolBox.observableOfPKStatus.observeOn(AndroidSchedulers.mainThread()).subscribe { showPKWindow(it) })
        routerViewModel.actionDismissLottery.observe(this) {
            supportFragmentManager.fragments
                .filterIsInstance<com.baijiayun.liveuibase.toolbox.lottery.LotteryFragment>().forEach { removeFragment(it) }
        }
        routerViewModel.actionCommandLotteryStart.observe(this) { it?.let { model -> showCommandBubble(model) } }
        // Students stop here; roll call is followed only by teachers and assistants.
        if (!liveRoom.isTeacherOrAssistant) return
        disposables.add(toolBox.observableOfRollCall.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The shared roll-call status is set before the window reads it; a missing duration
            // counts as 0.
            com.baijiayun.liveuibase.utils.rollCallStatus = com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus.Going
            showRollCallWindow(it.data?.get("duration")?.asInt ?: 0, null)
        })
        routerViewModel.actionRollCallResult.observe(this) { result ->
            result ?: return@observe
            // A result marks the roll call ended and shows it with duration 0.
            com.baijiayun.liveuibase.utils.rollCallStatus = com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus.End
            showRollCallWindow(0, result)
        }
    }

    /**
     * A command lottery: the bubble shows its command, which a tap sends to the chat (taking part),
     * and the seconds left until the draw; then it goes.
     */
    private fun showCommandBubble(model: com.baijiayun.livecore.models.LPCommandLotteryModel) {
        val overlay = findViewById<FrameLayout>(R.id.live_room_overlay_container)
        // A bubble still showing is removed before a new one is made.
        commandBubble?.let { overlay.removeView(it) }
        val bubble = com.baijiayun.liveuibase.toolbox.lottery.LotteryCommandBubbleView(this)
        commandBubble = bubble
        bubble.setCommandText(model.command ?: "")
        bubble.setCountdownContainerVisible(true)
        // A tap sends the command as a chat message and hides the bubble part, while the countdown
        // keeps running.
        bubble.setBubbleClickListener { command ->
            liveRoom.chatVM.sendMessage(command)
            bubble.setBubbleContainerVisible(false)
        }
        overlay.visibility = View.VISIBLE
        overlay.addView(bubble, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM or android.view.Gravity.END))
        // Emits 0..duration once a second; the text shows duration - it, so duration 3 shows 3, 2,
        // 1, 0, and completion removes the bubble.
        disposables.add(Observable.intervalRange(0, model.duration + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bubble.setCountdownText(getString(R.string.live_lottery_command_countdown, model.duration - it)) },
                { LiveRoomActivityAfterNavigateToMain2.invoke(it) },
                {
                    overlay.removeView(bubble)
                    // The field is cleared only if no newer bubble has replaced this one.
                    if (commandBubble === bubble) commandBubble = null
                }))
    }

    private fun showPKWindow(model: com.baijiayun.livecore.models.LPPKStatusModel) {
        // The window is made and added on the first status; later statuses reuse it.
        val window = pkWindow ?: com.baijiayun.liveuibase.toolbox.pk.PKWindow(this).also { window ->
            pkWindow = window
            window.setOnCloseListener { closePKWindow() }
            findViewById<FrameLayout>(R.id.live_room_overlay_container).apply {
                visibility = View.VISIBLE
                addView(window.view)
            }
        }
        // Each status, the first one included, is applied through changeState.
        window.changeState(model)
    }

    private fun closePKWindow() {
        val window = pkWindow ?: return
        // Clearing the field first lets the next PK status make a fresh window.
        pkWindow = null
        findViewById<FrameLayout>(R.id.live_room_overlay_container).removeView(window.view)
        window.onDestroy()
    }

    private fun showRollCallWindow(duration: Int, result: com.baijiayun.livecore.models.LPRoomRollCallResultModel?) {
        // An open window is only updated: it gets the new duration, result and shared status, and
        // is not added again.
        val shown = rollCallWindow
        val window = shown ?: com.baijiayun.liveuibase.toolbox.rollcall.AdminRollCallWindow(this)
        window.duration = duration
        // A start passes null here, clearing any earlier result.
        window.setRollCallResultModel(result)
        if (shown != null) {
            window.showRollCallState(com.baijiayun.liveuibase.utils.rollCallStatus, duration)
            return
        }
        // A new window is stored, added to the overlay and only then initialised.
        rollCallWindow = window
        findViewById<FrameLayout>(R.id.live_room_overlay_container).apply {
            visibility = View.VISIBLE
            addView(window.view)
        }
        window.init()
    }

    override fun onDismissRollCall(byUser: Boolean) {
        // byUser is not read here; both cases close the window the same way.
        val window = rollCallWindow ?: return
        rollCallWindow = null
        findViewById<FrameLayout>(R.id.live_room_overlay_container).removeView(window.view)
        window.onDestroy()
    }
    // end toolbox: pk, roll call, lottery
    // graphic live, like, loading
    private val graphicLiveTag = "graphic_live"

    /** The image-text live feed over the main area, while the room's feed is on (its settings' status 1). */
    private fun onLaunchedGraphicLive() {
        // The current config is applied first, then each change the room reports.
        showGraphicLive(liveRoom.liveEEVM.graphicConfig)
        disposables.add(liveRoom.liveEEVM.observableOfGraphicLiveConfigChange.observeOn(AndroidSchedulers.mainThread())
            .subscribe { showGraphicLive(it) })
    }

    private fun showGraphicLive(config: com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel?) {
        // Added only when the status is 1 and no fragment with this tag exists.
        if (config?.status != 1 || supportFragmentManager.findFragmentByTag(graphicLiveTag) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.live_room_main_container, com.baijiayun.liveuibase.graphiclive.GraphicLiveFragment(), graphicLiveTag)
            .commitAllowingStateLoss()
    }
    // end graphic live, like, loading

    // pip, responder
    private var pipHelper: com.baijiayun.liveuibase.toolbox.pip.PiPHelper? = null
    /**
     * show with a view opens the floating window, making the helper on first use; false dismisses
     * it; true with a null view does nothing.
     */
    private val pipObserver = androidx.lifecycle.Observer<Pair<Boolean, View?>> { (show, view) ->
        if (show && view != null) {
            (pipHelper ?: com.baijiayun.liveuibase.toolbox.pip.PiPHelper(this, routerViewModel).also { pipHelper = it }).show(view)
        } else if (!show) {
            pipHelper?.dismiss()
        }
    }

    /**
     * The main video asks for the floating window when the room goes to the background (its
     * onStop); the window's buttons, or the room coming back to the front, put the video back.
     */
    private fun observePiP() {
        // observeForever is not lifecycle-bound, so the observer is removed by hand in onDestroy
        // below.
        routerViewModel.actionShowPiP.observeForever(pipObserver)
        lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onStart(owner: androidx.lifecycle.LifecycleOwner) {
                // Coming back to the front while in PiP posts (false, null), which the observer
                // turns into a dismiss.
                if (routerViewModel.isInPiP()) routerViewModel.actionShowPiP.value = false to null
            }

            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                routerViewModel.actionShowPiP.removeObserver(pipObserver)
                pipHelper?.destroy()
            }
        })
    }
    // end pip, responder

    override fun onDestroy() {
        // Subscriptions are cleared before the windows are destroyed, so no late event reaches a
        // torn-down window.
        disposables.clear()
        disposableOfReport?.dispose()
        countdownView?.onDestroy()
        writingBoardWrapper?.onDestroy()
        settingWindow?.onDestroy()
        closeBrowserWindow()
        // The host is told and the room quit only if a room was ever stored.
        if (routerViewModel.isLiveRoomInitialized) {
            CallbackManager.getInstance().roomStateListener?.onRoomQuit(liveRoom.roomInfo.roomId)
            liveRoom.quitRoom()
        }
        // super.onDestroy comes last, after the room work above.
        super.onDestroy()
    }

    companion object {
        /**
         * Key under which intent() stores the enter-room model and enterModel reads it.
         */
        const val EXTRA_ENTER_ROOM_MODEL = "enter_room_model"
        private const val SCREEN_SHARE_DIALOG = "screen_share"
        /**
         * Seconds the message wall stays up after its latest message.
         */
        private const val MSG_WALL_SECONDS = 5L
        /**
         * Subtracted from the container's pixel size to bound the responder button.
         */
        private const val RESPONDER_BUTTON_SIZE = 160
        /**
         * Seconds before an unanswered speak invite is declined.
         */
        private const val SPEAK_INVITE_SECONDS = 30L
        /**
         * Request code of the screen-capture consent, matched in onActivityResult.
         */
        private const val REQUEST_SCREEN_CAPTURE = 1201

        /** The intent that opens the live room with this user and sign. */
        @JvmStatic
        fun intent(context: Context, model: LPSignEnterRoomModel, target: Class<out Activity> = LiveRoomActivity::class.java): Intent =
            Intent(context, target).putExtra(EXTRA_ENTER_ROOM_MODEL, model)
    }
}
