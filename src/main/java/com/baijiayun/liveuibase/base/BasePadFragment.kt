package com.baijiayun.liveuibase.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * Base of the room screen's panels: inflates getLayoutId(), reaches the room's router through the
 * LiveRoomBaseActivity it is in, then calls init(view) and observeActions().
 */
abstract class BasePadFragment : Fragment() {
    lateinit var routerViewModel: RouterViewModel
    lateinit var contextReference: Context

    /** The panel's subscriptions; cleared with its view. */
    val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        contextReference = context
        (context as? LiveRoomBaseActivity)?.let { routerViewModel = it.getRouterListener() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
        if (::routerViewModel.isInitialized) observeActions()
    }

    /** Finds the panel's views and sets them up. */
    open fun init(view: View) {
    }

    /** Follows the router's LiveData. */
    open fun observeActions() {
    }

    /** Whether the panel takes the remote's focus (TV mode). */
    open fun isFocusable(): Boolean = false

    /** The back key while the panel is shown. */
    open fun handleBackKey() {
    }

    fun addFragment(@IdRes layoutId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().add(layoutId, fragment).commitAllowingStateLoss()
    }

    fun replaceFragment(@IdRes layoutId: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(layoutId, fragment).commitAllowingStateLoss()
    }

    fun removeFragment(fragment: Fragment?) {
        fragment ?: return
        childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    /** Background of a view that can take the remote's focus (see BaseWindow). */
    fun getCommonFocusableDrawable(color: Int): android.graphics.drawable.Drawable =
        BaseWindow.getCommonFocusableDrawable(contextReference, color)

    fun showToastMessage(msg: String?) {
        showToast(msg ?: return)
    }

    fun showDialogFragment(fragment: androidx.fragment.app.DialogFragment) {
        if (activity?.isFinishing != false || fragment.isAdded) return
        fragment.show(childFragmentManager, fragment.javaClass.simpleName)
    }

    open fun showToast(msg: String) {
        if (activity?.isFinishing != false) return
        ToastCompat.showToastCenter(context, msg, 0)
    }
}
