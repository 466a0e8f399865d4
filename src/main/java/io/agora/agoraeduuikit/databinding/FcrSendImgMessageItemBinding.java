/*
 * Gives typed access to the views of the sent image message item: avatar, image, progress bar,
 * resend icon, title row, name and role. Both inflate overloads inflate
 * R.layout.fcr_send_img_message_item and hand the root to bind. bind looks up seven IDs in a fixed
 * order and returns a binding only if each is found. Otherwise it throws a NullPointerException
 * with the resource name of the first missing ID. The root must be a RelativeLayout, and the image
 * and text views are typed as their AppCompat classes.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fcr_send_img_message_item layout
 * with convenience methods for inflation and binding.
 */
public final class FcrSendImgMessageItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A view with ID iv_avatar.
     */
    @NonNull
    public final AppCompatImageView ivAvatar;

    /**
     * A view with ID iv_img.
     */
    @NonNull
    public final AppCompatImageView ivImg;

    /**
     * A view with ID progress_bar.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * A view with ID resend.
     */
    @NonNull
    public final AppCompatImageView resend;

    /**
     * Taken from R.id.title; bind needs a LinearLayout there, and any other view type causes a
     * ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout title;

    /**
     * A view with ID tv_name.
     */
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * A view with ID tv_role.
     */
    @NonNull
    public final AppCompatTextView tvRole;

    /**
     * Only bind calls this, and only after every view has passed its null check.
     */
    private FcrSendImgMessageItemBinding(@NonNull RelativeLayout rootView,
                                         @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivImg,
                                         @NonNull ProgressBar progressBar, @NonNull AppCompatImageView resend,
                                         @NonNull LinearLayout title, @NonNull AppCompatTextView tvName,
                                         @NonNull AppCompatTextView tvRole) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivImg = ivImg;
        this.progressBar = progressBar;
        this.resend = resend;
        this.title = title;
        this.tvName = tvName;
        this.tvRole = tvRole;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FcrSendImgMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach; the caller decides later where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FcrSendImgMessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; it happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fcr_send_img_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FcrSendImgMessageItemBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so when a lookup returns null, this still names the ID that
        // failed.
        int id;
        // Each break exits this block and skips the return, leading straight to the exception
        // below; for example, a layout lacking progress_bar never reaches the resend lookup.
        missingId: {
            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_img;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.resend;
            AppCompatImageView resend = ViewBindings.findChildViewById(rootView, id);
            if (resend == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_role;
            AppCompatTextView tvRole = ViewBindings.findChildViewById(rootView, id);
            if (tvRole == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new FcrSendImgMessageItemBinding((RelativeLayout) rootView, ivAvatar, ivImg,
                progressBar, resend, title, tvName, tvRole);
        }
        // Resolves the failing numeric ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
