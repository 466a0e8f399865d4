/*
 * A null fragment list gives zero pages. A null or short title array gives a null title for every
 * page it does not cover: three fragments with two titles leave page 3 untitled.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fixed fragments with their tab titles; titles and fragments share one order.
 */
public class CoursePagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;
    public final String[] titles;

    public CoursePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it finds no fragment already attached for the
        // position, so the listed instance is reused rather than recreated.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
