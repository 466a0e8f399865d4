/*
 * Builds a LiveData observer that changes a RemoteItem's video z-order when another Switchable
 * goes into or out of full screen. It acts only when isLiveEE is set, the item is not in full
 * screen itself, and the pair names a different item. Null emissions are dropped before
 * handleChange runs.
 */
package com.baijiayun.liveuibase.speaklist.item

import androidx.lifecycle.Observer

import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

internal class RemoteItemSwitch2FullScreenObserver2(
  private val routerViewModel: RouterViewModel,
  private val remoteItem: RemoteItem
): () -> Observer<Pair<Boolean, Switchable>> {

  private fun handleChange(
    routerViewModel: RouterViewModel,
    remoteItem: RemoteItem,
    pair: Pair<Boolean, Switchable>
  ) = routerViewModel.run {
    val liveEE = isLiveEE
    if (pair != null && liveEE) {
      val inFullScreen = remoteItem.isInFullScreen()
      val other = pair.second != remoteItem
      if (!inFullScreen && other) {
        // A true flag takes the video view out of media-overlay order. A false flag restores the
        // item's own isMediaOverlay setting.
        if (pair.first) {
          remoteItem.videoView?.setZOrderMediaOverlay(false)
        } else {
          remoteItem.setZOrderMediaOverlay(remoteItem.isMediaOverlay)
        }
      }
    }
  }

  override fun invoke(): Observer<Pair<Boolean, Switchable>> = Observer { pair ->
    pair ?: return@Observer
    handleChange(routerViewModel, remoteItem, pair)
  }
}
