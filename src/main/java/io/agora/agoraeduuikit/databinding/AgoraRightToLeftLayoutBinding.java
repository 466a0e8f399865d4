package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view containing agora_right_to_left_layout
 */
public final class AgoraRightToLeftLayoutBinding implements ViewBinding {
    /**
     * Root of the layout. It is the same object as rightToLeftLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind resource <code>R.id.mycloud_file_help_close</code>
     */
    @NonNull
    public final ImageView mycloudFileHelpClose;

    /**
     * Set from the root view itself in bind(), so it always aliases rootView.
     */
    @NonNull
    public final RelativeLayout rightToLeftLayout;

    private AgoraRightToLeftLayoutBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView mycloudFileHelpClose,
                                          @NonNull RelativeLayout rightToLeftLayout) {
        this.rootView = rootView;
        this.mycloudFileHelpClose = mycloudFileHelpClose;
        this.rightToLeftLayout = rightToLeftLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * bind resource identifier:<code>R.id.mycloud_file_help_close</code>
     */
    @NonNull
    public static AgoraRightToLeftLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only the close button is looked up, so a break always reports mycloud_file_help_close.
        missingId:
        {
            id = R.id.mycloud_file_help_close;
            ImageView mycloudFileHelpClose = ViewBindings.findChildViewById(rootView, id);
            if (mycloudFileHelpClose == null) {
                break missingId;
            }

            // The root itself serves as this field. There is no lookup, so it can never be
            // missing, but it must be a RelativeLayout.
            RelativeLayout rightToLeftLayout = (RelativeLayout) rootView;

            return new AgoraRightToLeftLayoutBinding((RelativeLayout) rootView, mycloudFileHelpClose,
                    rightToLeftLayout);
        }
        // Reached only when the close button is absent.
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
    public static AgoraRightToLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static AgoraRightToLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, the view is added explicitly, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.agora_right_to_left_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
