/*
 * Shows a carousel of live lessons with a module title and a "more" link. bindData stores the
 * module and hands its list to the banner, which creates a LessonLiveHolder per page, then moves
 * the banner to the lesson to show first. Page clicks look up the lesson by position in the stored
 * module list, so that list must be the one given to the banner. LessonLive times are compared as
 * seconds against the current clock, both when picking the start page and when each card labels
 * its button.
 */
package com.ralronex.ktfamilybc.learn.layout

import com.zhouwei.mzbanner.holder.MZViewHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import api.LessonLive
import api.Module
import com.ralronex.ktfamilybc.R
import app.util.DensityUtil
import app.ui.learn.LiveModuleBinding
import app.ui.learn.LiveModuleItemBinding
import java.util.Date
import app.util.DateUtils2
import app.util.GlideUtils

class LearnLiveModuleLayout : ConstraintLayout {

    /**
     * Kept so page clicks can map a position back to a lesson; only a non-empty bindData sets it.
     */
    private var lessons: Module<LessonLive>? = null
    private var itemClickListener: ((lesson: LessonLive) -> Unit)? = null
    private var moreClickListener: (() -> Unit)? = null
    private lateinit var binding: LiveModuleBinding

    constructor(context: Context?) : super(context!!){
        binding = LiveModuleBinding.inflate(LayoutInflater.from(this.context), this)
        initView()
    }

    constructor(context: Context?, attr: AttributeSet?) : super(context!!, attr){
        binding = LiveModuleBinding.inflate(LayoutInflater.from(this.context), this)
        initView()
    }


    private fun initView(){
        // Clicks made before any data is bound, or at a position outside the stored list, are
        // dropped.
        binding.bannerView.setBannerPageClickListener { _, position->
            itemClickListener?.let { listener ->
                val lesson = lessons?.list?.getOrNull(position)
                if(lesson!=null){
                    listener(lesson)
                }
            }
        }
        binding.bannerView.setIndicatorRes(R.drawable.fbc_shape_home_banner_dot_normal, R.drawable.fbc_shape_home_banner_dot_checked)
        (binding.bannerView.indicatorContainer.parent as? View)?.let { v ->
            val dp2 = DensityUtil.dp2px(context, 2.0f)
            v.setPadding(dp2*3, dp2*2, dp2*3, dp2*2)
            v.background = resources.getDrawable(R.drawable.fbc_shape_banner_indecator_bg)
            (v.layoutParams as? RelativeLayout.LayoutParams)?.let { lp ->
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                // This indicator is centered horizontally, 2dp above the bottom, rather than
                // pinned to the right edge.
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                lp.bottomMargin = DensityUtil.dp2px(context, 2.0f)
                v.layoutParams = lp
            }
        }
        binding.moreLive.visibility = VISIBLE
        binding.moreLive.setOnClickListener {
            moreClickListener?.invoke()
        }
    }

    fun bindData(module: Module<LessonLive>?){
        // A null or empty module returns early, leaving whatever was bound before on screen.
        if(module==null || module.list.isEmpty()){
            return
        }
        this.lessons = module
        val lessonLives = module.list
        binding.moduleName.text = module.moduleName
        binding.bannerView.setCanLoop(lessonLives.size>1)
        binding.bannerView.setIndicatorVisible(lessonLives.size>1)
        // One day in milliseconds, so pages hardly ever auto-advance.
        binding.bannerView.setDelayedTime(24*60*60*1000)
        binding.bannerView.setPages(module.list) {
            LessonLiveHolder()
        }
        (binding.bannerView.indicatorContainer.parent as? View)?.let { p ->
            if(lessonLives.size>1){
                p.visibility = VISIBLE
            }else{
                p.visibility = GONE
            }
        }
        //设置默认选中位置
        try {
            //默认选中未开始中开始时间最近的，如果全部结束，默认选中第一个
            val pos = run {
                var minTime = Long.MAX_VALUE
                var minPos = 0
                module.list.forEachIndexed { index, liver ->
                    if(System.currentTimeMillis()/1000<liver.endTime){
                        //未结束
                        if(System.currentTimeMillis()/1000>=liver.startTime){
                            // 开始/进行中：已开始，但未结束
                            return@run index
                        }
                        // Strict less-than keeps the earlier index when two upcoming lessons share
                        // a start time.
                        if(liver.startTime<minTime){
                            // 直播开始时间最近
                            minTime = liver.startTime
                            minPos = index
                        }
                    }
                }
                minPos
            }
            // Any exception thrown while picking or setting the page is caught and printed,
            // leaving the pager where it was.
            binding.bannerView.viewPager.setCurrentItem(pos)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Replaces any earlier listener; it receives the lesson found at the clicked position.
     */
    fun setOnItemClickListener(l: (lesson: LessonLive) -> Unit){
        this.itemClickListener = l
    }

    fun setOnMoreClickListener(l: () -> Unit){
        this.moreClickListener = l
    }

    inner class LessonLiveHolder : MZViewHolder<LessonLive> {

        private lateinit var binding: LiveModuleItemBinding

        override fun createView(context: Context): View {
            binding = LiveModuleItemBinding.inflate(LayoutInflater.from(this@LearnLiveModuleLayout.context))
            return binding.root
        }

        override fun onBind(context: Context, position: Int, lessonLive: LessonLive) {
            GlideUtils.loadUrl(this@LearnLiveModuleLayout.context, com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar, lessonLive.teacherAvatar, binding.teacherAvatarIv)
            binding.liveTitleTv.text = lessonLive.lessonTitle
            try{
                // startTime is stored in seconds, so it is multiplied by 1000 to give Date
                // milliseconds.
                binding.liveStartTimeTv.text = DateUtils2.formatDate(Date().apply { time = lessonLive.startTime*1000L }, "MM月dd日 HH:mm")
                // At exactly endTime neither comparison matches, so the card still shows the live
                // label; after endTime the label depends on whether replayStatus is one of the two
                // generated values.
                if(System.currentTimeMillis()/1000<lessonLive.startTime){
                    binding.liveActionBtn.text = "即将开始"
                }else if(System.currentTimeMillis()/1000>lessonLive.endTime){
                    binding.liveActionBtn.text = if(lessonLive.replayStatus=="generated" || lessonLive.replayStatus=="videoGenerated") "看回放" else "正在生成"
                }else{
                    //直播中
                    binding.liveActionBtn.text = "直播中"
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

}
