/*
 * Binds the chat save-picture dialog layout, whose ScrollView root holds two TextViews. inflate
 * builds the layout from its resource and passes the root to bind. bind looks each text view up by
 * id and either returns the filled binding or throws, naming the first id it could not find.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.R;

public final class BjyDialogChatSavePicBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Both text views are non-null once bind returns, since bind throws rather than store a null.
     */
    @NonNull
    public final TextView dialogSavePic;

    @NonNull
    public final TextView dialogSavePicCancel;

    private BjyDialogChatSavePicBinding(@NonNull ScrollView rootView, @NonNull TextView dialogSavePic,
            @NonNull TextView dialogSavePicCancel) {
        this.rootView = rootView;
        this.dialogSavePic = dialogSavePic;
        this.dialogSavePicCancel = dialogSavePicCancel;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyDialogChatSavePicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyDialogChatSavePicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the view is added to parent
        // afterwards instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.bjy_dialog_chat_save_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyDialogChatSavePicBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, so if dialog_save_pic is absent the cancel view is never searched
        // and the error names dialog_save_pic.
        missingId: {
            id = R.id.dialog_save_pic;
            TextView dialogSavePic = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogSavePic == null) {
                break missingId;
            }

            id = R.id.dialog_save_pic_cancel;
            TextView dialogSavePicCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dialogSavePicCancel == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ScrollView.
            return new BjyDialogChatSavePicBinding((ScrollView) rootView, dialogSavePic, dialogSavePicCancel);
        }
        // getResourceName turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
