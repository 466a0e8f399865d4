package com.baijiayun.liveuibase.toolbox.rollcall

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.widgets.view.StateTextView
import com.baijiayun.livecore.models.LPRoomRollCallResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.base.RouterListener
import com.baijiayun.liveuibase.utils.rollCallStatus

class AdminRollCallWindow(context: Context) : BaseWindow(context) {

    var duration: Int = 0
    private val checkedTextColor: Int by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(context,R.attr.base_theme_dialog_positive_text_color)
    }
    private val unCheckedTextColor: Int by lazy {
        ThemeDataUtil.getColorFromThemeConfigByAttrId(context,R.attr.base_theme_window_main_text_color)
    }

    private val checkedDrawable by lazy {
        DrawableBuilder()
            .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
            .build()
    }

    private val unCheckedDrawable by lazy {
        DrawableBuilder()
            .cornerRadius(context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeColor(ContextCompat.getColor(context,R.color.base_divider_line_other))
            .strokeWidth(2)
            .build()
    }

    private val unSelectDrawable by lazy {
        val roundRadius = context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)
        DrawableBuilder()
            .cornerRadii(roundRadius,roundRadius,0,0)
            .strokeColor(ContextCompat.getColor(context,R.color.base_divider_line_other))
            .strokeWidth(2)
            .build()
    }

    private val selectDrawable by lazy {
        val roundRadius = context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)
        val builder = DrawableBuilder()
            .cornerRadii(roundRadius,roundRadius,0,0)
        builder.solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,R.attr.base_theme_live_product_color))
            .build()
    }

    private var lpRoomRollCallResultModel : LPRoomRollCallResultModel? = null
    private var checkedIndex = 0

    private val emptyView : ConstraintLayout by lazy {
        val container = ConstraintLayout(context)
        val imageView = ImageView(context)
            .apply {
                id = View.generateViewId()
                setImageResource(R.drawable.base_ic_rollcall_empty)
            }
        val textView = TextView(context)
            .apply {
                id = View.generateViewId()
                text = getString(R.string.base_live_no_data)
                setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,R.attr.base_theme_window_assistant_text_color))
            }
        // image and text stacked as a packed vertical chain, centered horizontally
        container.addView(imageView, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = textView.id
            verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        })
        container.addView(textView, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = imageView.id
        })
        container
    }
    private val container : LinearLayout by lazy {
        view!!.findViewById(R.id.ll_user_container)
    }

    fun setRollCallResultModel(model: LPRoomRollCallResultModel?) {
        lpRoomRollCallResultModel = model
    }

    fun init() {
        `$`.id(R.id.iv_close).view<AppCompatImageView>().setOnClickListener {
            routerListener?.onDismissRollCall(true)
        }
        showRollCallState(rollCallStatus, duration)
    }

    override fun onCreateView(context: Context?): View {
        setNeedShowShadow(true)
        val view = View.inflate(context, R.layout.uibase_dialog_roll_call_admin, null)
        allowTouch = true
        if (DisplayUtils.isPortrait(context)){
            view.background =  DrawableBuilder().rectangle()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,R.attr.base_theme_window_bg_color))
                .cornerRadii(12.getDp(), 12.getDp(), 0, 0)
                .build()
        }else{
            view.background =  DrawableBuilder().rectangle()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context,R.attr.base_theme_window_bg_color))
                .cornerRadius(this.context.getResources().getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .build()
        }
        return view
    }

    override fun onDestroy() {
        routerListener?.onDismissRollCall(true)
        super.onDestroy()
    }

    fun setRollCallCountDown(duration: Int,result: Boolean = true) {
        if (result) {
            val text = getString(R.string.base_live_roll_call_count_down_result, duration)
            val spannable = SpannableString(text)
            val length = if (duration >= 10) 2 else 1
            val color = ContextCompat.getColor(container.context, R.color.base_warning_color)
            spannable.setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view?.findViewById<TextView>(R.id.tv_countdown_tip)?.text = spannable
        } else {
            if (duration == 0) {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = true
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text =
                    getString(R.string.base_live_roll_call_again)
            } else {
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.isEnabled = false
                view?.findViewById<StateTextView>(R.id.tv_roll_call)?.text  =
                    getString(R.string.base_live_roll_call_again_count_down, duration)
            }
        }
    }

    fun showRollCallState(status: RollCallStatus?, duration: Int = 0) {
        container.removeAllViews()
        when (status) {
            RollCallStatus.None, RollCallStatus.Start -> {
                val view = View.inflate(container.context, R.layout.uibase_layout_roll_call_start, null)
                container.addView(view)
                setDefaultStyle(view)
                view.findViewById<StateTextView>(R.id.tv_confirm).setOnClickListener {
                    routerListener?.getLiveRoom()?.toolBoxVM?.startRollCall(getRollCallTime())
                }
                view.findViewById<TextView>(R.id.tv_10s).setOnClickListener {
                    clickRollCallTime(view,0)
                }
                view.findViewById<TextView>(R.id.tv_20s).setOnClickListener {
                    clickRollCallTime(view,1)
                }
                view.findViewById<TextView>(R.id.tv_30s).setOnClickListener {
                    clickRollCallTime(view,2)
                }
                view.findViewById<TextView>(R.id.tv_60s).setOnClickListener {
                    clickRollCallTime(view,3)
                }
            }
            RollCallStatus.Going -> {
                val view = View.inflate(container.context, R.layout.uibase_layout_roll_call_going, null)
                container.addView(view)
                val text = getString(R.string.base_live_roll_call_count_down_result, duration)
                val spannable = SpannableString(text)
                val length = if (duration >= 10) 2 else 1
                val color = ContextCompat.getColor(container.context, R.color.base_warning_color)
                spannable.setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                view.findViewById<TextView>(R.id.tv_countdown_tip).text = spannable
            }
            RollCallStatus.CoolDown, RollCallStatus.End -> {
                if (lpRoomRollCallResultModel == null){
                    rollCallStatus = RollCallStatus.Start
                    showRollCallState(rollCallStatus)
                    return
                }
                selectResultIndex = 0
                val view = View.inflate(container.context, R.layout.uibase_layout_roll_call_result, null)

                var nackUserView: ViewGroup? = null
                var ackUserView:ViewGroup? = null
                var emptyListView: ViewGroup? = null

                val ackCount = lpRoomRollCallResultModel?.ackList?.size ?: 0
                val unAckCount = lpRoomRollCallResultModel?.nackList?.size ?: 0

                view.findViewById<TextView>(R.id.tv_roll_call_ack_count).text =
                    getString(R.string.base_live_roll_call_result_answer_count, ackCount)
                view.findViewById<TextView>(R.id.tv_roll_call_nack_count).text =
                    getString(R.string.base_live_roll_call_result_not_answer_count, unAckCount)
                view.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = selectDrawable
                view.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = unSelectDrawable
                view.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(checkedTextColor)
                view.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(unCheckedTextColor)


                if (status == RollCallStatus.CoolDown && duration != 0) {
                    view.findViewById<StateTextView>(R.id.tv_roll_call).text =
                        getString(R.string.base_live_roll_call_again_count_down, duration)
                    view.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = false
                } else {
                    view.findViewById<StateTextView>(R.id.tv_roll_call).text =
                        getString(R.string.base_live_roll_call_again)
                    view.findViewById<StateTextView>(R.id.tv_roll_call).isEnabled = true
                }
                view.findViewById<StateTextView>(R.id.tv_roll_call).setOnClickListener {
                    rollCallStatus = RollCallStatus.Start
                    showRollCallState(RollCallStatus.Start)
                }
                view.findViewById<TextView>(R.id.tv_roll_call_nack_count).setOnClickListener {
                    if (selectResultIndex == 0){
                        return@setOnClickListener
                    }
                    selectResultIndex = 0
                    view.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = selectDrawable
                    view.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = unSelectDrawable
                    view.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(checkedTextColor)
                    view.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(unCheckedTextColor)

                    if (nackUserView != null) {
                        nackUserView?.visibility = View.VISIBLE
                        ackUserView?.visibility = View.GONE
                        emptyListView?.visibility = View.GONE
                    } else {
                        ackUserView?.visibility = View.GONE
                        nackUserView?.visibility = View.GONE
                        emptyListView?.visibility = View.VISIBLE
                    }
                }
                view.findViewById<TextView>(R.id.tv_roll_call_ack_count).setOnClickListener {
                    if (selectResultIndex == 1){
                        return@setOnClickListener
                    }
                    selectResultIndex = 1
                    view.findViewById<TextView>(R.id.tv_roll_call_ack_count).background = selectDrawable
                    view.findViewById<TextView>(R.id.tv_roll_call_nack_count).background = unSelectDrawable
                    view.findViewById<TextView>(R.id.tv_roll_call_nack_count).setTextColor(unCheckedTextColor)
                    view.findViewById<TextView>(R.id.tv_roll_call_ack_count).setTextColor(checkedTextColor)

                    if (ackUserView != null) {
                        nackUserView?.visibility = View.GONE
                        ackUserView?.visibility = View.VISIBLE
                        emptyListView?.visibility = View.GONE
                    } else {
                        nackUserView?.visibility = View.GONE
                        ackUserView?.visibility = View.GONE
                        emptyListView?.visibility = View.VISIBLE
                    }
                }
                if (unAckCount == 0 && ackCount == 0){
                    container.addView(view)
                    view.post {
                        if (context == null) return@post
                        emptyListView = addEmptyList(view.findViewById<LinearLayout>(R.id.ll_user_container))
                    }
                }else{

                    val layoutParams = if (DisplayUtils.isPortrait(context)) {
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300.getDp())
                    } else if (DisplayUtils.isPad(container.context)){
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            (DisplayUtils.getScreenHeightPixels(container.context) * 450.0 / 768).toInt()
                        )
                    } else {
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            ( DisplayUtils.getScreenHeightPixels(container.context) - 100.getDp())
                        )
                    }

                    container.addView(view, layoutParams)
                    view.post {
                        if (context == null) return@post
                        emptyListView = addEmptyList(view.findViewById<LinearLayout>(R.id.ll_user_container))
                        if (nackUserView != null) {
                            nackUserView?.visibility = View.VISIBLE
                            ackUserView?.visibility = View.GONE
                            emptyListView?.visibility = View.GONE
                        } else {
                            ackUserView?.visibility = View.GONE
                            nackUserView?.visibility = View.GONE
                            emptyListView?.visibility = View.VISIBLE
                        }
                    }
                    nackUserView = addUserList(lpRoomRollCallResultModel!!.nackList)
                    if (nackUserView != null) {
                        view.findViewById<LinearLayout>(R.id.ll_user_container)
                            .addView(nackUserView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT))
                    }
                    ackUserView = addUserList(lpRoomRollCallResultModel!!.ackList)
                    if (ackUserView != null) {
                        view.findViewById<LinearLayout>(R.id.ll_user_container).addView(ackUserView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT))
                    }
                }
            }
            null -> {}
        }
    }

    private var selectResultIndex = 0
    private fun addUserList(list: List<LPRoomRollCallResultModel.User>): ViewGroup? {
        if (!list.isNullOrEmpty()) {
            val content = LinearLayout(context!!)
            content.orientation = LinearLayout.VERTICAL
            for (item in list) {
                val view = TextView(content.context)
                view.setText(item.name)
                view.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(content.context,R.attr.base_theme_window_main_text_color))
                view.gravity = Gravity.CENTER
                val padding = 4.getDp()
                view.setPadding(0,padding,0,padding)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                content.addView(view, params);
            }
            return content
        }
        return null
    }

    override fun setRouterListener(routerListener: RouterListener) {
        this.routerListener = routerListener
    }

    private fun addEmptyList(parentView: ViewGroup): ViewGroup? {
        val layoutParams = if (DisplayUtils.isPortrait(context)) {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (if ((parentView.parent as ViewGroup).measuredHeight < 120f.getDp().toInt()) 120f.getDp().toInt() else (parentView.parent as ViewGroup).measuredHeight))
        } else {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        layoutParams.gravity = Gravity.CENTER
        emptyView.removeViewFromParent()
        parentView.addView(emptyView, layoutParams)
        return emptyView
    }

    private fun clickRollCallTime(view: View,index:Int) {
        if (checkedIndex ==index) {
            return
        }
        switchCheckedRollCallTime(checkedIndex, view,false)
        switchCheckedRollCallTime(index, view)
    }

    private fun getRollCallTime(): Int {
        return when (checkedIndex) {
            0 -> 10
            1 -> 20
            2 -> 30
            3 -> 60
            else -> 10
        }
    }

    private fun View.removeViewFromParent() {
        val parent = parent ?: return
        (parent as ViewGroup).removeView(this)
    }

    private fun setDefaultStyle(view:View) {
        switchCheckedRollCallTime(0, view,false)
        switchCheckedRollCallTime(1, view,false)
        switchCheckedRollCallTime(2, view,false)
        switchCheckedRollCallTime(3, view,false)
        switchCheckedRollCallTime(checkedIndex, view)
    }

    private fun switchCheckedRollCallTime(index:Int, view: View,isChecked: Boolean = true) {
        val textColor = if (isChecked) checkedTextColor else unCheckedTextColor
        val drawable = if (isChecked) checkedDrawable else unCheckedDrawable
        when (index) {
            0 -> {
                view.findViewById<TextView>(R.id.tv_10s).setTextColor(textColor)
                view.findViewById<TextView>(R.id.tv_10s).background = drawable
            }
            1 -> {
                view.findViewById<TextView>(R.id.tv_20s).setTextColor(textColor)
                view.findViewById<TextView>(R.id.tv_20s).background = drawable
            }
            2 -> {
                view.findViewById<TextView>(R.id.tv_30s).setTextColor(textColor)
                view.findViewById<TextView>(R.id.tv_30s).background = drawable
            }
            3 -> {
                view.findViewById<TextView>(R.id.tv_60s).setTextColor(textColor)
                view.findViewById<TextView>(R.id.tv_60s).background = drawable
            }
        }
        if (isChecked){
            checkedIndex = index
            view.findViewById<TextView>(R.id.tv_roll_call_time).text = getString(R.string.base_live_roll_call_count_down_setting, getRollCallTime())
        }
    }


}
