/*
 * Shows a pull-to-refresh, paged list of the user's live courses and reacts to taps on them.
 * requestLiveList sends a signed page request through CourseLivePresenter, and the presenter
 * answers through onLiveListSuccess or onLiveListFailed. Those callbacks update the adapter, end
 * the refresh animation and switch the empty layout between its empty, error and hidden states.
 * pageIndex is shared by refresh, load-more, the empty-layout retry and the success callback,
 * which reads it to decide between replacing and appending. Row taps store selectedBean and
 * clickedView, then ask for class info; onClassInfoSuccess reads that stored selection to
 * navigate.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presenter.CourseLivePresenter
import app.util.ToastUtils
import app.view.CourseLiveView
import request.ParamSigner
import event.EventMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.weldemex.commonlib.base.bean.BaseEntity
import com.weldemex.commonlib.view.EmptyLayout
import com.weldemex.commonlib.view.dialog.VideoLoadingDialog
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.MyLearnLiveAdapter
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLiveBean
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 直播课程
 */
class MyLearnLiveFragment : BaseToolbarFragment<CourseLivePresenter>(), CourseLiveView {

    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var emptyLayout: EmptyLayout? = null
    private var adapter: MyLearnLiveAdapter? = null

    /**
     * clickedView and selectedBean are set by both click listeners and read later in the
     * class-info callbacks, so they always hold the most recent tap.
     */
    private var clickedView: View? = null
    private var selectedBean: CourseLiveBean? = null

    private val pageSize: Int = 20
    /**
     * Starts at 1. Refresh and the empty-layout retry reset it to 1, load-more increments it, and
     * onLiveListSuccess checks it to replace or append rows.
     */
    private var pageIndex: Int = 1
    /**
     * Created lazily on the first child tap and reused afterwards; event code 99 dismisses it.
     */
    private var loadingDialog: VideoLoadingDialog? = null

