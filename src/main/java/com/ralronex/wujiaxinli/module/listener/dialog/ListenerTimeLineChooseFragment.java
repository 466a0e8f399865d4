/*
 * Shows a bottom dialog where the user picks a start and end time from a two-column wheel picker
 * and sets how the slot repeats each week. All state lives in an OfflineSettingViewModel shared
 * with the host activity. initView calls observeViewModel, which assigns that view model, and
 * onDialogReady then asks it to load the time slots. Each listData emission rebuilds the picker,
 * preselects the saved times and writes the current pick back as start and end time. Confirm sends
 * updateTaskStatus(1), and a true update result closes the dialog. The week row opens a repeat
 * dialog, and a successful submit refreshes the weekly summary text.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.listener.bean.OfflineSettingBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wheelpicker.MultipleTextWheelPicker;

import java.util.ArrayList;
import java.util.List;

import model.CallRecord;
import picker.PickerConfigurer;
import picker.PickerOptions;
import tracking.ClickTrackAspect;
import app.util5.FormatUtils;
import app.util.ToastUtils;
import app.chat.OfflineSettingViewModel;

public class ListenerTimeLineChooseFragment extends BaseDialogFragment implements View.OnClickListener {

    public CallRecord pageData;
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView selectedTimeText;
    public TextView weekScheduleText;
    /**
     * Stays null until observeViewModel runs, so the null checks in onDialogReady, onClick and
     * updateWeekSchedule guard calls made before initView.
     */
    public OfflineSettingViewModel viewModel;
    /**
     * Holds the picker view last added to fl_container, so the next listData emission can remove
     * it before adding the new one.
     */
    private View pickerView;

    private void observeViewModel() {

        // Scoped to the host activity, so the loaded slots and settings outlive this dialog and
        // are shared with anything that gets the same view model from that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(OfflineSettingViewModel.class);
        viewModel.listData.observe(this, new Observer<List<List<String>>>() {
            @Override
            public void onChanged(List<List<String>> listList) {

                // A non-null list must hold at least two columns, start times at index 0 and end
                // times at index 1, because both are read by index with no size check.
                if (listList != null) {
                    PickerOptions multipleTextPickerOptions = PickerOptions.createDefaultStyle(getContext())
                            .setBackgroundColor(0xffdddddd)
                            .setTextColor(0xff1a2b3e)
                            .setTextSize(getContext().getResources().getDimensionPixelSize(com.wheelpicker.R.dimen.font_36px))
                            .setItemSpace(getContext().getResources().getDimensionPixelSize(com.wheelpicker.R.dimen.px35))
                            .build();
                    MultipleTextWheelPicker<List<String>> multipleTextPicker = null;

                    // Ends up holding exactly two indices in column order. For example, with
                    // columns ["08:00","09:00"] and ["10:00","11:00"], a saved start of "09:00"
                    // and a saved end of "12:00" give [1, 0].
                    List<Integer> selectedItems = new ArrayList<>();


                    OfflineSettingBean offlineSettingBean = null;
                    // A null anywhere along view model, base entity or data leaves
                    // offlineSettingBean null, and both columns then start at index 0.
                    if (viewModel != null
                            && viewModel.getOfflineSettingBase() != null
                            && viewModel.getOfflineSettingBase().getData() != null) {
                        offlineSettingBean = viewModel.getOfflineSettingBase().getData();
                    }
                    if (offlineSettingBean != null
                            && !TextUtils.isEmpty(offlineSettingBean.getStartTime())
                            && !TextUtils.isEmpty(offlineSettingBean.getEndTime())) {
                        // Matching is case-insensitive and stops at the first hit. If a saved
                        // value is missing from its column, that column falls back to index 0.
                        for (int i = 0; i < listList.get(0).size(); i++) {

                            if (listList.get(0).get(i).equalsIgnoreCase(offlineSettingBean.getStartTime())) {

                                selectedItems.add(i);
                                break;
                            }
                        }
                        // Only the start loop has run at this point, so a size below one means no
                        // start time matched.
                        if (selectedItems.size() < 1) {
                            selectedItems.add(0);
                        }
                        for (int i = 0; i < listList.get(1).size(); i++) {

                            if (listList.get(1).get(i).equalsIgnoreCase(offlineSettingBean.getEndTime())) {

                                selectedItems.add(i);
                                break;
                            }
                        }
                        if (selectedItems.size() < 2) {
                            selectedItems.add(0);
                        }
                    } else {

                        selectedItems.add(0);
                        selectedItems.add(0);
                    }

                    // The picker opens on the indices in selectedItems, one per column.
                    multipleTextPicker = new MultipleTextWheelPicker<>(getContext(), selectedItems, listList);
                    multipleTextPicker.setFakeBoldText(true);
                    // The picked value arrives as one joined string. Its first two "-"-separated
                    // parts become start and end, so "09:00-11:00" sets "09:00" and "11:00".
                    multipleTextPicker.setmSelectListener((position, data, value) -> {
                        if (selectedTimeText != null) {
                            selectedTimeText.setText(data);
                        }
                        if (viewModel != null) {

                            //设置开始时间
                            viewModel.setStartTime(data.split("-")[0]);
                            viewModel.setEndTime(data.split("-")[1]);
                        }
                    });
                    PickerConfigurer.applyStyle(multipleTextPicker, multipleTextPickerOptions);
                    // Seeds the label and the view model from the picker's initial pick, so
                    // confirming without scrolling still submits the preselected slot. The size
                    // check ensures there is a second part for split("-")[1].
                    if (selectedTimeText != null
                            && multipleTextPicker.getPickedData() != null
                            && multipleTextPicker.getPickedData().size() > 1) {
                        String data = "";
                        // Joins the picked items with "-". For example, ["09:00","11:00"] becomes
                        // "09:00-11:00", the same form the select listener receives.
                        for (int i = 0; i < ((List<?>) multipleTextPicker.getPickedData()).size(); i++) {
                            if (i != 0) {
                                data += "-" + ((List<?>) multipleTextPicker.getPickedData()).get(i);
                            } else {
                                data += ((List<?>) multipleTextPicker.getPickedData()).get(i);
                            }
                        }
                        if (viewModel != null) {

                            viewModel.setStartTime(data.split("-")[0]);
                            viewModel.setEndTime(data.split("-")[1]);
                        }
                        selectedTimeText.setText(data);
                    }
                    // Every emission replaces the previously added picker view in the container.
                    FrameLayout frameLayout = getView().findViewById(R.id.fl_container);
                    if (pickerView != null) {
                        frameLayout.removeView(pickerView);
                    }
                    pickerView = multipleTextPicker.getView();
                    frameLayout.addView(pickerView);
                    // Refreshes the weekly text after every rebuild, so it matches the current
                    // view model state.
                    updateWeekSchedule();
                } else {
                    ToastUtils.showShortToast(getContext(), "数据获取失败！");
                }
            }
        });

        viewModel.offlineSetting.observe(this, new Observer<BaseEntity>() {
            @Override
            public void onChanged(BaseEntity baseEntity) {

            }
        });

        // Only true dismisses. A false result leaves the dialog open with the current pick.
        viewModel.getUpdateResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                if (aBoolean) {
                    dismissAllowingStateLoss();
                }
            }
        });

        // A successful submit rewrites the week-repeat summary from the view model's task
        // schedule.
        viewModel.getSubmitResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {

                if (isSuccess) {

                    updateWeekSchedule();
                }
            }
        });

    }

    /**
     * The record is stored under "data", and onCreate reads it back into pageData.
     */
    public static ListenerTimeLineChooseFragment newInstance(CallRecord pageData) {

        Bundle bundle = new Bundle();
        ListenerTimeLineChooseFragment fragment = new ListenerTimeLineChooseFragment();
        bundle.putSerializable("data", pageData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getGravity() {

        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutRes() {

        return R.layout.dialog_listener_time_line;
    }

    /**
     * Only starts the load. The slots come back through the listData observer, which builds the
     * picker.
     */
    @Override
    public void onDialogReady() {

        if (viewModel != null) {

            viewModel.loadTimeSlots();
        }
    }

    /**
     * The back key is disabled, but touching outside still cancels the dialog.
     */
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

        // Observers are registered before the views are looked up. LiveData delivers only once the
        // lifecycle is started, so the text fields are assigned before any callback uses them.
        observeViewModel();
        cancelButton = (TextView) view.findViewById(R.id.tv_cancel);
        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        selectedTimeText = (TextView) view.findViewById(R.id.tv_select_str);
        weekScheduleText = (TextView) view.findViewById(R.id.tv_week_schedule);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        view.findViewById(R.id.ll_week).setOnClickListener(this);
        view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
    }

    @Override
    public boolean isNavBarHidden() {

        return true;
    }

    @Override
    public float getWidthRatio() {

        return 1;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        ClickTrackAspect.trackClick(view);
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_confirm) {
            if (viewModel != null) {

                // Does not close the dialog itself. Closing waits for a true value from
                // getUpdateResult.
                viewModel.updateTaskStatus(1);
            }
        } else if (id == R.id.ll_week) {

            // Shown through the child fragment manager, so it is tied to this dialog's lifecycle.
            ListenerRepeatTimeDialog.newInstance("").show(getChildFragmentManager(), ListenerRepeatTimeDialog.class.getSimpleName());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            pageData = (CallRecord) getArguments().getSerializable("data");
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Requires weekScheduleText to be assigned, so it is only safe to call after initView. Both
     * observer callers meet that.
     */
    public final void updateWeekSchedule() {

        if (viewModel != null) {
            weekScheduleText.setText(FormatUtils.formatWeekRepeat(viewModel.getTaskSchedule()));
        }
    }

}
