/*
 * Binds the received text message item layout to typed fields for its avatar, progress bar, resend
 * icon, title row, content, mute, name and role views. inflate loads
 * R.layout.fcr_recv_message_item and passes the root to bind. bind looks up the eight IDs in order
 * and builds the binding only when all of them are found. On the first missing ID it throws a
 * NullPointerException naming that ID, so a caller never gets a partly filled binding; the root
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
 * A view binding class for the fcr_recv_message_item layout
 * with convenience methods for inflation and binding.
 */
public final class FcrRecvMessageItemBinding implements ViewBinding {
    /**
     * The view passed to bind, exposed through getRoot.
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
     * Looked up by R.id.title; a view of another type there makes bind fail with
     * ClassCastException rather than NullPointerException.
     */
    @NonNull
    public final LinearLayout title;

    /**
     * A view with ID tv_content.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * A view with ID tv_mute.
     */
    @NonNull
    public final TextView tvMute;

    /**
     * A view with ID tv_name.
     */
    @NonNull
    public final TextView tvName;

    /**
     * A view with ID tv_role.
     */
    @NonNull
    public final TextView tvRole;

    /**
     * Reachable only from bind, which ensures each argument is non-null.
     */
    private FcrRecvMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
                                      @NonNull ProgressBar progressBar, @NonNull ImageView resend,
                                      @NonNull LinearLayout title, @NonNull TextView tvContent,
                                      @NonNull TextView tvMute, @NonNull TextView tvName,
                                      @NonNull TextView tvRole) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.progressBar = progressBar;
        this.resend = resend;
        this.title = title;
        this.tvContent = tvContent;
        this.tvMute = tvMute;
        this.tvName = tvName;
        this.tvRole = tvRole;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FcrRecvMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so no container applies the root's layout
        // attributes from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FcrRecvMessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent is handled below, and when it is set, parent
        // must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fcr_recv_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when a view is missing, the root is already in the parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FcrRecvMessageItemBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so the error path knows which ID failed.
        int id;
        // Any break leaves this block before the return and goes to the error path; on success the
        // method returns from inside the block.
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

            id = R.id.tv_mute;
            TextView tvMute = ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_role;
            TextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout root is not a RelativeLayout.
            return new FcrRecvMessageItemBinding((RelativeLayout) rootView, ivAvatar, progressBar, resend,
                title, tvContent, tvMute, tvName, tvRole);
        }
        // getResourceName gives the full resource name; for example, it ends in id/tv_mute when
        // the mute view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
