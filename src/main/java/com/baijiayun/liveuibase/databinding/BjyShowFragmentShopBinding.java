/*
 * Holds typed references to the shop fragment layout's views, so callers reach them as fields
 * instead of by repeated lookups. inflate creates the view tree and hands it to bind. bind
 * resolves each required child in a fixed order and either builds an instance holding all of them
 * or throws, so a constructed instance never has a null view field. The instance stores only these
 * references; it keeps no other state and does not change the views.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class BjyShowFragmentShopBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentMoreContainer;

    @NonNull
    public final FrameLayout fragmentReplaceContainer;

    /**
     * The icon fields are typed as AppCompatImageView, so the layout must hold that class or a
     * subclass at these ids, or the cast inside bind fails.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final AppCompatImageView ivSort;

    /**
     * The four close-background views are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    @NonNull
    public final View liveShowProductCloseBgBottom;

    @NonNull
    public final View liveShowProductCloseBgLeft;

    @NonNull
    public final View liveShowProductCloseBgRight;

    @NonNull
    public final View liveShowProductCloseBgTop;

    @NonNull
    public final ControllerWebView liveShowProductDetailWebview;

    @NonNull
    public final TextView liveShowProductEmptyDesc;

    @NonNull
    public final AppCompatImageView liveShowProductEmptyIcon;

    @NonNull
    public final Button liveShowProductEmptyRefresh;

    /**
     * liveShowShopContainer is a child ConstraintLayout found by its own id and is a different
     * object from rootView.
     */
    @NonNull
    public final ConstraintLayout liveShowShopContainer;

    @NonNull
    public final View liveShowShopDivideLive;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Switch showShopSw;

    @NonNull
    public final TextView showShopTv;

    @NonNull
    public final TabItem tabOnSale;

    @NonNull
    public final TabItem tabTakeOff;

    @NonNull
    public final TabLayout tlShop;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvStuCount;

    /**
     * The constructor is private, so instances come only from bind, which passes it only views it
     * has already checked for null.
     */
    private BjyShowFragmentShopBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentMoreContainer,
            @NonNull FrameLayout fragmentReplaceContainer, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSearch,
            @NonNull AppCompatImageView ivSort, @NonNull View liveShowProductCloseBgBottom,
            @NonNull View liveShowProductCloseBgLeft, @NonNull View liveShowProductCloseBgRight,
            @NonNull View liveShowProductCloseBgTop,
            @NonNull ControllerWebView liveShowProductDetailWebview,
            @NonNull TextView liveShowProductEmptyDesc, @NonNull AppCompatImageView liveShowProductEmptyIcon,
            @NonNull Button liveShowProductEmptyRefresh,
            @NonNull ConstraintLayout liveShowShopContainer, @NonNull View liveShowShopDivideLive,
            @NonNull RecyclerView recyclerView, @NonNull Switch showShopSw, @NonNull TextView showShopTv,
            @NonNull TabItem tabOnSale, @NonNull TabItem tabTakeOff, @NonNull TabLayout tlShop,
            @NonNull TextView tvMore, @NonNull TextView tvSearch, @NonNull TextView tvSort,
            @NonNull TextView tvStuCount) {
        // The fields are assigned in parameter order, and bind passes its locals in the same
        // order. A new view must be added to the fields, this parameter list and the call in bind
        // in matching positions.
        this.rootView = rootView;
        this.fragmentMoreContainer = fragmentMoreContainer;
        this.fragmentReplaceContainer = fragmentReplaceContainer;
        this.ivClose = ivClose;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.liveShowProductCloseBgBottom = liveShowProductCloseBgBottom;
        this.liveShowProductCloseBgLeft = liveShowProductCloseBgLeft;
        this.liveShowProductCloseBgRight = liveShowProductCloseBgRight;
        this.liveShowProductCloseBgTop = liveShowProductCloseBgTop;
        this.liveShowProductDetailWebview = liveShowProductDetailWebview;
        this.liveShowProductEmptyDesc = liveShowProductEmptyDesc;
        this.liveShowProductEmptyIcon = liveShowProductEmptyIcon;
        this.liveShowProductEmptyRefresh = liveShowProductEmptyRefresh;
        this.liveShowShopContainer = liveShowShopContainer;
        this.liveShowShopDivideLive = liveShowShopDivideLive;
        this.recyclerView = recyclerView;
        this.showShopSw = showShopSw;
        this.showShopTv = showShopTv;
        this.tabOnSale = tabOnSale;
        this.tabTakeOff = tabTakeOff;
        this.tlShop = tlShop;
        this.tvMore = tvMore;
        this.tvSearch = tvSearch;
        this.tvSort = tvSort;
        this.tvStuCount = tvStuCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type is narrowed to ConstraintLayout from the View that ViewBinding declares,
        // so callers need no cast.
        return rootView;
    }

    @NonNull
    public static BjyShowFragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand with no parent: the root then gets no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowFragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always called with attach set to false, and the view is added by hand
        // afterwards. A non-null parent still supplies the layout params. When attachToParent is
        // true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.bjy_show_fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Views created here go through the same checks as any externally supplied view, so a
        // layout missing an id fails at once.
        return bind(root);
    }

    @NonNull
    public static BjyShowFragmentShopBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error path. The
        // label and the later String named missingId live in separate Java namespaces, so sharing
        // the name is legal.
        missingId: {
            // id is assigned before each lookup, so at a break it still holds the id of the view
            // that was not found.
            id = R.id.fragment_more_container;
            // findChildViewById returns null when no view under rootView has this id, and that is
            // the case these checks catch. A view with the right id but the wrong class instead
            // throws ClassCastException at the assignment.
            FrameLayout fragmentMoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentMoreContainer == null) {
                break missingId;
            }

            id = R.id.fragment_replace_container;
            FrameLayout fragmentReplaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentReplaceContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_more;
            AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_search;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            // The lookups run in field order. If several views are missing, only the first one in
            // this order appears in the error message.
            id = R.id.live_show_product_close_bg_bottom;
            View liveShowProductCloseBgBottom = ViewBindings.findChildViewById(rootView, id);
            if (liveShowProductCloseBgBottom == null) {
                break missingId;
            }

            id = R.id.live_show_product_close_bg_left;
            View liveShowProductCloseBgLeft = ViewBindings.findChildViewById(rootView, id);
            if (liveShowProductCloseBgLeft == null) {
                break missingId;
            }

            id = R.id.live_show_product_close_bg_right;
            View liveShowProductCloseBgRight = ViewBindings.findChildViewById(rootView, id);
            if (liveShowProductCloseBgRight == null) {
                break missingId;
            }

            id = R.id.live_show_product_close_bg_top;
            View liveShowProductCloseBgTop = ViewBindings.findChildViewById(rootView, id);
            if (liveShowProductCloseBgTop == null) {
                break missingId;
            }

            // The web view keeps its own ControllerWebView type, so the layout must use exactly
            // that class or a subclass at this id.
            id = R.id.live_show_product_detail_webview;
            ControllerWebView liveShowProductDetailWebview = ViewBindings.findChildViewById(rootView, id);
            if (liveShowProductDetailWebview == null) {
                break missingId;
            }

            id = R.id.live_show_product_empty_desc;
            TextView liveShowProductEmptyDesc = ViewBindings.findChildViewById(rootView, id);
            if (liveShowProductEmptyDesc == null) {
                break missingId;
            }

            id = R.id.live_show_product_empty_icon;
            AppCompatImageView liveShowProductEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (liveShowProductEmptyIcon == null) {
                break missingId;
            }

            id = R.id.live_show_product_empty_refresh;
            Button liveShowProductEmptyRefresh = ViewBindings.findChildViewById(rootView, id);
            if (liveShowProductEmptyRefresh == null) {
                break missingId;
            }

            id = R.id.live_show_shop_container;
            ConstraintLayout liveShowShopContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveShowShopContainer == null) {
                break missingId;
            }

            id = R.id.live_show_shop_divide_live;
            View liveShowShopDivideLive = ViewBindings.findChildViewById(rootView, id);
            if (liveShowShopDivideLive == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.show_shop_sw;
            Switch showShopSw = ViewBindings.findChildViewById(rootView, id);
            if (showShopSw == null) {
                break missingId;
            }

            id = R.id.show_shop_tv;
            TextView showShopTv = ViewBindings.findChildViewById(rootView, id);
            if (showShopTv == null) {
                break missingId;
            }

            id = R.id.tab_on_sale;
            // The tab items are found like any other child, so each must exist in the inflated
            // tree under its id for bind to succeed.
            TabItem tabOnSale = ViewBindings.findChildViewById(rootView, id);
            if (tabOnSale == null) {
                break missingId;
            }

            id = R.id.tab_take_off;
            TabItem tabTakeOff = ViewBindings.findChildViewById(rootView, id);
            if (tabTakeOff == null) {
                break missingId;
            }

            id = R.id.tl_shop;
            TabLayout tlShop = ViewBindings.findChildViewById(rootView, id);
            if (tlShop == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_stu_count;
            TextView tvStuCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStuCount == null) {
                break missingId;
            }

            // This return is reached only when every lookup succeeded. The root is cast here,
            // after the lookups, so a missing child is reported before any problem with the root's
            // type.
            return new BjyShowFragmentShopBinding((ConstraintLayout) rootView, fragmentMoreContainer,
                    fragmentReplaceContainer, ivClose, ivMore, ivSearch, ivSort, liveShowProductCloseBgBottom,
                    liveShowProductCloseBgLeft, liveShowProductCloseBgRight, liveShowProductCloseBgTop,
                    liveShowProductDetailWebview, liveShowProductEmptyDesc, liveShowProductEmptyIcon,
                    liveShowProductEmptyRefresh, liveShowShopContainer, liveShowShopDivideLive, recyclerView,
                    showShopSw, showShopTv, tabOnSale, tabTakeOff, tlShop, tvMore, tvSearch, tvSort, tvStuCount);
        }
        // getResourceName turns the numeric id back into its full resource name for a readable
        // message. It throws Resources.NotFoundException if the id is not known to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces here as a NullPointerException that names the view, rather than
        // as a null field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
