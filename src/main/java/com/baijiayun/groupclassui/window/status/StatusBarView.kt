/*
 * Builds the status bar view and wires it during construction. The network popup is created on
 * first tap and reused. Teachers and assistants get a study-mode label that follows the room's
 * mode and opens a picker that requests a new mode. The presenter is started last. onDestroy stops
 * the presenter and the mode subscription and closes the popups. The network-reading callbacks
 * leave the bar unchanged.
 */
package com.baijiayun.groupclassui.window.status

import android.content.Context
import android.view.View
import android.widget.TextView
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.groupclassui.window.study.StudyModeWindow
import com.baijiayun.livebase.context.LPConstants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The small class's status bar (StatusBarContract's view): the class's name and how long it has
 * run, the network detail popup (NetworkPopuwindow) and, for teachers and assistants, the study
 * room's mode with its switcher (StudyModeWindow).
 */
class StatusBarView(private val context: Context, private val router: IRouter) : StatusBarContract.View {
    /**
     * Inflated without a parent; the owner inserts it into a layout.
     */
    val view: View = View.inflate(context, R.layout.bjy_group_layout_status_bar, null)
    private val presenter = StatusBarPresenter(this, context)
    private val disposables = CompositeDisposable()
    var networkWindow: NetworkPopuwindow? = null
        private set
    var studyModeWindow: StudyModeWindow? = null
        private set

    init {
        view.findViewById<View>(R.id.bjy_group_status_network).setOnClickListener { anchor ->
            val window = networkWindow ?: NetworkPopuwindow(context, router).also { networkWindow = it }
            window.show(anchor)
        }
        val room = router.liveRoom
        if (room.isTeacherOrAssistant) {
            val mode = view.findViewById<TextView>(R.id.bjy_group_status_study_mode)
            mode.visibility = View.VISIBLE
            disposables.add(room.studyRoomVM.observableOfStudyRoomMode.observeOn(AndroidSchedulers.mainThread())
                .subscribe { mode.text = context.getString(modeName(it)) })
            mode.setOnClickListener { anchor ->
                studyModeWindow = StudyModeWindow(context, router).apply {
                    itemClickListener = object : StudyModeWindow.OnItemClickListener {
                        override fun onItemClick(mode: LPConstants.StudyRoomMode) {
                            router.liveRoom.studyRoomVM.requestStudyRoomMode(mode)
                        }
                    }
                    show(anchor)
                }
            }
        }
        // The router is set before subscribe, which returns immediately without one.
        presenter.setRouter(router)
        presenter.subscribe()
    }

    /**
     * The when covers every mode, so a new StudyRoomMode value fails to compile here until it is
     * mapped.
     */
    private fun modeName(mode: LPConstants.StudyRoomMode) = when (mode) {
        LPConstants.StudyRoomMode.Tutor -> R.string.bjysc_study_room_mode_tutor
        LPConstants.StudyRoomMode.Discuss -> R.string.bjysc_study_room_mode_discuss
        LPConstants.StudyRoomMode.SelfStudy -> R.string.bjysc_study_room_mode_study
    }

    fun onDestroy() {
        presenter.destroy()
        disposables.clear()
        networkWindow?.run { dismiss(); onDestroy() }
        studyModeWindow?.dismiss()
    }

    /**
     * These three callbacks do nothing: the presenter is created and started in init, and the bar
     * is placed by its owner.
     */
    override fun setPresenter(presenter: StatusBarContract.Presenter) {}

    override fun show(anchor: View) {}

    override fun initViewDataHashMap() {}

    override fun showClassName(className: String) {
        view.findViewById<TextView>(R.id.bjy_group_status_class_name).text = className
    }

    override fun showClassTime(classTime: String) {
        view.findViewById<TextView>(R.id.bjy_group_status_class_time).text = classTime
    }

    /**
     * Class end blanks the elapsed time rather than leaving the last value.
     */
    override fun showResetStatusBarText() {
        view.findViewById<TextView>(R.id.bjy_group_status_class_time).text = ""
    }

    /**
     * Network readings are ignored by the bar itself.
     */
    override fun showUpAudioBitrate(kbps: Double, audioNetWorkQuality: LPConstants.MediaNetworkQuality) {}
    override fun showDownAudioBitrate(kbps: Double, audioNetWorkQuality: LPConstants.MediaNetworkQuality) {}
    override fun showUpVideoBitrate(kbps: Double, videoNetWorkQuality: LPConstants.MediaNetworkQuality) {}
    override fun showDownVideoBitrate(kbps: Double, videoNetWorkQuality: LPConstants.MediaNetworkQuality) {}
    override fun showUpLinkLossRate(rate: Double, upLinkNetStatus: LPConstants.MediaNetworkQuality) {}
    override fun showDownLinkLossRate(rate: Double, downLinkNetStatus: LPConstants.MediaNetworkQuality) {}
    override fun updateWorstNetworkQuality(
        upLinkNetStatus: LPConstants.MediaNetworkQuality?,
        downLinkNetStatus: LPConstants.MediaNetworkQuality?
    ) {}
}
