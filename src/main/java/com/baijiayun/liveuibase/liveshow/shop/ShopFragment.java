/*
 * Shows the live-room shop as a dialog: a product list whose content and controls depend on
 * whether the current user is a teacher/assistant or a student. Data comes from the room's
 * live-show view model, both read directly when the view is built and pushed later through Rx
 * streams set up in subscribe(), and every path ends in updateProductList(), which also pulls the
 * next page when the list cannot scroll further. Search, sort and settings open as child fragments
 * in two overlay containers, and product details open in an embedded web view unless an external
 * callback is registered. setLiveRoom() must be called before the view is created, and
 * routerViewModel is obtained in onAttach() because later steps read it.
 */
package com.baijiayun.liveuibase.liveshow.shop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTrackAspect;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.screen.DisplayUtils;
import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.listeners.CallbackManager;
import com.baijiayun.liveuibase.utils.BaseUtilsKt;
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

public class ShopFragment extends BaseDialogFragment {

    private RouterViewModel routerViewModel;
    private LiveRoom liveRoom;
    private ProductAdapter productAdapter;

    private TextView tvStuCount;

    private TabLayout tabLayout;
    private Switch swShowShop;
    private TextView tvShowShop;
    private ImageView ivSort;
    private TextView tvSort;
    private ImageView ivSearch;
    private TextView tvSearch;

    private ImageView ivMore;
    private TextView tvMore;

    private ImageView ivEmptyIcon;
    private TextView tvEmptyDesc;
    private Button btEmptyRefresh;
    private ControllerWebView mWebView;
    private RecyclerView recyclerView;
    private FrameLayout flContainer; // 排序、搜索页面
    private FrameLayout moreContainer; // 设置页面

    /**
     * Time of the last next-page request, shared by the touch listener and the scroll listener so
     * that together they send at most one request per 1000 ms.
     */
    private long lastReqNextPageTime;
    /**
     * Created in subscribe() and disposed in onDestroyView(), so each created view owns one set of
     * subscriptions.
     */
    private CompositeDisposable disposables;
    /**
     * Vertical scroll offset in pixels, not an item index; it outlives the view because it is a
     * fragment field, and -1 means there is nothing to restore.
     */
    private int lastRecyclerPos = -1;

    /**
     * Moves the product being explained to the head of the list. If the explain product has an
     * empty id, the given list is returned as is, the same instance. Otherwise the explain model
     * goes first and any entry with the same id is dropped, so it appears once: for [A, B, C] with
     * B being explained the result is [B, A, C].
     */
    private List<LPLiveProductModel> generateTopExplainModelList(List<LPLiveProductModel> originProductList) {
        if (TextUtils.isEmpty(liveRoom.getLiveShowVM().getExplainProduct().getId())) {
            return originProductList;
        }

        LPLiveProductModel currentExplainModel = liveRoom.getLiveShowVM().getExplainProduct();
        // Marks the view model's shared explain model as on shelf, so the change is seen by
        // anything else holding that model.
        currentExplainModel.setOnShelf(true);

        List<LPLiveProductModel> explainProductList = new ArrayList<>();
        explainProductList.add(currentExplainModel);

        for (LPLiveProductModel originProduct : originProductList) {
            if (!Objects.equals(originProduct.getId(), currentExplainModel.getId())) {
                explainProductList.add(originProduct);
            }
        }

        return explainProductList;
    }

