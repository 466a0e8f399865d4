/*
 * Runs a product search panel. A keyboard search action or a throttled tap on the search icon
 * sends the current text to requestSearch. requestSearch replaces any earlier query subscription
 * and passes the resulting product list to updateSearchResult. updateSearchResult sets the result
 * count, toggles the empty-state views and refills the adapter. The current query runs again
 * whenever the sold products change, and the list is redrawn when product explain state changes.
 * Back navigation and product actions go through callback.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import android.view.inputmethod.EditorInfo
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopSearchBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SearchFragment(val callback: ProductAdapter.ProductCallback) : BasePadFragment() {

    /**
     * Resolved on first use, so routerViewModel must be ready by then.
     */
    val liveRoom: LiveRoom by lazy { routerViewModel.liveRoom }
    var adapter: ProductAdapter? = null

    private var disposeOfSearchResult: Disposable? = null
    /**
     * Null until init binds the view.
     */
    var binding: BjyShowFragmentShopSearchBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_shop_search
    }

    override fun init(view: View) {
        super.init(view)
        binding = BjyShowFragmentShopSearchBinding.bind(view)
        binding?.run {
            ivSearchBack.setOnClickListener {
                callback.onBackToShop(this@SearchFragment)
            }

            etSearchContent.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestSearch(etSearchContent.text.toString())
                }
                // Returns false, so the editor action is not reported as consumed by this
                // listener.
                false
            }
            compositeDisposable.add(
                    RxUtils.clicks(ivStartSearch)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                requestSearch(etSearchContent.text.toString())
                            }
            )

            adapter = ProductAdapter(contextReference, liveRoom, false, callback,routerViewModel.isSupportLiveShow)
            recyclerSearchResult.layoutManager = LinearLayoutWrapManager(contextReference)
            recyclerSearchResult.setAdapter(adapter)
            // Seeds the empty state (count 0, empty icon and text shown) before any query has run.
            updateSearchResult(arrayListOf())
            // Only live-show mode gets the rounded themed background.
            if (routerViewModel.isSupportLiveShow) {
                container.background = DrawableBuilder()
                        .rectangle()
                        .cornerRadius(8.getDp())
                        .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(container.context, R.attr.base_theme_window_bg_color))
                        .build()
            }
        }
    }

    override fun observeActions() {
        compositeDisposable.add(liveRoom.liveShowVM.observableOfSellProducts
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Skips the refresh if init has not bound the view yet.
                    binding?.let {
                        // 售卖商品更新
                        requestSearch(it.etSearchContent.text.toString())
                    }
                })
        compositeDisposable.add(liveRoom.liveShowVM.observableOfProductExplain
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Rows draw explain state from liveRoom, so a full redraw picks up the change
                    // without a new query.
                    adapter?.notifyDataSetChanged()
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The search subscription lives outside compositeDisposable, so it is disposed here
        // separately.
        disposeOfSearchResult?.dispose()
        disposeOfSearchResult = null
    }

    private fun requestSearch(input: String) {
        // Cancels the previous query so a slower earlier response cannot overwrite the results of
        // a newer one.
        RxUtils.dispose(disposeOfSearchResult)

        disposeOfSearchResult = liveRoom.liveShowVM
                .getObservableOfSearchResults(input)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    val models = result.productModels
                    updateSearchResult(models)
                }
    }

    private fun updateSearchResult(models: List<LPLiveProductModel>) {
        binding?.let {
            // An empty list shows a count of 0 with the empty icon and description.
            if (models.isEmpty()) {
                it.tvSearchResultCount.text = getString(R.string.bjy_base_show_shop_search_result, 0)
                it.ivSearchEmptyIcon.visibility = View.VISIBLE
                it.tvSearchEmptyDesc.visibility = View.VISIBLE
            } else {
                it.tvSearchResultCount.text = getString(R.string.bjy_base_show_shop_search_result, models.size)
                it.ivSearchEmptyIcon.visibility = View.GONE
                it.tvSearchEmptyDesc.visibility = View.GONE
            }
            // Called in both branches, so an empty result also clears rows left over from an
            // earlier search.
            adapter?.setData(models)
        }
    }
}
