/*
 * Binds the bjy_dialog_anim_ppt_overtime layout, rooted in a RelativeLayout, to four TextViews.
 * Each inflate overload inflates the layout and ends in bind. bind finds the four children by ID,
 * one after another, and returns a binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyDialogAnimPptOvertimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView animPptErrorDescription;

    @NonNull
    public final TextView animPptErrorNegativeBtn;

    @NonNull
    public final TextView animPptErrorPositiveBtn;

    @NonNull
    public final TextView animPptErrorSuggestion;

    /**
     * Private: instances come only from bind, which has already confirmed all four views exist.
     */
    private BjyDialogAnimPptOvertimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView animPptErrorDescription, @NonNull TextView animPptErrorNegativeBtn, @NonNull TextView animPptErrorPositiveBtn, @NonNull TextView animPptErrorSuggestion) {
        this.rootView = rootView;
        this.animPptErrorDescription = animPptErrorDescription;
        this.animPptErrorNegativeBtn = animPptErrorNegativeBtn;
        this.animPptErrorPositiveBtn = animPptErrorPositiveBtn;
        this.animPptErrorSuggestion = animPptErrorSuggestion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyDialogAnimPptOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives the root no parent and no layout params; the caller is responsible for adding
        // getRoot to a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyDialogAnimPptOvertimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root by hand, so the parent is used for
        // layout params even when attachToParent is false.
        View root = inflater.inflate(R.layout.bjy_dialog_anim_ppt_overtime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyDialogAnimPptOvertimeBinding bind(@NonNull View rootView) {
        // Tracks the ID being checked, so that after a break it identifies the missing view.
        int id;
        // Leaving this block early skips the return and reaches the exception below.
        missingId: {
            id = R.id.anim_ppt_error_description;
            // The search covers only descendants of rootView: a root carrying this ID does not
            // count, and a root that is not a ViewGroup fails here at the first lookup.
            TextView animPptErrorDescription = ViewBindings.findChildViewById(rootView, id);
            if (animPptErrorDescription == null) {
                break missingId;
            }

            id = R.id.anim_ppt_error_negative_btn;
            TextView animPptErrorNegativeBtn = ViewBindings.findChildViewById(rootView, id);
            if (animPptErrorNegativeBtn == null) {
                break missingId;
            }

            id = R.id.anim_ppt_error_positive_btn;
            TextView animPptErrorPositiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (animPptErrorPositiveBtn == null) {
                break missingId;
            }

            id = R.id.anim_ppt_error_suggestion;
            TextView animPptErrorSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (animPptErrorSuggestion == null) {
                break missingId;
            }

            // A ClassCastException is thrown here if the root element is not a RelativeLayout.
            return new BjyDialogAnimPptOvertimeBinding((RelativeLayout) rootView, animPptErrorDescription, animPptErrorNegativeBtn, animPptErrorPositiveBtn, animPptErrorSuggestion);
        }
        // Maps the int ID to its package:id/entry name, giving a readable message such as one
        // ending in id/anim_ppt_error_suggestion.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
