/*
 * Holds typed references to the shop search layout's views. inflate builds the tree and passes it
 * to bind. bind takes the root itself as the container, resolves each other view by id in a fixed
 * order, and throws an error naming the first one missing. An instance therefore always holds
 * non-null views and no other state.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyShowFragmentShopSearchBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final AppCompatImageView ivSearchBack;

    @NonNull
    public final AppCompatImageView ivSearchEmptyIcon;

    @NonNull
    public final AppCompatImageView ivStartSearch;

    @NonNull
    public final RecyclerView recyclerSearchResult;

    @NonNull
    public final TextView tvSearchEmptyDesc;

    @NonNull
    public final TextView tvSearchResultCount;

    /**
     * The constructor is private, so instances come only from bind, which checks each view for
     * null first.
     */
    private BjyShowFragmentShopSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull EditText etSearchContent,
            @NonNull AppCompatImageView ivSearchBack, @NonNull AppCompatImageView ivSearchEmptyIcon,
            @NonNull AppCompatImageView ivStartSearch, @NonNull RecyclerView recyclerSearchResult,
            @NonNull TextView tvSearchEmptyDesc, @NonNull TextView tvSearchResultCount) {
        this.rootView = rootView;
        this.container = container;
        this.etSearchContent = etSearchContent;
        this.ivSearchBack = ivSearchBack;
        this.ivSearchEmptyIcon = ivSearchEmptyIcon;
        this.ivStartSearch = ivStartSearch;
        this.recyclerSearchResult = recyclerSearchResult;
        this.tvSearchEmptyDesc = tvSearchEmptyDesc;
        this.tvSearchResultCount = tvSearchResultCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowFragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A shorthand with no parent: the root gets no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowFragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false, parent only supplies layout params to the inflater. With
        // attachToParent true, parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.bjy_show_fragment_shop_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowFragmentShopSearchBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error message.
        int id;
        missingId: {
            // The container is the root itself rather than a child found by id, so this cast runs
            // before any lookup. It throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // id is set before each lookup so that a break leaves it holding the id of the missing
            // view.
            id = R.id.et_search_content;
            // A view with this id that is not an EditText throws ClassCastException at this
            // assignment instead of breaking out.
            EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (etSearchContent == null) {
                break missingId;
            }

            id = R.id.iv_search_back;
            AppCompatImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchBack == null) {
                break missingId;
            }

            id = R.id.iv_search_empty_icon;
            AppCompatImageView ivSearchEmptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchEmptyIcon == null) {
                break missingId;
            }

            id = R.id.iv_start_search;
            AppCompatImageView ivStartSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivStartSearch == null) {
                break missingId;
            }

            // The lookups run in field order, so when several views are missing, only the first in
            // this order is reported.
            id = R.id.recycler_search_result;
            RecyclerView recyclerSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSearchResult == null) {
                break missingId;
            }

            id = R.id.tv_search_empty_desc;
            TextView tvSearchEmptyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchEmptyDesc == null) {
                break missingId;
            }

            id = R.id.tv_search_result_count;
            TextView tvSearchResultCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResultCount == null) {
                break missingId;
            }

            // This return is reached only when every lookup found its view. The root is passed
            // twice, once as rootView and once as container.
            return new BjyShowFragmentShopSearchBinding((ConstraintLayout) rootView, container, etSearchContent,
                    ivSearchBack, ivSearchEmptyIcon, ivStartSearch, recyclerSearchResult, tvSearchEmptyDesc,
                    tvSearchResultCount);
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
