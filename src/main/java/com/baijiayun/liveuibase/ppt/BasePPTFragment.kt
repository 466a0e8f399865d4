package com.baijiayun.liveuibase.ppt

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.utils.isEnableDrawing
import com.baijiayun.liveuibase.widgets.common.CheckImageView

/**
 * The courseware area's tools over the room's board (router ppt): for those who may draw, the text
 * brush and "erase all" (after a reminder the user can turn off); for students, the request to
 * speak with its count-down.
 */
open class BasePPTFragment : BasePadFragment() {
    private val pptViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { PPTViewModel(routerViewModel) }).get(PPTViewModel::class.java)
    }
    val pptView: LivePPTView
        get() = routerViewModel.ppt
    lateinit var wordBrushCheckImageView: CheckImageView
    private lateinit var speakApplyTv: TextView
    private lateinit var countDownTv: TextView

    /** The user turned off the reminder before erasing everything. */
    var isNotRemind = false

    override fun getLayoutId() = R.layout.bjy_base_fragment_ppt

    override fun init(view: View) {
        wordBrushCheckImageView = view.findViewById(R.id.ppt_word_brush)
        speakApplyTv = view.findViewById(R.id.ppt_speak_apply)
        countDownTv = view.findViewById(R.id.ppt_speak_apply_countdown)
    }

    override fun observeActions() {
        val room = routerViewModel.liveRoom
        view?.findViewById<View>(R.id.ppt_brush_menu)?.visibility = if (isEnableDrawing(routerViewModel)) View.VISIBLE else View.GONE
        wordBrushCheckImageView.setOnClickListener { showTextInput() }
        requireView().findViewById<View>(R.id.ppt_erase_all).setOnClickListener {
            if (isNotRemind) pptView.eraseAllShapes()
            else showDialogFragment(RemindDialog(BrushMenuRemindListener(this)))
        }
        speakApplyTv.visibility = if (room.isTeacherOrAssistant) View.GONE else View.VISIBLE
        speakApplyTv.setOnClickListener {
            if (routerViewModel.speakApplyStatus.value == 1) pptViewModel.cancelSpeakApply()
            else if (routerViewModel.speakApplyStatus.value != 2) pptViewModel.speakApply()
        }
        routerViewModel.speakApplyStatus.observe(viewLifecycleOwner) { status ->
            if (status != 1) countDownTv.visibility = View.GONE
            speakApplyTv.setText(when (status) {
                1 -> R.string.lvppt_speak_apply_cancel
                2 -> R.string.lvppt_speaking
                else -> R.string.lvppt_speak_apply
            })
        }
        val countDown = SpeakApplyCountDownObserver(pptViewModel, this)
        pptViewModel.speakApplyCountDown.observe(viewLifecycleOwner) { countDown(it) }
        pptViewModel.showToastMessage.observe(viewLifecycleOwner) { it?.let { res -> showToast(getString(res)) } }
        pptViewModel.subscribe()
    }

    /** Checks (or unchecks) a drawing tool of the toolbar. */
    fun updateToolbarItemCheck(item: CheckImageView, checked: Boolean) {
        item.isChecked = checked
    }

    /** The seconds left of a pending request to speak; none left ends the count-down. */
    fun showSpeakApplyCountDown(counter: Int, timeOut: Int) {
        countDownTv.visibility = if (counter < timeOut) View.VISIBLE else View.GONE
        countDownTv.text = getString(R.string.lvppt_speak_apply_countdown, timeOut - counter)
    }

    /** The text brush: what is typed is written on the board. */
    private fun showTextInput() {
        val input = EditText(requireContext())
        AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(R.string.confirm) { _, _ -> PaintTextCallback(routerViewModel, this).invoke(input.text?.toString()?.takeIf { it.isNotBlank() }) }
            .show()
    }
}
