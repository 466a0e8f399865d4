/*
 * Shows the current user's comments as a paged list backed by HomeViewModel, where each row can
 * open its source circle or be deleted after confirmation. onCreateView inflates the binding,
 * wires the listeners, subscribes to the view model's LiveData and only then requests the first
 * page. lastCommentId is the shared paging cursor: refresh clears it, each non-empty response sets
 * it to the last record's id, and the comment observer reads it to choose between replacing and
 * appending rows. Load errors and delete responses arrive through separate LiveData and share one
 * loading dialog.
 */
package com.ralronex.ktfamilybc.moments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import api.CommentItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.moments.adapter.MineCommentItemAdapter
import app.ui.learn.FragmentCircleListBinding
import decoration.DividerDecoration
import dialog.OperationMenuDialog
import app.util.DensityUtil
import app.util.ToastUtils
import app.viewmodel2.HomeViewModel
import app.nps.LoadingDialog

/** 我的评论列表：跳转圈子、删除评论。 */
class MineCommentListFragment : Fragment() {

    private val viewModel: HomeViewModel by viewModels()

    val adapter: MineCommentItemAdapter by lazy { createAdapter() }

    private val loadingDialog: LoadingDialog by lazy { createLoadingDialog(this) }

    lateinit var binding: FragmentCircleListBinding

    /** 分页游标：首次进入与下拉刷新时为 null。 */
    var lastCommentId: String? = null

    /**
     * Order matters: the binding must exist before initView and observeData touch its views, and
     * refresh runs last so the observers are already registered when the request goes out.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCircleListBinding.inflate(inflater, container, false)
        initView()
        observeData()
        refresh()
        return binding.root
    }

    /** 重置分页并加载第一页。 */
    private fun refresh() {
        lastCommentId = null
        viewModel.searchComments(lastCommentId)
    }

    private fun initView() {
        binding.smartLayout.setEnableRefresh(true)
        binding.smartLayout.setOnRefreshListener { refresh() }
        // Load-more sends the cursor only when one exists; if the first page came back empty, the
        // cursor stays null and pulling up requests nothing.
        binding.smartLayout.setOnLoadMoreListener { lastCommentId?.let { viewModel.searchComments(it) } }
        binding.emptyLayout.setOnLayoutClickListener {
            // 1：网络错误状态，点击重试
            if (binding.emptyLayout.getErrorState() == 1) {
                refresh()
            }
        }
        binding.recyclerView.addItemDecoration(
            DividerDecoration(requireContext(), 1,
                DensityUtil.dp2px(requireContext(), 15f), 0))
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            when (view.id) {
                R.id.commentMenu -> showDeleteDialog(quickAdapter!!, position)
                R.id.sourceCircle -> openSourceCircle(quickAdapter!!, position)
            }
        }
    }

    private fun observeData() {
        viewModel.getCommentList().observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            binding.emptyLayout.setErrorType(4)
            binding.smartLayout.finishRefresh()
            // A null cursor means this response answers refresh. For example, after refresh a page
            // ending in id 20 replaces the list, and the next pull-up sends "20" and appends the
            // result.
            val firstPageLoaded = lastCommentId.isNullOrEmpty()
            if (firstPageLoaded) {
                if (it.records.isEmpty()) {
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
            // An empty page leaves the cursor unchanged, so the no-more-data state holds until the
            // next refresh clears it.
            it.records.lastOrNull()?.let { lastItem -> lastCommentId = lastItem.id.toString() }
        }
        viewModel.getCommentListError().observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            // The error state is set only when no rows are on screen, so a failed load-more keeps
            // the existing list and only shows the toast.
            if (adapter.itemCount <= 0) {
                binding.emptyLayout.setErrorType(1)
            }
            binding.smartLayout.finishRefresh()
            binding.smartLayout.finishLoadMore()
            ToastUtils.showLongToast(requireContext(), it.message)
        }
    }

    /** 跳到评论所属圈子的详情页。 */
    fun openSourceCircle(adapter: BaseQuickAdapter<Any, BaseViewHolder>, position: Int) {
        // The cast assumes every adapter item is a CommentItem; any other item type would throw
        // ClassCastException here.
        val item = adapter.getItem(position) as CommentItem
        CircleDetailActivity.start(requireContext(), item.circleId)
    }

    /** 删除评论二次确认。 */
    fun showDeleteDialog(adapter: BaseQuickAdapter<Any, BaseViewHolder>, position: Int) {
        val item = adapter.getItem(position) as CommentItem
        // The confirmation callback's Int argument is passed on to deleteComment, which ignores
        // it.
        OperationMenuDialog(requireContext(), "删除内容") { deleteComment(item, adapter, position, it) }.show()
    }

    /** 确认后删除评论。 */
    private fun deleteComment(
        item: CommentItem,
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        position: Int,
        @Suppress("UNUSED_PARAMETER") dialogCount: Int
    ) {
        loadingDialog.show()
        // The loading dialog stays up until this LiveData emits and onDeleteFinished dismisses it.
        viewModel.fetchGroupStatus(item.id).observe(viewLifecycleOwner) {
            // The row is looked up by id when the response arrives, so changes to the list while
            // the delete is pending do not affect which row is removed.
            onDeleteFinished(adapter, adapter.data.indexOfFirst { (it as? CommentItem)?.id == item.id }, it)
        }
    }

    private fun onDeleteFinished(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        position: Int,
        @Suppress("UNUSED_PARAMETER") response: Any?
    ) {
        loadingDialog.dismiss()
        // The success toast is shown whatever the response holds, because the response is never
        // read.
        ToastUtils.showLongToast(requireContext(), "删除成功")
        // indexOfFirst yields -1 when the comment is no longer in the list, for example after a
        // refresh replaced the data, so removal is skipped.
        if (position != -1) {
            adapter.remove(position)
        }
    }

    private fun createLoadingDialog(fragment: MineCommentListFragment) =
        LoadingDialog.create(fragment.requireContext())

    private fun createAdapter() = MineCommentItemAdapter()

}
