/*
 * Shows the fragment's speak-apply countdown with both pair values, but only while the router's
 * speakApplyStatus is 1. Null pairs are ignored.
 */
package com.baijiayun.liveuibase.ppt

internal class SpeakApplyCountDownObserver(
    private val model: PPTViewModel,
    private val fragment: BasePPTFragment
) : (Pair<Int, Int>?) -> Unit {
    override fun invoke(pairValue: Pair<Int, Int>?) {
        pairValue?.let {
            if (model.routerViewModel.speakApplyStatus.value == 1) {
                fragment.showSpeakApplyCountDown(it.first, it.second)
            }
        }
    }
}
