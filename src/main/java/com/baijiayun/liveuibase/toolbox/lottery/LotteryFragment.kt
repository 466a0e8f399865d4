/*
 * Shows the result of a lottery draw in a modal panel and, when the current user is among the
 * winners, collects their name, phone and address and sends them through the room's toolbox view
 * model. A single status field drives the page: onViewCreated picks the starting state, the submit
 * button's click handler moves between states, and switchStatePage redraws the content area and
 * rewires D-pad focus for the new state. The edit and winner-list layouts are inflated once and
 * swapped by visibility, while the empty and done pages replace the content area's children
 * outright. setResultModel has to be called before the view is created, because the starting state
 * is decided from the model at that point. Closing always goes through
 * routerViewModel.actionDismissLottery, behind a confirmation dialog while the form can still be
 * submitted.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.isMobileNumber
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.baijiayun.liveuibase.widgets.focus.FocusConstraintLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class LotteryFragment : BasePadFragment() {

    /**
     * Page states kept in status: EMPTY is the no-prize page, EDIT the contact form, LIST the
     * winner list with a button back to the form, DONE the closing page reached after a successful
     * submit or from EMPTY.
     */
    private var STATE_EMPTY = 0
    private val STATE_EDIT = 1
    private val STATE_LIST = 2
    private val STATE_DONE = 3
    private var status: Int = STATE_EMPTY
    /**
     * editLayout and listLayout are only inflated for a winner; otherwise they stay null and the
     * EDIT and LIST branches of switchStatePage do nothing through their safe calls.
     */
    private var editLayout: View? = null
    private var listLayout: View? = null
    private var lpLotteryResultModel: LPLotteryResultModel? = null
    /**
     * Held so onDestroyView can dispose a pending submit, keeping its success callback from
     * calling requireView after the view is gone.
     */
    private var submitDisposable: Disposable? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_fragment_lottery
    }

    /**
     * Two-step back: if focus is inside a child, the first press moves focus to the root view;
     * only a press while the root itself is focused reaches closePage.
     */
    override fun handleBackKey() {
        super.handleBackKey()
        if (view?.isFocused == true) {
            closePage()
        } else {
            view?.requestFocus()
        }
    }

    /**
     * Only stored here; the page is built from the model in onViewCreated, so a model set after
     * that is not shown.
     */
    fun setResultModel(lpLotteryResultModel: LPLotteryResultModel) {
        this.lpLotteryResultModel = lpLotteryResultModel
    }

    /**
     * The watchers are detached from the two fields because they call requireView and would
     * otherwise stay registered on the old EditTexts.
     */
    override fun onDestroyView() {
        submitDisposable?.dispose()
        super.onDestroyView()
        requireView().findViewById<EditText>(R.id.etPhone)?.removeTextChangedListener(phoneWatcher)
        requireView().findViewById<EditText>(R.id.etUserName)?.removeTextChangedListener(nameWatcher)
    }

    override fun isFocusable(): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consuming every touch keeps taps on the panel from reaching views underneath it.
        view.setOnTouchListener { _, _ ->
            // 不透传点击事件
            true
        }
        view.requestFocus(View.FOCUS_FORWARD)
        view.background = getCommonFocusableDrawable(0)

        // In TV mode the close icon is hidden and back closes the page; in touch mode the submit
        // button is made unfocusable so a single tap clicks it instead of first taking focus.
        if (routerViewModel.isTvMode()) {
            requireView().findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        } else {
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).isFocusableInTouchMode = false
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).isFocusable = false
        }
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            closePage()
        }
        // Transitions: EMPTY goes to DONE, DONE dismisses the page, EDIT submits only after
        // validation and leaves status unchanged until the server answers, LIST returns to EDIT.
        requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setOnClickListener {
            if (status == STATE_EMPTY) {
                status = STATE_DONE
                switchStatePage()
            } else if (status == STATE_DONE) {
                routerViewModel.actionDismissLottery.value = Unit
            } else if (status == STATE_EDIT) {
                if (checkEditContent()) {
                    submit()
                }
            } else if (status == STATE_LIST) {
                status = STATE_EDIT
                switchStatePage()
            }
        }

        // Winner check: with no model, or when no hit entry's number equals the current user's
        // number, the empty page is shown and the form and list are never built.
        val resultModel = lpLotteryResultModel
        if (resultModel == null || resultModel.hitList.none { it.number == routerViewModel.liveRoom.currentUser?.number }) {
            // 没有获奖 或者 获奖但是 不是我
            status = STATE_EMPTY
            switchStatePage()
            return
        }
        // Inflated against the content area for correct layout params but not attached, then added
        // with contentLayoutParams so it fills the area; the list layout is stacked on top the
        // same way and visibility picks which one shows.
        editLayout = LayoutInflater.from(requireContext()).inflate(R.layout.bjy_layout_lottery_content_edit, requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout), false)
        requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(editLayout, contentLayoutParams)
        editLayout?.run {
            findViewById<EditText>(R.id.etPhone).addTextChangedListener(phoneWatcher)
            findViewById<EditText>(R.id.etUserName).addTextChangedListener(nameWatcher)
            findViewById<TextView>(R.id.tvWinList).setOnClickListener {
                status = STATE_LIST
                switchStatePage()
            }
            findViewById<TextView>(R.id.tvWinList).background = if (routerViewModel.isTvMode()) {
                getCommonFocusableDrawable(0)
            } else {
                null
            }
        }

        listLayout = LayoutInflater.from(requireContext()).inflate(R.layout.bjy_layout_lottery_content, requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout), false)
        requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(listLayout, contentLayoutParams)

        // One row per winner, each showing the winner's name next to the lottery's name, so every
        // row carries the same prize name.
        lpLotteryResultModel?.run {
            for (hitListItem in this.hitList) {
                val itemView = View.inflate(requireContext(), R.layout.bjy_item_lottery, null)
                itemView.findViewById<TextView>(R.id.tvUserName).text = hitListItem.name
                itemView.findViewById<TextView>(R.id.tvGiftName).text = this.lotteryName
                listLayout?.findViewById<ViewGroup>(R.id.llContainer)?.addView(itemView)
            }
        }
        // The list seen from the form uses the edit tip; the DONE page rebuilds its own list with
        // the finish tip instead.
        listLayout?.findViewById<TextView>(R.id.tvLotteryTip)?.text = getString(R.string.live_lottery_bless_edit_tip)

        status = STATE_EDIT
        switchStatePage()
    }

    /**
     * While the form or list is showing, closing asks for confirmation first because the contact
     * details have not been sent; in EMPTY and DONE it dismisses at once.
     */
    private fun closePage() {
        if (status == STATE_EMPTY || status == STATE_DONE) {
            routerViewModel.actionDismissLottery.value = Unit
        } else if (status == STATE_EDIT || status == STATE_LIST) {
            ThemeMaterialDialogBuilder(requireContext())
                    .content(getString(R.string.live_close_not_edit_warn))
                    .positiveText(getString(R.string.live_confirm))
                    .negativeText(getString(R.string.base_cancel)).negativeFocus(true).negativeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,
                            R.attr.base_theme_dialog_negative_text_color))
                    .onPositive { dialog, _ ->
                        dialog.dismiss()
                        routerViewModel.actionDismissLottery.value = Unit
                    }
                    .onNegative { dialog, _ -> dialog.dismiss() }
                    .canceledOnTouchOutside(true)
                    .build().show()
        }
    }

    /**
     * Set as the key listener on the form fields, the win-list link and the submit button, so back
     * pressed on a focused child still reaches handleBackKey. Only ACTION_DOWN is checked, keyCode
     * is mapped through BaseWindow.KEY_EVENT_ACTIONS, and only BACK is consumed; other keys return
     * false and keep their default focus movement.
     */
    private fun handleChildKeyEvent(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            val actions = BaseWindow.KEY_EVENT_ACTIONS[keyCode]
            actions?.run {
                when (this) {
                    BaseWindow.KeyEventSymbolize.BACK -> {
                        handleBackKey()
                        return true
                    }
                    else -> {
                        // no-op
                    }
                }
            }
        }
        return false
    }

    /**
     * Clearing the warning on each edit is what lets a corrected field pass, since
     * checkEditContent decides validity from whether the warning texts are empty.
     */
    private val nameWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            requireView().findViewById<TextView>(R.id.tvUserNameWarn)?.text = ""
        }
    }
    private val phoneWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            requireView().findViewById<TextView>(R.id.tvPhoneWarn)?.text = ""
        }
    }

    /**
     * Created once and passed to every addView that fills the content area; the constraint value 0
     * is ConstraintLayout's parent id, so the child is pinned to all four parent edges.
     */
    private val contentLayoutParams: ConstraintLayout.LayoutParams by lazy {
        val contentLayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT)
        contentLayoutParams.run {
            startToStart = 0
            bottomToBottom = 0
            topToTop = 0
            endToEnd = 0
        }
        return@lazy contentLayoutParams
    }

    /**
     * Validity is read back from the warning TextViews rather than the fields: a field sets its
     * warning here and only the watchers clear it. Example: name "A" and phone "123" leave the
     * name warning empty but set the phone error tip (if isMobileNumber rejects it), so it returns
     * false. The address field is not checked.
     */
    private fun checkEditContent(): Boolean {
        val etUserName = requireView().findViewById<EditText>(R.id.etUserName)
        val etPhone = requireView().findViewById<EditText>(R.id.etPhone)
        val tvNameWarn = requireView().findViewById<TextView>(R.id.tvUserNameWarn)
        val tvPhoneWarn = requireView().findViewById<TextView>(R.id.tvPhoneWarn)

        if (etUserName.text.toString().isEmpty()) {
            tvNameWarn.text = getString(R.string.live_name_edit_tip)
        }
        if (etPhone.text.toString().isEmpty()) {
            tvPhoneWarn.text = getString(R.string.live_phone_edit_tip)
        } else if (!etPhone.text.toString().isMobileNumber()) {
            tvPhoneWarn.text = getString(R.string.live_edit_error_tip)
        }

        return tvPhoneWarn.text.toString().isEmpty() && tvNameWarn.text.toString().isEmpty()
    }

    /**
     * Sends the model's beginTime together with the raw, untrimmed field texts. The result is
     * observed on the main thread; success moves to DONE, while the error callback does nothing,
     * so the form stays in EDIT and can be submitted again.
     */
    private fun submit() {
        val etUserName = requireView().findViewById<EditText>(R.id.etUserName)
        val etPhone = requireView().findViewById<EditText>(R.id.etPhone)
        lpLotteryResultModel?.run {
            submitDisposable = routerViewModel.liveRoom.toolBoxVM.sendLotteryResult(beginTime,
                    etUserName.text.toString(), etPhone.text.toString(), requireView().findViewById<EditText>(R.id.etAddress).text.toString()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        status = STATE_DONE
                        switchStatePage()
                    }, { })
        }
    }

    /**
     * Redraws the page for the current status and resets focus links for D-pad navigation; every
     * branch ends with the submit button's back-key listener being set again.
     */
    private fun switchStatePage() {
        if (status == STATE_EMPTY) {
            requireView().let {
                // Every focus direction points back at the submit button, so the D-pad cannot move
                // focus off it on this page.
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusUpId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusDownId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusLeftId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusRightId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            }

            requireView().findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_so_sorry)
            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_result)
            // Shrinks the container and places the header image and close icon by bottom margins
            // derived from that height (height minus 38.getDp() and minus 16.getDp()), so they
            // follow the container if the height value changes.
            val containerHeight = 235.getDp()
            requireView().findViewById<ConstraintLayout>(R.id.layoutContainer).layoutParams.height = containerHeight
            ((requireView().findViewById<ImageView>(R.id.ivLotteryHeader).layoutParams) as ConstraintLayout.LayoutParams).bottomMargin = containerHeight - 38.getDp()
            ((requireView().findViewById<ImageView>(R.id.ivClose).layoutParams) as ConstraintLayout.LayoutParams).bottomMargin = containerHeight - 16.getDp()

            // The empty layout replaces all children of the content area rather than toggling
            // visibility like the form and list.
            val empty: View = LayoutInflater.from(requireContext()).inflate(R.layout.bjy_layout_lottery_empty, requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout), false)
            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).removeAllViews()
            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(empty, contentLayoutParams)
        } else if (status == STATE_DONE) {
            // data is the winner count; DONE is reached from EMPTY with no model or a non-winner,
            // or after a submit, so the count can be zero here.
            val data = lpLotteryResultModel?.hitList?.size ?: 0
            // Removing all children also detaches editLayout and listLayout; the fields keep
            // pointing at the detached views.
            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).removeAllViews()

            requireView().let {
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusUpId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusDownId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusLeftId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusRightId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            }

            // With winners, a fresh list layout is built with the finish tip. With none, two plain
            // TextViews are added: the no-result text centred in the area and the tip pinned to
            // the top with a 16dp margin.
            if (data > 0) {
                val success: View = LayoutInflater.from(requireContext()).inflate(R.layout.bjy_layout_lottery_content, requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout), false)
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(success, contentLayoutParams)
                lpLotteryResultModel?.run {
                    for (hitListItem in this.hitList) {
                        val itemView = View.inflate(requireContext(), R.layout.bjy_item_lottery, null)
                        itemView.findViewById<TextView>(R.id.tvUserName).text = hitListItem.name
                        itemView.findViewById<TextView>(R.id.tvGiftName).text = this.lotteryName
                        success.findViewById<ViewGroup>(R.id.llContainer).addView(itemView)
                    }
                }
                success.findViewById<TextView>(R.id.tvLotteryTip).text = getString(R.string.live_lottery_bless_edit_finish_tip)
            } else {
                val failText = TextView(requireContext()).apply {
                    textSize = 12f
                    text = getString(R.string.live_lottery_no_result)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.live_lottery_text_color))
                }
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(failText, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    startToStart = 0
                    bottomToBottom = 0
                    topToTop = 0
                    endToEnd = 0
                })
                val tipText = TextView(requireContext()).apply {
                    textSize = 12f
                    text = getString(R.string.live_lottery_bless_edit_finish_tip)
                    gravity = Gravity.CENTER
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.live_lottery_text_color))
                }
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(tipText, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    startToStart = 0
                    topToTop = 0
                    endToEnd = 0
                    topMargin = 16.getDp()
                })

            }

            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_finish)
            requireView().findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_lottery_result)
        } else if (status == STATE_EDIT) {
            // EDIT focus map: the three fields stack vertically on the left with right pointing to
            // the win-list link; the link's up goes to the address field and its down to the
            // submit button, whose up and right lead back to the address and the link.
            editLayout?.findViewById<TextView>(R.id.tvWinList)?.run {
                setOnKeyListener { v, keyCode, event -> handleChildKeyEvent(v, keyCode, event) }
            }

            editLayout?.findViewById<EditText>(R.id.etUserName)?.run {
                nextFocusUpId = id
                nextFocusLeftId = id
                nextFocusRightId = editLayout?.findViewById<TextView>(R.id.tvWinList)?.id ?: 0
            }
            editLayout?.findViewById<EditText>(R.id.etPhone)?.run {
                nextFocusLeftId = id
                nextFocusRightId = editLayout?.findViewById<TextView>(R.id.tvWinList)?.id ?: 0
            }
            editLayout?.findViewById<EditText>(R.id.etAddress)?.run {
                nextFocusLeftId = id
                nextFocusRightId = editLayout?.findViewById<TextView>(R.id.tvWinList)?.id ?: 0
            }

            editLayout?.findViewById<TextView>(R.id.tvWinList)?.run {
                nextFocusLeftId = id
                nextFocusRightId = id
                nextFocusUpId = editLayout?.findViewById<EditText>(R.id.etAddress)?.id ?: 0
            }

            editLayout?.findViewById<EditText>(R.id.etUserName)?.run {
                setOnKeyListener { v, keyCode, event -> handleChildKeyEvent(v, keyCode, event) }
            }

            editLayout?.findViewById<EditText>(R.id.etPhone)?.run {
                setOnKeyListener { v, keyCode, event -> handleChildKeyEvent(v, keyCode, event) }
            }

            editLayout?.findViewById<EditText>(R.id.etAddress)?.run {
                setOnKeyListener { v, keyCode, event -> handleChildKeyEvent(v, keyCode, event) }
            }

            editLayout?.findViewById<View>(R.id.etAddress)?.run {
                nextFocusDownId = requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            }
            editLayout?.findViewById<TextView>(R.id.tvWinList)?.run {
                nextFocusDownId = requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            }

            requireView().let {
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusUpId = editLayout?.findViewById<EditText>(R.id.etAddress)?.id ?: 0
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusDownId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusLeftId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusRightId = editLayout?.findViewById<TextView>(R.id.tvWinList)?.id ?: 0
            }

            // Both layouts share one parent, so the form is brought to the front as well as made
            // visible; FOCUS_FORWARD hands focus to its first focusable child.
            editLayout?.visibility = View.VISIBLE
            editLayout?.bringToFront()
            editLayout?.requestFocus(View.FOCUS_FORWARD)
            listLayout?.visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_submit)
        } else if (status == STATE_LIST) {
            // In LIST the submit button serves as the way back to the form, so it takes focus
            // immediately and all its focus links point to itself.
            listLayout?.visibility = View.VISIBLE
            listLayout?.bringToFront()
            editLayout?.visibility = View.GONE
            requireView().let {
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).requestFocus()
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusUpId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusDownId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusLeftId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).nextFocusRightId = it.findViewById<FocusConstraintLayout>(R.id.btnSubmit).id

            }
            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_edit_info)
            requireView().findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_lottery_result)
        }
        // Replaces any earlier key listener, so setting it on every state change leaves exactly
        // one listener routing back to handleBackKey.
        requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setOnKeyListener { v, keyCode, event ->
            handleChildKeyEvent(v, keyCode, event)
        }
    }

}
