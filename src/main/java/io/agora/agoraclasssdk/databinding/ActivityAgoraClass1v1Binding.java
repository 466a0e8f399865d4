/*
 * Maps the activity_agora_class_1v1 layout onto typed fields for its fourteen required child views
 * plus its ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each id in the order written and stops at the first view that is absent, throwing
 * with that id's name. Only when every lookup succeeds does it call the private constructor, so an
 * instance never holds a null field. The object keeps no other state, and its references are
 * final, so they keep pointing at the same views for as long as the binding lives.
 */
package io.agora.agoraclasssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.FcrWaterMarkComponent;
import com.agora.edu.component.common.AgoraEduFrameContainerView;
import com.agora.edu.component.common.AgoraEduLinearContainerView;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.tab.AgoraEduTabGroupComponent;
import com.agora.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent;
import com.agora.edu.component.teachaids.component.FCRLargeWindowContainerComponent;
import com.agora.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

/**
 * Holds final references into a single inflated view tree; nothing here reinflates or swaps views,
 * so a fresh tree needs a fresh binding from inflate or bind.
 */
public final class ActivityAgoraClass1v1Binding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; bind casts the passed view to ConstraintLayout,
     * so the layout's top element must be one or binding fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AgoraEduFrameContainerView agoraAreaBoard;

    @NonNull
    public final AgoraEduLinearContainerView agoraAreaHeader;

    @NonNull
    public final AgoraEduLinearContainerView agoraAreaVideo;

    @NonNull
    public final AgoraEduHeadComponent agoraClassHead;

    @NonNull
    public final AgoraEduOptionsComponent agoraEduOptions;

    @NonNull
    public final FrameLayout agoraEduOptionsItemContainer;

    @NonNull
    public final AgoraEduTabGroupComponent agoraEduTabGroup;

    @NonNull
    public final AgoraEduWhiteBoardComponent agoraEduWhiteboard;

    @NonNull
    public final FCRLargeWindowContainerComponent agoraLargeWindowContainer;

    @NonNull
    public final LinearLayoutCompat agoraToolBar;

    @NonNull
    public final FcrWaterMarkComponent agoraWaterMark;

    @NonNull
    public final FcrWebViewContainerComponent fcrEduWebView;

    /**
     * A second ConstraintLayout found by id beneath the root, not the root itself, because lookups
     * search only the root's children and their descendants.
     */
    @NonNull
    public final ConstraintLayout rootActiveLayout;

    @NonNull
    public final AgoraEduTeachAidContainerComponent teachAidContainer;

    /**
     * Private so that bind is the only way to get an instance, and bind calls it only after all
     * lookups have succeeded; each argument is stored as given.
     */
    private ActivityAgoraClass1v1Binding(@NonNull ConstraintLayout rootView,
                                         @NonNull AgoraEduFrameContainerView agoraAreaBoard,
                                         @NonNull AgoraEduLinearContainerView agoraAreaHeader,
                                         @NonNull AgoraEduLinearContainerView agoraAreaVideo,
                                         @NonNull AgoraEduHeadComponent agoraClassHead,
                                         @NonNull AgoraEduOptionsComponent agoraEduOptions,
                                         @NonNull FrameLayout agoraEduOptionsItemContainer,
                                         @NonNull AgoraEduTabGroupComponent agoraEduTabGroup,
                                         @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
                                         @NonNull FCRLargeWindowContainerComponent agoraLargeWindowContainer,
                                         @NonNull LinearLayoutCompat agoraToolBar,
                                         @NonNull FcrWaterMarkComponent agoraWaterMark,
                                         @NonNull FcrWebViewContainerComponent fcrEduWebView,
                                         @NonNull ConstraintLayout rootActiveLayout,
                                         @NonNull AgoraEduTeachAidContainerComponent teachAidContainer) {
        this.rootView = rootView;
        this.agoraAreaBoard = agoraAreaBoard;
        this.agoraAreaHeader = agoraAreaHeader;
        this.agoraAreaVideo = agoraAreaVideo;
        this.agoraClassHead = agoraClassHead;
        this.agoraEduOptions = agoraEduOptions;
        this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
        this.agoraEduTabGroup = agoraEduTabGroup;
        this.agoraEduWhiteboard = agoraEduWhiteboard;
        this.agoraLargeWindowContainer = agoraLargeWindowContainer;
        this.agoraToolBar = agoraToolBar;
        this.agoraWaterMark = agoraWaterMark;
        this.fcrEduWebView = fcrEduWebView;
        this.rootActiveLayout = rootActiveLayout;
        this.teachAidContainer = teachAidContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns exactly the view passed to bind; when inflate ran without attaching, placing
        // this view in a window or container is up to the caller.
        return rootView;
    }

    @NonNull
    public static ActivityAgoraClass1v1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params for the root, and
        // nothing is attached, so the caller must add or set the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgoraClass1v1Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, with attaching done by hand below; a non-null parent
        // still lets the inflater build layout params for the root that match the parent's type.
        View root = inflater.inflate(R.layout.activity_agora_class_1v1, parent, false);
        // A true flag with a null parent fails on addView with NullPointerException, so a parent
        // is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root may already be added to parent, so a missing id still throws
        // even though the view stays attached.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a ConstraintLayout holding all fourteen ids, whether it came
     * from inflate or was inflated elsewhere.
     */
    @NonNull
    public static ActivityAgoraClass1v1Binding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        // The labelled block gives every failed lookup one shared jump to the error path, while
        // full success returns from inside the block and never reaches the throw.
        missingId:
        {
            id = R.id.agora_area_board;
            // The result is cast to the declared type on assignment, so a view that has this id
            // but another class throws ClassCastException instead of taking the missing-view path.
            AgoraEduFrameContainerView agoraAreaBoard = ViewBindings.findChildViewById(rootView, id);
            if (agoraAreaBoard == null) {
                break missingId;
            }

            id = R.id.agora_area_header;
            AgoraEduLinearContainerView agoraAreaHeader = ViewBindings.findChildViewById(rootView, id);
            if (agoraAreaHeader == null) {
                break missingId;
            }

            // Checks stop at the first miss, so when several views are absent only the earliest in
            // this order is reported; if both agora_area_video and agora_tool_bar are missing, the
            // message names agora_area_video.
            id = R.id.agora_area_video;
            AgoraEduLinearContainerView agoraAreaVideo = ViewBindings.findChildViewById(rootView, id);
            if (agoraAreaVideo == null) {
                break missingId;
            }

            id = R.id.agora_class_head;
            AgoraEduHeadComponent agoraClassHead = ViewBindings.findChildViewById(rootView, id);
            if (agoraClassHead == null) {
                break missingId;
            }

            id = R.id.agora_edu_options;
            AgoraEduOptionsComponent agoraEduOptions = ViewBindings.findChildViewById(rootView, id);
            if (agoraEduOptions == null) {
                break missingId;
            }

            id = R.id.agora_edu_options_item_container;
            FrameLayout agoraEduOptionsItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (agoraEduOptionsItemContainer == null) {
                break missingId;
            }

            id = R.id.agora_edu_tab_group;
            AgoraEduTabGroupComponent agoraEduTabGroup = ViewBindings.findChildViewById(rootView, id);
            if (agoraEduTabGroup == null) {
                break missingId;
            }

            id = R.id.agora_edu_whiteboard;
            AgoraEduWhiteBoardComponent agoraEduWhiteboard = ViewBindings.findChildViewById(rootView, id);
            if (agoraEduWhiteboard == null) {
                break missingId;
            }

            id = R.id.agora_large_window_container;
            FCRLargeWindowContainerComponent agoraLargeWindowContainer = ViewBindings.findChildViewById(rootView, id);
            if (agoraLargeWindowContainer == null) {
                break missingId;
            }

            id = R.id.agora_tool_bar;
            LinearLayoutCompat agoraToolBar = ViewBindings.findChildViewById(rootView, id);
            if (agoraToolBar == null) {
                break missingId;
            }

            id = R.id.agora_water_mark;
            FcrWaterMarkComponent agoraWaterMark = ViewBindings.findChildViewById(rootView, id);
            if (agoraWaterMark == null) {
                break missingId;
            }

            id = R.id.fcr_edu_web_view;
            FcrWebViewContainerComponent fcrEduWebView = ViewBindings.findChildViewById(rootView, id);
            if (fcrEduWebView == null) {
                break missingId;
            }

            id = R.id.root_active_layout;
            ConstraintLayout rootActiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootActiveLayout == null) {
                break missingId;
            }

            id = R.id.teachAid_Container;
            AgoraEduTeachAidContainerComponent teachAidContainer = ViewBindings.findChildViewById(rootView, id);
            if (teachAidContainer == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups returned non-null.
            return new ActivityAgoraClass1v1Binding((ConstraintLayout) rootView, agoraAreaBoard,
                    agoraAreaHeader, agoraAreaVideo, agoraClassHead, agoraEduOptions,
                    agoraEduOptionsItemContainer, agoraEduTabGroup, agoraEduWhiteboard,
                    agoraLargeWindowContainer, agoraToolBar, agoraWaterMark, fcrEduWebView,
                    rootActiveLayout, teachAidContainer);
        }
        // id still holds the value set before the lookup that failed, and getResourceName turns it
        // into the full resource name; a missing agora_water_mark, for example, gives a message
        // ending in that id's qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is thrown rather than returning null, so no caller ever gets a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
