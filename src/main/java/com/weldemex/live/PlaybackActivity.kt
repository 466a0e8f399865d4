/*
 * Runs the playback screen for recorded lessons. It connects the player view model's LiveData
 * streams to the top player bar, a chat pager and a horizontal list of points that seek the video
 * when tapped. Player status changes pass through one-second delayed tasks on the top bar, which
 * start or stop a learning log that reads progress through getEffectiveProgress. The download
 * button checks for an existing task and for Wi-Fi or a saved preference before it posts an event
 * bus message and queues the download. Playback pauses on pause when the music stream is muted and
 * resumes afterwards, and onDestroy removes the forever observers and any pending tasks.
 */
package com.weldemex.live

import app.adapter.FragmentListPagerAdapter
import app.points.PointAdapter
import android.content.Context
import android.graphics.PixelFormat
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.baijiayun.videoplayer.player.PlayerStatus
import com.weldemex.commonlib.R
import com.weldemex.commonlib.base.bean.PointBean
import com.weldemex.commonlib.business.LearnLogHelper
import com.weldemex.commonlib.view.dialog.SureTitleDialog
import com.weldemex.live.chat.ChatMessageFragment
import app.player.DownloadManager2
import emoticon.EmoticonRenderer
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import model.ErrorMessage
import app.AppConfig
import app.util.DensityUtil
import app.util.PrefsManager
import app.util.ToastUtils
import app.classroom.viewmodel.PlayerViewModel
import kotlin.math.abs

class PlaybackActivity : RoomBaseActivity() {

    /**
     * Created in onCreate after super.onCreate and null until then, which is why both runnables
     * use safe calls.
     */
    private var learnLogHelper: LearnLogHelper? = null

    /**
     * Lazy, so the SDK manager is asked for the view model only on first use, which is in
     * setupRoomLayout or initView.
     */
    private val viewModel: PlayerViewModel by lazy(::createViewModel)

    /**
     * Set only in onPause when the volume is zero, recording whether playback was running.
     * onResume reads it and clears it.
     */
    private var resumeOnResume = false

    /**
     * Each status change cancels both tasks before posting one of them with a one-second delay, so
     * only a status held for a full second reaches the log.
     */
    private val pauseTask = Runnable { learnLogHelper?.stopAt(getEffectiveProgress()) }
    private val playTask = Runnable { learnLogHelper?.start() }

    /**
     * Kept as fields because these observers are registered with observeForever, and the same
     * instances must be passed to removeObserver in onDestroy.
     */
    private val errorObserver = Observer<ErrorMessage>(this::showErrorDialog)
    private val playerStatusObserver = Observer<PlayerStatus>(this::onPlayerStatusChanged)

    override val isLiveRoom: Boolean
        get() = false

    override fun setupRoomLayout() {
        // Lifecycle-bound observers stop by themselves. The two forever observers below keep
        // receiving values until onDestroy removes them.
        viewModel.retryCountLive.observe(this, this::onLoadComplete)
        viewModel.roomStatusLive.observeForever(errorObserver)
        viewModel.playerStatusLive.observeForever(playerStatusObserver)

        viewModel.playProgressLive.observe(this, this::onProgressUpdated)
        viewModel.readyLive.observe(this, this::onFlagChanged)
        roomEvents.notifyItemInsert.observe(this, this::onSubtitleChanged)
        viewModel.pointLive.observe(this, this::onPointsLoaded)
    }

    private fun initLearnLog() {
        // The log type is "video" for video lessons and "replay" otherwise. The progress function
        // is passed so the helper reads the current position itself.
        learnLogHelper = LearnLogHelper.create(
            lifecycle, lessonParam.courseId, lessonParam.lessonId, lessonParam.classroomId,
            if (lessonParam.isVideo) "video" else "replay", ::getEffectiveProgress)
    }

    override fun initView() {
        super.initView()

        binding.videoPoint.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.roomTop.setVideoDownloadListener { requestPlayback() }

        // The first callback toggles between play and pause based on the current playing flag. The
        // other two pass seek positions and speed values through unchanged.
        binding.roomTop.setPlayerListeners({ if (viewModel.isPlaying) viewModel.pause() else viewModel.play() },
                { viewModel.seekTo(it) },
                { viewModel.setPlaybackSpeed(it) })

        val chatFragment = ChatMessageFragment.newInstance(isLiveRoom)

        binding.contentViewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, listOf(chatFragment))

