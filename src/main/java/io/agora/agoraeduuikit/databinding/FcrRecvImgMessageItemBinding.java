/*
 * Gives typed access to the views of the received image message item: avatar, image, title row,
 * name and role text. Callers inflate R.layout.fcr_recv_img_message_item through either inflate
 * overload, which then calls bind. bind checks five IDs in a fixed order, and the first missing
 * one ends the lookup with a NullPointerException carrying that ID's resource name. The root must
 * be a RelativeLayout.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fcr_recv_img_message_item layout
 * with convenience methods for inflation and binding.
 */
public final class FcrRecvImgMessageItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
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
     * Filled from R.id.title in bind; the view there must be a LinearLayout, or the assignment in
     * bind fails with a ClassCastException.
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
     * Private: bind is the only caller, and it passes each view only after a null check.
     */
    private FcrRecvImgMessageItemBinding(@NonNull RelativeLayout rootView,
                                         @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivImg,
                                         @NonNull LinearLayout title, @NonNull AppCompatTextView tvName,
                                         @NonNull AppCompatTextView tvRole) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivImg = ivImg;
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
    public static FcrRecvImgMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FcrRecvImgMessageItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater never attaches; attaching is done below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fcr_recv_img_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FcrRecvImgMessageItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as an early exit; the order of IDs here decides which view is
        // reported when several are absent, so with both iv_img and tv_name missing, the error
        // names iv_img.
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

            return new FcrRecvImgMessageItemBinding((RelativeLayout) rootView, ivAvatar, ivImg, title,
                tvName, tvRole);
        }
        // id still holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
