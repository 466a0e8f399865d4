/*
 * Serves a caller-supplied list of fragments to a ViewPager through FragmentPagerAdapter, keeping
 * its own empty list when the list passed in is null.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> aFragments) {
        super(fm);
        if (aFragments != null){
            fragments = aFragments;
        }
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each fragment's hashCode, so a different fragment object at the same
        // position gets a new id.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE for every item makes notifyDataSetChanged rebuild all pages instead of
        // reusing them.
        return POSITION_NONE;
    }
}
