/*
 * Shows the learning page for one BCClass passed in through the fragment arguments: a strip of
 * turn tabs above modules for morning practice, video lessons, live lessons, one-to-one lessons,
 * AI sparring and tests. onCreate gives the course to the view model. onCreateView then wires the
 * click listeners, observes the view model's LiveData and starts loading, so load state,
 * TurnDetail rendering, the agreement dialog and errors all arrive through those observers. The
 * tab strip has a placeholder tab at each end, so a tab position is one more than the view model's
 * turn index. Pull refresh, error retry, onResume and un-hiding each call viewModel.reload().
 */
package com.ralronex.ktfamilybc.learn

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.AppConfig
import app.util.DensityUtil
import push.AliasManager
import app.endpoint.ApiUrls
import app.session.UserSession
import app.ui.learn.BcClassFragmentBinding
import app.viewmodel.CourseLearnViewModel
import app.viewmodel.LoadState

import api.BCClass
import api.DayInfo
import api.LessonLive
import api.LessonVideo
import api.MorningInfo
import api.Task
import api.Test
import api.Turn
import api.TurnDetail

import dialog.ConfirmDialog2
import env.Environment2
import event.EventMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.commonlib.view.dialog.AgreementDialog
import com.google.android.material.tabs.TabLayout
import com.ralronex.baselib.widget.roundview.RoundTextView
import com.ralronex.common.mediaselector.PictureSelectorActivity
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.moments.SetPlanActivity
import app.service.FamilyBCService
import app.service.KTMainService
import app.auth.CirclePublishParams
import org.greenrobot.eventbus.EventBus
import message.MessageUtils
import app.wechat.WeChatManager
import org.greenrobot.eventbus.Subscribe
import app.http.ApiException

/**
 * BC班课 Fragment
 */
class BCClassFragment : Fragment() {

    /**
     * Assigned only in onCreateView; any listener, observer or EventBus callback that reads it
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: BcClassFragmentBinding
    /**
     * Scoped to this fragment by viewModels(), so it holds the course and the selected turn across
     * view recreation.
     */
    private val viewModel: CourseLearnViewModel by viewModels()

    // 控制提醒弹框只弹一次
    private var needCheckNotice = true

