/*
 * Shows one circle post with its paged comment list, and lets the user like, share, delete or
 * report the post and delete or report comments. Lifecycle callbacks and user actions call
 * HomeViewModel loaders, and the observers registered in observeViewModel push each result into
 * the binding and the comment adapter. Comment paging state lives in lastCommentId: initData
 * clears it and the commentList observer advances it, which tells that observer whether a page
 * replaces the list or extends it. Changes other screens may mirror are posted on the default
 * EventBus with numeric codes.
 */
package com.ralronex.ktfamilybc.moments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dialog.OperationMenuDialog
import dialog.ReportDialog
import dialog.ShareDialog
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import app.nps.LoadingDialog
import app.session.UserSession
import app.ui.learn.CircleDetailBinding
import app.util.GlideUtils
import app.util.ToastUtils
import app.viewmodel2.HomeViewModel
import api.CircleItem
import api.CommentItem
import api.LikeEventMessage
import com.gyf.immersionbar.ImmersionBar
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.moments.adapter.CommentItemAdapter

class CircleDetailActivity : AppCompatActivity() {

    private val binding by lazy { CircleDetailBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<HomeViewModel>()

    /**
     * Falls back to -1 when the activity was started without the extra; start() below sets the
     * same key.
     */
    private val circleId by lazy { intent?.getIntExtra("data_circle_id", -1) ?: -1 }

    private val commentAdapter: CommentItemAdapter by lazy { CommentItemAdapter() }

    private val loadingDialog by lazy { LoadingDialog.create(this) }
    /**
     * Paging cursor. Null means the next commentList result replaces the adapter data; otherwise
     * the result is appended.
     */
    private var lastCommentId: String? = null
    private var circle: CircleItem? = null
    /**
     * onCreate already loads the circle through initData, so this flag stops the first onResume
     * from sending the same request again.
     */
    private var firstResume: Boolean = true
    /**
     * Seeded from each circleItem result and decremented on comment deletion, so the header can
     * change without a reload.
     */
    private var commentCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        ImmersionBar.setTitleBarMarginTop(this, binding.closeIcon)

        initView()
        observeViewModel()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // 在 Resume 回来后刷新（但跳过第一次 onResume）
        if (!firstResume) {
            // Later resumes reload only the circle item, not the comments, so counts and like
            // state refresh while the loaded comment pages stay.
            viewModel.loadCircleItem(circleId)
        }
        firstResume = false
    }

    private fun observeViewModel() {
        viewModel.circleItem.observe(this) { item ->
            if (item != null) {
                this.circle = item
                // 更新评论数／点赞数 UI
                commentCount = item.commentCount
                updateCommentCount(commentCount)
                updateLikeView(item.praiseStatus, item.praiseCount)
                binding.circleItemView.bind(item, false)
            }
        }

        viewModel.circleItemError.observe(this) { msg ->
            // 错误处理（toast）
            ToastUtils.showLongToast(this, msg.message)
        }

        viewModel.commentList.observe(this) { page ->
            loadingDialog.dismiss()
            binding.emptyLayout.setErrorType(4)
            binding.smartLayout.finishRefresh()

            // 判断是否首次加载
            if (lastCommentId.isNullOrEmpty()) {
                // 首次加载，替换列表
                if (page.records.isEmpty()) {
                    commentAdapter.setNewData(page.records)
                    binding.smartLayout.finishLoadMoreWithNoMoreData()
                } else {
                    commentAdapter.setNewData(page.records)
                    binding.smartLayout.setEnableLoadMore(true)
                    binding.smartLayout.finishLoadMore()
                }
            } else {
                // 加载更多
                if (page.records.isEmpty()) {
                    binding.smartLayout.finishLoadMoreWithNoMoreData()
                } else {
                    commentAdapter.addData(page.records)
                    binding.smartLayout.setEnableLoadMore(true)
                    binding.smartLayout.finishLoadMore()
                }
            }

            // The cursor is set from the last record of each page, so the next
            // load-more request continues after the page just received.
            page.records.lastOrNull()?.let { lastCommentId = it.id.toString() }
        }

        viewModel.commentListError.observe(this) { msg ->
            // 错误处理
            loadingDialog.dismiss()
            // The retry-able error state is shown only when no rows are on screen; with rows
            // loaded, a failed load-more just toasts and keeps the list.
            if (commentAdapter.itemCount <= 0)
                binding.emptyLayout.setErrorType(1)
            binding.smartLayout.finishRefresh()
            binding.smartLayout.finishLoadMore()
            ToastUtils.showLongToast(this, msg.message)
        }
    }

    private fun initData() {
        // Resetting the cursor makes the next commentList result replace the list, so
        // pull-to-refresh, the error retry and the reload after the last row is deleted all
        // restart from the first page.
        lastCommentId = null
        viewModel.loadCircleItem(circleId)
        viewModel.loadComments(circleId, lastCommentId)
    }

