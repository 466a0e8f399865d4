/*
 * Maps the activity_agora_class_large layout onto typed fields for thirteen required child views,
 * among them chat, teacher video, whiteboard and web view containers, plus a ConstraintLayout
 * root. A caller either inflates the layout through one of the inflate overloads, which always end
 * in bind, or calls bind on a tree it already has. bind resolves the ids one after another and
 * either gets every view or throws at the first one missing, naming it. The private constructor is
 * reached only on full success, so all fields are non-null and, being final, keep referring to the
 * same views.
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

import com.agora.edu.component.AgoraEduChatComponent;
import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.AgoraEduVideoComponent;
import com.agora.edu.component.FcrWaterMarkComponent;
import com.agora.edu.component.common.AgoraEduFrameContainerView;
import com.agora.edu.component.common.AgoraEduLinearContainerView;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent;
import com.agora.edu.component.teachaids.component.FCRLargeWindowContainerComponent;
import com.agora.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

/**
 * Holds final references into one inflated tree and adds no behaviour of its own beyond exposing
 * them and the root.
 */
public final class ActivityAgoraClassLargeBinding implements ViewBinding {
    /**
     * Exposed only via getRoot; it is the view given to bind, cast to ConstraintLayout, so a tree
     * with another root type cannot be bound.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AgoraEduFrameContainerView agoraAreaBoard;

    /**
     * Typed as a plain LinearLayoutCompat, unlike agoraClassChat, which bind expects to be an
     * AgoraEduChatComponent; each lookup's class must match its layout element.
     */
    @NonNull
    public final LinearLayoutCompat agoraAreaChat;

    @NonNull
    public final AgoraEduLinearContainerView agoraAreaHeader;

    @NonNull
    public final AgoraEduChatComponent agoraClassChat;

    @NonNull
    public final AgoraEduHeadComponent agoraClassHead;

    @NonNull
    public final AgoraEduVideoComponent agoraClassTeacherVideo;

    @NonNull
    public final AgoraEduOptionsComponent agoraEduOptions;

    @NonNull
    public final FrameLayout agoraEduOptionsItemContainer;

    @NonNull
    public final AgoraEduWhiteBoardComponent agoraEduWhiteboard;

    @NonNull
    public final FCRLargeWindowContainerComponent agoraLargeWindowContainer;

    @NonNull
    public final FcrWaterMarkComponent agoraWaterMark;

    @NonNull
    public final FcrWebViewContainerComponent fcrEduWebView;

    @NonNull
    public final AgoraEduTeachAidContainerComponent teachAidContainer;

