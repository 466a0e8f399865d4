/*
 * Wraps the agora_edu_setting_popup_component layout, whose root is itself an
 * AgoraEduSettingComponent: inflate builds it and bind exposes that one view both through getRoot
 * and as agoraSettingWidget, with no child lookups and no missing-id path.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduSettingComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduSettingPopupComponentBinding implements ViewBinding {
    @NonNull
    private final AgoraEduSettingComponent rootView;

    @NonNull
    public final AgoraEduSettingComponent agoraSettingWidget;

    private AgoraEduSettingPopupComponentBinding(@NonNull AgoraEduSettingComponent rootView,
                                                 @NonNull AgoraEduSettingComponent agoraSettingWidget) {
        this.rootView = rootView;
        this.agoraSettingWidget = agoraSettingWidget;
    }

    @Override
    @NonNull
    public AgoraEduSettingComponent getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraEduSettingPopupComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraEduSettingPopupComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams for the root while attachToRoot false keeps the inflated
        // root as the return value; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.agora_edu_setting_popup_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgoraEduSettingPopupComponentBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null argument is rejected here with a message
        // naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up referencing the same object; a root of another type throws
        // ClassCastException here.
        AgoraEduSettingComponent view = (AgoraEduSettingComponent) rootView;
        return new AgoraEduSettingPopupComponentBinding((AgoraEduSettingComponent) rootView, view);
    }
}
