package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view containing agora_kick_dialog_radio_layout
 */
public final class AgoraKickDialogRadioLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is the same view that was passed to
     * bind(), cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind resource <code>R.id.agora_kick_dialog_forever_button</code>
     */
    @NonNull
    public final AppCompatImageView agoraKickDialogForeverButton;

    /**
     * bind resource <code>R.id.agora_kick_dialog_forever_layout</code>
     */
    @NonNull
    public final RelativeLayout agoraKickDialogForeverLayout;

    /**
     * bind resource <code>R.id.agora_kick_dialog_once_button</code>
     */
    @NonNull
    public final AppCompatImageView agoraKickDialogOnceButton;

    /**
     * bind resource <code>R.id.agora_kick_dialog_once_layout</code>
     */
    @NonNull
    public final RelativeLayout agoraKickDialogOnceLayout;

    private AgoraKickDialogRadioLayoutBinding(@NonNull LinearLayout rootView,
                                              @NonNull AppCompatImageView agoraKickDialogForeverButton,
                                              @NonNull RelativeLayout agoraKickDialogForeverLayout,
                                              @NonNull AppCompatImageView agoraKickDialogOnceButton,
                                              @NonNull RelativeLayout agoraKickDialogOnceLayout) {
        this.rootView = rootView;
        this.agoraKickDialogForeverButton = agoraKickDialogForeverButton;
        this.agoraKickDialogForeverLayout = agoraKickDialogForeverLayout;
        this.agoraKickDialogOnceButton = agoraKickDialogOnceButton;
        this.agoraKickDialogOnceLayout = agoraKickDialogOnceLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * bind resource identifier:<code>R.id.agora_kick_dialog_forever_button</code>
     * bind resource identifier:<code>R.id.agora_kick_dialog_forever_layout</code>
     * bind resource identifier:<code>R.id.agora_kick_dialog_once_button</code>
     * bind resource identifier:<code>R.id.agora_kick_dialog_once_layout</code>
     */
    @NonNull
    public static AgoraKickDialogRadioLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is assigned before every lookup, so a break leaves the id of the first missing view
        // for the error message. The lookups go forever button, forever layout, once button, once
        // layout, and that order decides which id is reported when several are absent.
        missingId:
        {
            id = R.id.agora_kick_dialog_forever_button;
            AppCompatImageView agoraKickDialogForeverButton = ViewBindings.findChildViewById(rootView, id);
            if (agoraKickDialogForeverButton == null) {
                break missingId;
            }

            id = R.id.agora_kick_dialog_forever_layout;
            RelativeLayout agoraKickDialogForeverLayout = ViewBindings.findChildViewById(rootView, id);
            if (agoraKickDialogForeverLayout == null) {
                break missingId;
            }

            id = R.id.agora_kick_dialog_once_button;
            AppCompatImageView agoraKickDialogOnceButton = ViewBindings.findChildViewById(rootView, id);
            if (agoraKickDialogOnceButton == null) {
                break missingId;
            }

            id = R.id.agora_kick_dialog_once_layout;
            RelativeLayout agoraKickDialogOnceLayout = ViewBindings.findChildViewById(rootView, id);
            if (agoraKickDialogOnceLayout == null) {
                break missingId;
            }

            // All four children are non-null past the checks, which keeps the @NonNull fields
            // valid. The cast fails with ClassCastException if the root is not a LinearLayout.
            return new AgoraKickDialogRadioLayoutBinding((LinearLayout) rootView,
                    agoraKickDialogForeverButton, agoraKickDialogForeverLayout,
                    agoraKickDialogOnceButton, agoraKickDialogOnceLayout);
        }
        // Only reached through a break. The resource name is looked up from the root's Resources
        // so the message shows a readable id rather than an integer.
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
    public static AgoraKickDialogRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params have no container to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throws {@link RuntimeException}
     * if the resource does not exist.
     *
     * @param inflater the LayoutInflater used to inflate the resource
     */
    @NonNull
    public static AgoraKickDialogRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false to the inflater, and attaching happens separately.
        // When attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.agora_kick_dialog_radio_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view may already be attached, so a failure here can leave it added
        // to the parent.
        return bind(root);
    }
}
