/*
 * Binds each LessonLive to a home-screen row: the start time formatted from seconds, the title,
 * the teacher avatar loaded through Glide with a default placeholder, and an action label picked
 * by comparing the current epoch second with the lesson's start and end.
 */
package com.ralronex.ktfamilybc.home.adapter

import android.widget.ImageView
import api.LessonLive
import app.util.DateUtils2
import app.util.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralronex.ktfamilybc.R

class MainHomeLiveAdapter(list: List<LessonLive>?) : BaseQuickAdapter<LessonLive, BaseViewHolder>(R.layout.fbc_item_home_live,list){

    override fun convert(helper: BaseViewHolder, lesson: LessonLive) {
        helper.setText(R.id.liveStartTimeTv,DateUtils2.formatSecondsWithPattern(lesson.startTime, "MM月dd日 HH:mm"))
        helper.setText(R.id.subTitle,lesson.lessonTitle)
        val teacherAvatar = helper.getView<ImageView>(R.id.teacherAvatarIv)
        GlideUtils.loadUrl(mContext, com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar, lesson.teacherAvatar,teacherAvatar)
        try {
            // Lesson start and end times are in seconds
            if (System.currentTimeMillis() / 1000 < lesson.startTime) {
                helper.setText(R.id.actionBtn,"即将开始")
            } else if (System.currentTimeMillis() / 1000 > lesson.endTime) {
                // After the end, only these two replay statuses show the replay label; any other
                // status, null included, shows the generating label.
                if (lesson.replayStatus == "generated" || lesson.replayStatus == "videoGenerated"){
                    helper.setText(R.id.actionBtn,"看回放")
                }else {
                    helper.setText(R.id.actionBtn,"正在生成")
                }

            }else {
                helper.setText(R.id.actionBtn,"直播中")
            }

        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
