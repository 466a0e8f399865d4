/*
 * Shows a feed of text-and-image items from the live room's graphic live stream, sorted by
 * creation time and drawn either as a list of posts or as a three-column grid of all their images.
 * Pages come from requestGraphicLiveData: page 0 fetches the latest page and replaces the model,
 * and each pull-up fetches the page below the current one and appends it, while the new-message
 * and delete-message streams patch the same model. Every change goes through updateDataModel,
 * which decodes HTML once per item and redraws through updateReverseOrderView or updateOrderView
 * according to isReverseOrder. Those either refresh the current adapter or build a new one through
 * updateLinearGraphicView or updateGridImageView according to isLinear. The host avatar is loaded
 * into defaultDrawable, and when the config status is 1 that load triggers a redraw or a first
 * fetch.
 */
package com.baijiayun.liveuibase.graphiclive

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.baijiayun.livebase.widgets.dialog.preview.PictureWatcherFragment
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentGraphicLiveBinding
import com.baijiayun.liveuibase.databinding.BjyBaseItemGridGraphicContentBinding
import com.baijiayun.liveuibase.databinding.BjyBaseItemLinearGraphicContentBinding
import com.google.android.flexbox.FlexboxLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale

class GraphicLiveFragment : BasePadFragment() {
    /**
     * Set in init and cleared in onDestroyView, so callbacks that arrive after the view is gone
     * reach it as null and do nothing.
     */
    var binding: BjyBaseFragmentGraphicLiveBinding? = null
    /**
     * This and the other three subscriptions are opened in observeActions or requestData, and all
     * four are disposed in onDestroyView.
     */
    var disposableOfConfigChange: Disposable? = null
    var disposableOfNewMessage: Disposable? = null
    /**
     * requestData disposes the previous request before starting a new one, so only the latest page
     * request can deliver a result.
     */
    private var disposeOfRequestContentList: Disposable? = null
    var disposableOfDeleteMessage: Disposable? = null
    /**
     * Starts as the bundled default avatar in init and is replaced by the host avatar bitmap once
     * Glide loads it; every linear row shows whatever value it held when its adapter was last
     * built or refreshed.
     */
    lateinit var defaultDrawable: Drawable
    /**
     * Model on screen: page is the lowest page merged so far, lowered by each load-more, and list
     * holds items from every loaded page plus pushed messages. It is kept across onDestroyView, so
     * a recreated view redraws it at once.
     */
    private var lpDataModel: LPGraphicLiveDataModel? = null
    /**
     * Items whose content has already been turned from HTML into text. Membership is by object
     * identity, so two distinct items that compare equal are each converted, and an object already
     * converted is skipped.
     */
    private val convertedContents: MutableSet<LPGraphicLiveContentModel> =
        Collections.newSetFromMap(IdentityHashMap<LPGraphicLiveContentModel, Boolean>())
    private var maxPage: Int = 0
    /**
     * True means newest first. The order toggle redraws in the opposite direction and then flips
     * this flag.
     */
    private var isReverseOrder: Boolean = true
    /**
     * True means the list of posts, false means the grid of images.
     */
    private var isLinear: Boolean = true

