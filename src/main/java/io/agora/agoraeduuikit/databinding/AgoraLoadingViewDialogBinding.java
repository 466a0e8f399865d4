package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.agora.edu.component.loading.AgoraLoadingView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view containing agora_loading_view_dialog
 */
public final class AgoraLoadingViewDialogBinding implements ViewBinding {
    /**
     * Same object as agoraLoadingView: the layout's root is itself the loading view.
     */
    @NonNull
    private final AgoraLoadingView rootView;

    @NonNull
    public final AgoraLoadingView agoraLoadingView;

    /**
     * Both arguments are the same view instance, so the root and the named field always alias.
     */
    private AgoraLoadingViewDialogBinding(@NonNull AgoraLoadingView rootView,
                                          @NonNull AgoraLoadingView agoraLoadingView) {
        this.rootView = rootView;
        this.agoraLoadingView = agoraLoadingView;
    }

    @Override
    @NonNull
    public AgoraLoadingView getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraLoadingViewDialogBinding bind(@NonNull View rootView) {
        // This explicit check reports a null root by name, since nothing else here would
        // dereference it first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the bound view, so no child lookup happens. A root of another type
        // throws ClassCastException.
        AgoraLoadingView agoraLoadingView = (AgoraLoadingView) rootView;

        return new AgoraLoadingViewDialogBinding((AgoraLoadingView) rootView, agoraLoadingView);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws {@link RuntimeException}
     * if the resource does not exist.
     *
     * @param inflater the LayoutInflater used to inflate the resource
     */
    @NonNull
    public static AgoraLoadingViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws {@link RuntimeException}
     * if the resource does not exist.
     *
     * @param inflater the LayoutInflater used to inflate the resource
     */
    @NonNull
    public static AgoraLoadingViewDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, the view is added explicitly, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.agora_loading_view_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
