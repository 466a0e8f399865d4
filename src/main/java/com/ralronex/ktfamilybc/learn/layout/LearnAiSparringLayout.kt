/*
 * Shows a banner module of AI practice cards: bindData takes a module, shuffles its items when
 * there are several, and hands them to the banner, which builds one AiSparringHolder per page.
 * Each holder fills its card with the same fixed image and labels, so the items only decide how
 * many pages appear. initView styles the page indicator once at construction, and bindData shows
 * or hides it by page count. Page clicks go to the listener set through setOnItemClickListener.
 */
package com.ralronex.ktfamilybc.learn.layout

import com.zhouwei.mzbanner.holder.MZViewHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import api.Module
import com.ralronex.ktfamilybc.R
import app.util.DensityUtil
import app.ui.learn.LiveBannerModuleBinding
import app.ui.learn.LiveModuleItem2Binding

class LearnAiSparringLayout : ConstraintLayout {

    /**
     * Called on any page click; while it is null, clicks do nothing.
     */
    private var itemClickListener: ((id: String) -> Unit)? = null

    private lateinit var binding: LiveBannerModuleBinding

    /**
     * Both constructors inflate the binding into this view before initView, since initView reads
     * binding; a null context throws at the !! assertion.
     */
    constructor(context: Context?) : super(context!!){
        binding = LiveBannerModuleBinding.inflate(LayoutInflater.from(this.context), this)
        initView()
    }

    constructor(context: Context?, attr: AttributeSet?) : super(context!!, attr){
        binding = LiveBannerModuleBinding.inflate(LayoutInflater.from(this.context), this)
        initView()
    }


    private fun initView(){
        // Every page reports the same fixed id, so the listener cannot tell which card was
        // clicked.
        binding.bannerView.setBannerPageClickListener { _, _->
            itemClickListener?.invoke("")
        }
        binding.bannerView.setIndicatorRes(R.drawable.fbc_shape_home_banner_dot_normal, R.drawable.fbc_shape_home_banner_dot_checked)
        (binding.bannerView.indicatorContainer.parent as? View)?.let { v ->
            val dp2 = DensityUtil.dp2px(context, 2.0f)
            // With dp2 as 2dp in pixels, the indicator box gets 6dp padding left and right and 4dp
            // top and bottom.
            v.setPadding(dp2*3, dp2*2, dp2*3, dp2*2)
            v.background = resources.getDrawable(R.drawable.fbc_shape_banner_indecator_bg)
            (v.layoutParams as? RelativeLayout.LayoutParams)?.let { lp ->
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                // Applied only when the indicator's parent sits in a RelativeLayout: it is pinned
                // to the right, 5dp above the bottom and 15dp from the right edge.
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                lp.bottomMargin = DensityUtil.dp2px(context, 5.0f)
                lp.rightMargin = DensityUtil.dp2px(context, 15.0f)
                v.layoutParams = lp
            }
        }
    }

    fun bindData(module: Module<Any>?){
        binding.moreLive.visibility = GONE
        // Falls back to the built-in title when the module, its name, or the name's text is
        // missing or empty.
        binding.moduleName.text = module?.moduleName?.takeIf { it.isNotEmpty() } ?: "AI练习"
        val lessonLives = module?.list ?: emptyList()
        // Shuffling only matters with two or more items; it works on a copy, so the module's list
        // keeps its order.
        val shuffleList = if(lessonLives.size>1){
            lessonLives.toMutableList().shuffled()
        }else{
            lessonLives
        }
        // Looping and the indicator are on only for two or more pages, so a single card stays
        // still.
        binding.bannerView.setCanLoop(shuffleList.size>1)
        binding.bannerView.setIndicatorVisible(shuffleList.size>1)
        // Autoplay delay is one day in milliseconds (24*60*60*1000 = 86,400,000), so pages hardly
        // ever advance on their own.
        binding.bannerView.setDelayedTime(24*60*60*1000)
        binding.bannerView.setPages(shuffleList) {
            AiSparringHolder()
        }
        (binding.bannerView.indicatorContainer.parent as? View)?.let { p ->
            if(shuffleList.size>1){
                p.visibility = VISIBLE
            }else{
                p.visibility = GONE
            }
        }
    }


    inner class AiSparringHolder : MZViewHolder<Any> {

        private lateinit var binding: LiveModuleItem2Binding

        override fun createView(context: Context): View {
            binding = LiveModuleItem2Binding.inflate(LayoutInflater.from(this@LearnAiSparringLayout.context))
            binding.bgImage.setImageResource(R.mipmap.fbc_bg_home_ai_background)
            return binding.root
        }

        /**
         * The bound item is not read; every card gets the same avatar, texts and green button
         * color.
         */
        override fun onBind(context: Context, position: Int, id: Any) {
            binding.teacherAvatarIv.setImageResource(R.mipmap.fbc_ic_ai_avatar)
            binding.liveStartTimeTv.text = "咨询技能专项练习"
            binding.liveTitleTv.text = "模拟实战，刻意练习"
            binding.liveActionBtn.text = "去练习"
            binding.liveActionBtn.setTextColor(this@LearnAiSparringLayout.resources.getColor(com.ralronex.baselib.R.color.theme_green))
        }

    }

    fun setOnItemClickListener(l: (id: String) -> Unit){
        this.itemClickListener = l
    }

}
