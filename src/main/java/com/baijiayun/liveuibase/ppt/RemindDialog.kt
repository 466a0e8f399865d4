package com.baijiayun.liveuibase.ppt

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R

/**
 * 删除提醒弹窗
 * */
class RemindDialog constructor(private val remindClickListener: RemindClickListener) :
    BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_ppt_clear_all_dialog
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
        `$`.id(R.id.dialog_confirm_tv)
            .view<TextView>()
            .background = ThemeDataUtil.getDrawableProductButtonBg(requireContext())
        `$`.id(R.id.dialog_confirm_tv)
            .view<TextView>()
            .setOnClickListener {
                remindClickListener.eraseAll()
                dismissAllowingStateLoss()
            }
        `$`.id(R.id.dialog_not_remind_cb)
            .view<CheckBox>()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                remindClickListener.check(isChecked)
            }
        `$`.id(R.id.dialog_not_remind_tv)
            .clicked {
                val status = `$`.id(R.id.dialog_not_remind_cb)
                    .view<CheckBox>()
                    .isChecked
                `$`.id(R.id.dialog_not_remind_cb)
                    .view<CheckBox>()
                    .isChecked = !status
            }
    }

    override fun setWindowParams(params: WindowManager.LayoutParams?) {
        super.setWindowParams(params)
        params?.apply {
            width = if (DisplayUtils.isPortrait(requireContext())){
                280.getDp()
            }else{
                420.getDp()
            }
            height = 200.getDp()
            gravity = Gravity.CENTER
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface RemindClickListener {

        /**
         * 设置是否不再提醒
         * @param checkout 是否选中
         * */
        fun check(checkout: Boolean)

        /**
         * 清空涂鸦
         * */
        fun eraseAll()
    }

}
