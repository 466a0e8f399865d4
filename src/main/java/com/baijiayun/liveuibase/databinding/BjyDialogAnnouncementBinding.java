/*
 * Binds the bjy_dialog_announcement layout, rooted in a LinearLayout, to seven children: an
 * AppCompatImageView, a FrameLayout, a ConstraintLayout and four TextViews. inflate produces the
 * view tree and passes it to bind. bind resolves each child by ID in a fixed order and constructs
 * the binding only if all seven are found. Otherwise it throws a NullPointerException that names
 * the first absent ID.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/**
 * Holds direct references to the dialog's views, so each lookup is paid once in bind and not on
 * every access.
 */
public final class BjyDialogAnnouncementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView announcementExit;

    @NonNull
    public final FrameLayout flAnnouncement;

    @NonNull
    public final TextView tvAnnouncementEditButton;

    @NonNull
    public final TextView tvAnnouncementEditCancel;

    /**
     * Declared as ConstraintLayout, so the element with tv_announcement_edit_layout must be a
     * ConstraintLayout or subclass, or bind throws ClassCastException when assigning it.
     */
    @NonNull
    public final ConstraintLayout tvAnnouncementEditLayout;

    @NonNull
    public final TextView tvAnnouncementEditSend;

    @NonNull
    public final TextView tvAnnouncementTitle;

    /**
     * Private, so only bind can build an instance, and it does so only after all seven lookups
     * succeed.
     */
    private BjyDialogAnnouncementBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView announcementExit, @NonNull FrameLayout flAnnouncement, @NonNull TextView tvAnnouncementEditButton, @NonNull TextView tvAnnouncementEditCancel, @NonNull ConstraintLayout tvAnnouncementEditLayout, @NonNull TextView tvAnnouncementEditSend, @NonNull TextView tvAnnouncementTitle) {
        this.rootView = rootView;
        this.announcementExit = announcementExit;
        this.flAnnouncement = flAnnouncement;
        this.tvAnnouncementEditButton = tvAnnouncementEditButton;
        this.tvAnnouncementEditCancel = tvAnnouncementEditCancel;
        this.tvAnnouncementEditLayout = tvAnnouncementEditLayout;
        this.tvAnnouncementEditSend = tvAnnouncementEditSend;
        this.tvAnnouncementTitle = tvAnnouncementTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false regardless of the flag, and attachment is done
        // explicitly next, so the parent only contributes layout params at this step.
        View root = inflater.inflate(R.layout.bjy_dialog_announcement, parent, false);
        // Requires a non-null parent when true; with a null parent, addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyDialogAnnouncementBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so that it names the failing view when control leaves the
        // block.
        int id;
        // Any break jumps past the constructor call to the error path; the return inside is
        // reached only when all seven views were found.
        missingId: {
            id = R.id.announcement_exit;
            // findChildViewById searches below the root in child order and returns the first
            // match, so with duplicate IDs the earliest one in the tree is bound.
            AppCompatImageView announcementExit = ViewBindings.findChildViewById(rootView, id);
            if (announcementExit == null) {
                break missingId;
            }

            id = R.id.fl_announcement;
            FrameLayout flAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (flAnnouncement == null) {
                break missingId;
            }

            id = R.id.tv_announcement_edit_button;
            TextView tvAnnouncementEditButton = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncementEditButton == null) {
                break missingId;
            }

            id = R.id.tv_announcement_edit_cancel;
            TextView tvAnnouncementEditCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncementEditCancel == null) {
                break missingId;
            }

            id = R.id.tv_announcement_edit_layout;
            // If this lookup fails, the three lookups before it have succeeded and the report
            // names tv_announcement_edit_layout; later IDs are not checked.
            ConstraintLayout tvAnnouncementEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncementEditLayout == null) {
                break missingId;
            }

            id = R.id.tv_announcement_edit_send;
            TextView tvAnnouncementEditSend = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncementEditSend == null) {
                break missingId;
            }

            id = R.id.tv_announcement_title;
            TextView tvAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncementTitle == null) {
                break missingId;
            }

            // The cast requires the root element to be a LinearLayout, or a ClassCastException is
            // thrown here.
            return new BjyDialogAnnouncementBinding((LinearLayout) rootView, announcementExit, flAnnouncement, tvAnnouncementEditButton, tvAnnouncementEditCancel, tvAnnouncementEditLayout, tvAnnouncementEditSend, tvAnnouncementTitle);
        }
        // Converts the numeric ID to its package:id/entry resource name for the message; an ID
        // with no name makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
