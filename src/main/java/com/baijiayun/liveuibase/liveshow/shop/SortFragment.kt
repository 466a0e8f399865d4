/*
 * Shows the products on sale in a list that can be reordered by dragging, and sends the new order
 * to the server when the user saves. init binds the layout, builds a ProductAdapter, attaches an
 * ItemTouchHelper whose MoveCallback passes up/down drags to the adapter's itemMove, and fills the
 * list from liveShowVM.productsOnSale; observeActions refills it on each emission of the on-sale
 * stream. MoveAdapterObserver listens for move notifications and re-styles the rows at both ends
 * of each move. The save request is held in disposeOfSort so that a repeated tap or onDestroy
 * disposes it.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopSortBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * callback is used for onBackToShop, both from the back button and after a successful save, and is
 * also handed to the adapter.
 */
class SortFragment(val callback: ProductAdapter.ProductCallback) : BasePadFragment() {
    /**
     * Stays null until init runs, so every use goes through a null check.
     */
    var adapter: ProductAdapter? = null
    override fun getLayoutId(): Int = R.layout.bjy_show_fragment_shop_sort

    var binding: BjyShowFragmentShopSortBinding? = null
    private var disposeOfSort: Disposable? = null
    /**
     * The same instance must be registered in init and unregistered in onDestroy, so it is created
     * once here.
     */
    private val moveAdapterObserver = MoveAdapterObserver()

