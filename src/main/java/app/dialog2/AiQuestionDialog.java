/*
 * Shows one quiz question from a video point as a full-screen dialog with a skip countdown, and
 * back presses or outside touches do not close it. onCreate reads the question from the point and
 * dismisses at once when the question has no options. Otherwise it fills the title, subtitle and
 * option list, then starts a one-second countdown that dismisses the dialog at zero. The inner
 * adapter allows one pick; it then colours the chosen and correct options and reports the pick to
 * the dialog. The dialog shows a correct-answer tip when the pick is right, passes the option on
 * to the caller's listener, and cancels the pending tick in onStop.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints;
import com.ralronex.baselib.widget.roundview.RoundFrameLayout;
import com.ralronex.wujiaxinli.module.ai.bean.AiQuestion;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

public class AiQuestionDialog extends Dialog {
    /**
     * Must be non-null, because onCreate calls getQuestion on it without a check.
     */
    public final VideoPoints.Point point;
    public TextView titleView;
    public TextView subTitleView;
    public TextView closeView;
    public RecyclerView optionView;
    /**
     * Decremented before it is shown, so the first tick displays 59 and the sixtieth tick displays
     * 0 and dismisses.
     */
    public int countdownSeconds = 60;
    /**
     * Optional callback; each use checks it for null first.
     */
    public final OptionSelectListener listener;

    public interface OptionSelectListener {
        void onOptionSelected(AiQuestion.Option option);
    }

    public AiQuestionDialog(@NonNull Context context, VideoPoints.Point point, OptionSelectListener listener) {
        super(context, com.ralronex.baselib.R.style.CommonDialogStyle);
        this.point = point;
        this.listener = listener;
    }


    /**
     * Each run reposts itself one second later until the count reaches zero, then dismisses;
     * onStop removes it so no tick fires after the dialog stops.
     */
    public Runnable r = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            closeView.setText("跳过 " + countdownSeconds);
            if (countdownSeconds <= 0) {
                dismiss();
            } else {
                closeView.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_ai_quetion);
        closeView = findViewById(R.id.close);
        // The skip button dismisses at any time, before the countdown ends.
        closeView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AiQuestion.Question question = point.getQuestion();
        // With nothing to answer, the dismissal is posted so it runs after onCreate returns. The
        // countdown never starts on this path, and the title, subtitle and list views stay unset.
        if (question == null || question.getOptionList() == null || question.getOptionList().isEmpty()) {
            closeView.post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
            return;
        }
        // The tip is shown and made clickable only after a correct pick; clicking it then
        // dismisses.
        View answerCorrectTips = findViewById(R.id.answerCorrectTips);
        titleView = findViewById(R.id.title);
        // Lets clickable spans in the title text react to taps.
        titleView.setMovementMethod(LinkMovementMethod.getInstance());
        subTitleView = findViewById(R.id.subTitle);
        optionView = findViewById(R.id.optionRecyclerView);

        // The adapter calls this on the single pick it allows; it reveals the tip for a correct
        // option and then forwards any option to the outer listener.
        BaseQuickAdapter<AiQuestion.Option, BaseViewHolder> adapter = new OptionAdapter(question.getAnalysisText(), new OptionSelectListener() {
            @Override
            public void onOptionSelected(AiQuestion.Option option) {
                // A value of 1 marks the correct answer, here and in the adapter's styling.
                if (option.getTureAnswer() == 1) {
                    answerCorrectTips.setVisibility(View.VISIBLE);
                    answerCorrectTips.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View view) {
                            ClickTrackAspect.trackClick(view);
                            dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
                if (listener != null) {
                    listener.onOptionSelected(option);
                }
            }
        });
        optionView.setAdapter(adapter);
        // The adapter starts with null data, and this call supplies the options in list order.
        adapter.setNewData(question.getOptionList());

        titleView.setText(question.getSubjectTitle());
        subTitleView.setText(question.getSubjectContent());
        // The countdown starts only after the content is filled, and its first tick fires one
        // second later.
        closeView.postDelayed(r, 1000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back presses and outside touches are ignored, so the skip button, the correct-answer tip
        // or the end of the countdown closes the dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Immersive sticky mode with a stable layout keeps the content full-screen; system
            // bars appear only briefly after a swipe.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);// hide SystemNavigation
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            window.getAttributes();
            // Stretches the dialog window to fill the screen in both directions.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            window.getAttributes().windowAnimations = com.weldemex.kuozhi.homework.R.style.AnimRight;//添加动画
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any pending tick so it cannot decrement or dismiss after stop; closeView is
        // already set before the early return for an empty question, so this call is reached on
        // both paths.
        closeView.removeCallbacks(r);
    }

    /**
     * Renders the options and holds the single selection; once a selection exists, rows get no
     * click handler, so the choice cannot change.
     */
    public class OptionAdapter extends BaseQuickAdapter<AiQuestion.Option, BaseViewHolder> {

        /**
         * Null until the first tap; after that it decides each row's colours and turns off further
         * taps.
         */
        public AiQuestion.Option selectedOption;
        public final OptionSelectListener listener;
        /**
         * The same analysis text appears under whichever option reveals it.
         */
        public String analysisText;


        public OptionAdapter(String analysisText, OptionSelectListener listener) {
            // The data starts null and arrives later through setNewData.
            super(R.layout.item_video_ai_quetion_option, null);
            this.analysisText = analysisText;
            this.listener = listener;
        }

        @Override
        public void convert(BaseViewHolder helper, AiQuestion.Option item) {
            helper.setText(R.id.analysis, "解析：" + analysisText);
            TextView optionContentView = helper.getView(R.id.optionContent);
            RoundFrameLayout optionContainer = helper.getView(R.id.optionContainer);

            optionContentView.setText(item.getOptionContent());

            // Before any pick, every row uses the neutral style. After a pick, the correct option
            // turns green and shows its tag, and a wrong chosen option turns red and shows the
            // analysis; other rows stay neutral. Example: A is correct and the user taps B, so B
            // turns red with the analysis and A turns green with the tag.
            if (selectedOption != null && (item == selectedOption || item.getTureAnswer() == 1)) {
                if (item.getTureAnswer() == 1) {
                    helper.setVisible(R.id.correctTag, true);
                    helper.setGone(R.id.analysis, false);
                    int color = AiQuestionDialog.this.getContext().getColor(com.ralronex.baselib.R.color.theme_green);
                    optionContentView.setTextColor(color);
                    optionContainer.getDelegate().setStrokeColor(color);
                    optionContainer.getDelegate().setBackgroundColor(AiQuestionDialog.this.getContext().getColor(com.ralronex.baselib.R.color.theme_green_07));
                } else {
                    helper.setVisible(R.id.analysis, true);
                    helper.setGone(R.id.correctTag, false);
                    int color = Color.parseColor("#FFFF6552");
                    optionContentView.setTextColor(color);
                    optionContainer.getDelegate().setStrokeColor(color);
                    optionContainer.getDelegate().setBackgroundColor(Color.parseColor("#11FF6552"));
                }
            } else {
                helper.setGone(R.id.correctTag, false);
                helper.setGone(R.id.analysis, false);
                int color = Color.parseColor("#FFE2E2E3");
                optionContentView.setTextColor(AiQuestionDialog.this.getContext().getColor(com.ralronex.wujiaxinli.R.color.color_1a2b3e));
                optionContainer.getDelegate().setStrokeColor(color);
                optionContainer.getDelegate().setBackgroundColor(Color.WHITE);
            }

            // Cleared first because recycled row views keep their old listeners; a new listener is
            // attached only while nothing is selected.
            optionContainer.setOnClickListener(null);
            if (selectedOption == null) {
                optionContainer.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        // The selection is stored before the refresh, so every rebound row sees it
                        // and drops its click listener.
                        selectedOption = item;
                        notifyDataSetChanged();

                        if (listener != null) {
                            listener.onOptionSelected(item);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }


        }
    }
}
