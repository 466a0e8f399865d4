/*
 * Binds the emoji fragment layout, a LinearLayout root containing one ViewPager. inflate creates
 * the layout and forwards its root to bind. bind looks up the pager by id and either returns the
 * binding or throws, naming the missing id.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.livebase.R;

public final class BjyPbFragmentEmojiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null after bind, because bind throws rather than build a binding without it.
     */
    @NonNull
    public final ViewPager fragmentEmojiContainerViewpager;

    private BjyPbFragmentEmojiBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager fragmentEmojiContainerViewpager) {
        this.rootView = rootView;
        this.fragmentEmojiContainerViewpager = fragmentEmojiContainerViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbFragmentEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached even when attachToParent is true, since attaching happens next. A true
        // flag with a null parent therefore throws NullPointerException.
        View root = inflater.inflate(R.layout.bjy_pb_fragment_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyPbFragmentEmojiBinding bind(@NonNull View rootView) {
        int id;
        // With a single required view, any failure here is reported as
        // fragment_emoji_container_viewpager.
        missingId: {
            id = R.id.fragment_emoji_container_viewpager;
            ViewPager fragmentEmojiContainerViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (fragmentEmojiContainerViewpager == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new BjyPbFragmentEmojiBinding((LinearLayout) rootView, fragmentEmojiContainerViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
