/*
 * Builds one SearchContentFragmentV2 per SearchTabBean and passes each fragment the bean at its
 * position; setTabs hands the list and the notify flag to setData.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralronex.wujiaxinli.module.search.bean.SearchTabBean;
import com.ralronex.wujiaxinli.module.search.fragment.SearchContentFragmentV2;

import java.util.List;

import app.base.BaseListPagerAdapter;

/** One result list per search tab. */
public class SearchPagerAdapter extends BaseListPagerAdapter<SearchTabBean> {

    public SearchPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setTabs(List<SearchTabBean> tabs, boolean notify) {
        setData(tabs, notify);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position indexes the list last given to setTabs, so setTabs must run before the pager
        // asks for pages.
        return SearchContentFragmentV2.newInstance(getmDataList().get(position));
    }
}
