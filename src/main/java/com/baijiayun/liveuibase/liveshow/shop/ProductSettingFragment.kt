/*
 * Runs a settings panel with one switch that mirrors liveShowVM.isProductPriceVisible in both
 * directions. init seeds the switch from the view model. User toggles are written back, and the
 * view model's observable pushes outside changes onto the switch on the main thread. The close
 * button only calls the listener given through setCloseListener. onDestroyView disposes the
 * subscription and clears the binding.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentProductSettingBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ProductSettingFragment : BasePadFragment() {

    private var _binding: BjyBaseFragmentProductSettingBinding? = null
    /**
     * Valid only between init and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!
    private var closeListener: ((fragment: Fragment) -> Unit)? = null
    private var disposes: CompositeDisposable? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_product_setting
    }

    override fun init(view: View) {
        super.init(view)
        disposes = CompositeDisposable()
        _binding = BjyBaseFragmentProductSettingBinding.bind(view)
        // Rounds two corners by 8dp and leaves the other two square.
        binding.root.background = DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.context, R.attr.base_theme_window_bg_color))
                .cornerRadii(8.getDp(), 8.getDp(), 0, 0)
                .build()
        binding.swPrice.isChecked = routerViewModel.liveRoom.liveShowVM.isProductPriceVisible

        binding.swPrice.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked != routerViewModel.liveRoom.liveShowVM.isProductPriceVisible) {
                routerViewModel.liveRoom.liveShowVM.isProductPriceVisible = isChecked
            }
        }
        binding.ivClose.setOnClickListener {
            closeListener?.invoke(this)
        }

        // Keeps the switch in step when the visibility changes from somewhere other than this
        // switch.
        disposes?.addAll(routerViewModel.liveRoom.liveShowVM.observableOfProductPriceVisible.observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.swPrice.isChecked = it
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the subscription before the binding is nulled, so the observer cannot call
        // through the cleared binding.
        RxUtils.dispose(disposes)
        _binding = null
    }

    fun setCloseListener(closeListener: ((fragment: Fragment) -> Unit)?) {
        this.closeListener = closeListener
    }
}
