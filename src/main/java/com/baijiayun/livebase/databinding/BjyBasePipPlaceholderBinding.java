/*
 * Binds the placeholder layout, whose ConstraintLayout root holds one ImageView and one TextView,
 * and exposes them as final fields. inflate creates the layout and hands its root to bind. bind
 * can also wrap a view inflated elsewhere, and it returns a fully filled binding or throws.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.R;

public final class BjyBasePipPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    private BjyBasePipPlaceholderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyBasePipPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the view gets no container layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyBasePipPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bjy_base_pip_placeholder, parent, false);
        // Attaching is done here rather than by the inflater, so parent must be non-null on this
        // path or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyBasePipPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block with id still set to the failed lookup, so the
        // exception names that resource. For example, if only the image view is found, the message
        // names the text view's id.
        missingId: {
            id = R.id.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; a root of any other type throws
            // ClassCastException.
            return new BjyBasePipPlaceholderBinding((ConstraintLayout) rootView, iv, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
