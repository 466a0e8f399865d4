/*
 * Binds the bjy_dialog_chat_users layout, rooted in a LinearLayout, to a RecyclerView, a
 * RelativeLayout, two TextViews and a nested LinearLayout. Both inflate overloads inflate the
 * layout and call bind. bind looks up each of the five children by ID in order and builds the
 * binding only if all of them exist. Otherwise it throws a NullPointerException naming the first
 * ID not found.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/**
 * Holds typed references to the dialog's views; each one is resolved once in bind.
 */
public final class BjyDialogChatUsersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView dialogChatUserRecyclerView;

    @NonNull
    public final RelativeLayout dialogPrivateChatContainer;

    @NonNull
    public final TextView dialogPrivateChatStatusContent;

    @NonNull
    public final TextView endPrivateChatBtn;

    @NonNull
    public final LinearLayout noOnlineChat;

    /**
     * Private so that bind, after checking all five views, is the only creator.
     */
    private BjyDialogChatUsersBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dialogChatUserRecyclerView, @NonNull RelativeLayout dialogPrivateChatContainer, @NonNull TextView dialogPrivateChatStatusContent, @NonNull TextView endPrivateChatBtn, @NonNull LinearLayout noOnlineChat) {
        this.rootView = rootView;
        this.dialogChatUserRecyclerView = dialogChatUserRecyclerView;
        this.dialogPrivateChatContainer = dialogPrivateChatContainer;
        this.dialogPrivateChatStatusContent = dialogPrivateChatStatusContent;
        this.endPrivateChatBtn = endPrivateChatBtn;
        this.noOnlineChat = noOnlineChat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyDialogChatUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyDialogChatUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always deferred to the explicit addView below, so the flag only decides
        // whether the root is added; with true, the parent must not be null.
        View root = inflater.inflate(R.layout.bjy_dialog_chat_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyDialogChatUsersBinding bind(@NonNull View rootView) {
        // Carries the ID of the lookup in progress, which becomes the reported ID if a lookup
        // returns null.
        int id;
        // Breaking out skips the return and goes straight to the exception; normal completion
        // means all five views are present.
        missingId: {
            id = R.id.dialog_chat_user_recycler_view;
            // Only descendants of rootView are searched, so the root itself never matches an ID;
            // if rootView is not a ViewGroup, this first lookup already fails.
            RecyclerView dialogChatUserRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dialogChatUserRecyclerView == null) {
                break missingId;
            }

            id = R.id.dialog_private_chat_container;
            RelativeLayout dialogPrivateChatContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogPrivateChatContainer == null) {
                break missingId;
            }

            id = R.id.dialog_private_chat_status_content;
            TextView dialogPrivateChatStatusContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogPrivateChatStatusContent == null) {
                break missingId;
            }

            id = R.id.end_private_chat_btn;
            TextView endPrivateChatBtn = ViewBindings.findChildViewById(rootView, id);
            if (endPrivateChatBtn == null) {
                break missingId;
            }

            id = R.id.no_online_chat;
            // The root is also a LinearLayout, but it cannot satisfy this lookup: no_online_chat
            // must be on a view below the root.
            LinearLayout noOnlineChat = ViewBindings.findChildViewById(rootView, id);
            if (noOnlineChat == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new BjyDialogChatUsersBinding((LinearLayout) rootView, dialogChatUserRecyclerView, dialogPrivateChatContainer, dialogPrivateChatStatusContent, endPrivateChatBtn, noOnlineChat);
        }
        // getResourceName yields the package:id/entry form, so a missing RecyclerView is reported
        // by name, for example ending in id/dialog_chat_user_recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
