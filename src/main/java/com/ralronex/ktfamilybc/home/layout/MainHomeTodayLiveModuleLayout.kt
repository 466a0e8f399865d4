/*
 * A home-page section for today's live lessons that inflates the shared module binding, sets its
 * title and shows the more menu, whose click calls onEnterLive. showLives installs an adapter
 * whose item taps pass the tapped lesson to onLiveItemSelected. The listener is read at tap time,
 * so it can be registered before or after showLives. Unlike the test section, this layout never
 * hides itself.
 */
package com.ralronex.ktfamilybc.home.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import api.LessonLive
import app.ui.learn.LearnTestModuleBinding
import com.ralronex.ktfamilybc.home.adapter.MainHomeLiveAdapter

class MainHomeTodayLiveModuleLayout : ConstraintLayout {

    private var binding: LearnTestModuleBinding
    private var listener : OnLiveClickListener ?= null

    constructor(context: Context?):super(context!!) {
        binding = LearnTestModuleBinding.inflate(LayoutInflater.from(this.context),this)
        initView()
    }

    constructor(context: Context?,attributeSet: AttributeSet?):super(context!!,attributeSet) {
        binding = LearnTestModuleBinding.inflate(LayoutInflater.from(this.context),this)
        initView()
    }


    private fun initView() {
        binding.moduleName.text = "今日直播"
        binding.moreMenu.visibility = View.VISIBLE
        binding.moreMenu.setOnClickListener {
            listener?.onEnterLive()
        }
    }

    fun showLives(list: List<LessonLive>?) {
        // A null or empty list returns early, so any adapter installed by an earlier call stays in
        // place.
        if (list.isNullOrEmpty()) {
            return
        }

        val liveAdapter = MainHomeLiveAdapter(list)
        binding.testRecyclerView.adapter = liveAdapter
        liveAdapter.setOnItemClickListener { adapter, view, position ->
            val lesson = liveAdapter.data.getOrNull(position)
            listener?.onLiveItemSelected(lesson)
        }
    }

    fun setOnItemClickListener(l : OnLiveClickListener?) {
        listener = l
    }

    interface OnLiveClickListener {
        fun onLiveItemSelected(lesson: LessonLive?)
        fun onEnterLive()
    }

}
