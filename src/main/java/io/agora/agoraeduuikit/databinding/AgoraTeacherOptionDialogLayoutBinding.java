package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view containing agora_teacher_option_dialog_layout
 */
public final class AgoraTeacherOptionDialogLayoutBinding implements ViewBinding {
    /**
     * Root of the layout. It is the same object as agoraToolBgLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * bind resource <code>R.id.agora_teacher_option_dialog_recycler</code>
     */
    @NonNull
    public final RecyclerView agoraTeacherOptionDialogRecycler;

    /**
     * Set from the root view in bind(), so it always aliases rootView and is not looked up by id.
     */
    @NonNull
    public final FrameLayout agoraToolBgLayout;

    /**
     * bind resource <code>R.id.agora_tool_popup_layout</code>
     */
    @NonNull
    public final FrameLayout agoraToolPopupLayout;

    /**
     * rootView and agoraToolBgLayout receive the same instance.
     */
    private AgoraTeacherOptionDialogLayoutBinding(@NonNull FrameLayout rootView,
                                                  @NonNull RecyclerView agoraTeacherOptionDialogRecycler,
                                                  @NonNull FrameLayout agoraToolBgLayout,
                                                  @NonNull FrameLayout agoraToolPopupLayout) {
        this.rootView = rootView;
        this.agoraTeacherOptionDialogRecycler = agoraTeacherOptionDialogRecycler;
        this.agoraToolBgLayout = agoraToolBgLayout;
        this.agoraToolPopupLayout = agoraToolPopupLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * bind resource identifier:<code>R.id.agora_teacher_option_dialog_recycler</code>
     * bind resource identifier:<code>R.id.agora_tool_popup_layout</code>
     */
    @NonNull
    public static AgoraTeacherOptionDialogLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break reports the first missing view. The recycler is
        // checked before the popup layout. The background layout never breaks because it is the
        // root.
        missingId:
        {
            id = R.id.agora_teacher_option_dialog_recycler;
            RecyclerView agoraTeacherOptionDialogRecycler = ViewBindings.findChildViewById(rootView, id);
            if (agoraTeacherOptionDialogRecycler == null) {
                break missingId;
            }

            // This step does not touch id, so a later break still reports the popup layout's id,
            // not a stale one.
            FrameLayout agoraToolBgLayout = (FrameLayout) rootView;

            id = R.id.agora_tool_popup_layout;
            FrameLayout agoraToolPopupLayout = ViewBindings.findChildViewById(rootView, id);
            if (agoraToolPopupLayout == null) {
                break missingId;
            }

            // Both looked-up children are non-null here. A root that is not a FrameLayout has
            // already failed at the earlier cast.
            return new AgoraTeacherOptionDialogLayoutBinding((FrameLayout) rootView,
                    agoraTeacherOptionDialogRecycler, agoraToolBgLayout, agoraToolPopupLayout);
        }
        // Reached only through a break. The message names either the recycler or the popup layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws {@link RuntimeException}
     * if the resource does not exist.
     *
     * @param inflater the LayoutInflater used to inflate the resource
     */
    @NonNull
    public static AgoraTeacherOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws {@link RuntimeException}
     * if the resource does not exist.
     *
     * @param inflater the LayoutInflater used to inflate the resource
     */
    @NonNull
    public static AgoraTeacherOptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, the view is added explicitly, and
        // parent must be non-null.
        View root = inflater.inflate(R.layout.agora_teacher_option_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
