/*
 * Shows a centred dialog that lists report reasons for a teacher and sends the chosen reason as a
 * complaint. getInstance stores the teacher id in the arguments, and initView builds the list and
 * starts observing the view model's list. onDialogReady reads the id back and asks the view model
 * to load the reasons, which reach the adapter through that observer. Tapping a row marks it as
 * selected, and the confirm button submits only when a row is selected.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import app.util.ToastUtils;
import com.ralronex.wujiaxinli.module.listener.adapter.ReportListAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.ReportItem;
import com.ralronex.wujiaxinli.module.listener.vm.ReportPeopleViewModel;

import java.util.List;

public class ReportPeopleDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView tv_cancel , tv_sure;
    private RecyclerView rv;

    private ReportListAdapter listAdapter;
    private ReportPeopleViewModel mViewModel;

    private String teacherId;

    /**
     * The id is stored under the "data" key, which onDialogReady reads back; if the dialog is
     * created another way, teacherId stays null.
     */
    public static ReportPeopleDialog getInstance(String teacherId){
        ReportPeopleDialog dialog = new ReportPeopleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data" , teacherId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View view) {
        mViewModel = ViewModelProviders.of(this).get(ReportPeopleViewModel.class);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_sure = view.findViewById(R.id.tv_sure);
        rv = view.findViewById(R.id.rv);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        // The adapter starts empty and is filled when mDataList emits a list in initObserver.
        listAdapter = new ReportListAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A full refresh is needed so that the previously selected row loses its highlight
                // and the new one gains it.
                listAdapter.setmCheckPosition(position);
                listAdapter.notifyDataSetChanged();
            }
        });
        rv.setAdapter(listAdapter);

        initObserver();
    }

    private void initObserver() {
        // The observer is bound to the dialog's lifecycle, so LiveData stops delivering updates
        // once the dialog is destroyed.
        mViewModel.mDataList.observe(this, new Observer<List<ReportItem>>() {
            @Override
            public void onChanged(List<ReportItem> dataList) {
                if (listAdapter != null){
                    listAdapter.setNewData(dataList);
                }
            }
        });
    }

    @Override
    public void onDialogReady() {
        if (getArguments() != null){
            teacherId = getArguments().getString("data");
        }
        if (mViewModel != null){
            // The result is not returned here; the reasons arrive through the mDataList observer.
            mViewModel.getDataList();
        }
    }

    @Override
    public float getWidthRatio() {
        return 0.72f;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_report_people;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
                // The listener is told about the cancel first, and then dismissAllowingStateLoss
                // closes the dialog even if the host's state has already been saved.
                if (confirmListener != null){
                    confirmListener.cancel();
                }
                dismissAllowingStateLoss();
        } else if (id == R.id.tv_sure) {
                if (listAdapter != null){
                    // A value of -1 means no row was chosen, so the user is prompted to pick a
                    // type and the dialog stays open.
                    if (listAdapter.getmCheckPosition() >= 0){
                        if (mViewModel != null){
                            // The complaint's reason text is the name of the item at the selected
                            // position.
                            mViewModel.userComplaint(teacherId , listAdapter.getItem(listAdapter.getmCheckPosition()).getName());
                        }
                        ToastUtils.showShortToast(getContext() , "反馈信息已经提交成功，等待审核！");
                        if (confirmListener != null){
                            confirmListener.confirm();
                        }
                        dismissAllowingStateLoss();
                    }else {
                        ToastUtils.showShortToast(getContext() , "请选择您要举报的类型！");
                    }
                }
        }
    }
}
