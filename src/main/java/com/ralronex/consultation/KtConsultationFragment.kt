/*
 * Shows the user's consultations, a swipeable carousel of today's lessons with a dot indicator,
 * and entry points to a consultation-archives web page. loadData fires two independent requests,
 * myConsultations and todayLessons, on the IO scheduler and applies results on the main thread; it
 * runs on view creation, on pull-to-refresh and whenever the fragment is shown again. Tapping a
 * consultation opens its detail screen. Tapping a lesson's action button fetches classroom info,
 * rejects expired consultations, shows any pending agreement and otherwise launches the lesson.
 * The loading flag keeps a second class-detail request from starting while one is in flight.
 */
package com.ralronex.consultation

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import app.endpoint.ApiUrls
import app.network.ApiClient
import app.session.UserSession
import app.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.commonlib.base.bean.BaseEntity
import com.weldemex.commonlib.view.dialog.AgreementDialog
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher
import com.gyf.immersionbar.ImmersionBar
import com.ralronex.consultation.adapter.ConsultationAdapter
import com.ralronex.consultation.adapter.TodayConsultationAdapter
import com.ralronex.consultation.adapter.TodayConsultationIndicatorAdapter
import com.ralronex.consultation.api.ConsultationDetail
import com.ralronex.consultation.api.MyConsultation
import com.ralronex.consultation.api.RetrofitApi
import com.ralronex.consultation.api.TodayLessons
import consultation.MyConsultationBinding
import app.http.ApiException
import subscriber.CommonSubscriber

class KtConsultationFragment : Fragment() {
    /**
     * Assigned in onCreateView before initView and loadData, which both touch it; network
     * callbacks also use it when they return later.
     */
    private lateinit var binding: MyConsultationBinding
    /**
     * The adapters are built lazily once per fragment and reused, so each reload only swaps their
     * data.
     */
    private val consultationAdapter: ConsultationAdapter by lazy { ConsultationAdapter() }
    private val todayAdapter: TodayConsultationAdapter by lazy { TodayConsultationAdapter() }
    private val indicatorAdapter: TodayConsultationIndicatorAdapter by lazy { TodayConsultationIndicatorAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MyConsultationBinding.inflate(inflater, container, false)
        initView()
        loadData()
        return binding.root
    }

