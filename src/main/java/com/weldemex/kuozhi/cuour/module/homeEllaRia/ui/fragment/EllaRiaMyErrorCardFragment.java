/*
 * Bottom-sheet grid that shows the host activity's question list in one flat grid. onCreateView
 * inflates the layout, then initView fetches the list from the host and wires the close button,
 * then setupGrid attaches the adapter. This order matters because setupGrid needs both cardGrid
 * and questions. Tapping a cell posts its position on EventBus with code 35 and dismisses the
 * sheet. The lifecycle overrides pass each event on to the Sensors Data fragment tracking helper.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.fragment;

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
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaMyQuestionDtlActivity;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import adapter.EllaRiaQuestionGridAdapter;

/**
 * Bottom sheet grid of questions from EllaRiaMyQuestionDtlActivity. The host must be that
 * activity, because of the cast in initView.
 */
public class EllaRiaMyErrorCardFragment extends DialogFragment {
    public GridView cardGrid;
    public ImageView closeButton;


    public EllaRiaQuestionGridAdapter cardAdapter;
    public ArrayList<EllaRiaQuestionBean> questions;

    private void setupGrid() {
        cardAdapter = new EllaRiaQuestionGridAdapter(getContext(), questions);
        cardGrid.setAdapter(cardAdapter);
        cardGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ClickTrackAspect.trackItemClick(adapterView, view, i, l);
                // With a single flat grid, the cell position is already the list index, so no
                // per-type offset is added before posting.
                EventBus.getDefault().post(new EventMessage<>(i, 35));
                dismiss();
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    private void initView(View v) {
        closeButton = v.findViewById(R.id.img_card_close);
        cardGrid = v.findViewById(R.id.grid_view);
        // The list is fetched from the host each time the view is created.
        questions = ((EllaRiaMyQuestionDtlActivity) getActivity()).getQuestionList();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, com.weldemex.commonlib.R.style.BottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ellaria_myerror_card, container, false);
        // initView must come first, so that the grid and the list exist when setupGrid uses them.
        initView(v);
        setupGrid();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Touching outside does not close the sheet; only the close button or a cell tap does.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Display d = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        d.getSize(size);
        // Height is 80 percent of the display height; for example, 2000 px gives 1600.
        params.height = (int) (size.y * 0.8f);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each lifecycle override calls super first, then reports the event to the tracking
        // helper.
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
