/*
 * Gives typed references to the views of the fbc_activity_circle_detail layout, so callers need no
 * findViewById. Both inflate overloads create the layout and hand its root to bind. bind looks up
 * all twelve child views by id and builds the instance, and it can also be called directly on a
 * root that is already inflated. Construction is all-or-nothing: if any looked-up view is absent,
 * bind throws rather than returning a partly filled binding.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.commonlib.view.EmptyLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.moments.layout.CircleItemLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CircleDetailBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. getRoot returns this same object, and bind obtains it by
     * casting the view it was given.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView bottomContainer;

    @NonNull
    public final CircleItemLayout circleItemView;

    /**
     * Bound from the layout id closeIV, not closeIcon, so search the layout for that id when
     * editing it.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Bound from the layout id commentCountTv.
     */
    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final RoundImageView curUserAvatar;

    @NonNull
    public final ImageView detailMenu;

    @NonNull
    public final EmptyLayout emptyLayout;

    /**
     * Bound from the layout id home_app_bar; homeCoordinatorLayout below comes from
     * home_coordinator_layout.
     */
    @NonNull
    public final AppBarLayout homeAppBar;

    @NonNull
    public final CoordinatorLayout homeCoordinatorLayout;

    /**
     * Bound from the layout id likeCountTv.
     */
    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * Stores the given views as they are, with no lookups or checks. It is bind's null checks that
     * ensure each field points at a real view.
     */
    public CircleDetailBinding(@NonNull ConstraintLayout root, @NonNull CardView bottomContainer,
            @NonNull CircleItemLayout circleItemView, @NonNull ImageView closeIcon,
            @NonNull TextView commentCountText, @NonNull RoundImageView curUserAvatar,
            @NonNull ImageView detailMenu, @NonNull EmptyLayout emptyLayout,
            @NonNull AppBarLayout homeAppBar, @NonNull CoordinatorLayout homeCoordinatorLayout,
            @NonNull TextView likeCountText, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartLayout) {
        this.root = root;
        this.bottomContainer = bottomContainer;
        this.circleItemView = circleItemView;
        this.closeIcon = closeIcon;
        this.commentCountText = commentCountText;
        this.curUserAvatar = curUserAvatar;
        this.detailMenu = detailMenu;
        this.emptyLayout = emptyLayout;
        this.homeAppBar = homeAppBar;
        this.homeCoordinatorLayout = homeCoordinatorLayout;
        this.likeCountText = likeCountText;
        this.recyclerView = recyclerView;
        this.smartLayout = smartLayout;
    }

    /**
     * Returns the ConstraintLayout that bind received, which is the top of the inflated hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params and is told not to attach.
        // Attaching happens on the next lines instead, because inflating with attach set would
        // return parent rather than the layout's own root, and bind needs the layout's root.
        View root = inflater.inflate(R.layout.fbc_activity_circle_detail, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null because
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircleDetailBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // A failed lookup breaks out of this block with id still holding the value just tried.
        // Only the return at the end of the block means every view was found.
        missingId: {
            id = R.id.bottomContainer;
            // findChildViewById searches under rootView and yields null when no view has this id.
            CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.circleItemView;
            CircleItemLayout circleItemView = ViewBindings.findChildViewById(rootView, id);
            if (circleItemView == null) {
                break missingId;
            }

            id = R.id.closeIV;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.commentCountTv;
            TextView commentCountText = ViewBindings.findChildViewById(rootView, id);
            if (commentCountText == null) {
                break missingId;
            }

            id = R.id.curUserAvatar;
            RoundImageView curUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (curUserAvatar == null) {
                break missingId;
            }

            id = R.id.detailMenu;
            ImageView detailMenu = ViewBindings.findChildViewById(rootView, id);
            if (detailMenu == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.home_app_bar;
            AppBarLayout homeAppBar = ViewBindings.findChildViewById(rootView, id);
            if (homeAppBar == null) {
                break missingId;
            }

            id = R.id.home_coordinator_layout;
            CoordinatorLayout homeCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeCoordinatorLayout == null) {
                break missingId;
            }

            id = R.id.likeCountTv;
            TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
            if (likeCountText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartLayout;
            SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartLayout == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout. Any other root type throws
            // ClassCastException here, even after all lookups succeeded.
            return new CircleDetailBinding((ConstraintLayout) rootView, bottomContainer,
                    circleItemView, closeIcon, commentCountText, curUserAvatar, detailMenu,
                    emptyLayout, homeAppBar, homeCoordinatorLayout, likeCountText, recyclerView,
                    smartLayout);
        }
        // Reached only through a break. For example, if the layout lacks closeIV, the two lookups
        // before it pass, id is R.id.closeIV, and the message carries that id's full resource
        // name. Lookups after the first miss never run, so only the first missing view is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
