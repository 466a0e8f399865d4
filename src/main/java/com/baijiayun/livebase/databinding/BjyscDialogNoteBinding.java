/*
 * Binds the note dialog layout, whose RelativeLayout root holds a CheckBox, a ConstraintLayout
 * container, a main TextView and two StateTextView views. inflate builds the layout and passes its
 * root to bind, which fills every field. The root is exposed twice, through getRoot and through
 * bjyscCommonDialogRootContainer, and both point at the same view. bind checks the five child ids
 * in a fixed order and throws, naming the first one it cannot find.
 */
package com.baijiayun.livebase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.StateTextView;

public final class BjyscDialogNoteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, kept as a separate public field typed as RelativeLayout.
     */
    @NonNull
    public final RelativeLayout bjyscCommonDialogRootContainer;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ConstraintLayout rlContainer;

    @NonNull
    public final TextView tvMainText;

    /**
     * tvNegative and tvPositive share the StateTextView type, so the layout must declare that
     * class for these ids or the casts in bind fail.
     */
    @NonNull
    public final StateTextView tvNegative;

    @NonNull
    public final StateTextView tvPositive;

    private BjyscDialogNoteBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bjyscCommonDialogRootContainer, @NonNull CheckBox checkbox,
            @NonNull ConstraintLayout rlContainer, @NonNull TextView tvMainText, @NonNull StateTextView tvNegative,
            @NonNull StateTextView tvPositive) {
        this.rootView = rootView;
        this.bjyscCommonDialogRootContainer = bjyscCommonDialogRootContainer;
        this.checkbox = checkbox;
        this.rlContainer = rlContainer;
        this.tvMainText = tvMainText;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyscDialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the dialog root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyscDialogNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The flag is handled here rather than by the inflater; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.bjysc_dialog_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyscDialogNoteBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root view itself, so it is taken by cast rather than looked up
            // and can never be reported missing. findChildViewById only searches below the root.
            RelativeLayout bjyscCommonDialogRootContainer = (RelativeLayout) rootView;

            // The remaining ids are checked in the order checkbox, rlContainer, tvMainText,
            // tvNegative, tvPositive. For example, if only tvNegative is absent, the first three
            // succeed, the break fires at tvNegative, and tvPositive is never searched.
            id = R.id.checkbox;
            CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.rlContainer;
            ConstraintLayout rlContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tvMainText;
            TextView tvMainText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMainText == null) {
                break missingId;
            }

            id = R.id.tvNegative;
            StateTextView tvNegative = (StateTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNegative == null) {
                break missingId;
            }

            id = R.id.tvPositive;
            StateTextView tvPositive = (StateTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPositive == null) {
                break missingId;
            }

            // Casting rootView again yields the same object as bjyscCommonDialogRootContainer. A
            // root that is not a RelativeLayout has already thrown ClassCastException at the first
            // cast.
            return new BjyscDialogNoteBinding((RelativeLayout) rootView, bjyscCommonDialogRootContainer, checkbox,
                    rlContainer, tvMainText, tvNegative, tvPositive);
        }
        // id still holds the failed lookup's id here, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
