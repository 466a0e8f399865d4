/*
 * Builds a StateListDrawable from up to four drawables for the pressed, disabled, selected and
 * normal states. Only non-null states are added, and normal always comes last as the fallback. The
 * same Drawable instances go into every drawable that build() returns.
 */
package com.baijiayun.videoplayer.ui.utils.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet

class StateListDrawableBuilder() {
    private var disabled: Drawable? = null
    /**
     * Transparent by default, so unmatched states draw nothing visible.
     */
    private var normal: Drawable = ColorDrawable(Color.TRANSPARENT)
    private var pressed: Drawable? = null
    private var selected: Drawable? = null

    /**
     * StateListDrawable uses the first entry that matches, so pressed beats disabled, which beats
     * selected. A view that is both pressed and selected shows the pressed drawable.
     */
    private fun setupStateListDrawable(stateListDrawable: StateListDrawable) {
        pressed?.let {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), it)
        }
        disabled?.let {
            // The negative attribute matches when state_enabled is false.
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), it)
        }
        selected?.let {
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), it)
        }
        // The wildcard matches every state, so it must be added last or it would hide all earlier
        // entries.
        stateListDrawable.addState(StateSet.WILD_CARD, normal)
    }

    fun build(): StateListDrawable {
        return StateListDrawable().also {
            setupStateListDrawable(it)
        }
    }

    fun disabled(disabled: Drawable?): StateListDrawableBuilder {
        this.disabled = disabled
        return this
    }

    fun normal(normal: Drawable): StateListDrawableBuilder {
        this.normal = normal
        return this
    }

    fun pressed(pressed: Drawable?): StateListDrawableBuilder {
        this.pressed = pressed
        return this
    }

    fun selected(selected: Drawable?): StateListDrawableBuilder {
        this.selected = selected
        return this
    }

}