    companion object {
        /**
         * 创建 Fragment 实例
         */
        fun newInstance(bcClass: BCClass): BCClassFragment {
            val fragment = BCClassFragment()
            val args = Bundle()
            // onCreate reads this key back with !! and a cast, so instances must be created
            // through newInstance.
            args.putSerializable("key_bcclass", bcClass)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments or the key are missing, or if the value is not a BCClass.
        viewModel.setCourse(arguments?.getSerializable("key_bcclass")!! as BCClass)
        // Paired with unregister in onDestroy, so the subscription covers the whole fragment
        // lifetime, not just the view's.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root for the framework to attach.
        binding = BcClassFragmentBinding.inflate(inflater, container, false)

        // Listeners and observers are set up before loadInitialData triggers the first reload.
        initView()
        observeLiveData()
        loadInitialData()
        return binding.root
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // 空布局重试点击
        binding.emptyLayout.setOnLayoutClickListener { v: View? ->
            if (binding.emptyLayout.isError) {
                // 重置所有模块
                binding.meditationModule.resetSelectedDay()
                // Type 2 is the same value handlePageState uses for LOADING; 1, 3 and 4 mark
                // error, empty and content.
                binding.emptyLayout.setErrorType(2)
                viewModel.reload()
            }
        }

        // 上拉刷新
        binding.smartLayout.setOnRefreshListener { _ ->
            needCheckNotice = true
            // Together with setting needCheckNotice, this lets a pull refresh show the reminder
            // dialog again and clears the chosen day before new data arrives.
            binding.meditationModule.resetSelectedDay()
            viewModel.reload()
        }

        // 任务点击
        binding.meditationModule.setOnItemClickListener { dayInfo, task ->
            onTaskClick(dayInfo, task)
        }

        // 视频课点击
        binding.videoModule.setOnItemClickListener { video ->
            onVideoClick(video)
        }

        // 提醒"查看更多"点击
        binding.liveModule.setOnMoreClickListener { onReminderMoreClick() }
        // The live and one-to-one modules share one "more" action, which opens the timetable for
        // the currently selected turn.
        binding.one2oneModule.setOnMoreClickListener { onReminderMoreClick() }

        // 直播课点击
        binding.liveModule.setOnItemClickListener { lesson ->
            onLiveClick(lesson)
        }
        binding.one2oneModule.setOnItemClickListener { lesson ->
            onLiveClick(lesson)
        }

        // AI云陪练点击
        binding.aiModule.setOnItemClickListener { _ ->
            openMiniProgram()
        }

        // 测评考试点击
        binding.testModule.setOnItemClickListener { test ->
            onTestClick(test)
        }
    }

    /**
     * 提醒"查看更多"点击：跳转课程课表页
     */
    private fun onReminderMoreClick() {
        // Delegates to openLiveTimetable, which does nothing when there is no course, no turns or
        // no turn at the selected index.
        openLiveTimetable()
    }

    /**
     * 直播课程点击
     */
    private fun onLiveClick(lesson: LessonLive) {
        showCourseNotice(lesson)
    }

    /**
     * 测评考试点击：直接打开考试页面或查看成绩
     */
    private fun onTestClick(test: Test) {
        openExam(test)
    }

    /**
     * 视频课点击：跳转视频播放页
     */
    private fun onVideoClick(video: LessonVideo) {
        openVideoCourse(video)
    }

    /**
     * 任务点击
     */
    private fun onTaskClick(dayInfo: DayInfo, task: Task) {
        // 跳转
        onOpenTask(dayInfo, task)
    }

    /**
     * 加载初始数据
     */
    private fun loadInitialData() {
        // Shows the loading layout before any state arrives from the view model.
        binding.emptyLayout.setErrorType(2)
        val turns = viewModel.course.turn
        // The tabs come from the course's turn list, and the view model's selectedIndex picks the
        // tab that is selected first.
        setupTabs(turns, viewModel.selectedIndex)
        viewModel.reload()
        // Both requests run each time the view is created, in addition to the reloads from
        // onResume and onHiddenChanged.
        viewModel.loadClassDetail()
    }

    /**
     * 设置Tab
     */
    private fun setupTabs(turns: List<Turn>?, selectedIndex: Int) {
        // Removing the old tabs and listeners keeps them from piling up when the view is rebuilt;
        // a null turn list leaves the strip empty.
        binding.turnTabLayout.removeAllTabs()
        binding.turnTabLayout.clearOnTabSelectedListeners()
        if (turns == null) return

        //创建左侧空白占位Tab
        val screenWidth = resources.displayMetrics.widthPixels
        // Each end placeholder is half the screen width minus 47dp, e.g. a 1080px screen at
        // density 3 gives 540 - 141 = 399px.
        val placeholderWidth: Int =
            screenWidth / 2 - DensityUtil.dpToPx(requireContext(), 47f)
        val placeholderTab = View(getContext())
        // The height is a fixed 10px; only the width matters for padding the strip.
        val params = ViewGroup.LayoutParams(placeholderWidth, 10)
        placeholderTab.setLayoutParams(params)
        // Being the first tab added, TabLayout selects this placeholder on add; no listener is
        // attached yet, so no selection callback fires.
        val tab0 = binding.turnTabLayout.newTab()
            .setCustomView(placeholderTab)
        // Makes the placeholder impossible to select by tapping.
        tab0.view.setClickable(false)
        binding.turnTabLayout.addTab(tab0)

        //添加课程Tab
        for (turn in turns) {
            val weekName = turn.name
            // lockStatus is captured per turn; any value above 0 turns a tap into a "not unlocked
            // yet" message instead of a selection.
            val lockStatus = turn.lockStatus
            val tab = createTabView(binding.turnTabLayout, weekName)
            // The tab's own view ignores taps, so the custom view's click listener below is the
            // only path to a selection and always checks the lock.
            tab.view.setClickable(false)

            // 绑定点击
            tab.customView?.setOnClickListener { view ->
                if (lockStatus > 0) {
                    MessageUtils.showMessage(requireContext(), "暂未解锁")
                } else {
                    // Programmatic selection fires onTabSelected below, which updates the view
                    // model.
                    binding.turnTabLayout.selectTab(tab)
                }
            }

            binding.turnTabLayout.addTab(tab)
        }

        //创建右侧空白占位Tab
        val placeholderTab2 = View(getContext())
        val params2 = ViewGroup.LayoutParams(placeholderWidth, 10)
        placeholderTab2.setLayoutParams(params2)
        val tab2 = binding.turnTabLayout.newTab().setCustomView(placeholderTab2)
        tab2.view.setClickable(false)
        binding.turnTabLayout.addTab(tab2)

        // 绑定选中事件
        binding.turnTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.setSelected(true)
                // The selected day is cleared before the view model switches turns, so it does not
                // carry over to the new turn.
                binding.meditationModule.resetSelectedDay()
                // Subtracts 1 for the left placeholder, e.g. the first real tab at position 1 maps
                // to turn index 0.
                viewModel.selectIndex(tab.position - 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.setSelected(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // 滚动Tab到选中位置
        binding.turnTabLayout.postDelayed({
            // Adds 1 for the left placeholder. Selecting the tab 300ms after posting also fires
            // onTabSelected, which passes the same index back to viewModel.selectIndex.
            val selectTab = binding.turnTabLayout.getTabAt(selectedIndex + 1)
            binding.turnTabLayout.selectTab(selectTab)
        }, 300)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * 创建Tab
     */
    fun createTabView(parent: TabLayout?, title: String?): TabLayout.Tab {
        // Inflated with no parent, so the layout's root must be a RoundTextView or the cast below
        // throws ClassCastException.
        @SuppressLint("InflateParams") val view = View.inflate(requireContext(), R.layout.fbc_view_tab_turn, null)
        val roundTextView = view as RoundTextView // 获取布局的根视图并强制转换为 RoundTextView
        roundTextView.setText(title)
        // A null parent throws here.
        return parent!!.newTab().setCustomView(roundTextView)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so callbacks stop when the view is destroyed
     * and do not touch a stale binding.
     */
    private fun observeLiveData() {
        // 观察协议弹框数据
        viewModel.classInfoLiveData.observe(viewLifecycleOwner) { joinNowData ->
            showAgreementDialog(joinNowData)
        }

        // 观察页面加载状态
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            handlePageState(state)
        }

        // 观察课程详情数据
        viewModel.lessonLiveData.observe(viewLifecycleOwner) { turnDetail ->
            renderTurnDetail(turnDetail)
        }

        // 观察错误信息
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error: ApiException ->
            MessageUtils.showMessage(requireContext(), error.errorMessage)
        }
    }

    /**
     * 显示同意协议弹框
     */
    private fun showAgreementDialog(pair: Pair<String, String?>) {
        // The course id and both halves of the pair go straight to the dialog; the second value
        // may be null.
        AgreementDialog.showAgreement(childFragmentManager, viewModel.course.id, pair.first, pair.second)
    }

    /**
     * 处理页面加载状态
     */
    private fun handlePageState(state: LoadState) {
        // Every state except LOADING ends the pull-refresh animation, so a refresh never stays
        // spinning once a result is in.
        when (state) {
            LoadState.LOADING -> binding.emptyLayout.setErrorType(2)
            LoadState.EMPTY -> {
                binding.smartLayout.finishRefresh()
                binding.emptyLayout.setErrorType(3)
            }
            LoadState.ERROR -> {
                binding.smartLayout.finishRefresh()
                binding.emptyLayout.setErrorType(1)
            }
            LoadState.CONTENT -> {
                binding.smartLayout.finishRefresh()
                binding.emptyLayout.setErrorType(4)
            }
        }
    }

    /**
     * 渲染 TurnDetail：晨练→视频→直播→一对一→测评
     */
    private fun renderTurnDetail(turnDetail: TurnDetail) {
        // 晨练
        maybeShowReminder(turnDetail.morningInfo)
        // The reminder check runs before the plan is bound, using the same morningInfo, course id
        // and selected turn id.
        binding.meditationModule.bindPlan(turnDetail.morningInfo, viewModel.course.id, viewModel.selectedId)

        // 视频课
        binding.videoModule.render(turnDetail.video)

        // 直播课、一对一和AI门店陪练模块
        if (turnDetail.isLiveEmpty()) {
            binding.liveModule.setVisibility(View.GONE)
        } else {
            binding.liveModule.setVisibility(View.VISIBLE)
            binding.liveModule.bindData(turnDetail.live)
        }
        // The one-to-one container is hidden only when both one-to-one live lessons and AI
        // sparring are empty.
        if (turnDetail.isOneTooneLiveEmpty() && turnDetail.isAiSparringEmpty()) {
            binding.one2oneContainer.setVisibility(View.GONE)
        } else {
            // 显示一对一容器，内部根据数据决定显示内容
            binding.one2oneContainer.setVisibility(View.VISIBLE)
            // 初始隐藏分割线，根据一对一和AI门店陪练的显示情况决定
            binding.one2oneDivider.setVisibility(View.GONE)

            // 判断是否需要显示分割线（当一对一和AI门店陪练两个内容都显示时）
            if (!turnDetail.isOneTooneLiveEmpty() && !turnDetail.isAiSparringEmpty()) {
                // The divider appears only when both sections inside the container are shown.
                binding.one2oneDivider.setVisibility(View.VISIBLE)
            } else {
                binding.one2oneDivider.setVisibility(View.GONE)
            }

            // 一对一：当一对一直播课数据不为空时显示
            if (!turnDetail.isOneTooneLiveEmpty()) {
                binding.one2oneModule.setVisibility(View.VISIBLE)
                binding.one2oneModule.bindModule(turnDetail.oneTooneLive, true)
            } else {
                binding.one2oneModule.setVisibility(View.GONE)
            }

            // AI门店陪练：当AI门店陪练数据不为空时显示
            if (!turnDetail.isAiSparringEmpty()) {
                binding.aiModule.setVisibility(View.VISIBLE)
                binding.aiModule.bindData(turnDetail.aiSparring)
            } else {
                binding.aiModule.setVisibility(View.GONE)
            }
        }

        // 测评考试
        binding.testModule.render(turnDetail.eval)
    }

    /**
     * 显示提醒弹框（首次进入时）
     */
    private fun maybeShowReminder(morningInfo: MorningInfo?) {
        // A null morningInfo re-arms the flag, so the next non-null morningInfo can show a dialog
        // again.
        if (morningInfo == null) {
            needCheckNotice = true // 重置标志
            return
        }

        // 检查是否已经检查过通知弹框，防止重复显示
        if (!needCheckNotice) {
            return
        }
        // The flag is cleared even when no dialog ends up shown. After that, only a pull refresh
        // or a null morningInfo allows another check; onResume reloads do not.
        needCheckNotice = false // 标记已检查

        val noticeStatus = morningInfo.noticeStatus
        // A noticeStatus other than 1 can only lead to the plan dialog, and only when showTimePoup
        // is 1. When noticeStatus is 1 and showNoticePoup is 1, the notification dialog appears if
        // system notifications are off or hasAppNotice is true.
        if (noticeStatus != 1) {
            if (morningInfo.showTimePoup == 1) {
                showPlanDialog(
                    "定制晨练计划", "评估学习现状，定制自己专属练习计划", "去定制", R.mipmap.fbc_ic_set_plan_notice,
                    morningInfo.noticeTime
                )
            }
        } else if (morningInfo.showNoticePoup == 1) {
            val notificationEnabled: Boolean = AliasManager.areNotificationsEnabled2(requireContext())
            val hasAppNotice = hasAppNotice(morningInfo)

            if (!notificationEnabled || hasAppNotice) {
                showPlanDialog("打开学习提醒", "打开全部通知，不错过任何学习提醒", "去打开", 0, morningInfo.noticeTime)
            }
        }
    }

    /**
     * 检查通知渠道中是否有类型为2且状态为0的项
     *
     * @param morningInfo 晨练信息
     * @return 存在时返回true
     */
    private fun hasAppNotice(morningInfo: MorningInfo): Boolean {
        val noticeTypeList = morningInfo.noticeTypeList
        // Returns true on the first entry with noticeType 2 and status 0; a null or empty list
        // gives false.
        val appNotice = noticeTypeList?.find { it.noticeType == 2 && it.status == 0 }

        return appNotice != null
    }

    /**
     * 显示计划弹框
     */
    private fun showPlanDialog(
        title: String,
        message: String,
        action: String,
        @DrawableRes iconRes: Int,
        noticeTime: String?
    ) {
        // The notification prompt passes 0 as iconRes, while the plan prompt passes a drawable.
        val dialog = ConfirmDialog2(
            requireContext(), title, message, iconRes, action
        )

        // Both prompts open SetPlanActivity with noticeTime, the course id and the selected turn
        // id; the dialog is shown right after the listener is set.
        dialog.setOnConfirmClickListener { v: View? ->
            val context = requireContext()
            SetPlanActivity.start(
                context,
                noticeTime,
                viewModel.course.id,
                viewModel.selectedId
            )
        }
            .show()
    }

    /**
     * 打开直播或回放
     */
    private fun showCourseNotice(lessonLive: LessonLive) {
        // Passes the lesson's classroomId and lessonId to the shared live-or-playback entry.
        KTMainService.startLiveOrPlayback(requireContext(), lessonLive.classroomId, lessonLive.lessonId)
    }

    /**
     * 打开微信小程序
     */
    private fun openMiniProgram() {
        // isOnline is true only in the ONLINE environment and is passed to the mini program
        // launch.
        val isOnline = ApiUrls.currentEnvironment() == Environment2.ONLINE
        // The page path carries the session token, the course id as classroomId, the selected turn
        // id and the app flavor as orgcode, joined by plain string concatenation.
        WeChatManager.getInstance()
            .launchMiniProgram(
                requireContext(), "YOUR_MINI_PROGRAM_ID",
                "pages/index/index?token=" + UserSession.instance.token + "&classroomId=" + viewModel.course.id + "&turnId=" + viewModel.selectedId + "&orgcode=" + AppConfig.getFlavor(),
                isOnline
            )
    }

    /**
     * 打开考试页面
     */
    private fun openExam(test: Test) {
        // When targetType is 2, a web page opens: a finished test uses targetResultId with flag 1,
        // otherwise targetId with flag 0.
        if (test.targetType == 2) {
            // web 页面入口
            val targetUrl = if (test.isFinish == 1)
                ApiUrls.evaluationUrl(test.targetResultId, 1, test.classroomId)
            else ApiUrls.evaluationUrl(test.targetId, 0, test.classroomId)
            ARouter.getInstance()
                .build("/wujia/jswebview")
                .withBoolean("show_title", false)
                .withString("url", targetUrl)
                .navigation(requireContext())
        } else {
            // Other types use native pages: a finished test opens the report by result id, an
            // unfinished one opens the test paper with do_type 4. Both get the same title, course,
            // lesson and media extras.
            val builder =
                if (test.isFinish == 1) ARouter.getInstance()
                    .build("/weldemex/exam/report").withInt("testpaperResultId", test.targetResultId)
                else ARouter.getInstance().build("/weldemex/exam/testpaper").withInt("do_type", 4)
            builder.withString("title", test.lessonTitle)
                .withInt("course_id", test.courseId)
                .withInt("lesson_id", test.lessonId)
                .withInt("mediaId", test.targetId)
                .withBoolean("hide_collection", true)
                .navigation(requireContext())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only calls super; visibility changes are handled in onResume and onHiddenChanged.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * 打开任务
     */
    fun onOpenTask(dayInfo: DayInfo, task: Task) {
        // A taskType that fromType does not map ends the method with no action.
        val params = CirclePublishParams.Companion.fromType(task.taskType) ?: return
        if (params == CirclePublishParams.CIRCLE_TYPE_MEDITATION) {
            // 训练
            ARouter.getInstance().build("/wujia/meditationaudioplaypage")
                .withString("goods_id", "" + task.targetId)
                .withString("taskDay", dayInfo.taskDay)
                .withInt("turnId", viewModel.selectedId)
                .withInt("classroomId", viewModel.course.id)
                .navigation(requireContext())
        } else if (params == CirclePublishParams.CIRCLE_TYPE_SMILE) {
            // Only the first returned Uri is used; a null or empty result publishes nothing.
            PictureSelectorActivity
                .start(requireContext(), 1) { result: Array<Uri>? ->
                    if (result != null) {
                        val path = result.getOrNull(0)
                        if (path != null) {
                            FamilyBCService.openCirclePublishPageWithImage(
                                requireContext(),
                                viewModel.course.id,
                                -1,
                                -1,
                                viewModel.selectedId,
                                dayInfo.taskDay,
                                params,
                                path
                            )
                        }
                    }
                }
        } else {
            // All mapped types other than meditation and smile open the publish page without an
            // image.
            FamilyBCService.openCirclePublishPage(
                requireContext(),
                viewModel.course.id,
                -1,
                -1,
                viewModel.selectedId,
                dayInfo.taskDay,
                params
            )
        }
    }

    /**
     * 打开视频课详情页
     */
    private fun openVideoCourse(video: LessonVideo) {
        ARouter.getInstance().build("/weldemex/classroom/videoCourse/detail")
            .withInt("turnId", video.turnId)
            .withInt("courseId", video.courseId)
            .withInt("classroomId", video.classroomId)
            .withInt("lessonId", video.lessonId)
            .navigation(requireContext())
    }

    /**
     * 打开直播课表页面
     */
    private fun openLiveTimetable() {
        val course = viewModel.course
        // Returns early with no course, no turns, or a selectedIndex outside the turn list.
        if (course == null) return
        val turns = course.turn ?: return
        val turn = turns.getOrNull(viewModel.selectedIndex)
        if (turn != null) {
            // Current time in seconds, to compare with the turn's startTime and endTime.
            var timetableTime = System.currentTimeMillis() / 1000L
            // If currentWeek is not 1 and now is outside the turn's range, the turn start is used
            // instead. E.g. start 1000, end 2000, now 2500 gives 1,000,000 ms; otherwise now is
            // converted to ms.
            if (turn.currentWeek != 1 && (timetableTime < turn.startTime || timetableTime > turn.endTime)) {
                // 当前时间不在本周内，定位到本周第一天
                timetableTime = turn.startTime * 1000
            } else {
                timetableTime *= 1000L
            }
            KTMainService.startLiveTimetable(requireContext(), false, timetableTime)
        }
    }

    /**
     * EventBus 消息接收
     */
    @Subscribe
    fun onReceiveMessage(messageEvent: EventMessage<*>) {
        // Only code 205 is handled; its data is cast to String and throws if it is anything else.
        // Other codes are ignored.
        when (messageEvent.code) {
            205 -> {
                val goodsId = messageEvent.data as String
                binding.meditationModule.updateNoticeTime(goodsId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips the reload here; onHiddenChanged reloads it when it is shown.
        if (!isHidden) {
            viewModel.reload()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again refreshes its data; hiding it does nothing.
        if (!hidden) {
            viewModel.reload()
        }
    }
}
