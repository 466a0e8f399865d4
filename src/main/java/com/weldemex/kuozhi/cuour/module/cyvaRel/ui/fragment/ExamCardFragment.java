/*
 * Shows the answer sheet as a bottom dialog over the host ExamTestpaperActivity, with one titled
 * grid per question type built from that activity's question-sequence and answer maps. onCreate
 * captures the activity, and initView reads the maps, the submit flag and the mode, then wires the
 * close and submit buttons. updateViews then inflates one section per type, in the map's insertion
 * order. Tapping a cell turns its position into an index across all sections, posts it on EventBus
 * as message type 35 and closes the dialog; the submit button closes it and asks the activity to
 * confirm submission.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Answer;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamTestpaperActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import event.EventMessage;
import exam.QuestionCardAdapter;
import org.greenrobot.eventbus.EventBus;
import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 答题卡碎片
 */

public class ExamCardFragment extends BaseDialogFragment {
    /**
     * Receives one inflated section per question type, appended in updateViews.
     */
    public LinearLayout cardContainer;
    /**
     * Host activity, set in onCreate by cast; it supplies the maps, the exam mode and the submit
     * action.
     */
    public ExamTestpaperActivity testpaperActivity;
    /**
     * Whether the submit area is shown; read from the isShowSubmit argument and left true when the
     * arguments or the key are absent.
     */
    public boolean showSubmit = true;
    public boolean isExamMode = false;
    public LinearLayout submitLayout,noSubmitLayout;
    public RelativeLayout submitContainer;
    /**
     * Question sequences keyed by type; the LinkedHashMap order decides both the section layout
     * order and the flattened index computed on click.
     */
    public LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> questionTypeSeqs;
    /**
     * Answers keyed by the same types; each section's adapter gets the list for its own type.
     */
    public LinkedHashMap<QuestionType, ArrayList<Answer>> answersByType;
    public ImageView closeButton;
    public TextView submitButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ellaria_card;
    }

    @Override
    public void updateViews() {
        // Needs initView to have run first, since questionTypeSeqs and answersByType are null
        // until then.
        super.updateViews();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Running count of questions in earlier sections, passed to each adapter as its numbering
        // offset; sections of 3 and 5 questions get offsets 0 and 3.
        int baseQuestionNo = 0;
        for (QuestionType questionType : questionTypeSeqs.keySet()) {
            // Inflated without a parent and appended to cardContainer further down.
            View rootView = layoutInflater.inflate(R.layout.item_question_card, null);
            TextView topicTypeView = rootView.findViewById(R.id.tv_type);
            GridView gridView = rootView.findViewById(R.id.grid_view);
            ArrayList<QuestionTypeSeq> seqs = questionTypeSeqs.get(questionType);
            QuestionCardAdapter adapter = new QuestionCardAdapter(getContext(), baseQuestionNo, seqs, answersByType.get(questionType), isExamMode);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    ClickTrackAspect.trackItemClick(adapterView, view, i, l);
                    QuestionTypeSeq seq = (QuestionTypeSeq) adapterView.getItemAtPosition(i);
                    // Walks the types in map order: each earlier type adds its full size, and the
                    // clicked item's own type adds the grid position. With types of sizes 3 and 5,
                    // tapping position 2 in the second grid gives 3 + 2 = 5. Types are matched by
                    // reference.
                    int itemIndex = 0;
                    for (QuestionType type : questionTypeSeqs.keySet()) {
                        if (type == seq.getQuestionType()) {
                            itemIndex += i;
                            break;
                        } else {
                            itemIndex += questionTypeSeqs.get(type).size();
                        }
                    }
                    // The flattened index is posted as message type 35 for a subscriber to move to
                    // that question, and the sheet closes after posting.
                    EventBus.getDefault().post(new EventMessage<>(Integer.valueOf(itemIndex), 35));
                    dismiss();
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
            });
            topicTypeView.setText(questionType.title());
            cardContainer.addView(rootView);
            // Moves the offset past this section for the next one.
            baseQuestionNo += seqs.size();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        // Without arguments the default of showing the submit area stays.
        if(bundle!=null){
            showSubmit = getArguments().getBoolean("isShowSubmit", true);
        }
        submitLayout=view.findViewById(R.id.ll_1);
        noSubmitLayout=view.findViewById(R.id.ll_2);
        closeButton = view.findViewById(R.id.img_card_close);
        cardContainer = view.findViewById(R.id.ll_card);
        submitContainer = view.findViewById(R.id.rl_card_submit);
        submitButton = view.findViewById(R.id.tv_card_submit);
        submitContainer.setVisibility(showSubmit?View.VISIBLE:View.GONE);//默认显示
        // Reads the host activity's maps, relying on onCreate having set testpaperActivity.
        questionTypeSeqs = testpaperActivity.getQuestionSeqMap();
        answersByType = testpaperActivity.getAnswerMap();
        // Exam mode is true only when the activity's doType equals 6; every section adapter
        // receives this flag.
        isExamMode = testpaperActivity.getDoType() == 6;

        // Shows exactly one of the two bottom layouts, chosen by showSubmit.
        if(showSubmit){
            submitContainer.setVisibility(View.VISIBLE);
            submitLayout.setVisibility(View.VISIBLE);
            noSubmitLayout.setVisibility(View.GONE);
        }else{
            submitContainer.setVisibility(View.GONE);
            submitLayout.setVisibility(View.GONE);
            noSubmitLayout.setVisibility(View.VISIBLE);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // Closes the sheet before asking the activity to confirm the submission.
                dismiss();
                testpaperActivity.confirmSubmit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, com.weldemex.commonlib.R.style.BottomDialog);
        // The cast requires the host to be an ExamTestpaperActivity, otherwise a
        // ClassCastException is thrown.
        testpaperActivity = (ExamTestpaperActivity) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Touches outside do not close the sheet; it closes through the close button, the submit
        // button or a tapped cell.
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
        // Relies on initView having found closeButton before onStart runs.
        closeButton.setVisibility(View.VISIBLE);
    }

}
