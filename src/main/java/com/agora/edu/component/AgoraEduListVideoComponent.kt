/*
 * Shows the co-host list in a horizontal RecyclerView. initView registers a listener with the UI
 * data provider; each co-host list it reports replaces the adapter's items wholesale, and each
 * bound tile hands its user to the tile's video view. The arrow buttons scroll one tile past the
 * visible edge. release removes the listener through the provider saved by the base class's
 * initView.
 */
package com.agora.edu.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.agora.edu.component.common.AbsAgoraEduComponent
import com.agora.edu.component.common.IAgoraUIProvider
import io.agora.agoraeduuikit.databinding.AgoraEduUserlistVideoComponentBinding
import io.agora.agoraeduuikit.databinding.AgoraEduUserlistVideoItemBinding
import io.agora.agoraeduuikit.provider.AgoraUIUserDetailInfo
import io.agora.agoraeduuikit.provider.UIDataProviderListenerImpl

/** The row of video tiles of the students on stage (the co-hosts). */
class AgoraEduListVideoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsAgoraEduComponent(context, attrs, defStyleAttr) {
    private val binding = AgoraEduUserlistVideoComponentBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = VideoAdapter()

    /**
     * Kept in a field so release removes the same object that initView added.
     */
    private val coHostListener = object : UIDataProviderListenerImpl() {
        override fun onCoHostListChanged(userList: List<AgoraUIUserDetailInfo>) {
            adapter.setItems(userList)
        }
    }

    init {
        // Horizontal and not reversed, so position 0 sits at the left arrow.
        binding.fcrStuListRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.fcrStuListRecyclerView.adapter = adapter
        binding.ivArrowLeft.setOnClickListener { scrollBy(-1) }
        binding.ivArrowRight.setOnClickListener { scrollBy(1) }
    }

    override fun initView(agoraUIProvider: IAgoraUIProvider) {
        super.initView(agoraUIProvider)
        agoraUIProvider.getUIDataProvider()?.addListener(coHostListener)
    }

    override fun release() {
        agoraUIProvider?.getUIDataProvider()?.removeListener(coHostListener)
    }

    /** Moves the row by one tile towards its start (-1) or end (1). */
    private fun scrollBy(step: Int) {
        val manager = binding.fcrStuListRecyclerView.layoutManager as LinearLayoutManager
        // Counts from the left edge when going back and from the right edge when going forward;
        // either call returns RecyclerView.NO_POSITION (-1) when no item is laid out.
        val first = if (step < 0) manager.findFirstVisibleItemPosition() else manager.findLastVisibleItemPosition()
        // Clamped to valid positions: with 5 items and last visible 4, 4 + 1 = 5 becomes 4. With
        // no items the range is 0..0, so -1 + -1 = -2 becomes 0.
        val target = (first + step).coerceIn(0, maxOf(adapter.itemCount - 1, 0))
        binding.fcrStuListRecyclerView.smoothScrollToPosition(target)
    }

    private class VideoHolder(val binding: AgoraEduUserlistVideoItemBinding) : RecyclerView.ViewHolder(binding.root)

    private class VideoAdapter : RecyclerView.Adapter<VideoHolder>() {
        private val items = mutableListOf<AgoraUIUserDetailInfo>()

        /**
         * Copies the elements into the adapter's own list, so later changes to the caller's list
         * do not reach it; notifyDataSetChanged rebinds every tile since no diff is computed.
         */
        fun setItems(list: List<AgoraUIUserDetailInfo>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * attachToRoot is false because the RecyclerView adds the item view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder =
            VideoHolder(AgoraEduUserlistVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: VideoHolder, position: Int) {
            holder.binding.agoraEduVideo.upsertUserDetailInfo(items[position])
        }

        override fun getItemCount(): Int = items.size
    }
}
