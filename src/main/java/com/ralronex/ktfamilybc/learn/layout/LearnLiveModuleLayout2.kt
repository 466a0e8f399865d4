/*
 * Shows a module of live lessons as a swipeable banner with a "more" button, and chooses which
 * page appears first. bindModule fills the banner from a Module and adds one blank LessonLive when
 * the list is empty, so the banner always has a page. The inner holder draws each page and picks
 * its status label by comparing the current time in seconds with startTime and endTime. A page
 * click goes through onBannerItemClick, which looks the lesson up in mModuleInfo and forwards it
 * only when both ids are positive. bindModule must run before any page click, because mModuleInfo
 * is lateinit.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import api.LessonLive
import api.Module
import com.ralronex.ktfamilybc.R
import com.zhouwei.mzbanner.holder.MZViewHolder
import app.util.DensityUtil
import app.ui.learn.LiveBannerModuleBinding
import app.ui.learn.LiveModuleItem2Binding
import java.util.Date
import app.util.DateUtils2
import app.util.GlideUtils
import app.util.ToastUtils

class LearnLiveModuleLayout2 : ConstraintLayout {
    /**
     * Each constructor inflates this before calling setupBanner, because setupBanner reads it.
     */
    private var binding: LiveBannerModuleBinding
    private var onMoreClickListener: (() -> Unit)? = null
    private var onItemClickListener: ((item: LessonLive) -> Unit)? = null
    private lateinit var mModuleInfo: Module<LessonLive>

    /**
     * A null context throws here because of the non-null assertion.
     */
    constructor(context: Context?) : super(context!!) {
        binding = LiveBannerModuleBinding.inflate(LayoutInflater.from(this.context), this)
        setupBanner()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        binding = LiveBannerModuleBinding.inflate(LayoutInflater.from(this.context), this)
        setupBanner()
    }

    private fun setupBanner() {
        // The page position is passed on as an index into mModuleInfo.list.
        binding.bannerView.setBannerPageClickListener { view, position -> onBannerItemClick(view, position) }
        binding.bannerView.setIndicatorRes(R.drawable.fbc_shape_home_banner_dot_normal, R.drawable.fbc_shape_home_banner_dot_checked)
        (binding.bannerView.indicatorContainer.parent as? View)?.let { dotContainer ->
            val dp2 = DensityUtil.dpToPx(context, 2f)
            // With dp2 at 2dp, horizontalPadding is 6dp and verticalPadding is 4dp. At density 3
            // that is 18px and 12px.
            val horizontalPadding = dp2 * 3
            val verticalPadding = dp2 * 2
            dotContainer.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            dotContainer.background = resources.getDrawable(R.drawable.fbc_shape_banner_indecator_bg)
            // Margins are only adjusted when the dot container sits in a RelativeLayout; its
            // padding and background are still applied in every case.
            val layoutParams = dotContainer.layoutParams as? RelativeLayout.LayoutParams ?: return@let
            layoutParams.apply {
                width = RelativeLayout.LayoutParams.WRAP_CONTENT
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                bottomMargin = DensityUtil.dpToPx(context, 5f)
                rightMargin = DensityUtil.dpToPx(context, 15f)
            }
            dotContainer.layoutParams = layoutParams
        }
        // Until setOnMoreClickListener is called, this click does nothing.
        binding.moreLive.setOnClickListener { view ->  onMoreClickListener?.invoke() }
    }

    fun bindModule(data: Module<LessonLive>?, consultation: Boolean) {
        binding.moreLive.visibility = if (consultation) View.GONE else View.VISIBLE
        // A null module is replaced with an empty one, so the code below needs no null checks.
        this.mModuleInfo = data ?: Module(1, "", emptyList())
        binding.moduleName.text = mModuleInfo.moduleName

        // The list is copied, so the blank item added below never enters mModuleInfo.list; a click
        // on that blank page finds no lesson and does nothing.
        val list = mModuleInfo.list.toMutableList()
        if (list.isEmpty()) {
            list.add(LessonLive(0, 0, 0, 0, "", "", "", 0L, 0L))
        }

        binding.bannerView.apply {
            // With a single page, looping and the indicator dots are both turned off.
            setCanLoop(list.size > 1)
            setIndicatorVisible(list.size > 1)
            setDelayedTime(86400000)
            setPages(list) {
                LessonLiveHolder(consultation)
            }
            (binding.bannerView.indicatorContainer.parent as? View)?.apply {
                visibility = if (list.size > 1) View.VISIBLE else View.GONE
            }
        }
        try {
            // Show the live item first, otherwise the earliest one that has not ended yet
            val liveIndex = list.indexOfFirst { item ->
                val now = System.currentTimeMillis() / 1000
                now < item.endTime && now >= item.startTime
            }
            if (liveIndex != -1) {
                binding.bannerView.viewPager.currentItem = liveIndex
            } else {
                // With no live item, the item with the smallest startTime that has not ended wins.
                // Example: at now=1000, ended item A, B starting at 2000 and C at 1500 give index
                // 2. If every item has ended, index stays 0.
                var earliestStartTime = Long.MAX_VALUE
                var index = 0
                list.forEachIndexed { i, item ->
                    if (System.currentTimeMillis() / 1000 < item.endTime && item.startTime < earliestStartTime) {
                        earliestStartTime = item.startTime
                        index = i
                    }
                }
                binding.bannerView.viewPager.currentItem = index
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnItemClickListener(l: (item: LessonLive) -> Unit) {
        onItemClickListener = l
    }

    fun setOnMoreClickListener(l: () -> Unit) {
        onMoreClickListener = l
    }

    /**
     * renderData is the banner position, used directly as the list index.
     */
    private fun onBannerItemClick(view: View?, renderData: Int) {
        onItemClickListener?.let {
            mModuleInfo.list.getOrNull(renderData)?.let { lesson ->
                if (lesson.courseId > 0 && lesson.lessonId > 0) {
                    it.invoke(lesson)
                } else {
                    // Lessons whose courseId or lessonId is zero or negative only show a toast.
                    ToastUtils.showLongToast(context, "无效的课程id")
                }
            }
        }
    }

    /**
     * The holder is inner so it can reach the outer view's context; consultation picks the
     * background and the labels.
     */
    inner class LessonLiveHolder(private val consultation: Boolean) : MZViewHolder<LessonLive> {
        private lateinit var binding: LiveModuleItem2Binding

        override fun createView(context: Context): View {
            // The view is inflated without a parent; the banner attaches the returned root itself.
            binding = LiveModuleItem2Binding.inflate(LayoutInflater.from(this@LearnLiveModuleLayout2.context))
            if (consultation) {
                binding.bgImage.setImageResource(R.mipmap.fbc_bg_home_consultion_background2)
            }
            return binding.root
        }

        override fun onBind(context: Context, position: Int, lessonLive: LessonLive) {
            GlideUtils.loadUrl(this@LearnLiveModuleLayout2.context, com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar, lessonLive.teacherAvatar, binding.teacherAvatarIv)

            binding.liveTitleTv.text = lessonLive.lessonTitle
            try {
                // Both ids being 0 matches the blank item that bindModule adds for an empty
                // module.
                if (lessonLive.turnId == 0 && lessonLive.courseId == 0) {
                    if (consultation) {
                        binding.liveStartTimeTv.text = ""
                        binding.liveActionBtn.text = "待预约"
                        binding.liveActionBtn.setTextColor(Color.parseColor("#9AA5B8"))
                    } else {
                        binding.liveActionBtn.visibility = View.GONE
                        binding.teacherAvatarIv.visibility = View.GONE
                    }
                } else {
                    // Holders can be reused, so a real lesson turns back on the views that the
                    // blank case hid.
                    binding.liveActionBtn.visibility = View.VISIBLE
                    binding.teacherAvatarIv.visibility = View.VISIBLE
                    if (lessonLive.startTime > 0) {
                        val date = Date().apply {
                            // startTime is in seconds, so it is multiplied by 1000 for Date.
                            time = lessonLive.startTime * 1000
                        }
                        val timeText = DateUtils2.formatDate(date, "MM月dd日 HH:mm")
                        binding.liveStartTimeTv.text = timeText
                    }
                    // Before startTime the lesson is upcoming, after endTime it has ended, and
                    // otherwise (start <= now <= end) it is live.
                    if (System.currentTimeMillis() / 1000 < lessonLive.startTime) {
                        binding.liveActionBtn.text = "即将开始"
                    } else if (System.currentTimeMillis() / 1000 > lessonLive.endTime) {
                        if (consultation) {
                            binding.liveActionBtn.text = "已结束"
                        } else {
                            // A replay label appears only for these two replayStatus values; any
                            // other value shows the generating label.
                            if (lessonLive.replayStatus == "generated" || lessonLive.replayStatus == "videoGenerated") {
                                binding.liveActionBtn.text = "看回放"
                            } else {
                                binding.liveActionBtn.text = "正在生成"
                            }
                        }
                    } else {
                        if (consultation) {
                            binding.liveActionBtn.text = "咨询中"
                        } else {
                            binding.liveActionBtn.text = "直播中"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
