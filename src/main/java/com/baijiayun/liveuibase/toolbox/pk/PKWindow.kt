/*
 * Shows a two-person PK vote in a window whose content is swapped according to the status model
 * passed to changeState. Each changeState call first clears the container, stops any countdown and
 * restores both vote buttons, then adds one of three lazily inflated layouts: the start layout,
 * the voting layout, or a winner or draw result. During voting, a per-second interval counts the
 * title down, and local clicks or changePKVoteCount update the shared leftVoteCount and
 * rightVoteCount shown by pkView. rootBinding is set in onCreateView, so every other method that
 * touches it needs the view to be created first.
 */
package com.baijiayun.liveuibase.toolbox.pk

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.bumptech.glide.Glide
import com.baijiayun.livebase.context.LPConstants.LPPKStatus.PK_START
import com.baijiayun.livebase.context.LPConstants.LPPKStatus.PK_VOTE
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPPKStatusModel
import com.baijiayun.livecore.models.LPVoteUserModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkBinding
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkResultBinding
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkResultDrawBinding
import com.baijiayun.liveuibase.databinding.BjyBaseWindowPkBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * PK Widget
 *
 */
class PKWindow(context: Context?) : BaseWindow(context) {
    private lateinit var rootBinding: BjyBaseWindowPkBinding
    /**
     * Last model passed to changeState, stored before validation; changePKVoteCount reads its
     * status to decide whether pkView should be redrawn.
     */
    private var pkStatusModel: LPPKStatusModel? = null

