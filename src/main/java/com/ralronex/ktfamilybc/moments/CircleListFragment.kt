/*
 * Shows a paged list of circle posts for one class, optionally limited to the current user's own
 * posts, with pull-to-refresh, load-more, likes and an owner-only delete. fetchCircles starts a
 * first-page request through HomeViewModel, and each load-more request passes the id of the last
 * shown record as a cursor. observeViewModel turns each result or error into adapter data, an
 * empty-layout state and refresh/load-more completion. Likes, comment counts and deletions are not
 * written straight into the list: an EventBus message is posted, and onReceiveMessage applies it
 * to whichever loaded item has the matching id.
 */
package com.ralronex.ktfamilybc.moments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import api.CircleItem
import api.LikeEventMessage
import dialog.OperationMenuDialog
import dialog.ReportDialog
import app.nps.LoadingDialog
import app.session.UserSession
import app.ui.learn.FragmentCircleListBinding
import app.util.DensityUtil
import app.util.ToastUtils
import app.viewmodel2.HomeViewModel
import event.EventMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.moments.adapter.CircleInspirationItemAdapter
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus
import decoration.DividerDecoration
import org.greenrobot.eventbus.Subscribe
import tracking.ClickTrackAspect

class CircleListFragment : Fragment() {

    companion object {
        /**
         * Both values go into the arguments bundle; onCreate reads classId and the lazy onlyMine
         * reads onlyMine, and 1 means show only the user's own posts.
         */
        fun newInstance(classId:Int = 0, onlyMine:Int = 0): CircleListFragment {
            return CircleListFragment().apply {
                arguments = Bundle().apply {
                    putInt("classId", classId)
                    putInt("onlyMine", onlyMine)
                }
            }
        }

    }

    private lateinit var binding: FragmentCircleListBinding
    /**
     * The paging cursor. It is null for a first-page request and is otherwise the id of the last
     * record received.
     */
    private var lastId: String? = null
    /**
     * A value of -1 means no class has been chosen yet, and fetchCircles does nothing while
     * classId is negative.
     */
    private var classId = -1
    private val viewModel by viewModels<HomeViewModel>()
    private val loadingDialog by lazy {
        LoadingDialog.create(requireContext())
    }
    /**
     * The adapter is created lazily because it needs onlyMine, which reads the arguments bundle,
     * so it must not be touched before the arguments are set.
     */
    val adapter by lazy {
        CircleInspirationItemAdapter(onlyMine == 1)
    }

