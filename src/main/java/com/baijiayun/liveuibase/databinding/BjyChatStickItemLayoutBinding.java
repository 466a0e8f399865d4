/*
 * Binds the bjy_chat_stick_item_layout tree, rooted in a RelativeLayout, to five TextViews and one
 * AppCompatImageView. inflate creates the tree and hands it to bind. bind finds every child by ID
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * with the resource name of the first missing ID, so callers can read the public fields without
 * their own null checks.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyChatStickItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView fragmentChatCancelSticky;

    @NonNull
    public final TextView fragmentChatStickyContent;

    @NonNull
    public final TextView fragmentChatStickyCount;

    /**
     * Declared as AppCompatImageView, so the element with this ID must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView fragmentChatStickyImage;

    @NonNull
    public final TextView fragmentChatStickyLogo;

    @NonNull
    public final TextView fragmentChatStickyUser;

    /**
     * Reachable only from bind, after each of the six lookups has returned a view.
     */
    private BjyChatStickItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView fragmentChatCancelSticky, @NonNull TextView fragmentChatStickyContent, @NonNull TextView fragmentChatStickyCount, @NonNull AppCompatImageView fragmentChatStickyImage, @NonNull TextView fragmentChatStickyLogo, @NonNull TextView fragmentChatStickyUser) {
        this.rootView = rootView;
        this.fragmentChatCancelSticky = fragmentChatCancelSticky;
        this.fragmentChatStickyContent = fragmentChatStickyContent;
        this.fragmentChatStickyCount = fragmentChatStickyCount;
        this.fragmentChatStickyImage = fragmentChatStickyImage;
        this.fragmentChatStickyLogo = fragmentChatStickyLogo;
        this.fragmentChatStickyUser = fragmentChatStickyUser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyChatStickItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate: no parent and no layout params, so the caller attaches
        // getRoot later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyChatStickItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here and done by hand below, so the returned binding is the
        // same whether or not the root was added; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bjy_chat_stick_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyChatStickItemLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, which is the one reported if the block is left
        // early.
        int id;
        missingId: {
            id = R.id.fragment_chat_cancel_sticky;
            // The first absent view wins: if both the cancel view and the user view are missing,
            // the message names fragment_chat_cancel_sticky, because it is checked first.
            TextView fragmentChatCancelSticky = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChatCancelSticky == null) {
                break missingId;
            }

            id = R.id.fragment_chat_sticky_content;
            TextView fragmentChatStickyContent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChatStickyContent == null) {
                break missingId;
            }

            id = R.id.fragment_chat_sticky_count;
            TextView fragmentChatStickyCount = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChatStickyCount == null) {
                break missingId;
            }

            id = R.id.fragment_chat_sticky_image;
            // A duplicate ID in the tree resolves to the first match found in child order, since
            // the search stops at the first hit.
            AppCompatImageView fragmentChatStickyImage = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChatStickyImage == null) {
                break missingId;
            }

            id = R.id.fragment_chat_sticky_logo;
            TextView fragmentChatStickyLogo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChatStickyLogo == null) {
                break missingId;
            }

            id = R.id.fragment_chat_sticky_user;
            TextView fragmentChatStickyUser = ViewBindings.findChildViewById(rootView, id);
            if (fragmentChatStickyUser == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; a root of any other type
            // throws ClassCastException here.
            return new BjyChatStickItemLayoutBinding((RelativeLayout) rootView, fragmentChatCancelSticky, fragmentChatStickyContent, fragmentChatStickyCount, fragmentChatStickyImage, fragmentChatStickyLogo, fragmentChatStickyUser);
        }
        // getResourceName itself throws Resources.NotFoundException if the ID has no name in the
        // view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
