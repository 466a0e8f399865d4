/*
 * Supplies the main screen's tab pages to a ViewPager2. The page count follows the list given to
 * setmDataList, and each page's fragment is chosen by the code of the tab bean at that position.
 */
package com.ralronex.wujiaxinli.module.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralronex.wujiaxinli.module.homemessage.MainMessageFragment;
import com.ralronex.wujiaxinli.module.homemine.MainMineFragment;
import com.ralronex.wujiaxinli.module.main.bean.HomeTabBean;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentV2;

import java.util.List;

public class MainTabPagerAdapter extends FragmentStateAdapter {

    private List<HomeTabBean> mDataList;

    public MainTabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // For example, a list whose beans have codes 2, 0 gives the mine fragment at position 0
        // and a new home fragment at position 1.
        HomeTabBean bean = mDataList.get(position);
        Fragment fragment = null;
        switch (bean.getCode()) {
            case 0:
                fragment = MainHomeFragmentV2.newInstance();
                break;
            case 1:
                fragment = MainMessageFragment.getInstance();
                break;
            case 2:
                fragment = MainMineFragment.getInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as 0 pages, so the pager shows nothing until setmDataList
        // supplies tabs.
        return mDataList != null && mDataList.size() > 0 ? mDataList.size() : 0;
    }

    public List<HomeTabBean> getmDataList() {
        return mDataList;
    }

    /**
     * Keeps the caller's list itself and does not notify the adapter, so the caller must trigger a
     * refresh for a change to show.
     */
    public void setmDataList(List<HomeTabBean> mDataList) {
        this.mDataList = mDataList;
    }
}