    /**
     * Private, so the only instances are those bind builds once every lookup has returned
     * non-null; the arguments are stored as given.
     */
    private ActivityAgoraClassLargeBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AgoraEduFrameContainerView agoraAreaBoard,
                                           @NonNull LinearLayoutCompat agoraAreaChat,
                                           @NonNull AgoraEduLinearContainerView agoraAreaHeader,
                                           @NonNull AgoraEduChatComponent agoraClassChat,
                                           @NonNull AgoraEduHeadComponent agoraClassHead,
                                           @NonNull AgoraEduVideoComponent agoraClassTeacherVideo,
                                           @NonNull AgoraEduOptionsComponent agoraEduOptions,
                                           @NonNull FrameLayout agoraEduOptionsItemContainer,
                                           @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
                                           @NonNull FCRLargeWindowContainerComponent agoraLargeWindowContainer,
                                           @NonNull FcrWaterMarkComponent agoraWaterMark,
                                           @NonNull FcrWebViewContainerComponent fcrEduWebView,
                                           @NonNull AgoraEduTeachAidContainerComponent teachAidContainer) {
        this.rootView = rootView;
        this.agoraAreaBoard = agoraAreaBoard;
        this.agoraAreaChat = agoraAreaChat;
        this.agoraAreaHeader = agoraAreaHeader;
        this.agoraClassChat = agoraClassChat;
        this.agoraClassHead = agoraClassHead;
        this.agoraClassTeacherVideo = agoraClassTeacherVideo;
        this.agoraEduOptions = agoraEduOptions;
        this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
        this.agoraEduWhiteboard = agoraEduWhiteboard;
        this.agoraLargeWindowContainer = agoraLargeWindowContainer;
        this.agoraWaterMark = agoraWaterMark;
        this.fcrEduWebView = fcrEduWebView;
        this.teachAidContainer = teachAidContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives back the view bind was called with, already attached to a parent only if inflate
        // was called with attachToParent true.
        return rootView;
    }

    @NonNull
    public static ActivityAgoraClassLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root gets no container-derived layout
        // params and must be placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgoraClassLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false and attaching is done by hand below; a given parent still
        // supplies the type for the root's layout params.
        View root = inflater.inflate(R.layout.activity_agora_class_large, parent, false);
        // Requires a non-null parent whenever the flag is true, since addView is called on it
        // directly and would throw NullPointerException otherwise.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here after addView ran, the root remains attached to parent even though
        // no binding is returned.
        return bind(root);
    }

    /**
     * Accepts any view whose tree has all thirteen ids beneath a ConstraintLayout root; a wrong
     * root type throws ClassCastException when the binding is built.
     */
    @NonNull
    public static ActivityAgoraClassLargeBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        // One break from any failed check leaves the block and reaches the shared throw, while the
        // success path returns from inside and skips it.
        missingId:
        {
            id = R.id.agora_area_board;
            // findChildViewById searches the root's children and everything below them; the
            // implicit cast to the declared type throws ClassCastException if the found view has
            // another class.
            AgoraEduFrameContainerView agoraAreaBoard = ViewBindings.findChildViewById(rootView, id);
            if (agoraAreaBoard == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first miss; if both agora_area_chat and
            // fcr_edu_web_view are absent, only agora_area_chat is reported.
            id = R.id.agora_area_chat;
            LinearLayoutCompat agoraAreaChat = ViewBindings.findChildViewById(rootView, id);
            if (agoraAreaChat == null) {
                break missingId;
            }

            id = R.id.agora_area_header;
            AgoraEduLinearContainerView agoraAreaHeader = ViewBindings.findChildViewById(rootView, id);
            if (agoraAreaHeader == null) {
                break missingId;
            }

            id = R.id.agora_class_chat;
            AgoraEduChatComponent agoraClassChat = ViewBindings.findChildViewById(rootView, id);
            if (agoraClassChat == null) {
                break missingId;
            }

            id = R.id.agora_class_head;
            AgoraEduHeadComponent agoraClassHead = ViewBindings.findChildViewById(rootView, id);
            if (agoraClassHead == null) {
                break missingId;
            }

            id = R.id.agora_class_teacher_video;
            AgoraEduVideoComponent agoraClassTeacherVideo = ViewBindings.findChildViewById(rootView, id);
            if (agoraClassTeacherVideo == null) {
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

            id = R.id.teachAid_Container;
            AgoraEduTeachAidContainerComponent teachAidContainer = ViewBindings.findChildViewById(rootView, id);
            if (teachAidContainer == null) {
                break missingId;
            }

            // Reached only when all thirteen views were found.
            return new ActivityAgoraClassLargeBinding((ConstraintLayout) rootView, agoraAreaBoard,
                    agoraAreaChat, agoraAreaHeader, agoraClassChat, agoraClassHead,
                    agoraClassTeacherVideo, agoraEduOptions, agoraEduOptionsItemContainer,
                    agoraEduWhiteboard, agoraLargeWindowContainer, agoraWaterMark, fcrEduWebView,
                    teachAidContainer);
        }
        // id holds whichever constant was set just before the failing lookup; getResourceName
        // expands it to the full resource name for the message, so a missing
        // agora_class_teacher_video is named outright.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never see a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
