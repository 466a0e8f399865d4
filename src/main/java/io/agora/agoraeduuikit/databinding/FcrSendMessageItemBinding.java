/*
 * Binds the sent text message item layout to typed fields for its avatar, progress bar, resend
 * icon, title row, content, name, recall and role views. inflate loads
 * R.layout.fcr_send_message_item and passes the root to bind, which checks eight IDs one after
 * another. Only when all are found does bind construct the binding. On the first missing ID it
 * throws a NullPointerException naming that ID, so no binding exists with a null field; the root
 * must be a RelativeLayout.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fcr_send_message_item layout
 * with convenience methods for inflation and binding.
 */
public final class FcrSendMessageItemBinding implements ViewBinding {
    /**
     * The root view given to bind, handed back by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A view with ID iv_avatar.
     */
    @NonNull
    public final ImageView ivAvatar;

    /**
     * A view with ID progress_bar.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * A view with ID resend.
     */
    @NonNull
    public final ImageView resend;

    /**
     * Found through R.id.title; bind requires it to be a LinearLayout, and another view type gives
     * a ClassCastException.
     */
    @NonNull
    public final LinearLayout title;

    /**
     * A view with ID tv_content.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * A view with ID tv_name.
     */
    @NonNull
    public final TextView tvName;

    /**
     * A view with ID tv_recall.
     */
    @NonNull
    public final TextView tvRecall;

    /**
     * A view with ID tv_role.
     */
    @NonNull
    public final TextView tvRole;

    /**
     * Private, so instances come only from bind, which checks each argument for null.
     */
    private FcrSendMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
                                      @NonNull ProgressBar progressBar, @NonNull ImageView resend,
                                      @NonNull LinearLayout title, @NonNull TextView tvContent,
                                      @NonNull TextView tvName, @NonNull TextView tvRecall,
                                      @NonNull TextView tvRole) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.progressBar = progressBar;
        this.resend = resend;
        this.title = title;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvRecall = tvRecall;
        this.tvRole = tvRole;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FcrSendMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FcrSendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; the manual attach below needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fcr_send_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so if bind throws, the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static FcrSendMessageItemBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it still identifies the ID that came back
        // null.
        int id;
        // Labeled block for early exit: a break skips the return and reaches the error path; for
        // example, a missing tv_recall stops the lookups before tv_role is tried.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.resend;
            ImageView resend = ViewBindings.findChildViewById(rootView, id);
            if (resend == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_recall;
            TextView tvRecall = ViewBindings.findChildViewById(rootView, id);
            if (tvRecall == null) {
                break missingId;
            }

            id = R.id.tv_role;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated top view is not a
            // RelativeLayout.
            return new FcrSendMessageItemBinding((RelativeLayout) rootView, ivAvatar, progressBar, resend,
                title, tvContent, tvName, tvRecall, tvRole);
        }
        // Converts the failing ID into its full resource name, of the form package:id/entry, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