    private fun initView() {
        // Pull-to-refresh is switched on here only for the own-posts list; otherwise the layout
        // keeps whatever it has by default.
        if(onlyMine == 1) {
            binding.smartLayout.setEnableRefresh(true)
        }

        binding.smartLayout.setOnRefreshListener { fetchCircles() }
        // Load-more sends the current lastId, whereas a refresh resets lastId to null first.
        binding.smartLayout.setOnLoadMoreListener { viewModel.submitCircleEdit(classId, lastId, onlyMine) }

        binding.emptyLayout.setOnLayoutClickListener { view ->
            ClickTrackAspect.trackViewClick(view)
            // error type 1 is the state set after a failed load
            if (binding.emptyLayout.errorState == 1) {
                fetchCircles()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                requireContext(), 1,
                DensityUtil.dp2px(requireContext(), 15f), 0
            )
        )
        binding.recyclerView.adapter = adapter
        // The lambda's adapter parameter hides the field of the same name and is non-null in
        // practice, so the !! casts only narrow its type.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.likeCountTv -> {
                    toggleLike(adapter!!, position)
                }
                R.id.menuBtn -> {
                    showItemMenu(adapter!!, position)
                }
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CircleItem
            CircleDetailActivity.start(requireContext(), item.id)
        }
    }

    /**
     * Clearing lastId before the request means the next result is treated as a fresh first page
     * when it is followed by a load-more.
     */
    private fun fetchCircles() {
        if(classId < 0) {
            return
        }
        lastId = null
        viewModel.submitCircleEdit(classId, null, onlyMine)
    }

    private fun observeViewModel() {
        viewModel.circleList.observe(viewLifecycleOwner) {
            // Type 4 is set on every result, and an empty first page then overrides it with 3.
            binding.emptyLayout.setErrorType(4)
            binding.smartLayout.finishRefresh()

            // A first page replaces the data and resets the no-more-data flag, while later pages
            // append. An empty page of either kind ends paging with finishLoadMoreWithNoMoreData.
            if (it.isFirstPage) {
                if (it.records.isEmpty()) {
                    adapter.setNewData(null)
                    binding.emptyLayout.setErrorType(3)
                    binding.smartLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.setNewData(it.records)
                    binding.smartLayout.setNoMoreData(false)
                    binding.smartLayout.finishLoadMore()
                }

            } else {
                if (it.records.isEmpty()) {
                    binding.smartLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.addData(it.records)
                    binding.smartLayout.setNoMoreData(false)
                    binding.smartLayout.finishLoadMore()
                }
            }
            val last = it.records.lastOrNull()
            last?.run {
                // The cursor is taken from the last record of each page; the
                // load-more call on the line above passes this value on to submitCircleEdit.
                lastId = this.id.toString()
            }
        }

        viewModel.circleListError.observe(viewLifecycleOwner) {
            // The error layout is shown only when nothing is loaded yet, so a failed load-more
            // keeps the existing rows and only shows a toast.
            if (adapter.itemCount <= 0) {
                binding.emptyLayout.setErrorType(1)
            }

            binding.smartLayout.finishRefresh()
            binding.smartLayout.finishLoadMore()
            ToastUtils.showLongToast(requireContext(), it.message)
        }

    }

    fun showItemMenu(adapter: BaseQuickAdapter<Any, BaseViewHolder>, position: Int) {
        val item = adapter.getItem(position) as CircleItem
        val currUserId = UserSession.userId
        // Only the post's author gets the delete action; anyone else gets a report dialog for the
        // same id.
        OperationMenuDialog(requireContext(), if(currUserId == item.userId) "删除内容" else "举报") {
            if(currUserId == item.userId) {
                loadingDialog.show()
                viewModel.fetchCircleStatus(item.id).observe(viewLifecycleOwner) {
                    ToastUtils.showLongToast(requireContext(), "删除成功")
                    loadingDialog.dismiss()

                    // The row is looked up by id, so changes to the list while the delete is
                    // pending do not affect which row is removed.
                    val index = adapter.data?.indexOfFirst { (it as? CircleItem)?.id == item.id } ?: -1
                    if (index != -1) {
                        adapter.remove(index)
                    }
                    // Code 203 also reaches this fragment's own onReceiveMessage. Since the row
                    // was already removed above, that lookup finds nothing and nothing is removed
                    // twice.
                    EventBus.getDefault().post(EventMessage(item.id, 203))
                }
            } else {
                ReportDialog(requireContext(), 1, item.id).show()
            }

        }.show()
    }

    /**
     * The item is not changed here. The posted 201 event carries the new state and this fragment's
     * subscriber applies it. For example, praiseStatus 1 with praiseCount 5 sends status 0 and
     * count 4, and praiseStatus 0 with count 5 sends status 1 and count 6.
     */
    fun toggleLike(adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                   position: Int) {
        val item = adapter.getItem(position) as CircleItem
        var status = 1
        var likeCount = item.praiseCount
        if(item.praiseStatus == 1) {
            status = 0
            likeCount -= 1
        } else {
            likeCount += 1
        }

        viewModel.updateMessageState(item.id, status)
        EventBus.getDefault().post(EventMessage(LikeEventMessage(item.id, status, likeCount), 201))
    }

    /**
     * Setting the same class again does nothing. Before the view exists only the id is stored, and
     * onCreateView's fetchCircles then loads it. Because onCreate reads the argument only while
     * classId is still -1, an id set here before onCreate takes precedence.
     */
    fun setClassId(classId: Int) {
        if (classId != this.classId) {
            adapter.setNewData(null)
            this.classId = classId
            if (view != null) {
                // Type 2 is shown while the new class loads, replacing whatever state the previous
                // class left.
                binding.emptyLayout.setErrorType(2)
                fetchCircles()
            }
        }
    }

    val onlyMine by lazy {
        arguments?.getInt("onlyMine") ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts from onCreate to onDestroy, so events arrive even while the view
        // is gone. The handlers touch only the adapter, not binding.
        EventBus.getDefault().register(this)

        if (classId == -1) {
            classId = arguments?.getInt("classId") ?: -1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentCircleListBinding.inflate(inflater, container, false)
        initView()
        observeViewModel()
        // initView and observeViewModel must run before this first fetch so that the listeners and
        // observers exist when the result arrives.
        fetchCircles()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each case looks up the loaded item by id and ignores events for items not in this list. A
     * payload of an unexpected type would fail the cast.
     */
    @Subscribe
    fun onReceiveMessage(msg: EventMessage<*>?) {
        msg ?: return
        when(msg.code) {
            // Code 200 sets learnStatus and recordStatus to 1 on the matching post.
            200 -> {
                val newCircleId = msg.data as Int
                val item = adapter.data?.firstOrNull { it.id == newCircleId }
                if (item != null) {
                    item.learnStatus = 1
                    item.recordStatus = 1
                    adapter.notifyDataSetChanged()
                }
            }
            // like state changed
            201 -> {
                val likeEvent = msg.data as LikeEventMessage
                val item = adapter.data?.firstOrNull { it.id == likeEvent.circleId }
                if(item != null) {
                    item.praiseStatus = likeEvent.likeStatus
                    item.praiseCount = likeEvent.likeCount
                    adapter.notifyDataSetChanged()
                }
            }
            202, 206 -> {
                val circleId = msg.data as Int
                val item = adapter.data?.firstOrNull { it.id == circleId }
                if (item != null) {
                    // 202: a comment was added, 206: one was deleted
                    if(msg.code == 202) {
                        // The count is adjusted locally with no bounds check, so it stays
                        // consistent only if every 206 follows a matching 202 or an
                        // already-counted comment.
                        item.commentCount += 1
                    } else {
                        item.commentCount -= 1
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            // circle deleted
            203 -> {
                val circleId = msg.data as Int
                val index = adapter.data?.indexOfFirst { it.id == circleId } ?: -1
                if (index != -1) {
                    adapter.remove(index)
                }
            }
        }
    }

    fun refresh() {
        // isAdded keeps a call from outside before attachment from reaching binding or the view
        // model.
        if (isAdded) {
            fetchCircles()
        }
    }

    /**
     * Each lifecycle and visibility override below reports to ClickTrackAspect before calling
     * super and adds no other behaviour.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        ClickTrackAspect.trackHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        ClickTrackAspect.trackPause(this)
        super.onPause()
    }

    override fun onResume() {
        ClickTrackAspect.trackResume(this)
        super.onResume()
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the created view to the analytics SDK's fragment tracking after the normal setup.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ClickTrackAspect.trackUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