    private fun initView() {
        binding.closeIcon.setOnClickListener {
            finish()
        }
        binding.detailMenu.setOnClickListener {
            showCircleMenu()
        }
        GlideUtils.loadUrl(
            this,
            com.weldemex.commonlib.R.drawable.icon_mine_def_avatar,
            UserSession.instance.currentUser?.smallAvatar,
            binding.curUserAvatar
        )

        // 列表刷新 / 加载更多
        binding.smartLayout.setOnRefreshListener { _ ->
            // 顶部下拉刷新
            initData()
        }

        binding.smartLayout.setOnLoadMoreListener { _ ->
            // 加载更多 -> 使用 lastCommentId 作为分页游标
            val lastId = lastCommentId
            // The cursor stays null when the first page was empty, because the observer sets it
            // only from a page's last record.
            if (lastId != null) {
                viewModel.loadComments(circleId, lastId)
            } else {
                // With no cursor nothing is requested, so the footer shows "no more data".
                binding.smartLayout.finishLoadMoreWithNoMoreData()
            }
        }
        binding.emptyLayout.setOnLayoutClickListener {
            // 1: 网络错误状态，点击重新加载
            if (binding.emptyLayout.getErrorState() == 1) {
                initData()
            }
        }
        binding.recyclerView.adapter = commentAdapter
        // 列表 item 内子 view 点击（删除 / 举报）
        commentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as CommentItem
            when (view.id) {
                R.id.commentMenu -> {
                    val userId = UserSession.instance.userId
                    // flag only picks the menu label; the callback repeats the same comparison to
                    // choose between deleting and reporting.
                    val flag = userId == bean.userId
                    OperationMenuDialog(this, if (flag) "删除内容" else "举报") {
                        if (userId == bean.userId) {
                            // 删除评论
                            loadingDialog.show()
                            // The returned observable is observed with this activity as owner; its
                            // value is ignored, and any emission is handled as a successful
                            // delete.
                            viewModel.fetchGroupStatus(bean.id)
                                .observe(this) {
                                    loadingDialog.dismiss()
                                    ToastUtils.showLongToast(this, "删除成功")
                                    // The row is looked up by id, so changes to the list while
                                    // the delete is pending do not affect which row is removed.
                                    val index = commentAdapter.data.indexOfFirst { it.id == bean.id }
                                    if (index != -1) {
                                        adapter.remove(index)
                                    }
                                    if (commentCount - 1 >= 0) commentCount-- // 删除评论 -1
                                    updateCommentCount(commentCount)
                                    // When removing the row leaves the list empty, the whole
                                    // screen reloads from the first page, so any comments beyond
                                    // the loaded pages are fetched again.
                                    if (adapter.itemCount <= 0) {
                                        initData()
                                    }
                                    // 发送评论数变化事件 (206: one comment fewer)
                                    EventBus.getDefault().post(EventMessage(circleId, 206))
                                }
                        } else {
                            showReportDialog(2, bean.id)
                        }
                    }.show()
                }
            }
        }
        binding.bottomContainer.setOnClickListener {
            // Does nothing until the first circleItem result has arrived, because circle is still
            // null.
            circle?.let { bean ->
                ShareDialog(this, circleId, bean.userName) { result, reason ->
                    if (result) {
                        // The loading dialog is dismissed by the commentList or commentListError
                        // observer once the reload started by initData completes.
                        loadingDialog.show()
                        EventBus.getDefault()
                            .post(EventMessage(circleId, 202))
                        initData()
                    }
                }.show()
            }
        }
    }

    /**
     * For example, 3 shows "全部评论 · 3", while 0 shows just "全部评论", so a count floored at zero never
     * prints a number.
     */
    private fun updateCommentCount(commentCount: Int) {
        binding.commentCountText.text =
            if (commentCount > 0) "全部评论 · $commentCount" else "全部评论"
    }

    private fun updateLikeView(praiseStatus: Int, praiseCount: Int) {
        binding.likeCountText.text = "$praiseCount"
        val drawable = if (praiseStatus == 1) {
            getDrawable(R.mipmap.fbc_ic_like_count_liked)
        } else {
            getDrawable(R.mipmap.fbc_ic_like_count)
        }
        drawable?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        binding.likeCountText.setCompoundDrawables(drawable, null, null, null)
        // The listener captures the values this call was given, and each tap calls updateLikeView
        // again, which installs a new listener with the toggled values. For example, status 1 and
        // count 5 become 0 and 4 on one tap, and back to 1 and 5 on the next.
        binding.likeCountText.setOnClickListener {
            // 切换点赞状态
            var status = praiseStatus
            var count = praiseCount
            if (status == 1) {
                status = 0
                count -= 1
            } else {
                status = 1
                count += 1
            }
            updateLikeView(status, count)
            // The view and the posted event change before the view model is asked to update, so
            // the screen does not wait for that request.
            viewModel.updateMessageState(circleId, status)
            EventBus.getDefault()
                .post(EventMessage(LikeEventMessage(circleId, status, count), 201))
        }
    }

    private fun showCircleMenu() {
        // Like the share button, the menu does nothing until the circle item has loaded.
        circle?.let { bean ->
            val userId = UserSession.instance.userId
            val flag = userId == bean.userId
            OperationMenuDialog(this, if (flag) "删除内容" else "举报") {
                if (userId == bean.userId) {
                    loadingDialog.show()
                    // Any emission from the returned observable counts as success; the delete
                    // event is posted and the screen closes.
                    viewModel.fetchCircleStatus(circleId)
                        .observe(this) {
                            ToastUtils.showLongToast(this, "删除成功")
                            loadingDialog.dismiss()
                            // 发送删除事件
                            EventBus.getDefault().post(EventMessage(circleId, 203))
                            // Closing after posting the event leaves this screen no longer showing
                            // the removed post.
                            finish()
                        }
                } else {
                    // Reports use type 2 with the circle id here, the same type the comment menu
                    // passes with a comment id.
                    showReportDialog(2, circleId)
                }
            }.show()
        }
    }

    private fun showReportDialog(type: Int, id: Int) {
        ReportDialog(this, type, id)
            .show()
    }

    companion object {
        /**
         * Entry point that stores the id under the key circleId reads; an activity opened any
         * other way gets -1.
         */
        fun start(context: Context, circleId: Int) {
            context.startActivity(Intent(context, CircleDetailActivity::class.java).apply {
                putExtra("data_circle_id", circleId)
            })
        }
    }
}