    /**
     * Inflated once on first use and reused each time the start or vote state is shown.
     */
    private val pkLayout: View by lazy {
        View.inflate(context, R.layout.bjy_base_layout_pk, null).apply {
            val pkBinding = BjyBaseLayoutPkBinding.bind(this)
            // 处理 TV 遥控器按键上下左右的 focus 焦点
            pkBinding.leftVoteTv.nextFocusUpId = view.id
            pkBinding.leftVoteTv.nextFocusDownId = view.id
            pkBinding.leftVoteTv.nextFocusLeftId = view.id
            pkBinding.rightVoteTv.nextFocusUpId = view.id
            pkBinding.rightVoteTv.nextFocusDownId = view.id
            pkBinding.rightVoteTv.nextFocusRightId = view.id

            // On a back key press, focus is moved backward instead of leaving the event to other
            // handlers; other keys return false so default handling continues.
            pkBinding.leftVoteTv.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    view.requestFocus(View.FOCUS_BACKWARD)
                } else {
                    false
                }
            }
            pkBinding.rightVoteTv.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    view.requestFocus(View.FOCUS_BACKWARD)
                } else {
                    false
                }
            }

        }
    }
    /**
     * A second binding over the same inflated pkLayout, used by the state methods and the reset.
     */
    private val pkLayoutBinding: BjyBaseLayoutPkBinding by lazy {
        BjyBaseLayoutPkBinding.bind(pkLayout)
    }

    private val pkResultLayout by lazy {
        View.inflate(context, R.layout.bjy_base_layout_pk_result, null)
    }
    private val pkResultLayoutBinding by lazy {
        BjyBaseLayoutPkResultBinding.bind(pkResultLayout)
    }

    private val pkResultDrawLayout by lazy {
        View.inflate(context, R.layout.bjy_base_layout_pk_result_draw, null)
    }
    private val pkResultDrawLayoutBinding by lazy {
        BjyBaseLayoutPkResultDrawBinding.bind(pkResultDrawLayout)
    }

    /**
     * Local tallies shown by pkView during voting; they are seeded in onPkVoteStatus, changed
     * optimistically by the click handlers and overwritten by changePKVoteCount.
     */
    private var leftVoteCount: Int = 0
    private var rightVoteCount: Int = 0

    /**
     * Holds the running countdown so it can be stopped on reset or replaced by a new one.
     */
    private var disposableOfTimer: Disposable? = null

    /**
     * Invoked by both the close icon and the back key.
     */
    private var closeListener: (() -> Unit)? = null

    /**
     * Reads userList[0] and userList[1] without checks, relying on changeState having rejected
     * lists whose size is not two.
     */
    private fun onPkEndStatus(model: LPPKStatusModel) {
        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk_vote_result)
        val leftPkUserModel = model.userList[0]
        val rightPkUserModel = model.userList[1]

        // 0=平局
        when (if (leftPkUserModel.voteCount < rightPkUserModel.voteCount) 2 else if (leftPkUserModel.voteCount > rightPkUserModel.voteCount) 1 else 0) {
            1 -> {
                // The -1 width is MATCH_PARENT, and the height comes from a fixed dimension
                // resource.
                rootBinding.windowContainer.addView(
                    pkResultLayout,
                    -1,
                    context.resources.getDimensionPixelSize(R.dimen.bjy_base_pk_end_inner_height)
                )
                Glide.with(context).load(leftPkUserModel.avatar).into(pkResultLayoutBinding.avatarIv)
                pkResultLayoutBinding.usernameTv.text = leftPkUserModel.name
                pkResultLayoutBinding.voteCountTv.text =
                    getString(R.string.bjy_base_pk_vote_count, leftPkUserModel.voteCount)
                // Here left has more votes, so the condition selects the left-side background.
                pkResultLayoutBinding.root.setBackgroundResource(
                    if (leftPkUserModel.voteCount < rightPkUserModel.voteCount) R.drawable.bjy_base_bg_pk_result_right else R.drawable.bjy_base_bg_pk_result_left
                )
            }
            2 -> {
                rootBinding.windowContainer.addView(
                    pkResultLayout,
                    -1,
                    context.resources.getDimensionPixelSize(R.dimen.bjy_base_pk_end_inner_height)
                )
                Glide.with(context).load(rightPkUserModel.avatar).into(pkResultLayoutBinding.avatarIv)
                pkResultLayoutBinding.usernameTv.text = rightPkUserModel.name
                pkResultLayoutBinding.voteCountTv.text =
                    getString(R.string.bjy_base_pk_vote_count, rightPkUserModel.voteCount)
                // Here right has more votes, so the condition selects the right-side background.
                pkResultLayoutBinding.root.setBackgroundResource(
                    if (leftPkUserModel.voteCount < rightPkUserModel.voteCount) R.drawable.bjy_base_bg_pk_result_right else R.drawable.bjy_base_bg_pk_result_left
                )
            }
            else -> {
                // On a tie both users are shown side by side, and no vote count is filled in.
                rootBinding.windowContainer.addView(
                    pkResultDrawLayout,
                    -1,
                    context.resources.getDimensionPixelSize(R.dimen.bjy_base_pk_end_inner_height)
                )
                Glide.with(context).load(leftPkUserModel.avatar).into(pkResultDrawLayoutBinding.leftAvatarIv)
                Glide.with(context).load(rightPkUserModel.avatar).into(pkResultDrawLayoutBinding.rightAvatarIv)
                pkResultDrawLayoutBinding.leftUsernameTv.text = leftPkUserModel.name
                pkResultDrawLayoutBinding.rightUsernameTv.text = rightPkUserModel.name

            }
        }
    }

    private fun onPkStartStatus(model: LPPKStatusModel) {
        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk)
        // Both sizes are -1, MATCH_PARENT; the buttons and pkView are hidden because voting has
        // not opened yet.
        rootBinding.windowContainer.addView(pkLayout, -1, -1)
        pkLayoutBinding.leftVoteTv.visibility = View.GONE
        pkLayoutBinding.rightVoteTv.visibility = View.GONE
        pkLayoutBinding.pkView.visibility = View.GONE
        pkLayoutBinding.leftUsernameTv.text = model.userList[0].name
        pkLayoutBinding.rightUsernameTv.text = model.userList[1].name
        Glide.with(context).load(model.userList[0].avatar).into(pkLayoutBinding.leftAvatarIv)
        Glide.with(context).load(model.userList[1].avatar).into(pkLayoutBinding.rightAvatarIv)

    }

    private fun onPkVoteStatus(model: LPPKStatusModel) {
        // Remaining seconds are the configured duration minus the seconds elapsed since beginTime.
        // With duration 60, beginTime 980 and a current time of 1000 s, the result is 40. If
        // beginTime is ahead of the local clock, for example 1010, the result would be 70, so it
        // is capped at 60.
        var duration = (model.duration - (System.currentTimeMillis() / 1000 - model.beginTime))
        if(duration > model.duration){
            duration = model.duration
        }
        // Started before the layout is filled, so the countdown title is already set when the
        // first tick arrives one second later.
        startTimer(duration)
        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk_vote_countdown, duration)
        rootBinding.windowContainer.addView(pkLayout, -1, -1)
        pkLayoutBinding.leftVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.rightVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.pkView.visibility = View.VISIBLE

        val leftPkUserModel = model.userList[0]
        val rightPkUserModel = model.userList[1]
        Glide.with(context).load(leftPkUserModel.avatar).into(pkLayoutBinding.leftAvatarIv)
        Glide.with(context).load(rightPkUserModel.avatar).into(pkLayoutBinding.rightAvatarIv)
        pkLayoutBinding.leftUsernameTv.text = leftPkUserModel.name
        pkLayoutBinding.rightUsernameTv.text = rightPkUserModel.name
        // The bar starts from the model's counts, and the click handlers build on leftVoteCount
        // and rightVoteCount. Those fields are seeded from the model here and later updated by
        // changePKVoteCount.
        leftVoteCount = leftPkUserModel.voteCount
        rightVoteCount = rightPkUserModel.voteCount
        pkLayoutBinding.pkView.setPKData(leftVoteCount, rightVoteCount)

        // 当前用户是 PK 双方之一时不可投票
        if (TextUtils.equals(routerListener.liveRoom?.currentUser?.number, leftPkUserModel.number)
            || TextUtils.equals(routerListener.liveRoom?.currentUser?.number, rightPkUserModel.number)
        ) {
            pkLayoutBinding.leftVoteTv.isSelected = false
            pkLayoutBinding.leftVoteTv.isEnabled = false
            pkLayoutBinding.rightVoteTv.isEnabled = false
            pkLayoutBinding.rightVoteTv.isSelected = false
        } else {
            // voteUserNumber is the participant this user already voted for, and the button for
            // that participant is restored as selected and disabled.
            if (TextUtils.equals(model.voteUserNumber, leftPkUserModel.number)) {
                // 投票人为左侧
                pkLayoutBinding.leftVoteTv.isSelected = true
                pkLayoutBinding.leftVoteTv.isEnabled = false
                pkLayoutBinding.rightVoteTv.isEnabled = true
                pkLayoutBinding.rightVoteTv.isSelected = false
                pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_voted)
                pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)
            }
            if (TextUtils.equals(model.voteUserNumber, rightPkUserModel.number)) {
                // 投票人为右侧
                pkLayoutBinding.rightVoteTv.isSelected = true
                pkLayoutBinding.rightVoteTv.isEnabled = false
                pkLayoutBinding.leftVoteTv.isEnabled = true
                pkLayoutBinding.leftVoteTv.isSelected = false
                pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_voted)
                pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
            }
        }

        // The handlers are replaced on every vote state, so their captured participant models
        // always belong to the latest model. The count is updated locally without waiting for the
        // server. For example, with left 3 and right 5 and the right button selected, clicking
        // left moves one vote over and gives 4 and 4.
        pkLayoutBinding.leftVoteTv.setOnClickListener {
            routerListener.liveRoom?.toolBoxVM?.requestPKVote(leftPkUserModel.number)
            pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_voted)
            pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)
            pkLayoutBinding.leftVoteTv.isSelected = true
            pkLayoutBinding.leftVoteTv.isEnabled = false

            if (pkLayoutBinding.rightVoteTv.isSelected) {
                rightVoteCount--
            }
            pkLayoutBinding.rightVoteTv.isEnabled = true
            pkLayoutBinding.rightVoteTv.isSelected = false
            pkLayoutBinding.pkView.setPKData(++leftVoteCount, rightVoteCount)
        }

        // Mirror of the left handler: a prior selection on the left gives back one left vote
        // before right is incremented.
        pkLayoutBinding.rightVoteTv.setOnClickListener {
            routerListener.liveRoom?.toolBoxVM?.requestPKVote(rightPkUserModel.number)
            pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_voted)
            pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
            pkLayoutBinding.rightVoteTv.isSelected = true
            pkLayoutBinding.rightVoteTv.isEnabled = false

            if (pkLayoutBinding.leftVoteTv.isSelected) {
                leftVoteCount--
            }
            pkLayoutBinding.leftVoteTv.isEnabled = true
            pkLayoutBinding.leftVoteTv.isSelected = false
            pkLayoutBinding.pkView.setPKData(leftVoteCount, ++rightVoteCount)
        }
    }

    private fun resetPKLayoutStatus() {
        // Clearing the container first is required because each state calls addView again, and
        // Android throws if a view that still has a parent is added to another one.
        rootBinding.windowContainer.removeAllViews()

        RxUtils.dispose(disposableOfTimer)

        // Touching pkLayoutBinding here inflates pkLayout on the first reset even when an end
        // state follows.
        pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
        pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)
        pkLayoutBinding.rightVoteTv.isSelected = false
        pkLayoutBinding.leftVoteTv.isSelected = false

        pkLayoutBinding.rightVoteTv.isEnabled = true
        pkLayoutBinding.leftVoteTv.isEnabled = true

        pkLayoutBinding.leftVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.rightVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.pkView.visibility = View.VISIBLE
    }

    /**
     * Any previous countdown is disposed first so that only one subscription writes the title.
     */
    private fun startTimer(remainTime: Long) {
        RxUtils.dispose(disposableOfTimer)
        disposableOfTimer =
            Observable.interval(1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // The value shown is the remaining time passed in when the timer started minus the
                // tick index, so with remainTime 40 the ticks show 40, 39, and so on.
                rootBinding.windowTitleTv.text =
                    getString(R.string.bjy_base_pk_vote_countdown, remainTime - it)
                // The interval emits 0, 1, 2, ... starting one second after subscription, so the
                // title shows remainTime - it and the timer stops once it reaches zero. A
                // remainTime that is already zero or negative stops the timer at the first tick.
                if (it >= remainTime) {
                    RxUtils.dispose(disposableOfTimer)
                }
            }
    }

    /**
     * Server tallies replace the local counts in list order, left then right; a list that does not
     * hold exactly two entries is logged and ignored.
     */
    fun changePKVoteCount(voteUserList: List<LPVoteUserModel>) {
        if (voteUserList.size != 2) {
            LPLogger.e("userList count error")
            return
        }
        leftVoteCount = voteUserList[0].voteCount
        rightVoteCount = voteUserList[1].voteCount

        // The counts are always stored, but pkView is redrawn only while voting, because the other
        // states hide it or remove its layout.
        if (pkStatusModel?.status == PK_VOTE) {
            pkLayoutBinding.pkView.setPKData(leftVoteCount, rightVoteCount)
        }
    }

    fun changeState(pkStatusModel: LPPKStatusModel) {
        this.pkStatusModel = pkStatusModel
        // The reset runs before validation, so an invalid user list leaves the window empty with
        // no timer running.
        resetPKLayoutStatus()
        if (pkStatusModel.userList == null
            || pkStatusModel.userList.size != 2
        ) {
            return LPLogger.e("userList count error")
        }

        // Any status other than start or vote, including unknown values, is treated as the end of
        // the PK and shows the result.
        when (pkStatusModel.status) {
            PK_START -> onPkStartStatus(pkStatusModel)
            PK_VOTE -> onPkVoteStatus(pkStatusModel)
            else -> onPkEndStatus(pkStatusModel)
        }
    }

    /**
     * The base back handling runs before the close listener.
     */
    override fun handleBackKey() {
        super.handleBackKey()
        closeListener?.invoke()
    }

    /**
     * Sets up shadow and touch handling, binds rootBinding and wires the close icon to
     * closeListener. The background is a focusable drawable tinted with the theme's window
     * background colour.
     */
    override fun onCreateView(context: Context): View {
        setNeedShowShadow(true)
        allowTouch = true
        return View.inflate(context, R.layout.bjy_base_window_pk, null).apply {
            rootBinding = BjyBaseWindowPkBinding.bind(this)
            rootBinding.windowCloseIv.setOnClickListener {
                closeListener?.invoke()
            }
            background = getCommonFocusableDrawable(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context,
                    R.attr.base_theme_window_bg_color
                )
            )
        }
    }

    override fun onViewCreated(context: Context?) {
        super.onViewCreated(context)
        //如果是TV模式，则隐藏掉关闭按钮↓↓↓
        if (isTvMode) {
            // INVISIBLE rather than GONE keeps the icon's space in the title layout.
            rootBinding.windowCloseIv.visibility = View.INVISIBLE
        }
    }

    /**
     * Passing null removes the listener, which makes the close icon and the back key do nothing
     * beyond the base behaviour.
     */
    fun setOnCloseListener(closeListener: (() -> Unit)?) {
        this.closeListener = closeListener
    }
}
