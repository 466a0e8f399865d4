/*
 * A home-page section that lists tests in a RecyclerView and forwards item taps to one registered
 * listener. Both constructors inflate the shared module binding into this layout and start hidden,
 * so the section appears only after showTests receives a non-empty list. The listener is read when
 * a tap happens, so it may be set before or after showTests.
 */
package com.ralronex.ktfamilybc.home.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import api.HomeTest
import app.ui.learn.LearnTestModuleBinding
import com.ralronex.ktfamilybc.home.adapter.MainHomeTestAdapter

class MainHomeTestModuleLayout : ConstraintLayout {

    private var binding: LearnTestModuleBinding
    private var listener : OnTestClickListener ?= null

    constructor(context: Context?):super(context!!) {
        binding = LearnTestModuleBinding.inflate(LayoutInflater.from(this.context),this)
        hide()
    }

    constructor(context: Context?,attributeSet: AttributeSet?):super(context!!,attributeSet) {
        binding = LearnTestModuleBinding.inflate(LayoutInflater.from(this.context),this)
        hide()
    }

    private fun hide() {
        visibility = View.GONE
    }


    fun showTests(list: List<HomeTest>?) {
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        binding.moduleName.text = "测评列表"
        // Each call builds a fresh adapter, replacing the previous list rather than updating it.
        val testAdapter = MainHomeTestAdapter(list)
        binding.testRecyclerView.adapter = testAdapter
        testAdapter.setOnItemClickListener { adapter, view, position ->
            val test = adapter.data[position] as HomeTest
            listener?.onTestClick(test)

        }
    }

    fun setOnItemClickListener(l : OnTestClickListener?) {
        listener = l
    }

    interface OnTestClickListener {
        fun onTestClick(test: HomeTest?)
    }

}
