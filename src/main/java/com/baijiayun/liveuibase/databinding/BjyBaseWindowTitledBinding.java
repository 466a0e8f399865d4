/*
 * Wraps the bjy_base_window_titled layout, whose root is a DragScaleRelativeLayout, and resolves
 * its six required child views into public final fields. Both inflate overloads build the view
 * tree and pass it to bind. bind looks each child up by ID in a fixed order and calls the private
 * constructor only after all six are found. If one is absent it throws a NullPointerException
 * naming the first missing ID, so no partly filled binding is ever returned.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.DragScaleRelativeLayout;

/**
 * Instances are immutable holders: every reference is fixed at construction and the class cannot
 * be subclassed.
 */
public final class BjyBaseWindowTitledBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, so callers get the concrete DragScaleRelativeLayout
     * type rather than a plain View.
     */
    @NonNull
    private final DragScaleRelativeLayout rootView;

    @NonNull
    public final FrameLayout windowTitledContent;

    @NonNull
    public final FrameLayout windowTitledContentContainer;

    @NonNull
    public final View windowTitledContentLayer;

    @NonNull
    public final FrameLayout windowTitledFooterContainer;

    @NonNull
    public final ImageView windowTitledScaleIcon;

    @NonNull
    public final FrameLayout windowTitledTopContainer;

    /**
     * Private so that bind is the only way to create an instance, which is what makes the non-null
     * promise on every public field hold.
     */
    private BjyBaseWindowTitledBinding(@NonNull DragScaleRelativeLayout rootView, @NonNull FrameLayout windowTitledContent, @NonNull FrameLayout windowTitledContentContainer, @NonNull View windowTitledContentLayer, @NonNull FrameLayout windowTitledFooterContainer, @NonNull ImageView windowTitledScaleIcon, @NonNull FrameLayout windowTitledTopContainer) {
        this.rootView = rootView;
        this.windowTitledContent = windowTitledContent;
        this.windowTitledContentContainer = windowTitledContentContainer;
        this.windowTitledContentLayer = windowTitledContentLayer;
        this.windowTitledFooterContainer = windowTitledFooterContainer;
        this.windowTitledScaleIcon = windowTitledScaleIcon;
        this.windowTitledTopContainer = windowTitledTopContainer;
    }

    @Override
    @NonNull
    public DragScaleRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBaseWindowTitledBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root gets no parent layout params and stays detached; the
        // caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBaseWindowTitledBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attachment under the explicit addView below, while a non-null parent
        // still supplies layout params for the root; with attachToParent true, the parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.bjy_base_window_titled, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBaseWindowTitledBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after a break, it still holds the ID that was not
        // found.
        int id;
        // Any break skips the constructor and falls through to the error path; reaching the return
        // means all six lookups succeeded.
        missingId: {
            id = R.id.window_titled_content;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when rootView is not a ViewGroup; in that case this first
            // ID is the one reported.
            FrameLayout windowTitledContent = ViewBindings.findChildViewById(rootView, id);
            if (windowTitledContent == null) {
                break missingId;
            }

            id = R.id.window_titled_content_container;
            FrameLayout windowTitledContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (windowTitledContentContainer == null) {
                break missingId;
            }

            id = R.id.window_titled_content_layer;
            View windowTitledContentLayer = ViewBindings.findChildViewById(rootView, id);
            if (windowTitledContentLayer == null) {
                break missingId;
            }

            id = R.id.window_titled_footer_container;
            FrameLayout windowTitledFooterContainer = ViewBindings.findChildViewById(rootView, id);
            if (windowTitledFooterContainer == null) {
                break missingId;
            }

            id = R.id.window_titled_scale_icon;
            ImageView windowTitledScaleIcon = ViewBindings.findChildViewById(rootView, id);
            if (windowTitledScaleIcon == null) {
                break missingId;
            }

            id = R.id.window_titled_top_container;
            FrameLayout windowTitledTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (windowTitledTopContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a DragScaleRelativeLayout, for example
            // when bind is handed a view inflated from another layout.
            return new BjyBaseWindowTitledBinding((DragScaleRelativeLayout) rootView, windowTitledContent, windowTitledContentContainer, windowTitledContentLayer, windowTitledFooterContainer, windowTitledScaleIcon, windowTitledTopContainer);
        }
        // Turns the numeric ID into its full resource name of the form package:id/entry, so the
        // message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
