/*
 * Shows one column's teacher list on the home screen, chosen by a position passed in the
 * arguments. newInstance stores the position, onCreateView reads it back, and initView builds the
 * RecyclerView with a HomeRecommendRecyclerAdapter and sends taps to ActivityJumpUtils. initData
 * then takes the column list from a HomeViewModel shared at activity scope, picks the entry at the
 * stored position and keeps following later updates. setTeacherList pushes each list to the
 * adapter and sets the page status.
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

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.AppUserInfoUtil;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.ralronex.wujiaxinli.module.mainhome.adapter.HomeRecommendRecyclerAdapter;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.mainhome.vm.HomeViewModel;

import java.util.List;

public class RecommendListFragment extends BaseToolbarFragment {

    /**
     * Bundle key for the column index; it is read back with a default of 0.
     */
    public static final String POSITION = "position";
    private UserBean mUserBean;
    private RecyclerView recyclerView;
    private  HomeRecommendRecyclerAdapter adapter;
    private HomeViewModel mHomeViewModel;
    /**
     * Holds the latest list, so a list set before the adapter exists still reaches it through the
     * adapter constructor in initView.
     */
    private List<TeacherInfoBean> teacherList;
    /**
     * Index into the view model's column list; it must be below that list's size or get throws.
     */
    private int mPosition ;

    public RecommendListFragment() {
    }

    public static RecommendListFragment newInstance(int posion) {
        RecommendListFragment fragment = new RecommendListFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION, posion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before calling the base onCreateView so the index is ready for the setup that
        // follows; without arguments it stays 0.
        if (getArguments() != null) {
            mPosition = getArguments().getInt(POSITION, 0);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_teacher_list, container, false);
    }

    /**
     * Without an adapter the list is only stored, and the status falls to 3 whatever the list
     * holds. With an adapter, a two-item list gives 4, and an empty or null list gives 3.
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
        recyclerView = view.findViewById(R.id.recycler_view);
        // Scoped to the activity, so every fragment of that activity shares the same HomeViewModel
        // and its column data.
        mHomeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter  = new HomeRecommendRecyclerAdapter(teacherList);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The lambda's first parameter shadows the field, hence this.adapter. Taps on the image
        // and on the status view open different targets, and any other child is ignored.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()){
                case R.id.iv_teacher_image:
                    ActivityJumpUtils.onTeacherIconClick(mContext, this.adapter.getItem(position));
                    break;
                case R.id.tv_teacher_status:
                    ActivityJumpUtils.onTeacherChatBtnClick(mContext, this.adapter.getItem(position));
                    break;
            }

        });
        // A tap anywhere else on the row opens the teacher's item target.
        adapter.setOnItemClickListener((adapter, view1, position) ->
                ActivityJumpUtils.onTeacherItemClick(mContext,this.adapter.getItem(position)));
    }

    @Override
    protected void initData() {
        mUserBean = AppUserInfoUtil.getUserBean(getContext());
        // Applies an already loaded value at once. The observe call below also delivers the
        // current value when the fragment becomes active, so the same list can be set twice.
        if(mHomeViewModel!=null && mHomeViewModel.mColumnListData.getValue()!=null){
            setTeacherList(mHomeViewModel.mColumnListData.getValue().get(mPosition).getTeacherList());
        }
        // Tied to this fragment's lifecycle, so updates stop when it is destroyed. For example,
        // with mPosition 2 each new list shows the third column's teachers.
        mHomeViewModel.mColumnListData.observe(this, new Observer<List<HomeInfoBean.ColumnListBean>>() {
            @Override
            public void onChanged(List<HomeInfoBean.ColumnListBean> columnListBeans) {
                setTeacherList(columnListBeans.get(mPosition).getTeacherList());
            }
        });
    }
}