        if (AppConfig.isPsy()) binding.roomTop.setDownloadBtnVisibility(View.GONE)
    }

    private fun createViewModel(): PlayerViewModel {
        return roomSdkManager.getPlayerViewModel()
    }

    /**
     * 点击下载
     */
    private fun requestPlayback() {
        // If a task already exists for the same room id, a toast is shown and nothing further
        // happens, so a second download is never queued.
        if (DownloadManager2.getInstance().hasTask(roomParam.roomId)) {
            ToastUtils.showLongToast(this, "视频已经下载，请到下载管理查看")
            return
        }

        // Without Wi-Fi, the user must confirm unless the offline preference is true. A missing
        // key reads as false, so the dialog is shown.
        if (!DensityUtil.isWifiConnected(applicationContext) && !PrefsManager.getInstance(applicationContext)
                .getPrefs(PrefsManager.configPrefsName).getBoolean(AppConfig.offlineType, false)) {
            val dialog = SureTitleDialog()
            dialog.setTitleText(getString(R.string.prompt))
                    .setButtonTexts(getString(R.string.goon), getString(R.string.cancel))
                    .setContent(getString(R.string.play_with_4g_info))
                    .setListener(object : SureTitleDialog.ButtonListener {
                        override fun onSure(dialog: SureTitleDialog, v: View) {
                            dialog.dismissAllowingStateLoss()
                            startPlayback()
                        }

                        override fun onCancel(dialog: SureTitleDialog, v: View) {
                            dialog.dismissAllowingStateLoss()
                        }
                    })
            dialog.showFragment(supportFragmentManager)
        } else {
            startPlayback()
        }
    }

    private fun startPlayback() {
        // A position of zero or less means the player has not reported a position yet, so the
        // download is refused with a toast.
        if (viewModel.currentPosition <= 0) {
            ToastUtils.showLongToast(this, "视频加载中，请稍侯...")
            return
        }

        loadingDialog.show()

        // Posts the room id and current position joined by a colon, for example "abc:1200", before
        // the download is queued.
        EventBus.getDefault().post(EventMessage("${roomParam.roomId}:${viewModel.currentPosition}", 402))

        // Only the error callback is handled here; it shows the message and hides the loading
        // dialog.
        DownloadManager2.getInstance().addDownload(roomParam, lessonParam) { errNo, msg -> onPlayError(errNo, msg) }
    }

    private fun onPlayError(errNo: Int, msg: String) {
        ToastUtils.showLongToast(this, msg)
        loadingDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        super.onCreate(savedInstanceState)

        window.setFormat(PixelFormat.TRANSLUCENT)

        initLearnLog()
    }

    /**
     * The argument is ignored. Any emission updates the class status, hides the loading dialog and
     * requests points, which arrive later on pointLive.
     */
    private fun onLoadComplete(integer: Int) {
        updateClassStatus(true)
        loadingDialog.dismiss()

        viewModel.subscribePoints()
    }

    private fun showErrorDialog(error: ErrorMessage) {
        // A null message produces an empty dialog body. Confirming finishes the activity, and
        // cancelling does nothing.
        showDialog(msg = error.message ?: "", onSure = { finishActivity() }, cancelText = "取消") { onNothing() }
        loadingDialog.dismiss()
    }

    private fun finishActivity() {
        finish()
    }

    fun onNothing() {

    }

    private fun onPlayerStatusChanged(status: PlayerStatus) {

        // Clearing both tasks first means that quick changes, such as started and then paused
        // within 300 ms, only post the pause task.
        binding.roomTop.removeCallbacks(pauseTask)
        binding.roomTop.removeCallbacks(playTask)

        if (status == PlayerStatus.STATE_STARTED) {
            binding.roomTop.postDelayed(playTask, 1000)
        } else {
            binding.roomTop.postDelayed(pauseTask, 1000)
        }

        binding.roomTop.setBottomLive(status == PlayerStatus.STATE_STARTED)
    }

    // Reports 0 once the position is within 2 of the duration
    private fun getEffectiveProgress(): Int {
        val progress = viewModel.playProgressLive.value
        val position = progress?.first ?: 0
        val duration = progress?.second ?: 0

        // Example: position 598 with duration 600 differ by 2, so 598 is returned, while 599 gives
        // 0. When no progress has arrived, the result is 0 in both cases.
        return if (abs(position - duration) < 2) {
            0
        } else {
            position
        }
    }

    private fun onProgressUpdated(pair: Pair<Int, Int>) {
        binding.roomTop.setProgress(pair.first, pair.second)
    }

    private fun onFlagChanged(ready: Boolean) {
        binding.roomTop.setLoadingState(ready)
    }

    private fun onSubtitleChanged(position: Int?) {
        val subtitle = EmoticonRenderer.replaceWithSpans(roomEvents.messageAt(position!!)?.content ?: "", roomEvents.getEmoticonMap())
        binding.roomTop.showTip(subtitle)
    }

    private fun onPointsLoaded(pointBean: PointBean?) {
        val lists = pointBean?.data?.lists

        // If the list is null or empty, showPoints is not called and the point list stays hidden.
        if (!lists.isNullOrEmpty()) showPoints(lists)
    }

    private fun showPoints(list: List<PointBean.DataBean.ListsBean>) {
        val adapter = PointAdapter()
        
        binding.videoPoint.adapter = adapter

        adapter.setData(list)

        // Keeps a single selection: every item is cleared, the clicked one is marked, the player
        // seeks to its start time and the whole list is redrawn.
        adapter.setItemClickListener { _, clickPoint ->
            list.forEach { it.isSelect = false }
            clickPoint.isSelect = true
            viewModel.seekTo(clickPoint.startTime)
            adapter.notifyDataSetChanged()
        }

        binding.videoPoint.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Forever observers are not removed by the lifecycle, so without these calls they would
        // keep receiving values and keep this activity referenced.
        viewModel.roomStatusLive.removeObserver(errorObserver)
        viewModel.playerStatusLive.removeObserver(playerStatusObserver)
        binding.roomTop.removeCallbacks(pauseTask)
        binding.roomTop.removeCallbacks(playTask)

        val progress = viewModel.playProgressLive.value
        val position = progress?.first ?: 0
        val duration = progress?.second ?: 0

        // For example, position 540 of 600 gives 90.0, which posts the event, while 539 gives
        // about 89.8 and does not.
        val percent = position * 1.0 / duration * 100

        if (percent >= 90) {
            EventBus.getDefault().post(EventMessage<Any>(50))
        }

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Only a muted music stream pauses playback here. With any volume above zero the player
        // keeps running, and resumeOnResume keeps its earlier value.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0) {
            resumeOnResume = viewModel.isPlaying

            viewModel.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before play, so a later resume without another muted pause does not
        // restart playback.
        if (resumeOnResume) {
            resumeOnResume = false
            viewModel.play()
        }
    }
}
