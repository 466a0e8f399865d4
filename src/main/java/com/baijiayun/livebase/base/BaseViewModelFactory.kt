/*
 * Factory that ignores the requested class and returns whatever creator builds, cast unchecked to
 * the requested type.
 */
package com.baijiayun.livebase.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class BaseViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return creator.invoke() as VM
    }
}
