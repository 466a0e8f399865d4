/*
 * Home screen that loads a family summary through DetailViewModel and shows the archive update
 * date, a test list and today's live lessons. onCreateView inflates the binding, wires listeners,
 * subscribes to the view model's detail and status LiveData, starts the first load in the LOADING
 * state and may then prompt about notifications. Both LiveData handlers end any pull-to-refresh
 * animation. Opening a test or the family archive page sets needsRefresh, so onResume reloads the
 * summary once after returning.
 */
package com.ralronex.ktfamilybc.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import push.AliasManager
import app.endpoint.ApiUrls
import app.service.KTMainService
import app.ui.learn.FragmentBcHomeBinding
import app.AppConfig
import app.util.DateUtils2
import app.util.PrefsManager
import app.viewmodel.LoadState
import dialog.ConfirmDialog2
import api.HomeData
import api.HomeTest
import api.LessonLive
import event.EventMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.ralronex.ktfamilybc.home.layout.MainHomeTestModuleLayout
import com.ralronex.ktfamilybc.home.layout.MainHomeTodayLiveModuleLayout
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import detail.DetailViewModel
import org.greenrobot.eventbus.EventBus
import tracking.ClickTrackAspect

class BCHomeFragment : Fragment() {

    /**
     * Set just before navigating to a web page and cleared in onResume, so each return from such a
     * page triggers exactly one reload.
     */
    private var needsRefresh = false
    val viewModel: DetailViewModel by viewModels()

    /**
     * A null detail still reveals the profile container and stops refreshing, but leaves the
     * previously shown summary untouched.
     */
    private fun onSummaryLoaded(f: HomeData?) {
        binding.smartLayout.finishRefresh()
        binding.profilesContainer.visibility = View.VISIBLE
        f?.let { updateSummary(it) }
    }

