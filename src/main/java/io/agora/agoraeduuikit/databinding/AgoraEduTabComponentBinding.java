/*
 * Binds the agora_edu_tab_component layout, whose root is a FrameLayout holding an image view and
 * a text view. inflate builds the tree and calls bind, which finds tab_mark and tab_title beneath
 * the root and passes all three to the private constructor. If either child is absent,
 * construction stops with a NullPointerException naming that id.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduTabComponentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView tabMark;

    @NonNull
    public final AppCompatTextView tabTitle;

    private AgoraEduTabComponentBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatImageView tabMark,
            @NonNull AppCompatTextView tabTitle) {
        this.rootView = rootView;
        this.tabMark = tabMark;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraEduTabComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraEduTabComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root, while parent still
        // turns its layout attributes into LayoutParams; attachToParent true needs a non-null
        // parent, since addView is called on it.
        View root = inflater.inflate(R.layout.agora_edu_tab_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgoraEduTabComponentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the break leaves it holding the first absent id; if tab_mark
        // exists but tab_title does not, the message names tab_title.
        int id;
        missingId: {
            id = R.id.tab_mark;
            AppCompatImageView tabMark = ViewBindings.findChildViewById(rootView, id);
            if (tabMark == null) {
                break missingId;
            }

            id = R.id.tab_title;
            AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            // The FrameLayout cast comes after both lookups, so a root of another type throws
            // ClassCastException only once both children have been found.
            return new AgoraEduTabComponentBinding((FrameLayout) rootView, tabMark, tabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
