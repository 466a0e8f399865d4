package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view containing agora_tablayout_item
 */
public final class AgoraTablayoutItemBinding implements ViewBinding {
    /**
     * Root of the layout and the getRoot result. bind() requires a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind resource <code>R.id.iv_tab_red</code>
     */
    @NonNull
    public final TextView ivTabRed;

    /**
     * bind resource <code>R.id.tv_tab_title</code>
     */
    @NonNull
    public final TextView tvTabTitle;

    /**
     * Both children are TextViews, so ivTabRed is a TextView despite its prefix.
     */
    private AgoraTablayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivTabRed,
                                      @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabRed = ivTabRed;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * bind resource identifier:<code>R.id.iv_tab_red</code>
     * bind resource identifier:<code>R.id.tv_tab_title</code>
     */
    @NonNull
    public static AgoraTablayoutItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup. A null result breaks with that id, and iv_tab_red is
        // checked before tv_tab_title.
        missingId:
        {
            id = R.id.iv_tab_red;
            TextView ivTabRed = ViewBindings.findChildViewById(rootView, id);
            if (ivTabRed == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // Both children are known non-null here. A root that is not a RelativeLayout throws
            // ClassCastException.
            return new AgoraTablayoutItemBinding((RelativeLayout) rootView, ivTabRed, tvTabTitle);
        }
        // Only reached through a break. The resource name makes the message readable.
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
    public static AgoraTablayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static AgoraTablayoutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. Attaching is done below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.agora_tablayout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
