/*
 * Wraps the agora_edu_teach_aid_container_component layout, whose root is a ConstraintLayout. bind
 * stores that root both as the private root and as allWidgetsContainerLayout without searching for
 * any child, so the two fields always hold one object; inflate builds the layout and then calls
 * bind.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduTeachAidContainerComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout allWidgetsContainerLayout;

    private AgoraEduTeachAidContainerComponentBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull ConstraintLayout allWidgetsContainerLayout) {
        this.rootView = rootView;
        this.allWidgetsContainerLayout = allWidgetsContainerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraEduTeachAidContainerComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraEduTeachAidContainerComponentBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for LayoutParams here; it is attached afterwards only when asked,
        // and must be non-null in that case.
        View root = inflater.inflate(R.layout.agora_edu_teach_aid_container_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgoraEduTeachAidContainerComponentBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull does not stop a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view of another type throws ClassCastException at this cast.
        ConstraintLayout view = (ConstraintLayout) rootView;
        return new AgoraEduTeachAidContainerComponentBinding((ConstraintLayout) rootView, view);
    }
}
