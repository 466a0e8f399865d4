/*
 * Shows one page of the exercise screen: the list of practice invitations either sent (argument
 * "0") or received ("1"), taken from the records loaded into the activity-scoped
 * ExerciseListViewModel. newInstance stores the choice under the "data" argument and onCreate
 * reads it back. loadData subscribes to the view model. Each loading change triggers a reload, and
 * each records update replaces the adapter's contents with the matching list and sets the page
 * status. Row buttons either open the linking page for that row's user or submit the row's id
 * through the view model.
 */
package com.ralronex.wujiaxinli.module.myexercise;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.module.myexercise.adapter.MyExerciseAdapter;
import com.ralronex.wujiaxinli.module.myexercise.bean.PracticeBean;
import com.ralronex.wujiaxinli.module.myexercise.bean.PracticeRecordParseBean;

import app.util.DensityUtil;
import practice.ExerciseListViewModel;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class MyExerciseListFragment extends BaseListFragment<ExerciseListViewModel> {

    private MyExerciseAdapter exerciseAdapter;
    private String dataArg;//0 老师发起的列表 1收到的对练列表


    public static MyExerciseListFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        MyExerciseListFragment fragment = new MyExerciseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataArg = getArguments().getString("data");
        }
    }

    @Override
    public ExerciseListViewModel createPresenter() {
        // Uses the activity as the ViewModel owner, so every page and MyExerciseActivity share one
        // instance, and a single loadRecords() result feeds them all.
        return ViewModelProviders.of(getActivity()).get(ExerciseListViewModel.class);
    }

    @Override
    public int getStatusBarHeight() {
        return 0;
    }

    @Override
    public void loadData() {
        // Any emitted loading value, true or false, triggers refreshData(), which calls
        // loadRecords() again.
        presenter.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                refreshData();
            }
        });

        presenter.getRecords().observe(this, new Observer<PracticeRecordParseBean>() {
            @Override
            public void onChanged(PracticeRecordParseBean practiceRecordParseBean) {
                // The refresh is finished before the switch, so the pull-to-refresh indicator
                // stops even when dataArg matches neither case.
                refreshLayout.finishRefresh();
                switch (dataArg) {
                    case "0"://老师发起的对练
                        // The adapter's backing list is cleared and refilled in place, then
                        // notifyDataSetChanged() redraws it. This works because setupRecyclerView
                        // gives the adapter its own mutable ArrayList.
                        exerciseAdapter.getData().clear();
                        exerciseAdapter.setShowPracticeTime(true);
                        if (practiceRecordParseBean.getSendPractice() != null && practiceRecordParseBean.getSendPractice().size() > 0) {
                            exerciseAdapter.getData().addAll(practiceRecordParseBean.getSendPractice());
                            // Status 4 is set when the sent list has at least one item, and 3 when
                            // it is null or empty.
                            setPageStatues(4);
                        } else {
                            setPageStatues(3);
                        }
                        exerciseAdapter.notifyDataSetChanged();

                        break;
                    case "1":
                        exerciseAdapter.getData().clear();
                        // Received invitations hide the practice time, unlike the sent list.
                        exerciseAdapter.setShowPracticeTime(false);
                        if (practiceRecordParseBean.getReceivePractice() != null && practiceRecordParseBean.getReceivePractice().size() > 0) {
                            exerciseAdapter.getData().addAll(practiceRecordParseBean.getReceivePractice());
                            setPageStatues(4);
                        } else {
                            setPageStatues(3);
                        }
                        exerciseAdapter.notifyDataSetChanged();

                        break;

                }
            }
        });
    }

    @Override
    public int getTopLayoutVisibility() {
        return View.GONE;
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        // Runs after super.setupRecyclerView() so that recyclerView exists. The cast assumes the
        // parent gives it margin layout params, and both side margins become 15dp.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.leftMargin = layoutParams.rightMargin = DensityUtil.dp2px(getContext(), 15f);
        exerciseAdapter = new MyExerciseAdapter(new ArrayList<>());
        exerciseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PracticeBean practiceBean = exerciseAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.operationTv) {
                        // Integer.parseInt throws NumberFormatException if the row's userId is not
                        // a plain integer. is_call_back is true only on the received list ("1").
                        ARouter.getInstance().build("/wujia/listener/linking")
                                .withInt("teacherId", Integer.parseInt(practiceBean.getUserId()))
                                .withBoolean("is_pair_exercise", true)
                                .withBoolean("is_call_back", "1".equalsIgnoreCase(dataArg))
                                .navigation(mContext);
                } else if (id == R.id.tv_close_order) { // 取消邀请
                        if (presenter != null) {
                            presenter.submit(practiceBean.getId());
                        }
                }
            }
        });
        // Load-more is off because each records update replaces the whole list.
        exerciseAdapter.setEnableLoadMore(false);
        recyclerView.setAdapter(exerciseAdapter);
    }

    @Override
    public void refreshData() {
        presenter.loadRecords();
    }


    @Override
    public void initView(View v) {
        super.initView(v);

    }

}
