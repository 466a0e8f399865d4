/*
 * Binds one emoji item layout, a LinearLayout root holding a single ImageView, kept as final
 * fields. inflate builds the item and hands its root to bind. bind looks the image view up by id
 * and throws, naming item_emoji_iv, if it is absent.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.R;

public final class BjyPbItemEmojiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemEmojiIv;

    private BjyPbItemEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemEmojiIv) {
        this.rootView = rootView;
        this.itemEmojiIv = itemEmojiIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated unattached and is added to parent only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.bjy_pb_item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyPbItemEmojiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only below the root, so the root view itself is never
            // matched for this id.
            id = R.id.item_emoji_iv;
            ImageView itemEmojiIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemEmojiIv == null) {
                break missingId;
            }

            // Requires a LinearLayout root, or the cast throws ClassCastException.
            return new BjyPbItemEmojiBinding((LinearLayout) rootView, itemEmojiIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
