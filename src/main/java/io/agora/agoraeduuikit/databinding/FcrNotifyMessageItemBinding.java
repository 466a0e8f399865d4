/*
 * Wraps the notification item layout and gives typed access to its notify_content TextView. The
 * inflate overloads inflate R.layout.fcr_notify_message_item and hand the result to bind, which
 * either returns a binding or throws a NullPointerException naming the missing ID. The root must
 * be a LinearLayout.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fcr_notify_message_item layout
 * with convenience methods for inflation and binding.
 */
public final class FcrNotifyMessageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A view with ID notify_content.
     */
    @NonNull
    public final TextView notifyContent;

    /**
     * Only bind constructs this, and it does so after checking notifyContent for null.
     */
    private FcrNotifyMessageItemBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView notifyContent) {
        this.rootView = rootView;
        this.notifyContent = notifyContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FcrNotifyMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FcrNotifyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching is done below instead, so when attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.fcr_notify_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FcrNotifyMessageItemBinding bind(@NonNull View rootView) {
        int id;
        // A break skips the return and falls through to the error path with id still set to the
        // view that was not found.
        missingId: {
            id = R.id.notify_content;
            TextView notifyContent = ViewBindings.findChildViewById(rootView, id);
            if (notifyContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new FcrNotifyMessageItemBinding((LinearLayout) rootView, notifyContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
