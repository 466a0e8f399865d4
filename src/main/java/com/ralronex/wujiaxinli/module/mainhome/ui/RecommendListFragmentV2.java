/*
 * Second home-screen teacher list, following the same flow as RecommendListFragment but with
 * HomeTeacherAdapter, its own layout and the mColumnListDataV2 list of TeacherTagBean entries in
 * the activity-scoped HomeViewModel. The position from newInstance picks which tag's teachers are
 * shown. initView sets up the RecyclerView with transparent spacing between rows and sends taps to
 * ActivityJumpUtils. initData shows the current value and then follows updates through
 * setTeacherList.
 */
package com.ralronex.wujiaxinli.module.mainhome.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.AppUserInfoUtil;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeTeacherAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherTagBean;
import com.ralronex.wujiaxinli.module.mainhome.vm.HomeViewModel;

import java.util.List;

public class RecommendListFragmentV2 extends BaseToolbarFragment {

    /**
     * Bundle key for the tag index; it is the same string as in RecommendListFragment.
     */
    public static final String POSITION = "position";
    private UserBean mUserBean;
    private RecyclerView recyclerView;
    private  HomeTeacherAdapter adapter;
    private HomeViewModel mHomeViewModel;
    /**
     * Latest list, kept so initView can hand it to the adapter if the list arrived first.
     */
    private List<TeacherInfoBean>teacherList;
    private int mPosition ;

    public RecommendListFragmentV2() {
    }

    public static RecommendListFragmentV2 newInstance(int posion) {
        RecommendListFragmentV2 fragment = new RecommendListFragmentV2();
        Bundle args = new Bundle();
        args.putInt(POSITION, posion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Makes the index ready before the base class builds the view; it stays 0 when there are
        // no arguments.
        if (getArguments() != null) {
            mPosition = getArguments().getInt(POSITION, 0);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_teacher_list_v2, container, false);
    }

    /**
     * The status is 3 while there is no adapter yet, whatever the list holds. With an adapter,
     * five teachers give 4, and an empty or null list gives 3.
     */
    private void setTeacherList(List<TeacherInfoBean> beans){
        teacherList = beans;
        // page status 4 when the list has items, otherwise 3
        if(adapter!=null) {
            adapter.setNewData(teacherList);
            setPageStatues(teacherList != null && teacherList.size() > 0 ? 4 : 3);
        }else{
            setPageStatues(3);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.recycler_view  );
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        mHomeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter  = new HomeTeacherAdapter(teacherList);
        recyclerView.setAdapter(adapter);
        // This later call wins, so nested scrolling ends up enabled despite the false set above.
        recyclerView.setNestedScrollingEnabled(true);

        // Removes every existing decoration, counting down so each index stays valid after a
        // removal, so only the divider added next remains.
        for(int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--){
            recyclerView.removeItemDecorationAt(i);
        }
        // A vertical divider of 15dp converted to pixels and painted transparent, so it serves
        // only as spacing between rows.
        recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(),LinearLayoutManager.VERTICAL, DisplayUtils.dip2px(getContext(),15), getContext().getColor(R.color.transparent)));
        // The lambda's first parameter shadows the field, hence this.adapter. Image and status
        // taps go to different targets, and other children are ignored.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.iv_teacher_image:
                    ActivityJumpUtils.onTeacherIconClick(mContext, this.adapter.getItem(position));
                    break;
                case R.id.tv_teacher_status:
                    ActivityJumpUtils.onTeacherChatBtnClick(mContext, this.adapter.getItem(position));
                    break;
            }
        });
        // A tap elsewhere on the row opens the teacher's item target.
        adapter.setOnItemClickListener((adapter, view1, position) -> ActivityJumpUtils.onTeacherItemClick(mContext, this.adapter.getItem(position)));
    }

    @Override
    protected void initData() {
        mUserBean = AppUserInfoUtil.getUserBean(getContext());
        // Shows an already loaded value at once; the observer below also receives the current
        // value when the fragment is active.
        if(mHomeViewModel!=null && mHomeViewModel.mColumnListDataV2.getValue()!=null){
            setTeacherList(mHomeViewModel.mColumnListDataV2.getValue().get(mPosition).getTeacherList());
        }
        // Bound to the fragment's lifecycle, and each update picks the entry at mPosition again.
        // For example, position 0 shows the first tag's teachers, and a list shorter than
        // mPosition + 1 makes get throw.
        mHomeViewModel.mColumnListDataV2.observe(this, new Observer<List<TeacherTagBean>>() {
            @Override
            public void onChanged(List<TeacherTagBean> columnListBeans) {
                setTeacherList(columnListBeans.get(mPosition).getTeacherList());
            }
        });
    }
}
