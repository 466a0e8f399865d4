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
 * A view containing agora_option_handsup_list_popup_layout
 */
public final class AgoraOptionHandsupListPopupLayoutBinding implements ViewBinding {
    /**
     * Root of the layout and the getRoot result. bind() requires a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * bind resource <code>R.id.rv_handsup_list</code>
     */
    @NonNull
    public final RecyclerView rvHandsupList;

    private AgoraOptionHandsupListPopupLayoutBinding(@NonNull FrameLayout rootView,
                                                     @NonNull RecyclerView rvHandsupList) {
        this.rootView = rootView;
        this.rvHandsupList = rvHandsupList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * bind resource identifier:<code>R.id.rv_handsup_list</code>
     */
    @NonNull
    public static AgoraOptionHandsupListPopupLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // There is a single lookup, so a break here always reports rv_handsup_list.
        missingId:
        {
            id = R.id.rv_handsup_list;
            RecyclerView rvHandsupList = ViewBindings.findChildViewById(rootView, id);
            if (rvHandsupList == null) {
                break missingId;
            }

            // The list is non-null past the check. A root that is not a FrameLayout throws
            // ClassCastException instead of the missing-view error.
            return new AgoraOptionHandsupListPopupLayoutBinding((FrameLayout) rootView, rvHandsupList);
        }
        // Only reached when the list was not found. The id is turned into its resource name for
        // the message.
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
    public static AgoraOptionHandsupListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no attach and no parent-based layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws {@link RuntimeException}
     * if the resource does not exist.
     *
     * @param inflater the LayoutInflater used to inflate the resource
     */
    @NonNull
    public static AgoraOptionHandsupListPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, the view is added by hand, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.agora_option_handsup_list_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing child throws with the view already in the
        // parent.
        return bind(root);
    }
}
