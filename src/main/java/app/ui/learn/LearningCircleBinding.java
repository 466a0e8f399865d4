/*
 * Binds the fbc_activity_learning_circle layout. inflate creates the layout and passes its root to
 * bind, which finds a close icon and a FrameLayout by id and throws if either is missing. The
 * result keeps the top ConstraintLayout separate from the field named rootView.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralronex.ktfamilybc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LearningCircleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Child FrameLayout found by the layout id rootView. It is not the binding's root; getRoot
     * returns the root field instead.
     */
    @NonNull
    public final FrameLayout rootView;

    public LearningCircleBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIcon,
            @NonNull FrameLayout rootView) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LearningCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LearningCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout's own root.
        // Attaching, when requested, is done next by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fbc_activity_learning_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LearningCircleBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.closeIV;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.rootView;
            // Named rootView_ because the parameter rootView already holds the top view, and the
            // search runs under that parameter.
            FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            // Casting requires the layout's top view to be a ConstraintLayout.
            return new LearningCircleBinding((ConstraintLayout) rootView, closeIcon, rootView_);
        }
        // Reached only after a failed lookup. For example, when closeIV is absent, id is
        // R.id.closeIV and the FrameLayout was never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
