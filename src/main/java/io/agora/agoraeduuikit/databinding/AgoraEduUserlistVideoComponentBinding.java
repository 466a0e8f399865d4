/*
 * Binds the agora_edu_userlist_video_component layout: a FrameLayout root holding a MyRecyclerView
 * and two ImageViews. inflate builds the tree and calls bind, which looks the three children up by
 * id in a fixed order and passes them, with the root, to the private constructor. The first id
 * that is not found ends construction with a NullPointerException naming it, so a partly built
 * binding is never returned.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.MyRecyclerView;

import io.agora.agoraeduuikit.R;

public final class AgoraEduUserlistVideoComponentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MyRecyclerView fcrStuListRecyclerView;

    @NonNull
    public final ImageView ivArrowLeft;

    @NonNull
    public final ImageView ivArrowRight;

    private AgoraEduUserlistVideoComponentBinding(
            @NonNull FrameLayout rootView,
            @NonNull MyRecyclerView fcrStuListRecyclerView,
            @NonNull ImageView ivArrowLeft,
            @NonNull ImageView ivArrowRight) {
        this.rootView = rootView;
        this.fcrStuListRecyclerView = fcrStuListRecyclerView;
        this.ivArrowLeft = ivArrowLeft;
        this.ivArrowRight = ivArrowRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgoraEduUserlistVideoComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgoraEduUserlistVideoComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value while parent still
        // supplies its LayoutParams; addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.agora_edu_userlist_video_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgoraEduUserlistVideoComponentBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can name the view that was absent; if the
        // recycler view and iv_arrow_left are found but iv_arrow_right is not, the message names
        // iv_arrow_right.
        int id;
        missingId: {
            id = R.id.fcr_stu_list_recycler_view;
            // findChildViewById searches beneath rootView, not rootView itself; a view with this
            // id but of a different class throws ClassCastException on assignment instead of
            // yielding null.
            MyRecyclerView fcrStuListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (fcrStuListRecyclerView == null) {
                break missingId;
            }

            id = R.id.iv_arrow_left;
            ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowLeft == null) {
                break missingId;
            }

            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all three lookups succeed, so a root of another
            // type surfaces as a ClassCastException, not as a missing-view error.
            return new AgoraEduUserlistVideoComponentBinding((FrameLayout) rootView, fcrStuListRecyclerView,
                    ivArrowLeft, ivArrowRight);
        }
        // getResourceName gives the id's full resource name for the message rather than its
        // integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
