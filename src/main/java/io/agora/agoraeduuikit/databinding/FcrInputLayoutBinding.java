/*
 * Wraps the inflated fcr_input_layout so callers reach its views through typed final fields
 * instead of repeated lookups. The inflate overloads inflate R.layout.fcr_input_layout and pass
 * the result to bind. bind looks up each required ID in a fixed order and either builds the
 * binding or throws on the first ID it cannot find. The root must be a RelativeLayout, and it also
 * serves as the inputRoot field.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.agora.agoraeduuikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fcr_input_layout layout
 * with convenience methods for inflation and binding.
 */
public final class FcrInputLayoutBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind stores this same object here and in
     * inputRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A view with ID bottom_root.
     */
    @NonNull
    public final LinearLayout bottomRoot;

    /**
     * A view with ID btn_send.
     */
    @NonNull
    public final AppCompatTextView btnSend;

    /**
     * A view with ID edit_content.
     */
    @NonNull
    public final AppCompatEditText editContent;

    /**
     * A view with ID emoji_grid.
     */
    @NonNull
    public final GridView emojiGrid;

    /**
     * A view with ID face_checked.
     */
    @NonNull
    public final AppCompatImageView faceChecked;

    /**
     * A view with ID face_normal.
     */
    @NonNull
    public final AppCompatImageView faceNormal;

    /**
     * A view with ID face_view.
     */
    @NonNull
    public final RelativeLayout faceView;

    /**
     * Not looked up by ID: bind fills it by casting the root view itself, so it is always the same
     * object as rootView.
     */
    @NonNull
    public final RelativeLayout inputRoot;

    /**
     * A view with ID iv_image.
     */
    @NonNull
    public final AppCompatImageView ivImage;

    /**
     * A view with ID layout_menu.
     */
    @NonNull
    public final FrameLayout layoutMenu;

    /**
     * A view with ID line.
     */
    @NonNull
    public final View line;

    /**
     * A view with ID tv_input_count.
     */
    @NonNull
    public final TextView tvInputCount;

    /**
     * Private, so bind is the only way to get an instance; bind checks every looked-up view for
     * null first, so every field of a built binding is non-null.
     */
    private FcrInputLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomRoot,
                                  @NonNull AppCompatTextView btnSend, @NonNull AppCompatEditText editContent,
                                  @NonNull GridView emojiGrid, @NonNull AppCompatImageView faceChecked,
                                  @NonNull AppCompatImageView faceNormal, @NonNull RelativeLayout faceView,
                                  @NonNull RelativeLayout inputRoot, @NonNull AppCompatImageView ivImage,
                                  @NonNull FrameLayout layoutMenu, @NonNull View line,
                                  @NonNull TextView tvInputCount) {
        this.rootView = rootView;
        this.bottomRoot = bottomRoot;
        this.btnSend = btnSend;
        this.editContent = editContent;
        this.emojiGrid = emojiGrid;
        this.faceChecked = faceChecked;
        this.faceNormal = faceNormal;
        this.faceView = faceView;
        this.inputRoot = inputRoot;
        this.ivImage = ivImage;
        this.layoutMenu = layoutMenu;
        this.line = line;
        this.tvInputCount = tvInputCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FcrInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * parent.addView.
     */
    @NonNull
    public static FcrInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches by hand below; the parent is still passed so the
        // inflater can build layout params that suit it.
        View root = inflater.inflate(R.layout.fcr_input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so if a view is missing, the root has already been
        // added to the parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FcrInputLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; each step sets it before its lookup, so after a break it
        // names the first missing view.
        int id;
        // Labeled block used as an early exit: any break jumps past the return to the error path
        // below, keeping the lookups in one flat sequence.
        missingId: {
            id = R.id.bottom_root;
            LinearLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
            if (bottomRoot == null) {
                break missingId;
            }

            id = R.id.btn_send;
            AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.edit_content;
            AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.emoji_grid;
            GridView emojiGrid = ViewBindings.findChildViewById(rootView, id);
            if (emojiGrid == null) {
                break missingId;
            }

            id = R.id.face_checked;
            AppCompatImageView faceChecked = ViewBindings.findChildViewById(rootView, id);
            if (faceChecked == null) {
                break missingId;
            }

            id = R.id.face_normal;
            AppCompatImageView faceNormal = ViewBindings.findChildViewById(rootView, id);
            if (faceNormal == null) {
                break missingId;
            }

            id = R.id.face_view;
            RelativeLayout faceView = ViewBindings.findChildViewById(rootView, id);
            if (faceView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a RelativeLayout; no
            // null check is needed because the root itself is always present.
            RelativeLayout inputRoot = (RelativeLayout) rootView;

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.layout_menu;
            FrameLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_input_count;
            TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCount == null) {
                break missingId;
            }

            // Reached only when all eleven lookups have succeeded; the root is cast again for the
            // rootView field.
            return new FcrInputLayoutBinding((RelativeLayout) rootView, bottomRoot, btnSend, editContent,
                emojiGrid, faceChecked, faceNormal, faceView, inputRoot, ivImage, layoutMenu, line,
                tvInputCount);
        }
        // getResourceName turns the numeric ID into its full name in the form package:id/entry;
        // for example, a missing send button is reported with a name ending in id/btn_send.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