    /**
     * Covers fragments toggled with show/hide, where onCreateView does not run again, so data is
     * refreshed each time the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadData()
        }
    }

    private fun initView() {
        binding.myProfileBottom.setOnClickListener {
            openConsultArchives()
        }
        binding.myProfileTop.setOnClickListener {
            openConsultArchives()
        }
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val abs = Math.abs(1.0f * verticalOffset)
            // Collapse fraction from 0 to 1; the background fades out over the first 20% of
            // collapse, e.g. range 500 and offset -50 give 0.1, so alpha is 1 - 0.5 = 0.5, and at
            // offset -100 or beyond it is 0.
            val alpha = abs / appBarLayout!!.totalScrollRange
            if (alpha >= 0.2f) {
                binding.bgImage.alpha = 0.0f
            } else {
                binding.bgImage.alpha = 1 - alpha * 5
            }
        })
        // The spinner is stopped by the doOnTerminate on the consultations request only, not by
        // the today-lessons request.
        binding.smartLayout.setOnRefreshListener {
            loadData()
        }

        ImmersionBar.setTitleBarMarginTop(this, binding.smartLayout)

        binding.recyclerView.adapter = consultationAdapter
        // Passes both the consultation id and its masterUserId to the detail screen.
        consultationAdapter.setOnItemClickListener { adapter, view, position ->
            val item = consultationAdapter.getItem(position)
            item?.let {
                ConsultationDetailActivity.start(requireContext(), it.id, it.masterUserId)
            }
        }

        // 轮播图
        binding.todayConsultationViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the highlighted indicator dot in step with the visible page;
            // notifyDataSetChanged redraws every dot so the old highlight is cleared.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicatorAdapter.selectedPosition = position
                indicatorAdapter.notifyDataSetChanged()
            }
        })
        binding.todayConsultationViewPager.adapter = todayAdapter

        // 指示器
        binding.todayConsultationIndicator.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.todayConsultationIndicator.adapter = indicatorAdapter

        // Only taps on the actionBtn child view are handled; other child clicks fall through the
        // when.
        todayAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.actionBtn -> {
                    val item = todayAdapter.getItem(position)
                    item?.let {
                        openClassDetail(it.classroomId, it.id, it.scheduleId)
                    }
                }
            }
        }
    }

    private fun openConsultArchives() {
        // The user id and session token travel as query parameters of the archives page URL.
        val baseUrl = ApiUrls.psyUrl("/consultArchives.html?userId=" + UserSession.getUserId() + "&sourceType=app&token=" + UserSession.getToken() + "&flag=''")
        // Opens the URL in the routed web view with its title bar hidden.
        ARouter.getInstance().build("/wujia/jswebview").withBoolean("show_title", false).withString("url", baseUrl).navigation(requireContext())
    }

    private var loading = false

    // 打开课堂
    private fun openClassDetail(classroomId: Int, lessonId: Int, scheduleId: Int)  {
        // Repeated taps are dropped until the current request reports success or failure, and both
        // callbacks clear the flag.
        if (loading) return
        loading = true
        ApiClient.createInstance().createPrimaryService(RetrofitApi::class.java).getClassDetail(classroomId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe {  }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate {  }
            .subscribe(object : CommonSubscriber<BaseEntity<ClassInfoBean?>>() {
            override fun onFail(exception: ApiException) {
                context?.let { ToastUtils.showLongToast(it, exception.errorMessage) }
                loading = false
            }

            override fun onSuccess(response: BaseEntity<ClassInfoBean?>?) {
                // Cleared before the detach check so that later taps still work even if this
                // response is discarded.
                loading = false
                if (isDetached) {
                    return
                }
                if (response == null) {
                    return
                }
                val data = response.data ?: return
                // A missing value becomes "" and skips the expiry check; "0" or "-2" counts as
                // expired and stops here.
                val effectiveDay = data.effectiveDay ?: ""
                if (!TextUtils.isEmpty(effectiveDay) && effectiveDay.toInt() <= 0) {
                    ToastUtils.showLongToast(requireContext(), "您的咨询已过期")
                    return
                }
                // The lesson is launched only when showAgreement returns false.
                if (!AgreementDialog.showAgreement(childFragmentManager, data.id, data.isReadClassroomProtocol, data.isReadInsuranceProtocol)) {
                    // The classroom id goes in as a string and the schedule id is used as the room
                    // id.
                    LessonItemLauncher.newBuilder().setContext(requireActivity())
                        .setClassroomId(classroomId.toString())
                        .setRoomId(scheduleId)
                        .setLessonId(lessonId)
                        .build().reload()
                }
            }
        })
    }

    private fun loadData() {
        ApiClient.createInstance().createPrimaryService(RetrofitApi::class.java).myConsultations()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate {
                // Ends pull-to-refresh on both success and error.
                binding.smartLayout.finishRefresh()
            }
            .subscribe(object : CommonSubscriber<MyConsultation?>() {
                override fun onFail(exception: ApiException) {
                    context?.let { ToastUtils.showLongToast(it, exception.errorMessage) }
                }

                override fun onSuccess(response: MyConsultation?) {
                    val userId = UserSession.getUserId()
                    val list: MutableList<ConsultationDetail> = ArrayList()
                    var hasConsultArchives = false
                    val myClassrooms = response?.myClassrooms
                    if (myClassrooms != null) {
                        for (item in myClassrooms) {
                            // The elvis binds tighter than the comparison, so a null allCount
                            // counts as 0; only consultations with a schedule and at least one
                            // scheduled item are listed.
                            if (item.schedule != null && item.schedule?.allCount ?: 0 > 0) {
                                list.add(item)
                            }
                            // The current user owning any consultation, with -1 excluded, turns on
                            // the archives entries.
                            if (item.masterUserId != -1 && item.masterUserId == userId) {
                                hasConsultArchives = true
                            }
                        }
                    }
                    // 教师档案菜单
                    binding.myProfileBottomText.visibility = if (hasConsultArchives) VISIBLE else GONE
                    // These two entries follow archive ownership, while the myProfileBottom
                    // container itself is toggled by the today-lessons result, so both must be
                    // visible for the bottom text to show.
                    binding.myProfileTop.visibility = if (hasConsultArchives) VISIBLE else GONE
                    consultationAdapter.setNewData(list)
                    if (list.isEmpty()) {
                        // An empty filtered list switches the empty layout to its error type 3
                        // state; a non-empty list hides it.
                        binding.emptyLayout.setErrorType(3)
                    } else {
                        binding.emptyLayout.hide()
                    }
                }
            })

        // Runs in parallel with the consultations request and may finish first or last; it has no
        // terminate hook, so it never stops the refresh spinner.
        ApiClient.createInstance().createPrimaryService(RetrofitApi::class.java).todayLessons()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : CommonSubscriber<TodayLessons?>() {
                override fun onFail(exception: ApiException) {
                    context?.let { ToastUtils.showLongToast(it, exception.errorMessage) }
                }

                override fun onSuccess(todayLessons: TodayLessons?) {
                    val lessons = todayLessons?.todayLesson
                    // With lessons, the collapsing carousel header and background show and the
                    // bottom profile entry hides; with none, the reverse.
                    val hasLesson = !lessons.isNullOrEmpty()
                    binding.collapsingLayout.visibility = if (hasLesson) VISIBLE else GONE
                    binding.bgImage.visibility = if (hasLesson) VISIBLE else GONE
                    binding.myProfileBottom.visibility = if (hasLesson) GONE else VISIBLE
                    // A null list leaves both adapters holding their previous lessons behind the
                    // hidden header, while an empty non-null list clears them.
                    if (lessons != null) {
                        todayAdapter.setNewData(lessons)
                        indicatorAdapter.setNewData(lessons)
                    }
                }
            })

    }
}
