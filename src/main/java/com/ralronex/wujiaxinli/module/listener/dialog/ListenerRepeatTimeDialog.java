/*
 * Dialog that lets the user pick repeat time slots from a list and hands the joined choice to an
 * activity-scoped OfflineSettingViewModel. initView builds the list and calls observeData, which
 * fetches the view model and feeds its repeatTimeItems into the adapter. onDialogReady then seeds
 * the view model's task schedule when it is empty and asks it to load the items. Both steps are
 * skipped while viewModel is null, so loading depends on observeData having already run. A row
 * click toggles that item's flag, and confirming posts the comma-joined ids.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.OfflineSettingViewModel;
import app.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.listener.adapter.RepeatTimeLineAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.RepeatTimeItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import tracking.ClickTrackAspect;

/**
 * 重复时段选择
 */

public class ListenerRepeatTimeDialog extends BaseDialogFragment implements View.OnClickListener {

    public RepeatTimeLineAdapter adapter;

    public OfflineSettingViewModel viewModel;

    public TextView tvCancel, tvSure;
    public RecyclerView recyclerView;

    public String data;

    /**
     * Puts the string into the arguments under the key "data" so it survives re-creation;
     * onDialogReady reads it back into the data field.
     */
    public static ListenerRepeatTimeDialog newInstance(String data) {
        ListenerRepeatTimeDialog dialog = new ListenerRepeatTimeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_listener_repeat_time;
    }

    @Override
    public void onDialogReady() {
        if (getArguments() != null) {
            data = getArguments().getString("data");
        }
        if (viewModel != null) {
            // Seeds the schedule only when it is empty. Because the view model belongs to the
            // activity, a schedule already kept there takes priority over the one in the loaded
            // offline settings.
            if (TextUtils.isEmpty(viewModel.getTaskSchedule())
                    && viewModel.getOfflineSettingBase() != null
                    && viewModel.getOfflineSettingBase().getData() != null) {
                viewModel.setTaskSchedule(viewModel.getOfflineSettingBase().getData().getTaskSchedule());
            }
            // Any list this posts to repeatTimeItems reaches the adapter through the observer
            // registered in observeData.
            viewModel.loadRepeatTimeItems();
        }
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
    public void initView(View view) {
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.rv);

        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        // BaseQuickAdapter turns null data into an empty list, so the list shows no rows until the
        // observer supplies them.
        adapter = new RepeatTimeLineAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the dialog's adapter field instead of the callback parameter with the same
                // name. getItem returns null for an out-of-range position, which is why the null
                // check is needed.
                RepeatTimeItem item = ListenerRepeatTimeDialog.this.adapter.getItem(position);
                if (item != null) {
                    item.setSelect(!item.isSelect());
                }
                ListenerRepeatTimeDialog.this.adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);

        observeData();
    }

    @Override
    public float getWidthRatio() {
        return 0.8f;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (confirmListener != null) {
                confirmListener.cancel();
            }

            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_sure) {
            if (adapter == null) {
                // Each early return reports the click first, just like the normal path at the end,
                // so every path through this handler tracks the click exactly once.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            List<RepeatTimeItem> data = adapter.getData();
            StringBuilder sb = new StringBuilder();
            int count = 0;
            // Example: if the items with ids "1" and "3" are selected, count becomes 2 and the
            // builder holds "1,3,", and trimming the trailing comma below gives "1,3".
            for (RepeatTimeItem item : data) {
                if (item.isSelect()) {
                    count++;
                    sb.append(item.getTaskScheduleId() + ",");
                }
            }
            // If nothing is selected, a toast is shown and the dialog stays open instead of
            // submitting.
            if (count == 0) {
                ToastUtils.showShortToast(getContext(), "请选择您要重复的时段！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String taskIds = sb.toString();
            if (taskIds.endsWith(",")) {
                taskIds = taskIds.substring(0, taskIds.length() - 1);
            }

            if (viewModel != null) {
                // The schedule is stored before true is posted, so an observer reacting to the
                // submit result reads the new schedule.
                viewModel.setTaskSchedule(taskIds);
                viewModel.getSubmitResult().postValue(true);
            }
            dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void observeData() {
        // Scoped to the activity, so the dialog shares this instance with the activity and its
        // other fragments, and the instance outlives the dialog.
        viewModel = ViewModelProviders.of(getActivity()).get(OfflineSettingViewModel.class);

        viewModel.repeatTimeItems.observe(this, new Observer<List<RepeatTimeItem>>() {
            @Override
            public void onChanged(List<RepeatTimeItem> list) {
                if (adapter != null) {
                    // setNewData replaces the adapter's list and refreshes it; a null list becomes
                    // empty.
                    adapter.setNewData(list);
                }
            }
        });
    }

}