    /**
     * Turns each item's createTime into milliseconds for sorting. A createTime in another shape
     * makes parse throw, which ends the sort.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_graphic_live
    }

    override fun init(view: View) {
        binding = BjyBaseFragmentGraphicLiveBinding.bind(view)
        // Set before updateAvatarDrawable and before the first redraw below, because the linear
        // adapter reads this lateinit field.
        defaultDrawable = ContextCompat.getDrawable(
            contextReference,
            R.drawable.bjy_base_ic_live_default_avatar
        )!!
        updateAvatarDrawable()

        binding?.apply {
            // Redraws from the model's list in the order opposite to the current flag, then flips
            // the flag. For example, while newest first is shown, a tap calls updateOrderView and
            // isReverseOrder becomes false.
            sequenceIv.setOnClickListener {
                if (isReverseOrder) {
                    updateOrderView(lpDataModel?.list)
                } else {
                    updateReverseOrderView(lpDataModel?.list)
                }
                isReverseOrder = !isReverseOrder
            }
            placeIv.setOnClickListener {
                // The list is sorted here in the current order because the layout methods below
                // show the list exactly as given and do not sort it.
                val list = lpDataModel?.list?.run {
                    if (isReverseOrder) {
                        sortedByDescending { simpleDateFormat.parse(it.createTime)!!.time }
                    } else {
                        sortedBy { simpleDateFormat.parse(it.createTime)!!.time }
                    }
                }
                // While the list is shown the tap switches to the grid, and the other way round;
                // the flag flips after the redraw.
                if (isLinear) {
                    updateGridImageView(list)
                } else {
                    updateLinearGraphicView(list)
                }
                isLinear = !isLinear
            }

            // Draws any model kept from an earlier view straight away. With no model yet, the list
            // is null and the empty state is shown.
            if (isReverseOrder) {
                updateReverseOrderView(lpDataModel?.list)
            } else {
                updateOrderView(lpDataModel?.list)
            }
            // The first fetch asks for page 0 and runs from the main thread queue after init
            // returns, not inside it.
            graphicContentRecycler.post {
                requestData()
            }
            // Only pulling up is used; it loads older pages, and pull-down refresh stays off.
            smartRefreshLayout.setEnableRefresh(false)
            // pulling loads the previous page until the first one is reached
            smartRefreshLayout.setOnLoadMoreListener {
                lpDataModel?.let {
                    // Example: the first fetch reports page 5, so later pulls ask for 4, 3, 2 and
                    // 1. A pull at page 1 shows a toast and ends loading as failed without a
                    // request.
                    val curPageIndex = it.page
                    if (curPageIndex == 1) {
                        showToastMessage("无法加载更多")
                        smartRefreshLayout.finishLoadMore(false)
                    } else {
                        requestData(curPageIndex - 1)
                    }
                    // Load-more stays off until a result arrives. updateViewHasDataOrNot turns it
                    // back on after a redraw with items, and the error path in requestData does so
                    // for a failed older page.
                    smartRefreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    /**
     * Page 0 asks for the latest page and replaces the model; any other number merges the returned
     * page into the existing model.
     */
    private fun requestData(page: Int = 0) {
        disposeOfRequestContentList?.dispose()
        disposeOfRequestContentList = routerViewModel.liveRoom.liveEEVM
            .requestGraphicLiveData(page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                binding?.smartRefreshLayout?.finishLoadMore(true)
                // First fetch: the returned model becomes lpDataModel as a whole, and its page is
                // the starting point for load-more.
                if (page == 0) {
                    maxPage = model.page
                    updateDataModel(model)
                } else {
                    // Older page: the existing model is kept, its page is lowered to the returned
                    // one and the items are appended. Append order does not matter because every
                    // redraw sorts by createTime. If no model exists yet, the result is dropped.
                    lpDataModel?.let {
                        it.page = model.page
                        if (it.list == null) {
                            it.list = ArrayList()
                        }
                        it.list.addAll(model.list)
                        updateDataModel(it)
                    }
                }
            }, { e ->
                e.printStackTrace()
                showToastMessage("加载失败")
                binding?.smartRefreshLayout?.finishLoadMore(false)
                // The load-more listener turned loading off before asking, so a failed older page
                // turns it back on to allow another pull. A failed first fetch leaves the setting
                // unchanged.
                if (page != 0) {
                    binding?.smartRefreshLayout?.setEnableLoadMore(true)
                }
            })
    }

    override fun observeActions() {
        super.observeActions()
        // A config change is stored on the room info, and the avatar is reloaded. When the status
        // is 1, that reload also redraws the items or fetches them.
        disposableOfConfigChange = routerViewModel.liveRoom.liveEEVM
            .observableOfGraphicLiveConfigChange
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ graphicLiveConfig ->
                routerViewModel.liveRoom.roomInfo.graphicLiveConfig = graphicLiveConfig
                updateAvatarDrawable()
            }, {
                it.printStackTrace()
            })
        disposableOfNewMessage = routerViewModel.liveRoom.liveEEVM
            .observableOfGraphicLiveNewMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A pushed item that arrives before any fetch starts a model at page 1, so
                // load-more will then report that there are no older pages.
                if (lpDataModel == null) {
                    lpDataModel = LPGraphicLiveDataModel().also { lpDataModel ->
                        lpDataModel.page = 1
                    }
                }
                lpDataModel!!.let { lpDataModel ->
                    if (lpDataModel.list == null) {
                        lpDataModel.list = ArrayList()
                    }
                    // The item is put at the front, but the redraw re-sorts by createTime, so the
                    // front position does not decide where it appears.
                    lpDataModel.list.add(0, it)
                }
                updateDataModel(lpDataModel!!)
            }, {
                it.printStackTrace()
            })
        disposableOfDeleteMessage = routerViewModel.liveRoom.liveEEVM
            .observableOfGraphicLiveDeleteMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the first item with the same graphicId is removed. The break right after
                // remove stops the for-each before its iterator sees the change; continuing would
                // throw ConcurrentModificationException.
                lpDataModel?.run {
                    val contentModels = this.list
                    if (contentModels != null) {
                        // An empty list returns without a redraw. A null list skips the search and
                        // still redraws, which shows the empty state.
                        if (contentModels.isEmpty()) return@subscribe
                        for (lpGraphic in contentModels) {
                            if (lpGraphic.graphicId == it.graphicId) {
                                contentModels.remove(lpGraphic)
                                break
                            }
                        }
                    }
                    updateDataModel(this)
                }
            }, {
                it.printStackTrace()
            })
    }

    //region - 头像处理
    private fun updateAvatarDrawable() {
        // Each call starts a new bitmap load of the host avatar URL from the current graphic
        // config; the result goes into defaultDrawable, and the items are redrawn so rows pick it
        // up.
        Glide.with(contextReference)
            .asBitmap()
            .load(routerViewModel.liveRoom.liveEEVM.graphicConfig.hostAvatarUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // On failure defaultDrawable keeps its current value, and the follow-up step
                    // runs only when Glide passes no error drawable.
                    if (errorDrawable == null) {
                        updateDataWhetherLoadSuccessful()
                    }
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    defaultDrawable = BitmapDrawable(contextReference.resources, resource)
                    updateDataWhetherLoadSuccessful()
                }

                fun updateDataWhetherLoadSuccessful() {
                    // Acts only when the config status equals 1 and a model exists. With no items
                    // it fetches page 0; otherwise it redraws the current model so the linear rows
                    // get the new avatar.
                    if (routerViewModel.liveRoom.liveEEVM.graphicConfig.status == 1) {
                        lpDataModel?.run {
                            if (this.list.isNullOrEmpty()) {
                                requestData()
                            } else {
                                updateDataModel(this)
                            }
                        }
                    }
                }
            })
    }
    //endregion

    //region - 数据显示
    private fun updateDataModel(lpDataModel: LPGraphicLiveDataModel) {
        // The given model becomes the one on screen. For a merged older page or a pushed item, it
        // is the same object that was already held.
        this.lpDataModel = lpDataModel

        // Converts each item's HTML content to plain text in place. Each item is converted only
        // once, the first time it is seen.
        lpDataModel.list?.forEach {
            // add returns true only the first time this object is seen. Example: content
            // "&lt;b&gt;hi" becomes "<b>hi" on the first pass, but a second pass would read <b> as
            // markup and leave "hi".
            if (convertedContents.add(it)) {
                it.content = Html.fromHtml(it.content).toString()
            }
        }
        // Redraws in the order the flag currently says, which keeps the order label and the row
        // order in step after every data change.
        if (isReverseOrder) {
            updateReverseOrderView(this.lpDataModel?.list)
        } else {
            updateOrderView(this.lpDataModel?.list)
        }
    }

    /**
     * Shows the descending icon and label, then shows the items newest first by createTime in
     * whichever layout isLinear selects.
     */
    private fun updateReverseOrderView(list: List<LPGraphicLiveContentModel>?) {
        binding?.apply {
            sequenceIv.setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    R.drawable.bjy_base_ic_reverse_order
                )
            )
            sequenceTv.text = getString(R.string.bjy_base_graphic_live_reverse_order)
            // The block runs only when the list has items, which is what lets list!! hold inside
            // it.
            updateViewHasDataOrNot(list.isNullOrEmpty()) {
                // sortedByDescending returns a new list, so the model's own list keeps its order.
                list!!.sortedByDescending {
                    simpleDateFormat.parse(it.createTime)!!.time
                }.run {
                    if (isLinear) {
                        // An existing adapter that is not the grid one is reused with the newly
                        // sorted list, host name and avatar. With no adapter yet or a grid
                        // adapter, a new linear adapter is built. An empty host nickname falls
                        // back to the publisher string.
                        if (graphicContentRecycler.adapter != null && graphicContentRecycler.adapter !is GraphicLiveGridAdapter) {
                            val graphicLiveLinearAdapter =
                                graphicContentRecycler.adapter as GraphicLiveLinearAdapter
                            graphicLiveLinearAdapter.setContentModels(
                                this,
                                if (TextUtils.isEmpty(routerViewModel.liveRoom.liveEEVM.graphicConfig.hostNickname)) {
                                    getString(R.string.bjy_base_graphic_live_item_publisher)
                                } else {
                                    routerViewModel.liveRoom.liveEEVM.graphicConfig.hostNickname
                                },
                                defaultDrawable
                            )
                        } else {
                            updateLinearGraphicView(this)
                        }
                    } else {
                        // The grid reuses its adapter when possible and only swaps in the
                        // flattened URLs of the newly sorted list, so image order follows item
                        // order.
                        if (graphicContentRecycler.adapter != null && graphicContentRecycler.adapter !is GraphicLiveLinearAdapter) {
                            val urls = getImageUrls(this)
                            val adapter =
                                graphicContentRecycler.adapter as GraphicLiveGridAdapter
                            adapter.setUrls(urls)
                        } else {
                            updateGridImageView(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirror of updateReverseOrderView with ascending createTime and the ascending icon and label;
     * the adapter reuse rules are the same.
     */
    private fun updateOrderView(list: List<LPGraphicLiveContentModel>?) {
        binding?.apply {
            sequenceIv.setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    R.drawable.bjy_base_ic_order
                )
            )
            sequenceTv.text = getString(R.string.bjy_base_graphic_live_order)
            updateViewHasDataOrNot(list.isNullOrEmpty()) {
                list!!.sortedBy {
                    simpleDateFormat.parse(it.createTime)!!.time
                }.run {
                    if (isLinear) {
                        if (graphicContentRecycler.adapter != null && graphicContentRecycler.adapter !is GraphicLiveGridAdapter) {
                            val graphicLiveLinearAdapter =
                                graphicContentRecycler.adapter as GraphicLiveLinearAdapter
                            graphicLiveLinearAdapter.setContentModels(
                                this,
                                if (TextUtils.isEmpty(routerViewModel.liveRoom.liveEEVM.graphicConfig.hostNickname)) {
                                    getString(R.string.bjy_base_graphic_live_item_publisher)
                                } else {
                                    routerViewModel.liveRoom.liveEEVM.graphicConfig.hostNickname
                                },
                                defaultDrawable
                            )
                        } else {
                            updateLinearGraphicView(this)
                        }
                    } else {
                        if (graphicContentRecycler.adapter != null && graphicContentRecycler.adapter !is GraphicLiveLinearAdapter) {
                            val urls = getImageUrls(this)
                            val adapter =
                                graphicContentRecycler.adapter as GraphicLiveGridAdapter
                            adapter.setUrls(urls)
                        } else {
                            updateGridImageView(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches between the recycler and the empty-state views. The empty case turns load-more off
     * because there is nothing to page from. The other case runs callback first and then turns
     * load-more on.
     */
    private fun updateViewHasDataOrNot(
        noData: Boolean,
        callback: () -> Unit = {}
    ) {
        binding?.apply {
            if (noData) {
                graphicContentRecycler.visibility = View.GONE
                graphicNoContentIv.visibility = View.VISIBLE
                graphicNoContentTv.visibility = View.VISIBLE
                smartRefreshLayout.setEnableLoadMore(false)
            } else {
                graphicContentRecycler.visibility = View.VISIBLE
                graphicNoContentIv.visibility = View.GONE
                graphicNoContentTv.visibility = View.GONE
                callback.invoke()
                smartRefreshLayout.setEnableLoadMore(true)
            }
        }
    }

    /**
     * Sets the layout control's linear icon and label and always installs a new linear adapter
     * with a vertical LinearLayoutManager. The list is used as given, so callers sort it first.
     */
    private fun updateLinearGraphicView(list: List<LPGraphicLiveContentModel>?) {
        binding?.apply {
            placeIv.setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    R.drawable.bjy_base_ic_linear_layout
                )
            )
            placeTv.text = getString(R.string.bjy_base_graphic_live_linear_layout)

            updateViewHasDataOrNot(list.isNullOrEmpty()) {
                graphicContentRecycler.adapter = GraphicLiveLinearAdapter(
                    contextReference,
                    if (TextUtils.isEmpty(routerViewModel.liveRoom.liveEEVM.graphicConfig.hostNickname)) {
                        getString(R.string.bjy_base_graphic_live_item_publisher)
                    } else {
                        routerViewModel.liveRoom.liveEEVM.graphicConfig.hostNickname
                    },
                    defaultDrawable,
                    list!!
                )
                graphicContentRecycler.layoutManager = LinearLayoutManager(contextReference)
            }
        }
    }

    /**
     * Sets the grid icon and label and installs a new adapter over every item's image URLs, in
     * list order, laid out in three columns.
     */
    private fun updateGridImageView(list: List<LPGraphicLiveContentModel>?) {
        binding?.apply {
            placeIv.setImageDrawable(
                ContextCompat.getDrawable(
                    contextReference,
                    R.drawable.bjy_base_ic_nine_grid
                )
            )
            placeTv.text = getString(R.string.bjy_base_graphic_live_grid_layout)

            updateViewHasDataOrNot(list.isNullOrEmpty()) {
                val urls = getImageUrls(list!!)
                graphicContentRecycler.adapter =
                    GraphicLiveGridAdapter(contextReference, urls)
                graphicContentRecycler.layoutManager =
                    GridLayoutManager(contextReference, 3)
            }
        }
    }

    /**
     * One row per item: the host avatar and name shared by all rows, the item's createTime and
     * decoded content, and a flexbox holding its images.
     */
    inner class GraphicLiveLinearAdapter(
        private val context: Context,
        private var hostNickname: String,
        private var hostAvatar: Drawable,
        private var list: List<LPGraphicLiveContentModel>
    ) : RecyclerView.Adapter<GraphicLiveLinearAdapter.GraphicViewHolder>() {
        /**
         * Used both while an image loads and when it fails to load.
         */
        private val placeHolderDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.common_crop_image_placeholder
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphicViewHolder {
            return GraphicViewHolder(
                BjyBaseItemLinearGraphicContentBinding.bind(
                    LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.bjy_base_item_linear_graphic_content,
                            parent,
                            false
                        )
                )
            )
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Replaces the rows, name and avatar together and rebinds every row, so a redraw with a
         * new avatar reaches rows already on screen.
         */
        fun setContentModels(
            models: List<LPGraphicLiveContentModel>,
            name: String,
            avatar: Drawable
        ) {
            this.list = models
            this.hostNickname = name
            this.hostAvatar = avatar
            notifyDataSetChanged()
        }

        /**
         * position indexes the list passed to the adapter, which is the sorted copy and not the
         * model's own list.
         */
        override fun onBindViewHolder(holder: GraphicViewHolder, position: Int) {
            val contentModel = list[position]
            holder.binding.apply {
                itemPublisherAvatar.setImageDrawable(hostAvatar)
                itemPublisherName.text = hostNickname
                itemPublishTime.text = contentModel.createTime
                itemPublishContent.text = contentModel.content

                // Holders are reused, so images from the previously bound item are removed before
                // this item's images are added.
                flexboxLayout.removeAllViews()
                if (contentModel.imageUrls != null && contentModel.imageUrls.isNotEmpty()) {
                    val size = contentModel.imageUrls.size
                    for (i in 0 until size) {
                        // Inflated with no parent, so the layout's root must itself be an
                        // ImageFilterView for the cast. Its size comes from the flexbox params
                        // below.
                        val imageView = LayoutInflater.from(context).inflate(
                            R.layout.bjy_base_item_grid_graphic_content,
                            null
                        ) as ImageFilterView
                        val reqOptions =
                            RequestOptions().placeholder(placeHolderDrawable).error(placeHolderDrawable)

                        Glide.with(context)
                            .load(contentModel.imageUrls[i])
                            .apply(reqOptions)
                            .into(imageView)

                        // Opens the picture viewer over all of this item's images, starting at the
                        // tapped index i.
                        imageView.setOnClickListener {
                            showDialogFragment(
                                PictureWatcherFragment.newInstance(
                                    contentModel.imageUrls,
                                    i,
                                    false
                                )
                            )
                        }

                        // Square side taken from the dimension resource. It shadows the image
                        // count declared above.
                        val size =
                            context.resources.getDimension(R.dimen.bjy_base_graphic_pic_side)
                                .toInt()
                        val layoutParams = FlexboxLayout.LayoutParams(
                            size,
                            size
                        )
                        // Example: indexes 0 to 2 get order 1, 3 to 5 get order 2, and 6 to 8 get
                        // order 3.
                        layoutParams.order = i / 3 + 1

                        flexboxLayout.addView(imageView, layoutParams)
                    }
                }
            }
        }

        inner class GraphicViewHolder(val binding: BjyBaseItemLinearGraphicContentBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * One square cell per image URL, taken from the images of all items.
     */
    inner class GraphicLiveGridAdapter(
        private val context: Context,
        private var list: List<String>
    ) : RecyclerView.Adapter<GraphicLiveGridAdapter.GridViewHolder>() {

        /**
         * Replaces every URL and rebinds every cell, so a re-sorted feed reorders the grid without
         * building a new adapter.
         */
        fun setUrls(urls: List<String>) {
            this.list = urls
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            val viewBinding = BjyBaseItemGridGraphicContentBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.bjy_base_item_grid_graphic_content, parent, false)
            )
            return GridViewHolder(viewBinding)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            // A fresh listener is set on every bind. It opens the viewer over the whole URL list
            // held at bind time, starting at this cell.
            holder.itemView.setOnClickListener {
                showDialogFragment(
                    PictureWatcherFragment.newInstance(
                        list,
                        position,
                        false
                    )
                )
            }
            // Unlike the linear rows, no placeholder or error image is set here.
            Glide.with(context).load(list[position]).into(holder.binding.itemGraphicIv)
        }

        inner class GridViewHolder(val binding: BjyBaseItemGridGraphicContentBinding) :
            RecyclerView.ViewHolder(binding.root)
    }


    /**
     * Flattens image URLs in list order and skips items whose imageUrls is null. Example: items
     * with [a, b], null and [c] give [a, b, c].
     */
    private fun getImageUrls(list: List<LPGraphicLiveContentModel>): List<String> {
        return ArrayList<String>().apply {
            for (it in list) {
                it.imageUrls?.let { urls -> addAll(urls) }
            }
        }
    }
    //endregion

    override fun onDestroyView() {
        // Disposes every subscription, resets the view to a newest-first list and drops the
        // binding. lpDataModel and convertedContents are kept, so a new view redraws the old items
        // without decoding them again.
        super.onDestroyView()
        RxUtils.dispose(disposeOfRequestContentList)
        RxUtils.dispose(disposableOfConfigChange)
        RxUtils.dispose(disposableOfNewMessage)
        RxUtils.dispose(disposableOfDeleteMessage)
        isLinear = true
        isReverseOrder = true
        maxPage = 0
        binding = null
    }
}
