/*
 * Shows one module of lesson videos as a titled list that is scrolled to the video to resume from.
 * render hides the view for a null or empty module; otherwise it builds a new VideoAdapter, picks
 * a start index from each video's studyStatus, and forwards row taps to whatever itemClickListener
 * is set at tap time.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import api.LessonVideo
import api.Module
import app.ui.learn.LearnVideoModuleBinding

class LearnVideoModuleLayout : ConstraintLayout {

    lateinit var binding: LearnVideoModuleBinding

    var itemClickListener: ((LessonVideo) -> Unit)? = null

    constructor(context: Context?) : super(context!!) {
        binding = LearnVideoModuleBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    constructor(context: Context?, attr: AttributeSet?) : super(context!!, attr) {
        binding = LearnVideoModuleBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    fun render(module: Module<LessonVideo>?) {
        if (module == null || module.list.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding.moduleName.text = module.moduleName
        val list = module.list
        val adapter = VideoAdapter(list)
        binding.videoRecyclerView.adapter = adapter

        // find first learning
        var firstLearningIndex = -1
        var firstStudyingIndex = -1
        // The loop stops at the first status 1 and keeps only the earliest status 0: statuses [2,
        // 0, 1] give index 2, [2, 0, 0] give 1, and [2, 2] give 0.
        for ((index, video) in list.withIndex()) {
            if (video.studyStatus == 1) {
                firstLearningIndex = index
                break
            } else if (video.studyStatus == 0) {
                if (firstStudyingIndex == -1) {
                    firstStudyingIndex = index
                }
            }
        }
        // scroll to the first video with status 1, else the first with status 0, else the top
        val toIndex = when {
            firstLearningIndex != -1 -> firstLearningIndex
            firstStudyingIndex != -1 -> firstStudyingIndex
            else -> 0
        }
        // The RecyclerView needs a layout manager already set, or the !! throws.
        binding.videoRecyclerView.layoutManager!!.scrollToPosition(toIndex)

        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let {
                itemClickListener?.invoke(it)
            }
        }
    }

    fun setOnItemClickListener(listener: (LessonVideo) -> Unit) {
        itemClickListener = listener
    }

}