    companion object {
        /**
         * The bundle is empty, so the fragment takes no arguments.
         */
        fun newInstance(): MyLearnLiveFragment {
            val bundle = Bundle()
            return MyLearnLiveFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        smartRefreshLayout = view.findViewById(R.id.smart_layout)
        recyclerView = view.findViewById(R.id.recycler_view)
        emptyLayout = view.findViewById(R.id.empty_layout)

        recyclerView!!.layoutManager = LinearLayoutManager(context)
        // Starts with no data; rows arrive only through onLiveListSuccess.
        adapter = MyLearnLiveAdapter(null)
        recyclerView!!.adapter = adapter

        smartRefreshLayout!!.setEnableRefresh(true)
        // Load-more is disabled here, so from this layout only pull-to-refresh triggers requests
        // and pageIndex stays at 1 unless load-more is enabled.
        smartRefreshLayout!!.setEnableLoadMore(false)
        smartRefreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                requestLiveList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                requestLiveList()
            }
        })

        // The class info must come back with a positive effectiveDay before the detail page opens.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            selectedBean = adapter.data[position] as CourseLiveBean
            clickedView = view
            // classroomId is converted to Int for the class-info request; its answer arrives in
            // onClassInfoSuccess, which performs the navigation.
            presenter!!.loadClassDetail(selectedBean!!.classroomId.toInt())
        }

        // The adapter registers both tv_btn and cl_container as child views, so a tap on either
        // one lands in this listener.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            selectedBean = adapter.data[position] as CourseLiveBean
            clickedView = view
            // Reuses the existing dialog if one was already created, so repeated taps show the
            // same instance.
            val dialog = loadingDialog ?: VideoLoadingDialog()
            loadingDialog = dialog
            dialog.showFragment(childFragmentManager)
            // Opens the lesson with the classroom id passed both as a string and as an Int, plus
            // the bean id as the lesson id; the loading dialog stays up until event code 99
            // arrives.
            LessonItemLauncher.newBuilder()
                .setContext(activity)
                .setClassroomId(selectedBean!!.classroomId.toString())
                .setLessonId(selectedBean!!.id.toInt())
                .setIsPublicCourse("2")
                .setCourseName("")
                .setRoomAndName(true, selectedBean!!.classroomId.toInt(), selectedBean!!.title)
                .build().reload()
        }

        // Tapping the empty or error layout shows the loading state and reloads from page 1.
        emptyLayout!!.setOnLayoutClickListener {
            emptyLayout!!.setErrorType(EmptyLayout.ICONSTATE_LOADING)
            pageIndex = 1
            requestLiveList()
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        requestLiveList()
    }

    override fun createPresenter() = CourseLivePresenter(this)

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_learn_live, container, false)
    }


    /**
     * Sends page size 20 and the current pageIndex, plus the fixed flag and type values, and hands
     * the signed map to the presenter.
     */
    private fun requestLiveList() {
        val params = HashMap<String, String>()
        params["pageSize"] = pageSize.toString()
        params["pageIndex"] = pageIndex.toString()
        params["flag"] = "new"
        params["type"] = "live"
        presenter!!.loadCourseLives(ParamSigner.sign(params))
    }


    /**
     * Reloads on every resume, using whatever page pageIndex currently holds.
     */
    override fun onResume() {
        super.onResume()
        requestLiveList()
    }

    override fun hideLoading() {
        super<BaseToolbarFragment>.hideLoading()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Ends the refresh animation so the spinner does not keep running after an error.
        smartRefreshLayout!!.finishRefresh()
    }

    /**
     * An empty or missing page ends the refresh with s(), and a page with rows ends it with o().
     * Page 1 replaces the adapter data and later pages are appended. A null entity or null data
     * counts as an empty page.
     */
    override fun onLiveListSuccess(courseLiveListBean: BaseEntity<MutableList<CourseLiveBean>>?) {
        // The refresh is finished on every success, whether or not the page has rows.
        smartRefreshLayout!!.finishRefresh()
        if (courseLiveListBean?.data.isNullOrEmpty()) {
            smartRefreshLayout!!.finishLoadMoreWithNoMoreData()
        } else {
            smartRefreshLayout!!.finishLoadMore()
        }

        if (pageIndex == 1) adapter!!.setNewData(courseLiveListBean?.data ?: mutableListOf())
        else adapter!!.addData(courseLiveListBean?.data ?: mutableListOf())

        // The empty state appears only when the page brought nothing and the adapter holds no
        // rows. An empty page 2 after 20 rows from page 1 hides the empty layout instead.
        if (courseLiveListBean?.data.isNullOrEmpty() && adapter!!.data.size == 0) {
            emptyLayout!!.setErrorType(EmptyLayout.ICONSTATE_EMPTY)
            return
        }
        emptyLayout!!.hide()
    }

    override fun onLiveListFailed(error: String?) {
        // Shows the error state; tapping it retries through the listener set in initView.
        emptyLayout!!.setErrorType(EmptyLayout.ICONSTATE_ERROR)
    }

    override fun onClassInfoSuccess(classInfo: BaseEntity<ClassInfoBean>?) {
        classInfo!!.data!!.apply {
            // effectiveDay is a string. An empty value skips the check and navigation continues,
            // while "0" or "-3" shows the expired toast and stops.
            if (!TextUtils.isEmpty(effectiveDay) && effectiveDay.toInt() <= 0) {
                ToastUtils.showLongToast(activity, "班级已过期")
                return
            }
            // Navigation needs the row stored by the last item tap; without one, the callback does
            // nothing.
            if (selectedBean == null) return
            clickedView ?: return
            // Opens the classroom detail page with the stored row's classroomId as the id extra.
            ARouter.getInstance().build("/weldemex/classroom/detail/new")
                .withInt("id", selectedBean!!.classroomId.toInt()).navigation(activity)
        }
    }

    override fun onClassInfoFailed(error: String?) {
        selectedBean ?: return
        clickedView ?: return
        clickedView!!.id
    }

    override fun onReceiveMessage(messageEvent: EventMessage<*>) {
        super.onReceiveMessage(messageEvent)
        // Code 45 reloads the current page. Code 99 dismisses the loading dialog if it is visible,
        // using dismissAllowingStateLoss so the dismissal does not fail after state has been
        // saved.
        when (messageEvent.getCode()) {
            45 -> {
                requestLiveList()
            }
            99 -> {
                loadingDialog?.apply {
                    if (this.isVisible) {
                        this.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

}
