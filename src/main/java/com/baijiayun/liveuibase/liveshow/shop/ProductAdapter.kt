/*
 * A RecyclerView adapter for the live-show product list that picks one of four row modes per item
 * from the sorting flag, the current user's role and each product's shelf state.
 * onCreateViewHolder sets each mode's fixed visibility and labels once per holder, and
 * onBindViewHolder fills in name, order, prices, explain marker and image, then wires click
 * handlers. Those handlers call requests on liveRoom.liveShowVM and report to the host through
 * ProductCallback. The list is held by reference, and the sort-mode actions reorder it in place,
 * so it must be mutable. setData must supply a non-null list before any row is bound.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.toast.ToastCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R

import java.text.DecimalFormat
import java.util.Collections

/**
 * isSorting is fixed at construction, so every row stays in SORT_DRAG mode for the adapter's
 * lifetime. isMultiClass only changes the row background in onCreateViewHolder.
 */
class ProductAdapter(val context: Context, val liveRoom: LiveRoom, private val isSorting: Boolean, val callback: ProductCallback, private val isMultiClass: Boolean) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and switched on by both onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val ON_SALE = 0
        private const val ON_SALE_STUDENT = 1
        private const val NO_SHELF = 2 //下架
        private const val SORT_DRAG = 3
    }

    /**
     * Replaced only through setData, but itemMove and the sort buttons mutate the same list
     * object, so the caller's list changes too.
     */
    var productList: List<LPLiveProductModel>? = null
        private set

    /**
     * Swaps two entries in place and animates the move. It does nothing while the list is null,
     * and it throws if the list is read-only or an index is out of range.
     */
    fun itemMove(from: Int, to: Int) {
        productList?.let {
            Collections.swap(it, from, to)
            notifyItemMoved(from, to)
        }
    }

    /**
     * Redraws every row. A null list gives zero rows.
     */
    fun setData(value: List<LPLiveProductModel>?) {
        productList = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }

    /**
     * Moves one entry to the front. For [A, B, C] at position 2 the result is [C, A, B].
     */
    private fun topFirst(products: ArrayList<LPLiveProductModel>, currentPosition: Int) {
        val product = products.removeAt(currentPosition)
        products.add(0, product)
    }

    /**
     * Moves one entry to the end. For [A, B, C] at position 0 the result is [B, C, A].
     */
    private fun downLast(products: ArrayList<LPLiveProductModel>, currentPosition: Int) {
        val product = products.removeAt(currentPosition)
        products.add(product)
    }

    /**
     * Negative serial numbers show as "0". For example, -1 gives "0" and 5 gives "5".
     */
    private fun initOrder(order: Int): String {
        return if (order < 0) "0" else "$order"
    }

    /**
     * Sort mode takes precedence over role. Teachers and assistants get ON_SALE only when
     * isOnShelf is exactly true, so a null list or product falls to NO_SHELF. Every other user
     * gets ON_SALE_STUDENT.
     */
    override fun getItemViewType(position: Int): Int {
        if (isSorting) {
            return SORT_DRAG
        } else {
            return if (liveRoom.isTeacherOrAssistant) {
                if (productList?.get(position)?.isOnShelf == true) {
                    ON_SALE
                } else {
                    NO_SHELF
                }
            } else {
                ON_SALE_STUDENT
            }
        }
    }

    /**
     * Every view type inflates the same layout, so all these lookups succeed. The types differ
     * only in which views onCreateViewHolder shows or hides.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView = itemView.findViewById(R.id.live_show_product_icon)
        var tvOrder: TextView = itemView.findViewById(R.id.live_show_product_order)
        var tvProductName: TextView = itemView.findViewById(R.id.live_show_product_name)
        var tvBuy: TextView = itemView.findViewById(R.id.live_show_product_buy)
        var tvRealPrice: TextView = itemView.findViewById(R.id.live_show_product_real_price)
        /**
         * Setting the flags adds the strike-through flag to the existing paint flags.
         */
        var tvProductPrice: TextView = itemView.findViewById<TextView>(R.id.live_show_product_price).apply { paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        var optContainer: RelativeLayout = itemView.findViewById(R.id.live_show_product_opt_container)
        var tvDetailOrDown: TextView = itemView.findViewById(R.id.live_show_product_check_detail_or_down)
        var tvChangeShelfStateOrTop: TextView = itemView.findViewById(R.id.live_show_product_change_shelf_state_or_top)
        var tvProductExplain: TextView = itemView.findViewById(R.id.live_show_product_explain)
        var tvDragTip: TextView = itemView.findViewById(R.id.tv_drag_tip)
        var tvExplainLabel: TextView = itemView.findViewById(R.id.live_show_explain_label)
        var explainLayer: View = itemView.findViewById(R.id.live_show_explain_layer)
        var container: View = itemView.findViewById(R.id.container);
    }

    /**
     * Row clicks reach the host through these methods. The adapter calls onOpenBrowserToBuy,
     * onOpenProductDetail and onProductShelfStateChanged.
     */
    interface ProductCallback {
        fun onOpenBrowserToBuy(product: LPLiveProductModel?)
        fun onOpenProductDetail(product:LPLiveProductModel?)
        fun onExplainProduct(product: LPLiveProductModel?)
        fun onBackToShop(fragment: Fragment)
        fun onProductShelfStateChanged(product: LPLiveProductModel?, isOnShelf: Boolean)
    }

    /**
     * Listeners are reset on every bind, so each one captures the product now shown in the
     * recycled row.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val productList = productList!!
        val product = productList[position]
        holder.tvProductName.text = product.name
        //初始化排序序号
        holder.tvOrder.text = initOrder(product.serialNumber)
        // Price visibility is only adjusted for students. For other roles, the two price views
        // keep whatever visibility they already had.
        if (liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
            if (liveRoom.liveShowVM.isProductPriceVisible) {
                holder.tvProductPrice.visibility = View.VISIBLE
                holder.tvRealPrice.visibility = View.VISIBLE
            } else {
                holder.tvProductPrice.visibility = View.GONE
                holder.tvRealPrice.visibility = View.GONE
            }
        }
        // A discount price of zero or below shows the free label. Otherwise the price is formatted
        // to two decimals, so 12.5 becomes "12.50" inside the price prefix string.
        if (product.discountPrice <= 0) {
            holder.tvRealPrice.text = context.getString(R.string.bjy_base_show_shop_free)
        } else {
            holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(product.discountPrice))
        }

        // The original price is always formatted this way, and the holder has already set its
        // strike-through.
        holder.tvProductPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(product.price))


        // Both branches set visibility, so a recycled row never keeps a stale explain marker from
        // another product.
        if (product.id.equals(liveRoom.liveShowVM.explainProduct.id)) {
            holder.tvExplainLabel.visibility = View.VISIBLE
            holder.explainLayer.visibility = View.VISIBLE
        } else {
            holder.tvExplainLabel.visibility = View.GONE
            holder.explainLayer.visibility = View.GONE
        }
        val options = RequestOptions().placeholder(R.drawable.live_show_ic_empty_sell_list)

        Glide.with(context)
                .asBitmap()
                .load(product.imgUrl)
                .apply(options)
                .into(holder.ivIcon)
        // NO_SHELF rows request putting the product on shelf and pass true to the callback. Their
        // detail button opens the product detail.
        when (holder.itemViewType) {
            NO_SHELF -> {
                holder.tvChangeShelfStateOrTop.setOnClickListener {
                    liveRoom.liveShowVM.requestChangeSaleState(product.id, true)
                    callback.onProductShelfStateChanged(product,true)
                }
                holder.tvDetailOrDown.setOnClickListener { view ->
                    callback.onOpenProductDetail(product)
                }
            }
            // Student rows only get the buy button, which hands the product to the host.
            ON_SALE_STUDENT -> {
                holder.tvBuy.setOnClickListener {
                    callback.onOpenBrowserToBuy(product)
                }
            }
            ON_SALE -> {
                bindOnSale(holder,product)
            }
            SORT_DRAG -> {
                bindSortDrag(holder)
            }
        }
    }

    /**
     * Both buttons read bindingAdapterPosition at click time rather than at bind time, so they act
     * on the row's current place after earlier moves. Clicks are ignored while the row has no
     * position. The cast requires the list to be an ArrayList. notifyDataSetChanged then rebinds
     * every row so the enabled states below are recomputed.
     */
    private fun bindSortDrag(holder: ViewHolder) {
        holder.tvChangeShelfStateOrTop.setOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            topFirst(productList as ArrayList<LPLiveProductModel>, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }
        holder.tvDetailOrDown.setOnClickListener { view ->
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            downLast(productList as ArrayList<LPLiveProductModel>, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }
        // The first row cannot move to top and the last row cannot move to bottom. With three
        // items, row 0 has only bottom enabled, row 2 has only top enabled and row 1 has both. A
        // single item has both disabled.
        if (itemCount == 1) {
            holder.tvChangeShelfStateOrTop.isEnabled = false
            holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
            holder.tvDetailOrDown.isEnabled = false
            holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
        } else {
            if (holder.bindingAdapterPosition == 0) {
                holder.tvChangeShelfStateOrTop.isEnabled = false
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
                holder.tvDetailOrDown.isEnabled = true
                holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_white))
            } else if (holder.bindingAdapterPosition == itemCount - 1) {
                holder.tvChangeShelfStateOrTop.isEnabled = true
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvDetailOrDown.isEnabled = false
                holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
            } else {
                holder.tvChangeShelfStateOrTop.isEnabled = true
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvDetailOrDown.isEnabled = true
                holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_white))
            }
        }
    }

    /**
     * The off-shelf button is disabled and greyed only while this product is the one being
     * explained. When no product is explained, or a different one is, it stays enabled. The
     * explain label uses partnerConfig.productCustomRename, or the built-in default name when that
     * is empty. When this product is being explained, the label switches to the cancel text
     * instead.
     */
    private fun bindOnSale(holder: ViewHolder, product: LPLiveProductModel) {
        holder.tvChangeShelfStateOrTop.isEnabled = TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) || product.id != liveRoom.liveShowVM.explainProduct.id
        holder.tvChangeShelfStateOrTop.setTextColor(ResourcesCompat.getColor(context.resources,if(TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) || product.id != liveRoom.liveShowVM.explainProduct.id) R.color.base_white else R.color.base_assistant_text_color, null))
        if (TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id)) {
            holder.tvProductExplain.text = context.getString(R.string.bjy_base_show_shop_explain, if(TextUtils.isEmpty(liveRoom.partnerConfig.productCustomRename))"商品" else liveRoom.partnerConfig.productCustomRename)
        } else {
            if (product.id == liveRoom.liveShowVM.explainProduct.id) {
                holder.tvProductExplain.text = context.getString(R.string.bjy_base_show_shop_cancel_explain)
            } else {
                holder.tvProductExplain.text =
                    context.getString(R.string.bjy_base_show_shop_explain,if(TextUtils.isEmpty(liveRoom.partnerConfig.productCustomRename))"商品" else liveRoom.partnerConfig.productCustomRename)
            }
        }
        //下架商品
        holder.tvChangeShelfStateOrTop.setOnClickListener { view ->
            liveRoom.liveShowVM.requestChangeSaleState(product.id, false)
            // The request is sent first, then the host is told that the product is leaving the
            // shelf.
            callback.onProductShelfStateChanged(product,false)
        }
        //查看详情
        holder.tvDetailOrDown.setOnClickListener { view ->
            callback.onOpenProductDetail(product)
        }
        //讲解
        holder.tvProductExplain.setOnClickListener { view ->
            if (!liveRoom.liveShowVM.isProductVisible) {
                // Explaining requires the product list to be visible. Otherwise a toast is shown
                // and no request is sent.
                ToastCompat.showToast(context, context.getString(R.string.bjy_base_show_shop_explain_before), Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // When this product is the one being explained, requestExplainProduct receives an
            // empty id. Otherwise it receives this product's id, so clicking another row targets
            // that product.
            if (!TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) && TextUtils.equals(product.id, liveRoom.liveShowVM.explainProduct.id)) {
                liveRoom.liveShowVM.requestExplainProduct("")
            } else {
                liveRoom.liveShowVM.requestExplainProduct(product.id)
            }
        }
    }

    /**
     * RecyclerView only reuses a holder for the same view type, so this per-type setup runs once
     * per holder and binding only updates content, listeners and enabled state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_show_item_product, parent, false)
        val holder = ViewHolder(inflate)
        // In multi-class mode, the row background is replaced with a solid fill of the theme's
        // window background colour.
        if (isMultiClass) {
            holder.container.background = DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(holder.container.context, R.attr.base_theme_window_bg_color))
                .build()
        }
        when (viewType) {
            // An off-shelf row shows the operation buttons, with the first one labelled to put the
            // product on sale, and hides buy, explain and the drag tip.
            NO_SHELF -> {
                holder.optContainer.visibility = View.VISIBLE
                holder.tvBuy.visibility = View.GONE
                holder.tvProductExplain.visibility = View.GONE
                holder.tvDragTip.visibility = View.GONE
                holder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_turn_to_on_sale)
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.bjy_show_bg_enable_on_sale)
                holder.tvChangeShelfStateOrTop.isEnabled = true
                holder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_turn_to_detail)

            }
            // A student row hides all operations and shows only the buy button. The explain view
            // and drag tip keep their layout visibility.
            ON_SALE_STUDENT -> {
                holder.optContainer.visibility = View.GONE
                holder.tvBuy.visibility = View.VISIBLE

            }
            // An on-sale row's first button takes the product off sale. Its enabled state and
            // colour are set on each bind by bindOnSale.
            ON_SALE -> {
                holder.optContainer.visibility = View.VISIBLE
                holder.tvBuy.visibility = View.GONE
                holder.tvProductExplain.visibility = View.VISIBLE
                holder.tvDragTip.visibility = View.GONE
                holder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_turn_to_not_on_sale)
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.live_sell_go2opt_bg)
                holder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_turn_to_detail)
            }

            // In sort mode both buttons become move-to-top and move-to-bottom, and the drag tip is
            // shown.
            SORT_DRAG -> {
                holder.optContainer.visibility = View.VISIBLE
                holder.tvBuy.visibility = View.GONE
                holder.tvProductExplain.visibility = View.GONE
                holder.tvDragTip.visibility = View.VISIBLE
                holder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_sort_top)
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.live_sell_go2opt_bg)
                holder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_sort_bottom)
            }
        }
        return holder
    }
}
