/*
 * Shows the product currently being explained in a live sales room as a floating card for viewers
 * who are not teachers or assistants. Once actionNavigateToMain posts true, initSuccess subscribes
 * to the explain stream, the product list stream, the price-visibility stream and the full-screen
 * LiveData. An explain event with a new id fills the card through initProduct, then shows it
 * either big with a 15-second countdown that shrinks it, or small straight away. The fields
 * product and isShowSmallWindow are shared by these callbacks, and onDestroyView disposes every
 * subscription.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.bumptech.glide.Glide
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.listeners.CallbackManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.bjy_base_shop_explain_fragment.*
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class ShopExplainFragment : BasePadFragment() {
    /**
     * Each disposable is kept so that a later subscribe or onDestroyView can dispose the earlier
     * one; disposableOfTimer drives only the big card's countdown.
     */
    private var disposableOfExplain: Disposable? = null
    private var disposableOfProductUpdate: Disposable? = null
    private var disposableOfProductPriceUpdate: Disposable? = null
    private var disposableOfTimer: Disposable? = null

    /**
     * The product on the card, or null while the card is hidden; its id lets repeated explain
     * events for the same product be ignored.
     */
    private var product: LPLiveProductModel? = null
    /**
     * Set true by showExplainProductSmall and false by showExplainProductBig; the full-screen
     * observer reads it to decide whether to lay out the small card again.
     */
    private var isShowSmallWindow = false
    override fun observeActions() {
        // observeForever is not tied to the view lifecycle, so onDestroyView must remove this
        // observer or it would touch views that no longer exist.
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_shop_explain_fragment
    }

    override fun init(view: View) {
        super.init(view)
        // The card and its close bar stay hidden until the first explain event with a non-empty id
        // arrives.
        shop_explain_product_container.visibility = View.GONE
        shop_explain_close_container.visibility = View.GONE
        // The strike-through is added to the paint flags already set on the original price.
        shop_explain_product_price.paint.flags = shop_explain_product_price.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }
    /**
     * Observed forever from observeActions until onDestroyView removes it; initSuccess drops its
     * earlier subscriptions and subscribes again each time true is posted.
     */
    private val navigateToMainObserver by lazy {
        Observer<Boolean> {
            // Comparing with true also covers a null value, which does nothing.
            if (it == true) {
                initSuccess()
            }

        }
    }


    private fun initProduct(product: LPLiveProductModel) {
        this.product = product
        // A registered shop callback takes the click; without one, the buy URL opens in this
        // fragment's own web view.
        shop_explain_product_container.setOnClickListener {
            if (CallbackManager.getInstance().getShopProductCallback() != null) {
                CallbackManager.getInstance().getShopProductCallback()
                    ?.onExplainProduct(contextReference, product)
            } else {
                openProductDetail(product.buyUrl)
            }
        }
        shop_explain_product_name.text = product.name
        context?.let {
            // A discount price of zero or less shows the free label, e.g. 0.0 gives "免费"; 12.5 is
            // formatted as "12.50" into the sell-price prefix string.
            if (product.discountPrice <= 0.00) {
                shop_explain_product_real_price.text = "免费"
            } else {
                shop_explain_product_real_price.text = String.format(
                    it.getString(R.string.bjy_base_sell_price_prefix),
                    DecimalFormat("0.00").format(product.discountPrice)
                )
            }
            // The "0.00" pattern always gives two decimals, so a price of 8 shows as "8.00".
            shop_explain_product_price.text = DecimalFormat("0.00").format(product.price).toString()
            Glide.with(it).asBitmap().load(product.imgUrl).into(shop_explain_product_icon)
        }
        // Without partner button text the buy button is hidden; with it, the button shows that
        // text and the price area loses its background and uses the two red text colours.
        if (TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.productSpeakBtnText)) {
            shop_explain_product_buy_btn.visibility = View.GONE
        } else {
            shop_explain_product_buy_btn.text = routerViewModel.liveRoom.partnerConfig.productSpeakBtnText
            shop_explain_product_buy_btn.visibility = View.VISIBLE
            shop_explain_product_price_container.background = null
            shop_explain_product_real_price.setTextColor(Color.parseColor("#FFF73D62"))
            shop_explain_product_price.setTextColor(Color.parseColor("#66FE2C55"))
        }
        // Only students have the price area switched by the room's price-visibility flag; other
        // user types keep the layout's own visibility.
        if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
            shop_explain_product_price_container.visibility = if (routerViewModel.liveRoom.liveShowVM.isProductPriceVisible)
                View.VISIBLE else View.GONE
        }
        shop_explain_product_price.visibility = if (product.isDiscountPriceHide) View.GONE else View.VISIBLE
    }

    /**
     * Disposing first keeps a repeated true post from stacking duplicate subscriptions.
     */
    private fun initSuccess() {
        RxUtils.dispose(disposableOfExplain)
        RxUtils.dispose(disposableOfProductUpdate)
        RxUtils.dispose(disposableOfProductPriceUpdate)
        disposableOfExplain = routerViewModel.liveRoom.liveShowVM.observableOfProductExplain
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // Teachers and assistants never get explain events, so the card never appears for
                // them.
                !routerViewModel.liveRoom.isTeacherOrAssistant
            }.subscribe {
                if (TextUtils.isEmpty(it.id)) {
                    // 隐藏
                    RxUtils.dispose(disposableOfTimer)
                    shop_explain_product_container.visibility = View.GONE
                    shop_explain_close_container.visibility = View.GONE
                    product = null
                } else if (it.id != product?.id) {
                    product = it
                    initProduct(product!!)
                    // The partner config picks the big popup with a countdown or the small corner
                    // card directly.
                    if (routerViewModel.liveRoom.partnerConfig.enableLiveSellrecommendProductPopup) {
                        showExplainProductBig()
                    } else {
                        showExplainProductSmall()
                    }
                }
            }
        disposableOfProductUpdate = routerViewModel.liveRoom.liveShowVM.observableOfSellProducts
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The card stays only if the list holds an on-shelf item with the shown product's
                // id; an empty list or a product taken off shelf falls through and hides the card.
                it.forEach { item ->
                    if (item.id == product?.id && item.isOnShelf) {
                        return@subscribe
                    }
                }
                shop_explain_product_container.visibility = View.GONE
                shop_explain_close_container.visibility = View.GONE
                product = null
            }
        // Removing earlier observers first keeps a second initSuccess call from adding a duplicate
        // observer.
        routerViewModel.switch2FullScreen.removeObservers(this)
        routerViewModel.switch2FullScreen.observe(this, Observer {
            it?.also {
                // Only a visible small card is laid out again, because its end margin depends on
                // the full-screen value.
                if (isShowSmallWindow && shop_explain_product_container.visibility == View.VISIBLE) {
                    showExplainProductSmall()
                }
            }
        })
        disposableOfProductPriceUpdate=routerViewModel.liveRoom
                .liveShowVM
                .observableOfProductPriceVisible
                .filter { routerViewModel.liveRoom.getCurrentUser().type== LPConstants.LPUserType.Student}
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
            // The visibility is read from the view model flag, not from the emitted value.
            shop_explain_product_price_container.visibility=
                    if (routerViewModel.liveRoom.liveShowVM.isProductPriceVisible){View.VISIBLE}else{View.GONE}
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
        RxUtils.dispose(disposableOfTimer)
        RxUtils.dispose(disposableOfExplain)
        RxUtils.dispose(disposableOfProductUpdate)
        RxUtils.dispose(disposableOfProductPriceUpdate)
    }


    private fun openProductDetail(url: String) {
        // The web view's opt listener only hides it again; the URL stays loaded until the next
        // resetUrl.
        shop_explain_product_detail_webview.setOnOptListener {
            shop_explain_product_detail_webview.visibility = View.GONE
        }
        shop_explain_product_detail_webview.resetUrl(url)
        shop_explain_product_detail_webview.visibility = View.VISIBLE
    }

    private fun showExplainProductBig() {
        isShowSmallWindow = false

        RxUtils.dispose(disposableOfTimer)
        // interval emits 0 at once and then each second, so the label counts "15s" down to "0s";
        // at tick 15, about 15 seconds in, the card shrinks.
        disposableOfTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                shop_explain_time.text = "${15 - it}s后 关闭"
                if (it == 15.toLong()) {
                    RxUtils.dispose(disposableOfTimer)
                    showExplainProductSmall()
                }
            }
        // Closing early cancels the countdown and shrinks the card instead of hiding it.
        shop_explain_close_container.setOnClickListener {
            RxUtils.dispose(disposableOfTimer)
            showExplainProductSmall()
        }
        shop_explain_close_small.visibility = View.GONE
        shop_explain_close_container.visibility = View.VISIBLE

        // Size 0 with all four parent constraints makes the width fill the space between the 35dp
        // margins, and the "h" ratio derives the height from that width.
        val layoutParams = ConstraintLayout.LayoutParams(0, 0)
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.marginStart = 35F.getDp().toInt()
        layoutParams.marginEnd = 35F.getDp().toInt()
        if (routerViewModel.isSupportLiveShow && !routerViewModel.isLiveEE) {
            // Here the width is 60% of screen height, e.g. 1920 px gives 1152 px wide and, at
            // 1:1.15, about 1325 px high.
            layoutParams.width = (DisplayUtils.getScreenHeightPixels(context!!) * 0.6).toInt()
            layoutParams.dimensionRatio = "h,1:1.15"
        } else {
            layoutParams.dimensionRatio = "h, 296 : 319.47"
        }
        shop_explain_product_container.layoutParams = layoutParams
        shop_explain_product_container.visibility = View.VISIBLE
        // The 15dp card corners are matched by the icon's top corners below.
        shop_explain_product_container.background = DrawableBuilder().rectangle()
            .solidColor(ContextCompat.getColor(context!!, R.color.base_white)).cornerRadius(15.getDp())
            .build()

        shop_explain_product_icon.setLeftTopRadius(15.getDp())
        shop_explain_product_icon.setRightTopRadius(15.getDp())
        shop_explain_product_icon.invalidate()
    }

    private fun showExplainProductSmall() {
        isShowSmallWindow = true
        shop_explain_close_small.visibility = View.VISIBLE
        // This close only hides the container and keeps product set, so a later explain event with
        // the same id will not show the card again.
        shop_explain_close_small.setOnClickListener {
            shop_explain_product_container.visibility = View.GONE
        }
        shop_explain_close_container.visibility = View.GONE

        // Height 0 lets the dimension ratio set the height; the live-show branch replaces both
        // with a fixed 110 x 184dp.
        val layoutParams = ConstraintLayout.LayoutParams(122.getDp(), 0)
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        if (routerViewModel.isSupportLiveShow && !routerViewModel.isLiveEE) {
            layoutParams.width = 110.getDp()
            layoutParams.height = 184.getDp()
            layoutParams.bottomMargin = 54.getDp()
            // In full screen the card sits 60dp from the end; otherwise it also clears the main
            // video's width.
            if (routerViewModel.switch2FullScreen.value?.first == true) {
                layoutParams.marginEnd = 60.getDp()
            } else {
                layoutParams.marginEnd =
                    60.getDp() + context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_main_video_width)
            }
        } else {
            // Showing the buy button makes the card taller: at 122dp wide, 13:20 gives about 188dp
            // and 13:22 about 206dp.
            layoutParams.dimensionRatio = if (TextUtils.isEmpty(
                    routerViewModel.liveRoom.partnerConfig.productSpeakBtnText
                )
            ) "h, 13 : 20" else "h, 13 : 22"
            layoutParams.marginEnd = 8.getDp()
            layoutParams.bottomMargin = 83.getDp()
        }
        shop_explain_product_container.layoutParams = layoutParams
        shop_explain_product_container.visibility = View.VISIBLE
        shop_explain_product_container.background = DrawableBuilder().rectangle()
            .solidColor(ContextCompat.getColor(context!!, R.color.base_white)).cornerRadius(4.getDp())
            .build()

        shop_explain_product_icon.setLeftTopRadius(4.getDp())
        shop_explain_product_icon.setRightTopRadius(4.getDp())
        shop_explain_product_icon.invalidate()
    }

    companion object {
        /**
         * The fragment takes no arguments; all content comes from the router view model after
         * actionNavigateToMain posts true.
         */
        fun newInstance(): ShopExplainFragment {
            return ShopExplainFragment()
        }
    }
}
