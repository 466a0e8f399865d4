/*
 * Base ViewPager2 adapter that keeps its page data in one list that it owns. setData refills that
 * list, getItemCount reports its size, and notifyIfNeeded decides whether ViewPager2 rebinds.
 * Subclasses still create each page's fragment.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : ViewPager对应的adapter基类，
 * 封装了getItemCount和设置数据以及是否更新列表的基础方法
 */
public abstract class BaseListPagerAdapter<T> extends FragmentStateAdapter {

    /**
     * The same list instance lives as long as the adapter, because setData refills it and never
     * replaces it.
     */
    public List<T> dataList = new ArrayList<>();

    public BaseListPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public BaseListPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public BaseListPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return null != dataList && dataList.size() > 0 ? dataList.size() : 0;
    }

    /**
     * Returns the live list, so edits made through it change getItemCount without any
     * notification.
     */
    public List<T> getmDataList() {
        return dataList;
    }

    public final void notifyIfNeeded(boolean isNotify){
        if(isNotify){
            notifyDataSetChanged();
        }
    }

    /**
     *  设置需要绑定到界面的数据
     * @param dataList 数据列表
     * @param notify 设置数据后是否需要触发list的更新
     */
    public void setData(List<T> dataList, boolean notify) {
        // The list is cleared before the copy, so three items set after five leaves exactly three.
        // With notify false, the pager sees nothing until notifyIfNeeded(true) is called.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyIfNeeded(notify);
    }
}
