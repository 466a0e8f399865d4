/*
 * Base ViewPager2 adapter that keeps page data in one list. The page count is that list's size,
 * and a subclass builds each page's fragment from its position. The clear, add and setData methods
 * change the list first and then, through notifyChange, call notifyDataSetChanged only when their
 * flag is true, so passing false leaves the pager stale until a later notification.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes", "WeakerAccess"})
public abstract class BaseFragmentStateAdapter<T> extends FragmentStateAdapter {

    protected List<T> mDataList = new ArrayList<>();

    public BaseFragmentStateAdapter(Fragment fragment) {
        super(fragment);
    }

    public BaseFragmentStateAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public BaseFragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }


    @NonNull
    @Override
    public abstract Fragment createFragment(int position);

    @Override
    public int getItemCount() {
        if (mDataList != null && mDataList.size() > 0) {
            return mDataList.size();
        }
        return 0;
    }

    public void clear(boolean isNotifyDataChange) {
        mDataList.clear();
        notifyChange(isNotifyDataChange);
    }

    public void add(T data, boolean isNotifyDataChange) {
        mDataList.add(data);
        notifyChange(isNotifyDataChange);
    }


    // Copies the given items into the held list. Passing the list returned by getmDataList empties
    // the adapter, because that list is cleared before it is copied.
    public void setData(List<T> dataList, boolean isNotifyDataChange) {
        mDataList.clear();
        mDataList.addAll(dataList);

        notifyChange(isNotifyDataChange);
    }

    private void notifyChange(boolean isNotifyDataChange) {
        if (isNotifyDataChange) {
            notifyDataSetChanged();
        }
    }

    // Returns the live list, so edits made through it trigger no notification.
    public List<T> getmDataList() {
        return mDataList;
    }
}
