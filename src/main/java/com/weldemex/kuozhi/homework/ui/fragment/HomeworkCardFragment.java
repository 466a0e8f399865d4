/*
 * Bottom dialog that shows the answer card for a HomeworkQuestionActivity. It takes the questions,
 * answers and review state from the hosting activity, and the optional "isShowSubmit" argument
 * chooses between the submit panel and the no-submit panel. A tap on a grid cell posts that
 * position on EventBus and closes the dialog. The submit button closes the dialog and then calls
 * the activity's checkAndSubmit. onStart sets the window to full width, 80% of the screen height,
 * anchored at the bottom, and the remaining overrides only forward lifecycle events to
 * FragmentTrackHelper.
 */
package com.weldemex.kuozhi.homework.ui.fragment;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldemex.commonlib.view.FixHeightGridView;
import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkAnswerBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import tracking.ClickTrackAspect;
import adapter.AnswerCardAdapter;

import java.util.ArrayList;

public class HomeworkCardFragment extends DialogFragment {

    /**
     * Set in onCreate by casting getActivity(), so this dialog must be hosted by a
     * HomeworkQuestionActivity or the cast throws.
     */
    public HomeworkQuestionActivity activity;
    public ArrayList<HomeworkQuestionBean> questions;
    /**
     * Stays true when no arguments are supplied or the key is missing.
     */
    public boolean showSubmit = true;
    public ArrayList<HomeworkAnswerBean> answers;
    /**
     * True when the activity's status is 1, the status that HomeworkReportActivity sends for
     * viewing results.
     */
    public boolean reviewMode = false;
    public FixHeightGridView gridView;
    public AnswerCardAdapter adapter;

    public ImageView closeImage;
    public LinearLayout submitPanel,noSubmitPanel;
    public RelativeLayout submitLayout;
    public TextView submitText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, com.weldemex.commonlib.R.style.BottomDialog);
        activity = (HomeworkQuestionActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_card, container, false);
        // initView has to run first because setupGrid reads the questions, answers and gridView
        // that it assigns.
        initView(view);
        setupGrid();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Touches outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //根据屏幕大小设置dialog高度
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The height is 80% of the display height; for example, a 2000-pixel-tall display gives
        // 1600.
        int height = (int) (size.y * 0.8f);
        params.height = height;

        window.setAttributes(params);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void setupGrid() {
        // The lists passed here are the activity's own list objects, taken in initView, and
        // reviewMode controls how the adapter shows each cell.
        adapter = new AnswerCardAdapter(getContext(), questions, answers, reviewMode);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                ClickTrackAspect.trackItemClick(arg0, arg1, position, id);
                //调用试题
                EventBus.getDefault().post(new EventMessage<>(position, 35));
                dismiss();
                SensorsDataAutoTrackHelper.trackListView(arg0, arg1, position);
            }
        });
    }

    private void initView(View v) {
        Bundle arguments = getArguments();
        if (arguments != null){
            showSubmit = getArguments().getBoolean("isShowSubmit",true);
        }

        questions = activity.questions;
        answers = activity.answers;
        // Both references point at the activity's fields, so the card shows the answers as the
        // activity currently holds them.
        reviewMode = activity.status == 1;

        submitPanel = v.findViewById(R.id.ll_1);
        noSubmitPanel = v.findViewById(R.id.ll_2);
        closeImage = v.findViewById(R.id.img_card_close);
        gridView = v.findViewById(R.id.grid_view);
        submitLayout = v.findViewById(R.id.rl_card_submit);
        submitText = v.findViewById(R.id.tv_card_submit);

        // The two states are mutually exclusive: submit shows the submit bar and panel, and
        // no-submit shows only the other panel.
        if(showSubmit){
            submitLayout.setVisibility(View.VISIBLE);
            submitPanel.setVisibility(View.VISIBLE);
            noSubmitPanel.setVisibility(View.GONE);
        }else{
            submitLayout.setVisibility(View.GONE);
            submitPanel.setVisibility(View.GONE);
            noSubmitPanel.setVisibility(View.VISIBLE);
        }


        closeImage.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        submitText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The dialog is dismissed before checkAndSubmit runs, so any follow-up from the
                // activity happens with the card already closed.
                dismiss();
                activity.checkAndSubmit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
