/*
 * A popup window that shows the device brand and model, its IP address, and the upstream and
 * downstream audio bitrate, video bitrate and packet loss rate. On construction it creates its own
 * StatusBarPresenter with itself as the view, gives it the router and subscribes. From then on the
 * presenter pushes values through the show* callbacks, and each callback rewrites one text field
 * and tints its icon. A value of -1 or less shows a "- -" placeholder instead of a number. The
 * owner must call onDestroy to release the presenter, because the popup never does this itself.
 */
package com.baijiayun.groupclassui.window.status

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.groupclassui.R
import com.baijiayun.groupclassui.global.IRouter
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.utils.NetworkUtils
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow

import java.util.Locale

/**
 * 网络状态详情
 */
class NetworkPopuwindow(context: Context?, router: IRouter) :
    BaseAutoArrangePopupWindow(context), StatusBarContract.View {
    /**
     * The layout is inflated on first access, which happens in initView, and has no parent. Every
     * later lookup goes through this one view tree.
     */
    private val container by lazy {
        View.inflate(context, R.layout.bjy_group_network_window, null)
    }
    /**
     * The presenter is built lazily with this window as its view, so the one passed to
     * setPresenter is never used.
     */
    private val presenter: StatusBarPresenter by lazy { StatusBarPresenter(this, context) }
    /**
     * This runs after the base constructor, so the context and the base layout helpers are ready
     * when initView touches them.
     */
    init {
        initView(router)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(router: IRouter) {
        presenter.setRouter(router)
        // Subscribing here means the show* callbacks can fire as soon as the popup exists, even
        // before it is first shown. Subscription stops only when onDestroy calls
        // presenter.destroy.
        presenter.subscribe()

        directionMode = 1
        // The background has rounded corners, a 1px stroke and a fill colour read from the theme
        // attribute, so it follows the active theme.
        container?.background = DrawableBuilder()
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke_10))
            .strokeWidth(1)
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color))
            .build()
        //设备型号
        container.findViewById<TextView>(R.id.window_network_device_type_value).text =
            Build.BRAND + " " + Build.MODEL
        //网络ip
        container.findViewById<TextView>(R.id.window_network_device_ip_value).text =
            NetworkUtils.getIPAddress(context)

        // Content and background are set before the container is handed to the base window, so the
        // first show already has the filled-in view.
        createView(container, false)
    }

    /**
     * EXCELLENT, GOOD and BAD all tint the icon with bjysc_net_unknown, and TERRIBLE uses
     * bjysc_net_terrible. Any other quality leaves the icon with whatever filter it already had
     * from an earlier call.
     */
    private fun updateNetworkStatusIcon(
        icon: AppCompatImageView,
        networkQuality: LPConstants.MediaNetworkQuality
    ) {
        when (networkQuality) {
            LPConstants.MediaNetworkQuality.EXCELLENT, LPConstants.MediaNetworkQuality.GOOD -> {
                icon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
            }
            LPConstants.MediaNetworkQuality.BAD -> {
                icon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
            }
            LPConstants.MediaNetworkQuality.TERRIBLE -> {
                icon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_terrible
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * This releases the presenter's subscription made in initView. The popup does not call it on
     * dismiss, so the owner has to call it.
     */
    fun onDestroy() {
        presenter.destroy()
    }

    /**
     * The presenter is created internally, so an injected presenter is ignored.
     */
    override fun setPresenter(presenter: StatusBarContract.Presenter) {

    }

    /**
     * The popup opens relative to the anchor using the base window's directional placement.
     */
    override fun show(anchor: View) {
        showWithViewOfDirection(anchor, -2)
    }

    /**
     * The downstream audio bitrate uses a sentinel. A kbps of -1 or less means no data, which
     * shows "- -" and the unknown colour, and the quality argument is ignored in that case.
     */
    override fun showDownAudioBitrate(
        kbps: Double,
        audioNetWorkQuality: LPConstants.MediaNetworkQuality
    ) {
        if (kbps <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_audio_down_link_value)
                .text = "- -" // 没有显示网络状态-
            container.findViewById<AppCompatImageView>(R.id.window_network_audio_down_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
        } else {
            // Locale.CHINA fixes the decimal separator as a dot, so 123.456 is shown as
            // "123.46kbps" whatever the device locale is.
            container.findViewById<TextView>(R.id.window_network_audio_down_link_value)
                .text = String.format(Locale.CHINA, "%.2f", kbps) + "kbps"
            updateNetworkStatusIcon(
                container.findViewById<AppCompatImageView>(R.id.window_network_audio_down_link_icon),
                audioNetWorkQuality
            )
        }
    }

    /**
     * The downstream loss rate is printed as received with "%" appended and is not scaled, so 1.5
     * becomes "1.50%" and 0.015 becomes "0.02%".
     */
    @SuppressLint("SetTextI18n")
    override fun showDownLinkLossRate(
        rate: Double,
        downLinkNetStatus: LPConstants.MediaNetworkQuality
    ) {
        // A rate of -1 or less is the no-data case, which shows the placeholder and the
        // unknown-colour icon.
        if (rate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_loss_rate_down_link_value)
                .text = "- -" // 没有显示网络状态-
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_down_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
        } else {
            container.findViewById<TextView>(R.id.window_network_loss_rate_down_link_value)
                .text = String.format(Locale.CHINA, "%.2f", rate) + "%"
            updateNetworkStatusIcon(
                container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_down_link_icon),
                downLinkNetStatus
            )
        }

    }

    /**
     * The downstream video bitrate follows the same sentinel and format rules as the audio bitrate
     * but writes to the video view IDs.
     */
    override fun showDownVideoBitrate(
        kbps: Double,
        videoNetWorkQuality: LPConstants.MediaNetworkQuality
    ) {
        if (kbps <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_video_down_link_value)
                .text = "- -" // 没有显示网络状态-
            container.findViewById<AppCompatImageView>(R.id.window_network_video_down_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
        } else {
            container.findViewById<TextView>(R.id.window_network_video_down_link_value)
                .text = String.format(Locale.CHINA, "%.2f", kbps) + "kbps"
            updateNetworkStatusIcon(
                container.findViewById<AppCompatImageView>(R.id.window_network_video_down_link_icon),
                videoNetWorkQuality
            )
        }
    }

    override fun updateWorstNetworkQuality(
        upLinkNetStatus: LPConstants.MediaNetworkQuality?,
        downLinkNetStatus: LPConstants.MediaNetworkQuality?
    ) {
    }

    /**
     * The upstream audio bitrate uses the same -1 sentinel and two-decimal kbps format as its
     * downstream counterpart, written to the up-link view IDs.
     */
    override fun showUpAudioBitrate(
        kbps: Double,
        audioNetWorkQuality: LPConstants.MediaNetworkQuality
    ) {
        if (kbps <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_audio_up_link_value)
                .text = "- -" // 没有显示网络状态-
            container.findViewById<AppCompatImageView>(R.id.window_network_audio_up_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
        } else {
            container.findViewById<TextView>(R.id.window_network_audio_up_link_value)
                .text = String.format(Locale.CHINA, "%.2f", kbps) + "kbps"
            updateNetworkStatusIcon(
                container.findViewById<AppCompatImageView>(R.id.window_network_audio_up_link_icon),
                audioNetWorkQuality
            )
        }
    }

    /**
     * The upstream loss rate mirrors showDownLinkLossRate. The value is shown unscaled with "%"
     * appended, and -1 or less shows the placeholder.
     */
    @SuppressLint("SetTextI18n")
    override fun showUpLinkLossRate(
        rate: Double,
        upLinkNetStatus: LPConstants.MediaNetworkQuality
    ) {
        // The quality argument is applied only when real data is present. In the no-data branch
        // the icon is always forced to the unknown colour.
        if (rate <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_loss_rate_up_link_value)
                .text = "- -" // 没有显示网络状态-
            container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_up_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
        } else {
            container.findViewById<TextView>(R.id.window_network_loss_rate_up_link_value)
                .text = String.format(Locale.CHINA, "%.2f", rate) + "%"
            updateNetworkStatusIcon(
                container.findViewById<AppCompatImageView>(R.id.window_network_loss_rate_up_link_icon),
                upLinkNetStatus
            )
        }

    }

    /**
     * The upstream video bitrate repeats the pattern. Each call looks up its views again by ID in
     * the container, with nothing cached between calls.
     */
    override fun showUpVideoBitrate(
        kbps: Double,
        videoNetWorkQuality: LPConstants.MediaNetworkQuality
    ) {
        if (kbps <= -1.0) {
            container.findViewById<TextView>(R.id.window_network_video_up_link_value)
                .text = "- -" // 没有显示网络状态-
            container.findViewById<AppCompatImageView>(R.id.window_network_video_up_link_icon)
                .setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.bjysc_net_unknown
                    )
                )
        } else {
            container.findViewById<TextView>(R.id.window_network_video_up_link_value)
                .text = String.format(Locale.CHINA, "%.2f", kbps) + "kbps"
            updateNetworkStatusIcon(
                container.findViewById<AppCompatImageView>(R.id.window_network_video_up_link_icon),
                videoNetWorkQuality
            )
        }
    }

    /**
     * Class name, class time and reset text are not shown in this window, so these contract
     * callbacks have empty bodies.
     */
    override fun initViewDataHashMap() {

    }

    override fun showClassName(className: String) {
    }

    override fun showClassTime(classTime: String) {
    }

    override fun showResetStatusBarText() {
    }

}
