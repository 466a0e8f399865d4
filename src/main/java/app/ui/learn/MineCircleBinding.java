/*
 * Binds the fbc_activity_mine_circle layout, which holds a close icon, a TabLayout and a
 * ViewPager2. inflate creates the layout and passes its root to bind. bind looks up the three
 * children in order and either returns the binding or throws, naming the first id it could not
 * find.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralronex.ktfamilybc.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MineCircleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Found by the layout id viewPager2; the field name differs from the id.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public MineCircleBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIcon,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.closeIcon = closeIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MineCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here; addView below attaches instead, so that bind receives
        // the inflated root rather than parent. attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fbc_activity_mine_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineCircleBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the error.
        int id;
        // Lookups run in the order closeIV, tabLayout, viewPager2, and the first null stops the
        // rest.
        missingId: {
            id = R.id.closeIV;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws.
            return new MineCircleBinding((ConstraintLayout) rootView, closeIcon, tabLayout,
                    viewPager);
        }
        // For example, with tabLayout absent, closeIV was found, id is R.id.tabLayout, and the
        // exception message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
