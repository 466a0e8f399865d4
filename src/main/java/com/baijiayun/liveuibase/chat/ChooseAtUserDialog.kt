/*
 * Bottom dialog that lists room users so one can be picked as the @ target. On view creation it
 * gives a ChatUsersPresenter the activity's router, requests the first page, subscribes it, and
 * shows the results in a ChatUserAdapter that notifyDataChanged redraws. Scrolling near the end
 * asks for more pages, and the search field asks the presenter to filter by name. Picking a user
 * writes it to the router's chooseAtUser value and dismisses the dialog.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.chat.privatechat.ChatUserAdapter
import com.baijiayun.liveuibase.chat.privatechat.ChatUsersContract
import com.baijiayun.liveuibase.chat.privatechat.ChatUsersPresenter
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentChooseAtuserBinding
import com.weldemex.live.chat.utils.LinearLayoutWrapManager

class ChooseAtUserDialog : BaseDialogFragment(), ChatUsersContract.View {

    /**
     * Bound lazily to contentView, so it must only be used once the base class has created that
     * view.
     */
    private val binding by lazy {
        BjyBaseFragmentChooseAtuserBinding.bind(contentView)
    }

    /**
     * setWindowParams reads presenter.router, which is only assigned by setRouter in
     * onViewCreated.
     */
    private val presenter by lazy {
        ChatUsersPresenter(this, true)
    }
    private val adapter by lazy {
        ChatUserAdapter(context, presenter)
    }
    /**
     * totalItemCount and lastVisibleItem are refreshed on every scroll-state change.
     * visibleThreshold is the number of rows from the end at which the next page is requested.
     */
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    private val visibleThreshold = 5

    override fun getLayoutId() = R.layout.bjy_base_fragment_choose_atuser

    override fun init(bundle: Bundle?, intent: Bundle?) {}
    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun setPresenter(presenter: ChatUsersContract.Presenter?) {
        super.setBasePresenter(presenter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * No-op, because this dialog shows no private-chat state or label.
     */
    override fun privateChatUserChanged(customPrivateChat: Boolean) {}

    override fun showPrivateChatLabel(label: String?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is a LiveRoomBaseActivity. Any other host throws ClassCastException
        // here.
        val activity = activity as LiveRoomBaseActivity
        val listener = activity.getRouterListener()
        // In the EE layout the dialog shows its own title row with a close control. The base title
        // bar is hidden in every case.
        if (listener.isLiveEE) {
            binding.titleContainer.visibility = View.VISIBLE
            binding.dialogTitleTv.setText(R.string.bjy_base_choose_you_want_at)
            binding.dialogCloseContainer.setOnClickListener { dismissAllowingStateLoss() }
        }
        hideTitleBar()
        // The router is set before the first loadMore and subscribe calls, so both run with it
        // already in place.
        presenter.setRouter(listener)
        presenter.loadMore()
        setPresenter(presenter)
        presenter.subscribe()

        // Publishes the tapped user to chooseAtUser, then closes the dialog.
        adapter.setItemClickListener { _, user, _ ->
            listener.chooseAtUser.value = user
            dismissAllowingStateLoss()
        }

        binding.recyclerView.layoutManager = LinearLayoutWrapManager(activity)
        binding.recyclerView.adapter = adapter
        // Load the next page once the list is scrolled close to its end
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on each scroll-state change, not on each scrolled pixel. With 30 items and a
            // last visible position of 25, 30 <= 25 + 5 holds and loadMore runs. At position 24 it
            // does not run. isLoading stops a second request while one is still pending.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                totalItemCount = linearLayoutManager!!.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                if (!presenter.isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    presenter.loadMore()
                }
            }
        })

        binding.userSearchContainer.background = DrawableBuilder()
            .solidColor(ContextCompat.getColor(view.context, R.color.base_main_color_layer_10))
            .cornerRadius(view.context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .build()
        binding.closeIv.setOnClickListener {
            // Clearing the text fires the watcher below, which hides this icon again.
            binding.userSearchEt.setText("")
        }
        binding.userSearchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searches only on the IME search action, then hides the keyboard if the input
                // method is active.
                presenter.searchByName(binding.userSearchEt.text.toString())
                val manager = this@ChooseAtUserDialog.activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (manager.isActive) {
                    manager.hideSoftInputFromWindow(binding.userSearchEt.windowToken, 0)
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }

        binding.userSearchEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the field holds text.
                binding.closeIv.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.apply {
            // In EE, the height is the screen height minus the main video height, so a 2000 px
            // screen with a 600 px video gives 1400 px. Otherwise the height is a fixed 228 dp.
            // Both are full width and anchored to the bottom.
            if (presenter.router.isLiveEE) {
                height = DisplayUtils.getScreenHeightPixels(context!!) - context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_ee_main_video_height)
            } else {
                height = 228.dp
            }
            width = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
            windowAnimations = R.style.BJYBaseSendMsgDialogAnim
        }
    }
}
