// View accessors of layout bjy_base_shop_explain_fragment on a Fragment, as the Kotlin Android
// Extensions plugin generates them for `import kotlinx.android.synthetic.main.bjy_base_shop_explain_fragment.*`
// (that plugin is not part of this build).
@file:JvmName("BjyBaseShopExplainFragmentKt")

package kotlinx.android.synthetic.main.bjy_base_shop_explain_fragment

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.RadiusImageView
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView

/**
 * Each accessor looks the view up again on every read through requireView(), so nothing is cached.
 * Reading one before the fragment has a view, or after that view is destroyed, throws
 * IllegalStateException.
 */
val Fragment.shop_explain_close_container: ConstraintLayout
    get() = requireView().findViewById(R.id.shop_explain_close_container)

/**
 * The view class is taken from the declared property type. A layout view of another class fails
 * with ClassCastException when read, and a missing id fails the non-null check Kotlin puts on the
 * returned platform value.
 */
val Fragment.shop_explain_close_small: AppCompatImageView
    get() = requireView().findViewById(R.id.shop_explain_close_small)

val Fragment.shop_explain_product_buy_btn: TextView
    get() = requireView().findViewById(R.id.shop_explain_product_buy_btn)

val Fragment.shop_explain_product_container: ConstraintLayout
    get() = requireView().findViewById(R.id.shop_explain_product_container)

/**
 * A read costs one findViewById walk of the fragment's view tree, so code that uses a view many
 * times, such as this web view, can keep it in a local.
 */
val Fragment.shop_explain_product_detail_webview: ControllerWebView
    get() = requireView().findViewById(R.id.shop_explain_product_detail_webview)

val Fragment.shop_explain_product_icon: RadiusImageView
    get() = requireView().findViewById(R.id.shop_explain_product_icon)

val Fragment.shop_explain_product_name: TextView
    get() = requireView().findViewById(R.id.shop_explain_product_name)

val Fragment.shop_explain_product_price: TextView
    get() = requireView().findViewById(R.id.shop_explain_product_price)

/**
 * The getter's type alone decides what findViewById returns here, so changing a tag in the layout
 * means changing the matching property type.
 */
val Fragment.shop_explain_product_price_container: ConstraintLayout
    get() = requireView().findViewById(R.id.shop_explain_product_price_container)

val Fragment.shop_explain_product_real_price: TextView
    get() = requireView().findViewById(R.id.shop_explain_product_real_price)

val Fragment.shop_explain_time: TextView
    get() = requireView().findViewById(R.id.shop_explain_time)
