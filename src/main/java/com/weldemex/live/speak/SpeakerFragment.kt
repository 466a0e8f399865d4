/*
 * Shows a map of speaker views in one container, sorted by key. showSpeakerViews keeps the map and
 * draws it at once if the fragment is attached. Otherwise onViewCreated draws the kept map once
 * the view exists, and onDestroyView drops it. binding is lazy, so a single inflated layout serves
 * each fragment instance.
 */
package com.weldemex.live.speak

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import app.live.binding.SpeakerListBinding
import com.weldemex.live.widgets.SpeakerView
import app.convert.ConvertUtils

class SpeakerFragment : Fragment() {

    /**
     * Casts each item to String and orders with compareValues, so null keys sort first and
     * non-String items throw ClassCastException.
     */
    class NameComparator<T> : Comparator<T?> {
        override fun compare(o1: T?, o2: T?): Int {
            return compareValues(o1 as String?, o2 as String?)
        }

    }

    private val binding: SpeakerListBinding by lazy {
        SpeakerListBinding.inflate(layoutInflater)
    }

    private var speakerViews: ArrayMap<String, SpeakerView>? = null

    fun showSpeakerViews(speakerViews: ArrayMap<String, SpeakerView>) {
        this.speakerViews = speakerViews
        if (isAdded && !isDetached) {
            val speakerContainer: ViewGroup = binding.speakerListView
            // Cleared first so repeated calls do not add the same views twice.
            speakerContainer.removeAllViews()
            val keys = speakerViews.keys
            val sortedKeys = keys.sortedWith(NameComparator<String>())
            for (key in sortedKeys) {
                // 先从原父容器中移除
                speakerViews[key]?.let { ConvertUtils.removeFromParent(it) }
                // Every tile is fixed at 262x197 dp, with 15 dp margins on the left and bottom.
                val params = ViewGroup.MarginLayoutParams(ConvertUtils.dp2px(262), ConvertUtils.dp2px(197)).apply {
                    bottomMargin = ConvertUtils.dp2px(15)
                    leftMargin = ConvertUtils.dp2px(15)
                }
                speakerContainer.addView(speakerViews[key], params)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, a recreated view stays empty until showSpeakerViews is called again.
        speakerViews = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        speakerViews?.let {
            showSpeakerViews(it)
        }
    }
}