    override fun init(view: View) {
        super.init(view)
        binding = BjyShowFragmentShopSortBinding.bind(view)
        binding?.apply {
            ivSortBack.setOnClickListener {
                callback.onBackToShop(this@SortFragment)
            }
            ivSortSave.setOnClickListener {
                adapter?.apply {
                    // Disposes any earlier sort request first, so only the latest tap can show a
                    // toast or navigate back.
                    RxUtils.dispose(disposeOfSort)
                    // Sends the adapter's productList, read when the button is tapped, so it
                    // reflects any drags made before saving.
                    disposeOfSort = routerViewModel.liveRoom.liveShowVM.requestSortOnSellProducts(productList)
                        .subscribe({
                            // The result is compared with true, so a false or null result neither
                            // shows a toast nor leaves the screen.
                            if (it == true) {
                                ToastCompat.showToast(contextReference, "保存成功", Toast.LENGTH_SHORT)
                                callback.onBackToShop(this@SortFragment)
                            }
                        }, {
                            // A throwable with no message is shown as the text "null" because
                            // toString is called on the nullable message.
                            ToastCompat.showToast(contextReference, it.message.toString(), Toast.LENGTH_SHORT)
                        })
                }
            }
            // Built after the save listener is set, which is fine because that listener reads
            // adapter only when tapped.
            adapter = ProductAdapter(
                contextReference,
                routerViewModel.liveRoom,
                true,
                callback,
                routerViewModel.isSupportLiveShow
            ).apply {
                registerAdapterDataObserver(moveAdapterObserver)
            }

            recyclerSortResult.layoutManager = LinearLayoutWrapManager(contextReference)
            recyclerSortResult.adapter = adapter
            // ItemTouchHelper handles the drag gesture, and MoveCallback turns each step into an
            // itemMove call.
            val touchHelper = ItemTouchHelper(MoveCallback())
            touchHelper.attachToRecyclerView(recyclerSortResult)
            // Fills the list once from the cached on-sale products, and observeActions handles
            // later changes.
            updateSortResult(routerViewModel.liveRoom.liveShowVM.productsOnSale)
            // In live-show mode only, the container gets a themed window background with 8dp
            // rounded corners.
            if (routerViewModel.isSupportLiveShow) {
                container.background = DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.context, R.attr.base_theme_window_bg_color))
                    .cornerRadius(8.getDp())
                    .build()
            }
        }


    }

    override fun observeActions() {
        super.observeActions()
        // The emitted value is ignored, and productsOnSale is read again; it is observed on the
        // main thread because the handler touches views.
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProducts
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding?.apply {
                updateSortResult(routerViewModel.liveRoom.liveShowVM.productsOnSale)
            }
        })
    }

    /**
     * Disposes a pending save so its toast and navigation cannot run after destruction, then
     * detaches the move observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxUtils.dispose(disposeOfSort)
        adapter?.unregisterAdapterDataObserver(moveAdapterObserver)
    }


    /**
     * Toggles the empty-state icon and text by list size, and passes the list to the adapter in
     * both cases.
     */
    private fun updateSortResult(list: List<LPLiveProductModel>) {
        binding?.apply {
            if (list.isEmpty()) {
                ivSortEmptyIcon.visibility = View.VISIBLE
                tvSortEmptyDesc.visibility = View.VISIBLE
            } else {
                ivSortEmptyIcon.visibility = View.GONE
                tvSortEmptyDesc.visibility = View.GONE
            }
            adapter?.setData(list)
        }
    }

    /**
     * 具体拖拽动作回调类
     */
    inner class MoveCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Allows vertical drags only. The swipe flags are 0, so swiping is disabled.
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                0
            )
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Returning true tells ItemTouchHelper the move was applied, so dragging goes on from
            // the new position.
            adapter?.itemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        /**
         * Left empty because swiping is disabled in getMovementFlags.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

    /**
     * Re-styles the buttons of moved rows, so the first row cannot move up and the last row cannot
     * move down.
     */
    inner class MoveAdapterObserver : RecyclerView.AdapterDataObserver() {

        /**
         * 更新VH样式
         */
        private fun updateVHEnableStatus(
            holder: ProductAdapter.ViewHolder,
            position: Int,
            lastPosition: Int
        ) {
            // With 5 rows, lastPosition is 4: row 0 greys out its top button, row 4 greys out its
            // down button, and rows 1 to 3 keep both enabled. With a single row, 0 is also
            // lastPosition, but this branch wins, so only the top button is disabled.
            if (position == 0) {
                holder.tvChangeShelfStateOrTop.isEnabled = false
                holder.tvChangeShelfStateOrTop.setTextColor(
                    ContextCompat.getColor(
                        contextReference,
                        R.color.base_assistant_text_color
                    )
                )
                holder.tvDetailOrDown.isEnabled = true
                holder.tvDetailOrDown.setTextColor(
                    ContextCompat.getColor(
                        contextReference,
                        R.color.base_white
                    )
                )
            } else if (position == lastPosition) {
                holder.tvChangeShelfStateOrTop.isEnabled = true
                holder.tvChangeShelfStateOrTop.setTextColor(
                    ContextCompat.getColor(
                        contextReference,
                        R.color.base_white
                    )
                )
                holder.tvDetailOrDown.isEnabled = false
                holder.tvDetailOrDown.setTextColor(
                    ContextCompat.getColor(
                        contextReference,
                        R.color.base_assistant_text_color
                    )
                )
            } else {
                holder.tvChangeShelfStateOrTop.isEnabled = true
                holder.tvChangeShelfStateOrTop.setTextColor(
                    ContextCompat.getColor(
                        contextReference,
                        R.color.base_white
                    )
                )
                holder.tvDetailOrDown.isEnabled = true
                holder.tvDetailOrDown.setTextColor(
                    ContextCompat.getColor(
                        contextReference,
                        R.color.base_white
                    )
                )
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            // A move to the same position changes no row's place, so no styling is needed.
            if (fromPosition == toPosition) {
                return
            }
            binding?.apply {
                // findViewHolderForAdapterPosition returns null for rows that are not laid out,
                // and those rows are skipped here.
                val fromVH =
                    recyclerSortResult.findViewHolderForAdapterPosition(fromPosition) as? ProductAdapter.ViewHolder
                val targetVH =
                    recyclerSortResult.findViewHolderForAdapterPosition(toPosition) as? ProductAdapter.ViewHolder
                adapter?.apply {
                    // Inside adapter.apply, this.itemCount is the adapter's row count, not the
                    // itemCount parameter of this callback. For example, in a 3-row list, moving
                    // row 1 to 0 styles position 1 as a middle row and position 0 as the top row.
                    fromVH?.let { updateVHEnableStatus(it, fromPosition, this.itemCount - 1) }
                    targetVH?.let { updateVHEnableStatus(it, toPosition, this.itemCount - 1) }
                }
            }
        }
    }
}
