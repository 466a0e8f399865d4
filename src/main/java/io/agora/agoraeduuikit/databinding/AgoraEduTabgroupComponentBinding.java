/*
 * Wraps the agora_edu_tabgroup_component layout, whose root is an AgoraEduVideoGroupComponent;
 * bind needs no child lookups and stores that same view as both the root and teacherVideoWindow,
 * while inflate builds the layout and then calls bind.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduVideoGroupComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduTabgroupComponentBinding implements ViewBinding {
    @NonNull
    private final AgoraEduVideoGroupComponent rootView;

    @NonNull
    public final AgoraEduVideoGroupComponent teacherVideoWindow;

    private AgoraEduTabgroupComponentBinding(@NonNull AgoraEduVideoGroupComponent rootView,
                                             @NonNull AgoraEduVideoGroupComponent teacherVideoWindow) {
        this.rootView = rootView;
        this.teacherVideoWindow = teacherVideoWindow;
    }

    @Override
    @NonNull
    public AgoraEduVideoGroupComponent getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraEduTabgroupComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraEduTabgroupComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets LayoutParams but is still
        // what is returned; a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.agora_edu_tabgroup_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgoraEduTabgroupComponentBinding bind(@NonNull View rootView) {
        // A null argument is rejected explicitly, since the @NonNull annotation has no run-time
        // effect.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an AgoraEduVideoGroupComponent throws ClassCastException here.
        AgoraEduVideoGroupComponent view = (AgoraEduVideoGroupComponent) rootView;
        return new AgoraEduTabgroupComponentBinding((AgoraEduVideoGroupComponent) rootView, view);
    }
}
