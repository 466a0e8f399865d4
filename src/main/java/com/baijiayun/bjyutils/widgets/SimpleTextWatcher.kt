/*
 * Empty implementation of all three TextWatcher callbacks, so subclasses override only the
 * callbacks they need and inherit no-ops for the rest.
 */
package com.baijiayun.bjyutils.widgets

import android.text.Editable
import android.text.TextWatcher

open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {}
}
