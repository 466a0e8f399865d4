/*
 * Maps the activity_agora_class_large_record layout onto typed fields for seven required child
 * views, among them a player FrameLayout with a placeholder ImageView and a chat component, plus a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which resolves
 * the ids in a fixed order and throws naming the first one absent. Only a complete set reaches the
 * private constructor, so each final field is non-null for the binding's life.
 */
package io.agora.agoraclasssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduChatComponent;
import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.FcrWaterMarkComponent;
import com.agora.edu.component.common.AgoraEduLinearContainerView;

import io.agora.agoraclasssdk.R;

/**
 * Keeps final references into one inflated tree; a new tree needs a new binding.
 */
public final class ActivityAgoraClassLargeRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout, so another root type
     * fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AgoraEduLinearContainerView agoraAreaHeader;

    @NonNull
    public final AgoraEduChatComponent agoraClassChat;

    @NonNull
    public final FrameLayout agoraClassContentLayout;

    @NonNull
    public final AgoraEduHeadComponent agoraClassHead;

    @NonNull
    public final FrameLayout agoraClassPlayer;

    @NonNull
    public final ImageView agoraClassPlayerPlaceholder;

    @NonNull
    public final FcrWaterMarkComponent agoraWaterMark;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ActivityAgoraClassLargeRecordBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull AgoraEduLinearContainerView agoraAreaHeader,
                                                 @NonNull AgoraEduChatComponent agoraClassChat,
                                                 @NonNull FrameLayout agoraClassContentLayout,
                                                 @NonNull AgoraEduHeadComponent agoraClassHead,
                                                 @NonNull FrameLayout agoraClassPlayer,
                                                 @NonNull ImageView agoraClassPlayerPlaceholder,
                                                 @NonNull FcrWaterMarkComponent agoraWaterMark) {
        this.rootView = rootView;
        this.agoraAreaHeader = agoraAreaHeader;
        this.agoraClassChat = agoraClassChat;
        this.agoraClassContentLayout = agoraClassContentLayout;
        this.agoraClassHead = agoraClassHead;
        this.agoraClassPlayer = agoraClassPlayer;
        this.agoraClassPlayerPlaceholder = agoraClassPlayerPlaceholder;
        this.agoraWaterMark = agoraWaterMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgoraClassLargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root gets no container-derived layout params and the
        // caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgoraClassLargeRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; a given parent only supplies the root's layout-params
        // type, and attaching happens below.
        View root = inflater.inflate(R.layout.activity_agora_class_large_record, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first of the seven ids not found beneath rootView, or with ClassCastException
     * if a found view has a different class from its declared type.
     */
    @NonNull
    public static ActivityAgoraClassLargeRecordBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        // Any break skips the return and lands on the shared throw after the block.
        missingId:
        {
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

            id = R.id.agora_class_content_layout;
            FrameLayout agoraClassContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (agoraClassContentLayout == null) {
                break missingId;
            }

            id = R.id.agora_class_head;
            AgoraEduHeadComponent agoraClassHead = ViewBindings.findChildViewById(rootView, id);
            if (agoraClassHead == null) {
                break missingId;
            }

            id = R.id.agora_class_player;
            FrameLayout agoraClassPlayer = ViewBindings.findChildViewById(rootView, id);
            if (agoraClassPlayer == null) {
                break missingId;
            }

            id = R.id.agora_class_player_placeholder;
            ImageView agoraClassPlayerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (agoraClassPlayerPlaceholder == null) {
                break missingId;
            }

            id = R.id.agora_water_mark;
            FcrWaterMarkComponent agoraWaterMark = ViewBindings.findChildViewById(rootView, id);
            if (agoraWaterMark == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null.
            return new ActivityAgoraClassLargeRecordBinding((ConstraintLayout) rootView,
                    agoraAreaHeader, agoraClassChat, agoraClassContentLayout, agoraClassHead,
                    agoraClassPlayer, agoraClassPlayerPlaceholder, agoraWaterMark);
        }
        // id holds the constant of the failed lookup; for a missing agora_class_player_placeholder
        // the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
