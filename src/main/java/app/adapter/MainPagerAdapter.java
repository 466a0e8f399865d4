/*
 * Supplies the main screen's pages to a ViewPager2 from an ordered MainTab list set through
 * setTabs, creating a new fragment for each tab type and letting selectTab jump to a tab by its
 * index. setTabs must run before createFragment or selectTab, which read the list without a null
 * check, while getItemCount reports zero until then.
 */
package app.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.module.homemessage.MainMessageFragment;
import com.ralronex.wujiaxinli.module.homemine.MainMineFragmentV2;
import com.ralronex.wujiaxinli.module.main.MainActivity;
import com.ralronex.wujiaxinli.module.mainhome.MainHomeFragmentV3;
import com.ralronex.wujiaxinli.module.meditation.MeditationIndexFragment;

import java.util.List;

import tab.MainTab;
import app.service.FamilyBCService;

public class MainPagerAdapter  extends FragmentStateAdapter {
    public List<MainTab> tabs;
    public final ViewPager2 viewPager;

    public MainPagerAdapter(MainActivity appCompatActivity, ViewPager2 viewPager) {
        super(appCompatActivity);
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        MainTab mainTab = tabs.get(position);
        Fragment currentFragment = null;
        switch (mainTab) {
            case CODE_HOME: // 首页
                currentFragment = MainHomeFragmentV3.newInstance();
                break;
            case CODE_LEARN: //学中心
                currentFragment = FamilyBCService.INSTANCE.getLearnFragment();
                break;
            case CODE_TEACHER: //找老师
                // The teacher tab's fragment gets can_back false and data 1 as arguments before it
                // is returned.
                Bundle bundle=new Bundle();
                bundle.putBoolean("can_back",false);
                bundle.putInt("data",1);
                currentFragment= new MeditationIndexFragment();
                currentFragment.setArguments(bundle);

                break;
            case CODE_MSG:  //消息
                currentFragment = MainMessageFragment.newInstance();
                break;
            case CODE_MINE: //我的
                currentFragment =  MainMineFragmentV2.newInstance();
                break;
            default:
                break;
        }
        // A tab without a case, or a null fragment, falls back to the home fragment so the NonNull
        // contract holds.
        return currentFragment == null ? MainHomeFragmentV3.newInstance() : currentFragment;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero pages.
        return tabs != null && tabs.size() > 0 ? tabs.size() : 0;
    }

    public void selectTab(MainTab mainTab) {
        // A tab not in the list selects index 0.
        int index = tabs.indexOf(mainTab);
        if (index < 0) {
            index = 0;
        }
        // Passing false jumps straight to the page without smooth scrolling.
        this.viewPager.setCurrentItem(index, false);
    }

    public void setTabs(List<MainTab> tabs) {
        // The list is kept by reference and no change notification is sent here.
        this.tabs = tabs;
    }
}
