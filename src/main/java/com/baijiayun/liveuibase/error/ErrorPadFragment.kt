package com.baijiayun.liveuibase.error

import android.view.View
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.FragmentPadErrorBinding

/**
 * The live room's error page: the error's title and text, "exit" (onBack) and "retry" (retry).
 * What they do is set by the room screen.
 */
class ErrorPadFragment : BasePadFragment() {
    var errorModel: ErrorFragmentModel? = null
    var onRetry: (() -> Unit)? = null
    var onExit: (() -> Unit)? = null
    private var binding: FragmentPadErrorBinding? = null

    override fun getLayoutId(): Int = R.layout.fragment_pad_error

    override fun init(view: View) {
        super.init(view)
        binding = FragmentPadErrorBinding.bind(view).also {
            it.errorFragment = this
            it.errorModel = errorModel
            it.executePendingBindings()
        }
    }

    fun onBack() {
        onExit?.invoke()
    }

    fun retry() {
        onRetry?.invoke()
    }
}
