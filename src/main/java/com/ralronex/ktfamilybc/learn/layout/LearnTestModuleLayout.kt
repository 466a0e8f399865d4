/*
 * Shows one module of tests as a titled list and hides itself when there is nothing to show.
 * Either constructor inflates the binding into this view, render fills in the title and a new
 * TestAdapter, and row taps are passed on to itemClickListener.
 */
package com.ralronex.ktfamilybc.learn.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import api.Module
import api.Test
import app.ui.learn.LearnTestModuleBinding

class LearnTestModuleLayout : ConstraintLayout {

    lateinit var binding: LearnTestModuleBinding

    var itemClickListener: ((Test) -> Unit)? = null

    /**
     * A null context throws at the !! before anything is inflated.
     */
    constructor(context: Context?) : super(context!!) {
        binding = LearnTestModuleBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    constructor(context: Context?, attr: AttributeSet?) : super(context!!, attr) {
        binding = LearnTestModuleBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    fun render(module: Module<Test>?) {
        if (module == null || module.list.isEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding.moduleName.text = module.moduleName
        val adapter = TestAdapter(module.list).apply {
            // The listener is read at tap time, so it may be set before or after render.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as Test
                itemClickListener?.invoke(item)
            }
        }
        binding.testRecyclerView.adapter = adapter
    }

    fun setOnItemClickListener(listener: (Test) -> Unit) {
        itemClickListener = listener
    }

}
