/*
 * Shows a loading screen whose progress bar animates toward each reported launch step. When step 2
 * arrives and the room's partner config is available, the background, logo and bar colors are
 * restyled from that config. The binding is created at construction and is rebuilt or dropped as
 * the root view attaches to or detaches from a window. Every UI update goes through the nullable
 * binding, so updates made while the view is detached skip their view work. The router view model
 * is shared through the activity and supplies the live room.
 */
package com.baijiayun.liveuibase.loading

import android.animation.Animator
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.log.LPLogger
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentLoading2Binding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class LoadingWindow2(private val activity: FragmentActivity) : ILoadingWindow {
    /**
     * Inflated with no parent on first access; the init block triggers that access at
     * construction.
     */
    private val rootView by lazy {
        LayoutInflater.from(activity)
            .inflate(R.layout.bjy_base_fragment_loading2, null)
    }

    /**
     * Scoped to the activity, so it returns the same RouterViewModel instance that other
     * activity-scoped users get. The factory runs only when no instance exists yet.
     */
    private val routerViewModel: RouterViewModel by lazy {
        ViewModelProvider(activity, BaseViewModelFactory {
            RouterViewModel()
        }).get(RouterViewModel::class.java)
    }

    /**
     * The getter returns the stored value, so binding is null while the view is detached and the
     * ?. calls below skip their work.
     */
    private var binding: BjyBaseFragmentLoading2Binding? = null
        get() {
            return field
        }

    private var animator: ObjectAnimator? = null
    /**
     * No device check is done here; enterRoom runs at once.
     */
    override fun checkDevice(enterRoom: () -> Unit) {
        enterRoom.invoke()
    }

    init {
        binding = BjyBaseFragmentLoading2Binding.bind(rootView)
        // On attach the binding is rebuilt from the same root view. On detach it is cleared and
        // any running progress animation is cancelled, so the animator stops updating the detached
        // bar.
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                binding = BjyBaseFragmentLoading2Binding.bind(rootView)
            }

            override fun onViewDetachedFromWindow(v: View) {
                binding = null
                animator?.cancel()
            }
        })
    }

    override fun getView(): View {
        return rootView
    }

    override fun onLaunchSteps(step: Int, total: Int) {
        // Animation starts from the bar's current value, or from 0 when there is no binding.
        val beforeProgress = binding?.windowLoadingProgressbar?.progress ?: 0
        // Integer percent that truncates: step 2 of total 3 gives 200 / 3 = 66. A total of 0
        // throws ArithmeticException.
        val progress = (step * 100 / total)
        // A running animation is cancelled first so that only the new animator drives the bar's
        // progress.
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        binding?.windowLoadingProgressbar
        animator = ObjectAnimator.ofInt(
            binding?.windowLoadingProgressbar, "progress", *intArrayOf(beforeProgress, progress)
        )
        animator?.duration = 200
        animator?.interpolator = AccelerateInterpolator()
        animator?.start()
        LPLogger.d("loadingWindow", "onLaunchSteps: 百分比=$step")
        //当初始化直播间静态数据完成时，切换loading图片
        if (routerViewModel.isLiveRoomInitialized
            && routerViewModel.liveRoom.partnerConfig != null && step == 2
        ) {
            // Reached only for step 2, once the room is initialized and partnerConfig is non-null.
            // The && checks run in order, so liveRoom is not read before isLiveRoomInitialized is
            // true.
            val loadingCustomIconUrl: String? =
                routerViewModel.liveRoom.partnerConfig.smallCourseLogo.loadingCustomIconUrl
            // A non-empty background URL is loaded with Glide; otherwise the dark loading color is
            // used. If the binding is null, `?: return` exits the whole method, which also skips
            // the logo and color updates.
            if (!TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.smallCourseLogo.loadingBgUrl)) {
                Glide.with(activity).load(
                    routerViewModel.liveRoom.partnerConfig.smallCourseLogo.loadingBgUrl
                ).into(binding?.windowLoadingBgIv ?: return)
            } else {
                binding?.windowLoadingBgIv?.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.bjy_base_dark_loading_window_bg)
                )
            }
            // A custom logo URL falls back to the blue vector logo if loading fails. An empty URL
            // sets that logo directly.
            if (!TextUtils.isEmpty(loadingCustomIconUrl)) {
                Glide.with(activity).load(loadingCustomIconUrl)
                    .apply(
                        RequestOptions().error(
                            R.drawable.base_ic_vector_logo_blue
                        )
                    )
                    .into(binding?.windowLoadingLogoIv ?: return)
            } else {
                binding?.windowLoadingLogoIv?.setImageResource(
                    R.drawable.base_ic_vector_logo_blue
                )
            }
            LPLogger.d(
                "LPLaunchListener", "onLaunchSteps: text color="
                        + routerViewModel.liveRoom.partnerConfig.progressTextColor
                        + ".....bar color=" + routerViewModel.liveRoom.partnerConfig.progressBarColor
                        + "....step=" + step
            )
            // Text and bar colors come from partnerConfig and are applied after the images.
            binding?.windowLoadingProgressbar?.descColor =
                routerViewModel.liveRoom.partnerConfig.progressTextColor
            binding?.windowLoadingProgressbar?.progressBarColor =
                routerViewModel.liveRoom.partnerConfig
                    .progressBarColor
        }
    }

    override fun onLaunchError(error: LPError) {

    }

    override fun onLaunchSuccess(room: LiveRoom?) {

    }
}
