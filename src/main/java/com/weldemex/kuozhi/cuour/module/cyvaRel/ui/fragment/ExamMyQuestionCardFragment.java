/*
 * Shows the question-number sheet for the host ExamMyQuestionDtlActivity as a bottom dialog with
 * one grid cell per question. onCreateView inflates the layout, initView takes the question list
 * from the activity and wires the close button, and initGridView binds the list. Tapping a cell
 * posts its grid position on EventBus as message type 35 and closes the sheet. The remaining
 * lifecycle overrides call super and then pass the event to the Sensors FragmentTrackHelper.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.ui.fragment;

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
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamMyQuestionDtlActivity;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;
import exam.QuestionNumberAdapter;
import org.greenrobot.eventbus.EventBus;
import tracking.ClickTrackAspect;

import java.util.ArrayList;

/**
 * 我的题目答题卡
 */

public class ExamMyQuestionCardFragment extends DialogFragment {

    public GridView gridView;
    public ImageView closeButton;
    /**
     * Taken from the host activity in initView; grid positions match indexes in this list.
     */
    public ArrayList<Question> questions;
    public QuestionNumberAdapter adapter;

    private void initGridView() {
        // Must run after initView, which sets both questions and gridView.
        adapter = new QuestionNumberAdapter(getContext(), questions);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ClickTrackAspect.trackItemClick(adapterView, view, i, l);
                // The grid position is posted unchanged, since this sheet has no sections to
                // offset.
                EventBus.getDefault().post(new EventMessage<>(Integer.valueOf(i), 35));
                dismiss();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    private void initView(View v) {
        closeButton = v.findViewById(R.id.img_card_close);
        gridView = v.findViewById(R.id.grid_view);
        // The cast requires the host to be an ExamMyQuestionDtlActivity, otherwise a
        // ClassCastException is thrown.
        questions = ((ExamMyQuestionDtlActivity) getActivity()).getQuestions();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, com.weldemex.commonlib.R.style.BottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_ellaria_myerror_card, container, false);
        // Order matters: initView finds the views and loads the questions that initGridView then
        // binds.
        initView(view);
        initGridView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Touches outside do not close the sheet; it closes only through the close button or a
        // tapped cell.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();

        display.getSize(size);

        // Height is 80% of the display height, truncated; a 2000 px display gives 1600 px.
        int height = (int) (size.y * 0.8f);
        params.height = height;

        window.setAttributes(params);
        // Color 0 is fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This class extends DialogFragment directly, so each tracked lifecycle call reports to
        // FragmentTrackHelper itself after super.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