    private void openProductDetail(String url) {
        mWebView.resetUrl(url);
        mWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Null check because this can run from a subscription before or after the view exists; the
     * custom name from the partner config replaces the default word for a product in the count
     * text.
     */
    private void setTvStuCount(int count) {
        if (tvStuCount != null) {

            if (TextUtils.isEmpty(liveRoom.getPartnerConfig().productCustomRename)) {
                tvStuCount.setText("共" + count + "件商品");
            } else {
                tvStuCount.setText("共" + count + "件" + liveRoom.getPartnerConfig().productCustomRename);
            }
        }
    }

    /**
     * Tab 0 holds on-sale products and tab 1 the ones not on sale, and each label shows the size
     * of its list; nothing changes if either tab is missing.
     */
    private void setTvTeaCount() {
        TabLayout.Tab tabOnSale = tabLayout.getTabAt(0);
        TabLayout.Tab tabHiddenSale = tabLayout.getTabAt(1);

        if (tabOnSale != null && tabHiddenSale != null) {
            tabOnSale.setText(getString(R.string.bjy_base_show_on_sale, liveRoom.getLiveShowVM().getProductsOnSale().size()));
            tabHiddenSale.setText(getString(R.string.bjy_base_show_no_shelf, liveRoom.getLiveShowVM().getProductsNotSale().size()));
        }
    }

    private void subscribe() {
        disposables = new CompositeDisposable();
        // Throttled so that several taps within one second send only one refresh request.
        disposables.add(RxUtils.clicks(btEmptyRefresh).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(integer -> {
            liveRoom.getLiveShowVM().refreshProductList();
        }));
        disposables.add(liveRoom.getLiveShowVM().getObservableOfSellProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveProductModels -> {
                    // Teachers ignore the emitted list and reread from the view model the list for
                    // the selected tab, so the tab choice wins; students show the emitted list
                    // with the explained product first.
                    if (liveRoom.isTeacherOrAssistant()) {
                        updateProductList(tabLayout.getSelectedTabPosition() == 0 ?
                                generateTopExplainModelList(liveRoom.getLiveShowVM().getProductsOnSale())
                                : liveRoom.getLiveShowVM().getProductsNotSale());
                        setTvTeaCount();
                    } else {
                        updateProductList(generateTopExplainModelList(liveProductModels));
                    }
                }));
        disposables.add(liveRoom.getLiveShowVM().getObservableOfProductCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productCount -> {
                    if (liveRoom.isTeacherOrAssistant()) {
                        setTvTeaCount();
                    } else {
                        setTvStuCount(productCount);
                    }
                }));
        disposables.add(liveRoom.getLiveShowVM().getObservableOfProductVisible()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isVisible -> {
                    // For staff this keeps the switch in step with the server state; the switch
                    // listener writes back only when the values differ, which avoids a loop. A
                    // student's shop closes as soon as products are hidden.
                    if (liveRoom.isTeacherOrAssistant()) {
                        swShowShop.setChecked(isVisible);
                    } else if (!isVisible) {
                        dismissAllowingStateLoss();
                    }
                }));
        disposables.add(liveRoom.getLiveShowVM().getObservableOfProductExplain()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Rebuilds the on-sale list so the new explained product moves to the top, but
                    // only when that list is what is shown: tab 0 for staff, always for students.
                    if (tabLayout.getSelectedTabPosition() == 0 || !liveRoom.isTeacherOrAssistant()) {
                        updateProductList(generateTopExplainModelList(liveRoom.getLiveShowVM().getProductsOnSale()));
                    }
                }));
        // Price visibility affects only student rows, so other users skip the redraw.
        disposables.add(liveRoom.getLiveShowVM().getObservableOfProductPriceVisible()
                .filter(aBoolean -> routerViewModel.liveRoom.getCurrentUser().getType() == LPConstants.LPUserType.Student)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> productAdapter.notifyDataSetChanged()));
    }

    /**
     * Single path for showing a list: it feeds the adapter and swaps between the list and the
     * empty state (icon, text, refresh button).
     */
    private void updateProductList(List<LPLiveProductModel> productModelList) {
        productAdapter.setData(productModelList);

        boolean isEmpty = productModelList.size() == 0;
        ivEmptyIcon.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        tvEmptyDesc.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        btEmptyRefresh.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        // Posted so the check runs after the new data is laid out; a page too short to fill the
        // screen then pulls the next page without the user scrolling.
        recyclerView.post(() -> {
            //列表无法继续向下滑动时，请求下一页
            if (!recyclerView.canScrollVertically(2)) {
                liveRoom.getLiveShowVM().requestNextPage();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.bjy_show_fragment_shop;
    }

    @Override
    public void init(Bundle savedInstanceState, Bundle arguments) {
        hideTitleBar();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Activity-scoped, so this fragment shares one RouterViewModel with the rest of the
        // screen.
        routerViewModel = new ViewModelProvider(getActivity()).get(RouterViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Keeps the dialog from being resized or panned when the keyboard opens, for example in
        // the search page.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscriptions touch views of this view, so they are disposed here along with the tab
        // listener; the close action tells observers of the router view model that the shop was
        // closed.
        tabLayout.removeOnTabSelectedListener(listener);
        routerViewModel.getActionCloseShopFragment().setValue(true);
        RxUtils.dispose(disposables);
    }

    /**
     * Reads the selected position rather than the tab argument; only the on-sale tab puts the
     * explained product first.
     */
    private TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            if (tabLayout.getSelectedTabPosition() == 0) {
                updateProductList(generateTopExplainModelList(liveRoom.getLiveShowVM().getProductsOnSale()));
            } else {
                updateProductList(liveRoom.getLiveShowVM().getProductsNotSale());
            }
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentBackgroundColor(Color.TRANSPARENT);

        flContainer = view.findViewById(R.id.fragment_replace_container);
        moreContainer = view.findViewById(R.id.fragment_more_container);
        // The four transparent areas around the panel each close the dialog, so a tap outside the
        // list dismisses it.
        view.findViewById(R.id.live_show_product_close_bg_top).setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.live_show_product_close_bg_bottom).setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.live_show_product_close_bg_left).setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.live_show_product_close_bg_right).setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Each product action goes to the callback registered in CallbackManager when one exists;
        // otherwise detail and buy both open the product's buy URL in the embedded web view, while
        // explain and shelf changes do nothing.
        productAdapter = new ProductAdapter(contextReference, liveRoom, false, new ProductAdapter.ProductCallback() {
            @Override
            public void onExplainProduct(@Nullable LPLiveProductModel model) {
                if (CallbackManager.getInstance().getShopProductCallback() != null) {
                    CallbackManager.getInstance().getShopProductCallback().onExplainProduct(contextReference, model);
                }
            }

            @Override
            public void onOpenProductDetail(@Nullable LPLiveProductModel model) {
                if (CallbackManager.getInstance().getShopProductCallback() != null) {
                    CallbackManager.getInstance().getShopProductCallback().onOpenProductDetail(contextReference, model);
                } else if (model != null) {
                    openProductDetail(model.getBuyUrl());
                }
            }

            @Override
            public void onOpenBrowserToBuy(@Nullable LPLiveProductModel model) {
                if (CallbackManager.getInstance().getShopProductCallback() != null) {
                    CallbackManager.getInstance().getShopProductCallback().onOpenBrowserToBuy(contextReference, model);
                } else if (model != null) {
                    openProductDetail(model.getBuyUrl());
                }
            }

            @Override
            public void onBackToShop(@NonNull Fragment fragment) {
                // Called by search and sort pages to close themselves: the child fragment is
                // removed and its container hidden so the list shows again.
                getChildFragmentManager().beginTransaction().remove(fragment).commit();
                flContainer.setVisibility(View.GONE);
            }

            @Override
            public void onProductShelfStateChanged(@Nullable LPLiveProductModel model, boolean state) {
                if (CallbackManager.getInstance().getShopProductCallback() != null) {
                    CallbackManager.getInstance().getShopProductCallback().onProductShelfStateChanged(contextReference, model, state);
                }
            }
        }, routerViewModel.isSupportLiveShow());

        tvStuCount = view.findViewById(R.id.tv_stu_count);

        tabLayout = view.findViewById(R.id.tl_shop);
        mWebView = view.findViewById(R.id.live_show_product_detail_webview);
        // The web view's own close action just hides it, leaving the list below untouched.
        mWebView.setOnOptListener(() -> mWebView.setVisibility(View.GONE));
        ivEmptyIcon = view.findViewById(R.id.live_show_product_empty_icon);
        tvEmptyDesc = view.findViewById(R.id.live_show_product_empty_desc);
        btEmptyRefresh = view.findViewById(R.id.live_show_product_empty_refresh);
        ivSort = view.findViewById(R.id.iv_sort);
        tvSort = view.findViewById(R.id.tv_sort);
        ivSearch = view.findViewById(R.id.iv_search);
        tvSearch = view.findViewById(R.id.tv_search);
        ivMore = view.findViewById(R.id.iv_more);
        tvMore = view.findViewById(R.id.tv_more);
        swShowShop = view.findViewById(R.id.show_shop_sw);
        tvShowShop = view.findViewById(R.id.show_shop_tv);

        // A new SearchFragment replaces any page already in the container, sharing the adapter's
        // callback so its rows act like the main list.
        ivSearch.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            flContainer.setVisibility(View.VISIBLE); // 显示搜索布局
            getChildFragmentManager().beginTransaction().replace(flContainer.getId(),
                    new SearchFragment(productAdapter.getCallback())).commit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Text labels delegate to their icon through performClick, so the icon listener holds the
        // only copy of the logic.
        tvSearch.setOnClickListener(v -> {
            ClickTrackAspect.trackClick(v);
            ivSearch.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (liveRoom.isTeacherOrAssistant()) { // 老师和助教都能修改，学生不能修改
            // One settings fragment is created per view and reused by every tap on "more"; its
            // close listener hides the container and removes it.
            ProductSettingFragment settingFragment = new ProductSettingFragment();
            settingFragment.setCloseListener(settingFragment1 -> {
                moreContainer.setVisibility(View.GONE);
                getChildFragmentManager().beginTransaction()
                        .remove(settingFragment1).commit();
                return null;
            });

            ivMore.setOnClickListener(v -> {
                ClickTrackAspect.trackClick(v);
                moreContainer.setVisibility(View.VISIBLE);
                getChildFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.live_dialog_send_msg_enter, R.anim.live_dialog_send_msg_exit)
                        .replace(moreContainer.getId(), settingFragment).commit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvMore.setOnClickListener(v -> {
                ClickTrackAspect.trackClick(v);
                ivMore.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            tabLayout.setVisibility(View.VISIBLE);
            setTvTeaCount();
            // The listener is added before tab 0 is selected and counts are set, so tab labels and
            // selection are ready before the first list update below.
            tabLayout.addOnTabSelectedListener(listener);
            tabLayout.selectTab(tabLayout.getTabAt(0));

            tvStuCount.setVisibility(View.GONE);

            ivSort.setVisibility(View.VISIBLE);
            tvSort.setVisibility(View.VISIBLE);
            ivSort.setOnClickListener(v -> {
                ClickTrackAspect.trackClick(v);
                flContainer.setVisibility(View.VISIBLE);
                getChildFragmentManager().beginTransaction().replace(flContainer.getId(), new SortFragment(productAdapter.getCallback())).commit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvSort.setOnClickListener(v -> {
                ClickTrackAspect.trackClick(v);
                ivSort.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            swShowShop.setVisibility(View.VISIBLE);
            // State saving is off so a restored switch value cannot override the server's
            // visibility; the real value is set at the end of this branch.
            swShowShop.setSaveEnabled(false);
            swShowShop.setShowText(false);
            // Updates the label text and color for the new state, then pushes the change to the
            // view model only when it differs from what the view model holds, since setChecked()
            // from the visibility stream also calls this listener.
            swShowShop.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ClickTrackAspect.trackCheckedChange(buttonView, isChecked);
                if (isChecked) {
                    tvShowShop.setText(getString(R.string.bjy_base_show_show_shop));
                    tvShowShop.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_window_main_text_color));
                } else {
                    tvShowShop.setText(getString(R.string.bjy_base_show_hide_shop));
                    tvShowShop.setTextColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_window_assistant_text_color));
                }
                if (liveRoom.getLiveShowVM().isProductVisible() != isChecked) {
                    liveRoom.getLiveShowVM().setProductVisible(isChecked);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
            // Set after the listener so the label is updated if this changes the switch state.
            swShowShop.setChecked(liveRoom.getLiveShowVM().isProductVisible());
        } else {
            tabLayout.setVisibility(View.GONE);
            tvStuCount.setVisibility(View.VISIBLE);

            ivSort.setVisibility(View.GONE);
            tvSort.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
            swShowShop.setVisibility(View.GONE);
            tvShowShop.setVisibility(View.GONE);
        }
        recyclerView = view.findViewById(R.id.recyclerView);
        // The wrap layout manager is still a LinearLayoutManager, which the scroll listener below
        // relies on when it casts it.
        recyclerView.setLayoutManager(new LinearLayoutWrapManager(getContext()));
        recyclerView.setAdapter(productAdapter);
        // A touch at the bottom of a list that cannot scroll down requests another page, throttled
        // to one per second; the event is then passed on to the view's own handling.
        recyclerView.setOnTouchListener((v, event) -> {
            if (!recyclerView.canScrollVertically(2)
                    && System.currentTimeMillis() - lastReqNextPageTime > 1000) {
                liveRoom.getLiveShowVM().requestNextPage();
                lastReqNextPageTime = System.currentTimeMillis();
            }
            return v.onTouchEvent(event);
        });
        // Restores the scroll position kept from a previous view of this fragment. The value is
        // copied and reset first so it is applied once, and the scroll is posted so it runs after
        // the list has been laid out.
        if (lastRecyclerPos != -1) {
            int restorePos = lastRecyclerPos;
            lastRecyclerPos = -1;
            recyclerView.post(() -> recyclerView.scrollBy(0, restorePos));
        }
        // Pages on a downward fling that stops at the end: with 20 items, stopping with index 19
        // fully visible after scrolling down sends a request, unless one was sent in the last
        // second.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //判断是否滑动到了最后一个条目
                if (manager != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    if (lastVisibleItemPosition == manager.getItemCount() - 1) {
                        //判断是否是上拉
                        if (isSlidingToLast && System.currentTimeMillis() - lastReqNextPageTime > 1000) {
                            liveRoom.getLiveShowVM().requestNextPage();
                            lastReqNextPageTime = System.currentTimeMillis();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //记录用户上拉或下拉
                isSlidingToLast = dy > 0;
                lastRecyclerPos = recyclerView.computeVerticalScrollOffset();
            }
        });
        // Initial fill before any stream emits: staff see the on-sale tab, students see every
        // sellable product; the explained product goes first in both cases.
        if (liveRoom.isTeacherOrAssistant()) {
            updateProductList(generateTopExplainModelList(liveRoom.getLiveShowVM().getProductsOnSale()));
            setTvTeaCount();
        } else {
            updateProductList(generateTopExplainModelList(liveRoom.getLiveShowVM().getSellProductsAll()));
            setTvStuCount(liveRoom.getLiveShowVM().getProductCount());
        }

        if (!TextUtils.isEmpty(liveRoom.getPartnerConfig().productCustomRename)) {
            tvEmptyDesc.setText("暂无" + liveRoom.getPartnerConfig().productCustomRename);
        }

        // Must run after all views and the adapter are assigned, because the subscription lambdas
        // use them directly.
        subscribe();


        // Live-show layout: the panel gets a rounded theme background with an 8 dp radius.
        if (routerViewModel.isSupportLiveShow()) {
            View shopContainer = view.findViewById(R.id.live_show_shop_container);
            shopContainer.setBackground(new DrawableBuilder()
                    .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.getContext(), R.attr.base_theme_window_bg_color))
                    .cornerRadius(UtilsKt.getDp(8))
                    .build());

            // 不是EE，就没有20%的空白处了
            if (!routerViewModel.isLiveEE()) {
                // Without EE the panel is a 400 dp column, as tall as the screen minus the status
                // bar, centred across the top; the overlay container gets the same box so search
                // and sort pages cover the panel exactly.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) shopContainer.getLayoutParams();
                layoutParams.width = UtilsKt.getDp(400);
                layoutParams.height = DisplayUtils.getScreenHeightPixels(getContext()) - DisplayUtils.getStatusBarHeight((Activity) getContext());
                layoutParams.matchConstraintPercentHeight = 1;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                shopContainer.setLayoutParams(layoutParams);

                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) flContainer.getLayoutParams();
                layoutParams2.width = UtilsKt.getDp(400);
                layoutParams2.height = DisplayUtils.getScreenHeightPixels(getContext()) - DisplayUtils.getStatusBarHeight((Activity) getContext());
                layoutParams2.matchConstraintPercentHeight = 1;
                layoutParams2.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                flContainer.setLayoutParams(layoutParams2);
            }

            View closeView = view.findViewById(R.id.iv_close);

            // Non-staff users get a close icon and lose the search label; the search icon is moved
            // to sit 8 dp left of the close icon and centred on it vertically.
            if (!BaseUtilsKt.isAdmin(routerViewModel.liveRoom)) {
                // 非老师或助教
                tvSearch.setVisibility(View.GONE);
                closeView.setVisibility(View.VISIBLE);

                ConstraintLayout.LayoutParams layoutParamsSearch = (ConstraintLayout.LayoutParams) ivSearch.getLayoutParams();
                layoutParamsSearch.topMargin = 0;
                layoutParamsSearch.bottomMargin = 0;
                layoutParamsSearch.endToStart = R.id.iv_close;
                layoutParamsSearch.topToTop = R.id.iv_close;
                layoutParamsSearch.bottomToBottom = R.id.iv_close;
                layoutParamsSearch.setMarginEnd(UtilsKt.getDp(8));
            }

            closeView.setOnClickListener(v -> {
                ClickTrackAspect.trackClick(v);
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Must be called before the view is created; almost every method here reads liveRoom without a
     * null check.
     */
    public void setLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    @Override
    public void setWindowParams(WindowManager.LayoutParams params) {
        // Returns early without a context, since screen sizes below need one.
        if (getContext() == null) {
            return;
        }
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (routerViewModel.isSupportLiveShow()) {
            // EE live show: a bottom-end sheet of 80 % of screen height, so a 2000 px screen gives
            // 1600 px. Other live shows fill the screen and centre the panel, matching the 400 dp
            // column set up in onViewCreated().
            if (routerViewModel.isLiveEE()) {
                params.height = (int) (DisplayUtils.getScreenHeightPixels(getContext()) * 0.8);
                params.gravity = Gravity.END | Gravity.BOTTOM;
            } else {
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
            }
            params.dimAmount = 0.3f;
        } else {
            // Outside live show the dialog fills the height below the status bar, is anchored
            // bottom-end and uses the send-message animation; the context is cast to Activity to
            // read the status bar height.
            params.height = DisplayUtils.getScreenHeightPixels(getContext()) - DisplayUtils.getStatusBarHeight((Activity) getContext());
            params.gravity = Gravity.END | Gravity.BOTTOM;
            params.windowAnimations = R.style.BJYBaseSendMsgDialogAnim;
        }
    }
}