    /**
     * Maps each load state to a numeric error type of the empty layout; a null status throws, so
     * status must never be posted as null.
     */
    private fun onLoadStateChanged(state: LoadState?) {
        binding.smartLayout.finishRefresh()
        when (state) {
            LoadState.LOADING -> binding.emptyLayout.setErrorType(2)
            LoadState.EMPTY -> binding.emptyLayout.setErrorType(3)
            LoadState.CONTENT -> binding.emptyLayout.setErrorType(4)
            LoadState.ERROR -> binding.emptyLayout.setErrorType(1)
            null -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sets LOADING first so the empty layout shows its loading look; pull-to-refresh and onResume
     * call loadDetail without this and keep current content visible.
     */
    private fun refreshWithLoading() {
        viewModel.status.value = LoadState.LOADING
        viewModel.loadDetail()
    }

    private fun initView() {
        binding.icTxtSort.setOnClickListener { view ->
            ClickTrackAspect.onViewClick(view)
            EventBus.getDefault().post(EventMessage<Any>(1001))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        ImmersionBar.setTitleBar(this, binding.icTxtSort)
        // Header height follows the screen width ratio
        val totalW = resources.displayMetrics.widthPixels
        // For example, a 1080 px wide screen gives 1080 × 0.56 = 604.8, truncated to a 604 px top
        // padding.
        val headerH = (totalW * 0.56f).toInt()
        binding.headerBg.setPadding(0, headerH, 0, 0)
        binding.smartLayout.setOnRefreshListener { viewModel.loadDetail() }
        binding.emptyLayout.setLoadingStyle()
        binding.emptyLayout.setOnLayoutClickListener { view ->
            ClickTrackAspect.onViewClick(view)
            // Taps only retry when the layout is in its error state; taps while loading or showing
            // content only get tracked.
            if (binding.emptyLayout.isError) refreshWithLoading()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.profilesEditBtn.setOnClickListener { view ->
            ClickTrackAspect.onViewClick(view)
            openFamilyArchives()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.testModule.setOnItemClickListener(object : MainHomeTestModuleLayout.OnTestClickListener {
            override fun onTestClick(test: HomeTest?) {
                if (test == null) return
                needsRefresh = true
                // A test with an existing result (resultId > 0) opens type 1 when showReport is 1,
                // otherwise type 2; a test without a result opens type 0.
                val showResultType = if (test.resultId > 0) {
                    if (test.showReport == 1) 1 else 2
                } else {
                    0
                }
                // Example: resultId 57 with showReport 0 opens result 57 with type 2; resultId 0
                // opens targetId with type 0.
                val targetId = if (test.resultId > 0) test.resultId else test.targetId
                val url = ApiUrls.evaluationUrl(targetId, showResultType, test.classroomId)
                ARouter.getInstance().build("/wujia/jswebview")
                    .withBoolean("show_title", false)
                    .withString("url", url)
                    .navigation(requireContext())
            }
        })
        binding.todayLiveModule.setOnItemClickListener(object : MainHomeTodayLiveModuleLayout.OnLiveClickListener {
            override fun onEnterLive() {
                KTMainService.startLiveTimetable(requireContext())
            }

            override fun onLiveItemSelected(live: LessonLive?) {
                // A null lesson is ignored; otherwise the lesson's classroom and lesson ids choose
                // what the service opens.
                live?.let {
                    KTMainService.startLiveOrPlayback(requireContext(), it.classroomId, it.lessonId)
                }
            }
        })
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so the callbacks, which touch binding, stop when the view is
        // destroyed.
        viewModel.detail.observe(viewLifecycleOwner, Observer { onSummaryLoaded(it) })
        viewModel.status.observe(viewLifecycleOwner, Observer { onLoadStateChanged(it) })
    }

    fun checkNotificationPrompt() {
        val prefs = PrefsManager.getInstance(requireContext()).getPrefs(PrefsManager.configPrefsName)
        val needsCheck = prefs.getBoolean(AppConfig.needCheckNoticeIsOpen, true)
        // The flag defaults to true and is cleared once the dialog is shown, so the prompt appears
        // at most once while it stays false; `and` evaluates both sides, so the notification check
        // runs even when the flag is already false.
        if (needsCheck and !AliasManager.areNotificationsEnabled2(requireContext())) {
            showNotificationDialog()
            prefs.putBoolean(AppConfig.needCheckNoticeIsOpen, false)
        }
    }

    private lateinit var binding: FragmentBcHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): android.view.View {
        // Binding must exist before initView and the observers, which both use it.
        binding = FragmentBcHomeBinding.inflate(inflater, container, false)
        initView()
        observeViewModel()
        refreshWithLoading()
        checkNotificationPrompt()
        return binding.root
    }

    @SensorsDataInstrumented
    override fun onResume() {
        ClickTrackAspect.onFragmentResume(this)
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            viewModel.loadDetail()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    fun showNotificationDialog() {
        val dialog = ConfirmDialog2(
            requireContext(),
            "开启消息推送",
            "不错过任何上课提醒、系统消息提醒等",
            "去设置"
        )
        dialog.setOnConfirmClickListener { view ->
            ClickTrackAspect.onViewClick(view)
            AliasManager.openNotificationSettings(requireContext())
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        dialog.show()
    }

    private fun openFamilyArchives() {
        // Marks a reload so archive changes made on the web page appear when the user comes back.
        needsRefresh = true
        val url = ApiUrls.psyUrl("/cashback/familyArchives?sourceType=app")
        ARouter.getInstance().build("/wujia/jswebview")
            .withBoolean("show_title", false)
            .withString("url", url)
            .navigation(requireContext())
    }

    @SuppressLint("SetTextI18n")
    fun updateSummary(f: HomeData) {
        // Zero or negative timestamps show "--"; other values are formatted as year-month-day.
        val lastUpdate = if (f.familyDateTime <= 0) {
            "--"
        } else {
            DateUtils2.formatSecondsWithPattern(f.familyDateTime, "yyyy-MM-dd")
        }
        binding.profilesUpdateTimeTv.text = "最近更新时间：$lastUpdate"
        binding.testModule.showTests(f.lists)
        binding.todayLiveModule.showLives(f.todayLessonLists)
    }

    /**
     * These lifecycle overrides forward each event to the tracking helpers and the superclass
     * without changing the screen's own state.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        ClickTrackAspect.onFragmentHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTrackAspect.onFragmentPause(this)
        super.onPause()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTrackAspect.onFragmentSetUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
