/*
 * Binds each CourseLiveBean to an item_my_learn_live row and routes taps on two child views to the
 * adapter's child-click listener.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter

import app.util.DateUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.weldemex.kuozhi.R
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLiveBean

/**
 * 直播课程
 */
class MyLearnLiveAdapter(
    list: List<CourseLiveBean>?
) : BaseQuickAdapter<CourseLiveBean, BaseViewHolder>(
    R.layout.item_my_learn_live, list
) {

    override fun convert(holder: BaseViewHolder?, bean: CourseLiveBean?) {
        // The times are multiplied by 1000L to turn seconds into milliseconds before formatting,
        // so 90 becomes 90000. The divider is hidden only on the last row, so with 3 rows,
        // position 2 shows none.
        holder!!.setText(R.id.tv_title, bean!!.title)
            .setText(R.id.tv_desc, "上课时间:${DateUtils2.formatTime(bean.startTime * 1000L)}-${DateUtils2.formatTime(bean.endTime * 1000L)}")
            .setVisible(R.id.v_divider, holder.adapterPosition != data.size - 1)
            .addOnClickListener(R.id.tv_btn)
            .addOnClickListener(R.id.cl_container)
    }

}
