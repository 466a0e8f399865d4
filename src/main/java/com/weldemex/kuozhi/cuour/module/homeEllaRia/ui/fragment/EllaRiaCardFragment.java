/*
 * Bottom-sheet answer card for the test paper screen. onCreate takes the host activity. initView
 * reads the per-type question and answer maps and the review flag from the host, then shows either
 * the submit panel or the result panel. updateViews adds one grid per question type, using the
 * maps and cardLayout that initView sets, so initView has to run first. Tapping a cell posts the
 * question's global index on EventBus with code 35 and closes the sheet. The submit button closes
 * the sheet and hands control to the activity's unfinished-question check.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionAnswerBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaTestpaperActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import tracking.ClickTrackAspect;
import adapter.EllaRiaQuestionCardAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 底部弹出试题列表
 */


public class EllaRiaCardFragment extends BaseDialogFragment {

    public ImageView closeButton;
    public LinearLayout submitPanel, resultPanel, cardLayout;
    public RelativeLayout submitBar;
    public TextView submitButton;

    /**
     * Set in onCreate by casting the host, so this fragment only works inside
     * EllaRiaTestpaperActivity.
     */
    public EllaRiaTestpaperActivity testpaperActivity;
    public LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionBean>> questionMap;
    /**
     * Taken from the host in initView; updateViews looks it up with questionMap's keys.
     */
    public LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionAnswerBean>> answerMap;

    /**
     * Read from the isShowSubmit argument; stays true when there are no arguments or the key is
     * absent.
     */
    public boolean showSubmit = true;
    /**
     * Overwritten in initView by the host's review mode, then passed to every grid adapter.
     */
    public boolean showAnswer = false;//批阅

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ellaria_card;
    }

    @Override
    public void updateViews() {
        super.updateViews();

        GridView gridView;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view;
        TextView typeView;
        // questionnum is the global index of the first question of the current type; for example,
        // it is 4 for the second grid after a type with 4 questions.
        int questionnum = 0;
        ArrayList<EllaRiaQuestionBean> questions;
        EllaRiaQuestionCardAdapter adapter;
        for (EllaRiaQuestionTypeBean type : questionMap.keySet()) {
            view = inflater.inflate(R.layout.item_question_card, null);
            typeView = view.findViewById(R.id.tv_type);
            gridView = view.findViewById(R.id.grid_view);
            questions = questionMap.get(type);
            adapter = new EllaRiaQuestionCardAdapter(getContext(), questionnum, questions, answerMap.get(type), showAnswer);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ClickTrackAspect.trackItemClick(parent, view, position, id);
                    EllaRiaQuestionBean question = (EllaRiaQuestionBean) parent.getItemAtPosition(position);
                    int goIndex = 0;
                    // Global index = sizes of all earlier types + local position: with sizes 4 and
                    // 6, the first cell of the second grid gives 4. Types are matched with ==, and
                    // if none matches, the total of all sizes is posted.
                    for (EllaRiaQuestionTypeBean typeBean : questionMap.keySet()) {
                        if (typeBean == question.getType()) {
                            goIndex += position;
                            break;
                        } else {
                            goIndex += questionMap.get(typeBean).size();
                        }
                    }
                    // Code 35 marks the message as a jump to the given index; the sheet closes
                    // right after posting it.
                    EventBus.getDefault().post(new EventMessage<>(goIndex, 35));
                    dismiss();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            typeView.setText(type.title());
            cardLayout.addView(view);
            questionnum += questions.size();
        }
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        if (null != getArguments()) {
            // Without arguments, the default true above is kept.
            showSubmit = getArguments().getBoolean("isShowSubmit", true);
        }
        submitPanel = view.findViewById(R.id.ll_1);
        resultPanel = view.findViewById(R.id.ll_2);

        closeButton = view.findViewById(R.id.img_card_close);
        cardLayout = view.findViewById(R.id.ll_card);
        submitBar = view.findViewById(R.id.rl_card_submit);
        submitButton = view.findViewById(R.id.tv_card_submit);

        submitBar.setVisibility(showSubmit ? View.VISIBLE : View.GONE);

        // The maps and the review flag come from the host on each view creation.
        questionMap = testpaperActivity.getQuestionsByType();
        answerMap = testpaperActivity.getAnswersByType();
        showAnswer = testpaperActivity.isReviewMode();
        // Submit mode shows the submit bar and panel; otherwise the result panel replaces them.
        if (showSubmit) {
            submitBar.setVisibility(View.VISIBLE);
            submitPanel.setVisibility(View.VISIBLE);
            resultPanel.setVisibility(View.GONE);
        } else {
            submitBar.setVisibility(View.GONE);
            submitPanel.setVisibility(View.GONE);
            resultPanel.setVisibility(View.VISIBLE);
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                // The sheet is dismissed before the host runs its check for unfinished questions.
                dismiss();
                testpaperActivity.checkUnfinishedBeforeSubmit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, com.weldemex.commonlib.R.style.BottomDialog);
        testpaperActivity = (EllaRiaTestpaperActivity) getActivity();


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
        // The close button is made visible every time the dialog starts.
        closeButton.setVisibility(View.VISIBLE);
    }
}
