/*
 * Opens the custom web page dialog for a URL. It appends class_id, user_number and user_name query
 * parameters from the room and current user, then attaches a callback that holds the final URL. If
 * the dialog is already added it only reloads the URL; otherwise it passes size, position and URL
 * as arguments and shows the dialog. Size and position come from the portrait partner config when
 * isLiveEE is true, and from the regular config otherwise.
 */
package com.baijiayun.liveuibase.base

import android.net.Uri
import android.os.Bundle
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

internal class LiveRoomActivityObserveSuccess2_6(
    private val model: RouterViewModel,
    private val activity: LiveRoomActivity
) : (String) -> Unit {
    override fun invoke(url: String) {
        val realUrl = Uri.parse(url).buildUpon()
                .appendQueryParameter("class_id", model.liveRoom.roomInfo.roomId.toString())
                .appendQueryParameter("user_number", model.liveRoom.currentUser.number)
                .appendQueryParameter("user_name", model.liveRoom.currentUser.name)
                .toString()
        activity.customWebPageDialogFragment.listener = LiveRoomActivityObserveSuccess2_6_1(realUrl, activity)
        // An added dialog keeps its earlier size and position, because only the URL is reloaded.
        if (activity.customWebPageDialogFragment.isAdded) {
            activity.customWebPageDialogFragment.loadUrl(realUrl)
        } else {
            val params = Bundle()
            val size = activity.run { if (routerViewModel.isLiveEE) routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSizePortrait else routerViewModel.liveRoom.partnerConfig.liveCustomWebpageSize }
            val position = activity.run { if (routerViewModel.isLiveEE) routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePositionPortrait else routerViewModel.liveRoom.partnerConfig.liveCustomWebpagePosition }
            // Index 0 is width or x and index 1 is height or y, so both arrays need at least two
            // entries.
            params.putFloat("width", size[0])
            params.putFloat("height", size[1])
            params.putFloat("x", position[0])
            params.putFloat("y", position[1])
            params.putString("url", realUrl)
            activity.customWebPageDialogFragment.arguments = params
            activity.showDialogFragment(activity.customWebPageDialogFragment)
        }
    }
}
