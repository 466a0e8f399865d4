/*
 * Wraps the agora_edu_userlist_video_item_v2 layout in the same way: its root is an
 * AgoraEduVideoComponent, and bind keeps that one view as both the root and agoraEduVideo with no
 * lookups of children, after inflate has built the tree.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduVideoComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduUserlistVideoItemV2Binding implements ViewBinding {
    @NonNull
    private final AgoraEduVideoComponent rootView;

    @NonNull
    public final AgoraEduVideoComponent agoraEduVideo;

    private AgoraEduUserlistVideoItemV2Binding(@NonNull AgoraEduVideoComponent rootView,
                                               @NonNull AgoraEduVideoComponent agoraEduVideo) {
        this.rootView = rootView;
        this.agoraEduVideo = agoraEduVideo;
    }

    @Override
    @NonNull
    public AgoraEduVideoComponent getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraEduUserlistVideoItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraEduUserlistVideoItemV2Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets LayoutParams from parent but is returned rather than parent; when
        // attachToParent is true, parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.agora_edu_userlist_video_item_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgoraEduUserlistVideoItemV2Binding bind(@NonNull View rootView) {
        // Explicit check, since @NonNull alone does not reject a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting is the only validation of the root; any other view class throws
        // ClassCastException here.
        AgoraEduVideoComponent view = (AgoraEduVideoComponent) rootView;
        return new AgoraEduUserlistVideoItemV2Binding((AgoraEduVideoComponent) rootView, view);
    }
}
