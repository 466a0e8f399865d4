/*
 * Extension helpers that get a ViewModel by its reified type. When a creator is given they use
 * BaseViewModelFactory, and otherwise the default factory. The creator runs only when the store
 * has no instance of that type yet.
 */
@file:JvmName("BaseViewModelFactoryKt")

package com.baijiayun.livebase.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the activity's store, so fragments of one activity share the same instance. It throws if
 * the fragment is not attached.
 */
inline fun <reified T : ViewModel> Fragment.getActivityViewModel(noinline creator: (() -> T)? = null): T {
    return creator?.let { ViewModelProvider(activity!!, BaseViewModelFactory(it)).get(T::class.java) }
            ?: ViewModelProvider(activity!!).get(T::class.java)
}

inline fun <reified T : ViewModel> FragmentActivity.getViewModel(noinline creator: (() -> T)? = null): T {
    return creator?.let { ViewModelProvider(this, BaseViewModelFactory(it)).get(T::class.java) }
            ?: ViewModelProvider(this).get(T::class.java)
}

inline fun <reified T : ViewModel> Fragment.getViewModel(noinline creator: (() -> T)? = null): T {
    return creator?.let { ViewModelProvider(this, BaseViewModelFactory(it)).get(T::class.java) }
            ?: ViewModelProvider(this).get(T::class.java)
}
