/*
 * Renders one homework question as an Android view: a header with type and "n/total" number, the
 * question stem, the answer analysis, a video-explanation link and knowledge-point tags.
 * setQuestion must run before initViews, because initViews and everything it calls read question,
 * rootQuestion, questionNumber and questionCount. For a material question, question is the first
 * sub-item while rootQuestion keeps the outer type and stem. The student's result comes from
 * getAnswers and the standard answer from question.getAnswer(). highlightChoices and bindAnalysis
 * compare both against option indices to colour choices and fill the answer lines.
 */
package com.weldemex.kuozhi.homework.view.test;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.html.HtmlSpanner;
import app.network.ApiClient;
import app.util.DensityUtil;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.PointTagDialog;
import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkAnswerBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.ralronex.wujiaxinli.commonlib.view.flow.FlowLayout;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import subscriber.CommonSubscriber;

import tracking.ClickTrackAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import labels.OptionLabelUtil;

import homeworkapi.HomeworkApi;

import app.http.ApiException;

public abstract class BaseHomeworkQuestionWidget extends RelativeLayout {
    /**
     * View references that initViews fills; they stay null until it runs.
     */
    public TextView typeText;
    public TextView numberText;
    public ConstraintLayout childLayout;
    public TextView materialStemText;
    public TextView childTypeText;
    public TextView questionStemText;
    public AppCompatCheckBox showAnalysisCheckBox;
    public TextView analysisText;
    public LinearLayout analysisLayout;
    public ConstraintLayout videoLayout;
    public TagFlowLayout pointFlowLayout;
    public RelativeLayout questionLayout;
    public TextView pointTitleText;
    public ImageView videoPlayView;
    /**
     * One-based position shown as the first part of "n/total" and used as questionNumber - 1 to
     * index the hosting activity's answers list.
     */
    public int questionNumber;
    public HomeworkQuestionBean rootQuestion;
    /**
     * The question actually rendered: rootQuestion itself, or its first item when rootQuestion is
     * a material question.
     */
    public HomeworkQuestionBean question;
    public int questionCount;
    /**
     * Matches a blank written as "[[...]]" whose inside holds no square brackets, for example
     * "[[x]]" in "a [[x]] b"; DOTALL lets the inside span line breaks.
     */
    public Pattern mPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);
    public Context context;
    /**
     * Shared buffer returned by getAnswers, cleared on each call, so every caller gets the same
     * list object and joinAnswers sorts it in place.
     */
    public ArrayList<String> answerValues = new ArrayList<>();
    public View dividerView;
    public PointTagDialog pointTagDialog;

    /**
     * Passes null to initAttributes; as with any abstract call from a superclass constructor,
     * subclass field initializers have not run yet at that point.
     */
    public BaseHomeworkQuestionWidget(Context context) {
        super(context);
        this.context = context;
        initAttributes(null);
    }

    public BaseHomeworkQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * Subclass hook called from both constructors, with the XML attributes or null.
     */
    public abstract void initAttributes(AttributeSet attrs);

    /**
     * Reads the student's result into answerValues: a Gson LinkedTreeMap contributes its values in
     * key order, and anything else is treated as an ArrayList<String>. Every map key and value is
     * cast to String, so non-string entries throw ClassCastException.
     */
    public final ArrayList<String> getAnswers() {
        answerValues.clear();
        if (question.getResult().answer instanceof LinkedTreeMap) {
            LinkedTreeMap answer = (LinkedTreeMap) question.getResult().answer;
            for (Object o : answer.keySet()) {
                String key = (String) o;
                String value = (String) answer.get(key);
                answerValues.add(value);
            }
        } else {
            answerValues.addAll((ArrayList<String>) question.getResult().answer);
        }

        return answerValues;
    }

    /**
     * Receives the saved answer values that applyAnswerAnalysis takes from the hosting activity.
     */
    public abstract void setAnswerData(ArrayList<String> rightValues);

    /**
     * Touches direct children only; nested views keep their enabled state.
     */
    public void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * Choice types map an option index to a label through OptionLabelUtil, and a true/false answer
     * goes through judgeLabel. Essay and fill text passes unchanged, and any other type, such as
     * material, yields an empty string.
     */
    public String formatAnswer(HomeworkQuestionTypeBean type, String answer) {
        switch (type) {
            case choice:
            case single_choice:
            case uncertain_choice:
                return OptionLabelUtil.toLabel(answer);
            case essay:
                return answer;
            case fill:
                return answer;
            case determine:
                return judgeLabel(answer);
        }

        return "";
    }

    /**
     * Counts decimal digits by repeated division: 7 gives 1, 10 gives 2, 123 gives 3; zero and
     * negative values give 1.
     */
    public final int countDigits(int n) {
        int digits = 1;
        while (n >= 10) {
            n = n / 10;
            digits++;
        }
        return digits;
    }

    /**
     * Does nothing when the question has no points; otherwise each tag shows the point's name, and
     * a click opens pointTagDialog with the breadcrumb path.
     */
    public final void bindPoints() {
        ArrayList<HomeworkQuestionBean.PointsBean> points = question.getPoints();
        if (points == null) {
            return;
        }

        pointFlowLayout.setAdapter(new TagAdapter(points) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, null);
                ((TextView) view.findViewById(R.id.tv_tag)).setText(points.get(position).name);
                return view;
            }
        });

        pointFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Requires the widget's context to be an AppCompatActivity, since the dialog needs
                // its fragment manager.
                AppCompatActivity activity = (AppCompatActivity) context;
                ArrayList<String> breadcrumb = points.get(position).breadcrumb;
                if (breadcrumb == null) {
                    ToastUtils.showLongToast(context, "考点为空");
                    return false;
                }
                // Joins the breadcrumb with ">" and no trailing separator: ["A","B","C"] becomes
                // "A>B>C".
                String breadForm = "";
                for (int i = 0; i < breadcrumb.size(); i++) {
                    if (i < breadcrumb.size() - 1) {
                        breadForm += breadcrumb.get(i) + ">";
                    } else {
                        breadForm += breadcrumb.get(i);
                    }
                }
                // pointTagDialog is created in initViews, which calls bindPoints last for that
                // reason.
                pointTagDialog.setTagText(breadForm);
                pointTagDialog.showFragment(activity.getSupportFragmentManager());
                return false;
            }
        });
    }

    /**
     * Option i of the group stands for the value String.valueOf(i). Options in the student's
     * result are drawn orange and red when an answer was given. Options in the standard answer are
     * then restyled with the selector drawables and selected, so an option that was both chosen
     * and correct ends with the correct style. Types not listed here change nothing.
     */
    public void highlightChoices(RadioGroup radioGroup) {
        ArrayList<String> rightValues = getAnswers();

        switch (question.getType()) {
            case choice:
            case uncertain_choice:
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    View childAt = radioGroup.getChildAt(i);

                    //错误选项
                    if (question.getResult().status != null && !"noAnswer".equals(question.getResult().status)) {
                        boolean select = false;
                        for (String value : rightValues) {
                            if (value.equals(String.valueOf(i))) {
                                select = true;
                                break;
                            }
                        }

                        if (select) {
                            TextView tvIndex = childAt.findViewById(R.id.tv_meta_num);
                            TextView tvChoice = childAt.findViewById(R.id.tv_content);
                            // Multi-answer types use a rectangular badge, while single choice and
                            // true/false use an oval one.
                            tvIndex.setBackgroundResource(com.weldemex.commonlib.R.drawable.rect_4_solid_orange);
                            tvIndex.setTextColor(context.getResources().getColor(com.weldemex.commonlib.R.color.es_font_white));
                            tvChoice.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    }

                    //正确选项
                    for (String value : question.getAnswer()) {
                        if (value.equals(String.valueOf(i))) {
                            TextView tvIndex = childAt.findViewById(R.id.tv_meta_num);
                            TextView tvChoice = childAt.findViewById(R.id.tv_content);
                            tvIndex.setBackgroundResource(R.drawable.sel_homework_checkbox_bg);
                            tvIndex.setTextColor(context.getResources().getColorStateList(R.color.sel_homework_checkbox_text_color));
                            tvChoice.setTextColor(context.getResources().getColorStateList(R.color.sel_homework_checkbox_content_text_color));
                            tvIndex.setSelected(true);
                            tvChoice.setSelected(true);
                            break;
                        }
                    }
                }
                break;
            case single_choice:
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    View childAt = radioGroup.getChildAt(i);

                    //错误选项
                    if (question.getResult().status != null && !"noAnswer".equals(question.getResult().status)) {
                        boolean select = false;
                        for (String value : rightValues) {
                            if (value.equals(String.valueOf(i))) {
                                select = true;
                                break;
                            }
                        }

                        if (select) {
                            TextView tvIndex = childAt.findViewById(R.id.tv_meta_num);
                            TextView tvChoice = childAt.findViewById(R.id.tv_content);
                            tvIndex.setBackgroundResource(com.weldemex.commonlib.R.drawable.oval_34_solid_orange);
                            tvIndex.setTextColor(context.getResources().getColor(com.weldemex.commonlib.R.color.es_font_white));
                            tvChoice.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    }

                    //正确选项
                    for (String value : question.getAnswer()) {
                        if (value.equals(String.valueOf(i))) {
                            TextView tvIndex = childAt.findViewById(R.id.tv_meta_num);
                            TextView tvChoice = childAt.findViewById(R.id.tv_content);
                            tvIndex.setBackgroundResource(R.drawable.sel_homework_radiobutton_bg);
                            tvIndex.setTextColor(context.getResources().getColorStateList(R.color.sel_homework_checkbox_text_color));
                            tvChoice.setTextColor(context.getResources().getColorStateList(R.color.sel_homework_checkbox_content_text_color));
                            tvIndex.setSelected(true);
                            tvChoice.setSelected(true);
                            break;
                        }
                    }
                }
                break;
            // A true/false group has two children: value "1" maps to child 0 and any other value
            // to child 1. get(0) needs a non-empty result list and a non-empty standard answer.
            case determine:

                //错误选项
                if (question.getResult().status != null && !"noAnswer".equals(question.getResult().status)) {
                    View childAt;
                    if ("1".equals(rightValues.get(0))) {
                        childAt = radioGroup.getChildAt(0);
                    } else {
                        childAt = radioGroup.getChildAt(1);
                    }
                    TextView tvIndex = childAt.findViewById(R.id.tv_meta_num);
                    TextView tvChoice = childAt.findViewById(R.id.tv_content);
                    tvIndex.setBackgroundResource(com.weldemex.commonlib.R.drawable.oval_34_solid_orange);
                    tvIndex.setTextColor(context.getResources().getColor(com.weldemex.commonlib.R.color.es_font_white));
                    tvChoice.setTextColor(context.getResources().getColor(R.color.red));
                }


                // Runs after the wrong-option styling, so when the student was right the same
                // child ends with the correct style.
                View childAt;
                if ("1".equals(question.getAnswer().get(0))) {
                    childAt = radioGroup.getChildAt(0);
                } else {
                    childAt = radioGroup.getChildAt(1);
                }
                TextView tvIndex = childAt.findViewById(R.id.tv_meta_num);
                TextView tvChoice = childAt.findViewById(R.id.tv_content);
                tvIndex.setBackgroundResource(R.drawable.sel_homework_radiobutton_bg);
                tvIndex.setTextColor(context.getResources().getColorStateList(R.color.sel_homework_checkbox_text_color));
                tvChoice.setTextColor(context.getResources().getColorStateList(R.color.sel_homework_checkbox_content_text_color));
                tvIndex.setSelected(true);
                tvChoice.setSelected(true);
                break;
        }
    }

    /**
     * Shows the analysis for good and hides the toggle and divider; view must hold the ll_choice,
     * ll_fill and ll_essay sections, and only the one matching the question type stays visible.
     */
    public void bindAnalysis(View view) {
        LinearLayout llChoice = view.findViewById(R.id.ll_choice);
        LinearLayout llFill = view.findViewById(R.id.ll_fill);
        LinearLayout llEssay = view.findViewById(R.id.ll_essay);
        findViewById(R.id.divider).setVisibility(View.GONE);
        showAnalysisCheckBox.setVisibility(View.GONE);
        analysisLayout.setVisibility(View.VISIBLE);
        if (question.getType() == HomeworkQuestionTypeBean.essay) {
            llChoice.setVisibility(View.GONE);
            llFill.setVisibility(View.GONE);
            llEssay.setVisibility(View.VISIBLE);
            TextView rightAnswer = view.findViewById(R.id.tv_right);
            // The emptiness test and the text both use question; for a material question this is
            // its first sub-item, not rootQuestion.
            rightAnswer.setText(question.getAnswer().isEmpty() ? "暂无答案" : Html.fromHtml(question.getAnswer().get(0)));
        } else if (question.getType() == HomeworkQuestionTypeBean.fill) {
            llChoice.setVisibility(View.GONE);
            llFill.setVisibility(View.VISIBLE);
            llEssay.setVisibility(View.GONE);

            for (int i = 0; i < question.getAnswer().size(); i++) {
                View pairView = LayoutInflater.from(context).inflate(R.layout.item_homework_question_fill_analysis, null);
                TextView tvMask = pairView.findViewById(R.id.tv_mask);
                TextView tvAnswer = pairView.findViewById(R.id.tv_answer);
                tvMask.setText(String.format("（%d）的标准答案：", i + 1));
                tvAnswer.setText(question.getAnswer().get(i));
                llFill.addView(pairView);
            }
        } else {
            llChoice.setVisibility(View.VISIBLE);
            llFill.setVisibility(View.GONE);
            llEssay.setVisibility(View.GONE);
            TextView tvRightAnswer = view.findViewById(R.id.tv_right_anwer);
            TextView tvMyAnswer = view.findViewById(R.id.tv_my_anwer);
            tvRightAnswer.setText(joinAnswers(question.getAnswer()));

            String myAnswer;
            // Right and wrong answers share the same text and differ only in colour, green or red;
            // no submission shows the unanswered string in yellow.
            if (question.getResult().status != null && !"noAnswer".equals(question.getResult().status)) {
                if ("right".equals(question.getResult().status)) {
                    ArrayList<String> rightValues = getAnswers();
                    myAnswer = joinAnswers(rightValues);
                    tvMyAnswer.setTextColor(context.getResources().getColor(com.weldemex.commonlib.R.color.es_green));
                } else {
                    ArrayList<String> rightValues = getAnswers();
                    myAnswer = joinAnswers(rightValues);
                    tvMyAnswer.setTextColor(context.getResources().getColor(R.color.red));
                }
            } else {
                myAnswer = context.getResources().getString(R.string.unanswered);
                tvMyAnswer.setTextColor(context.getResources().getColor(R.color.yellow));
            }
            tvMyAnswer.setText(myAnswer);
        }

        //视频解析
        if (TextUtils.isEmpty(question.getVideoUri())) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
        }

        //知识考点
        if (question.getPoints() == null || question.getPoints().size() == 0) {
            pointTitleText.setVisibility(View.GONE);
            pointFlowLayout.setVisibility(View.GONE);
        } else {
            pointTitleText.setVisibility(View.VISIBLE);
            pointFlowLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches a playable URL for question's mediaId on the IO scheduler and handles the reply on
     * the main thread. An empty mediaId is only logged and the request is still sent.
     */
    public final void requestVideoUrl() {
        if (TextUtils.isEmpty(question.getMediaId())) {
            Log.i("BaseExam", "mQuestion.mediaId 为 空 !!!");
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("mediaId", question.getMediaId());
        HomeworkApi videoUrlService = ApiClient.createInstance().createPrimaryService(HomeworkApi.class);
        videoUrlService.getQuestionVideoUrl(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<QRCodeVideoUrlBean>() {
                    @Override
                    public void onFail(ApiException exception) {
                        ToastUtils.showLongToast(context, "视频地址错误");
                    }

                    @Override
                    public void onSuccess(QRCodeVideoUrlBean data) {
                        // A reply without a video URI is ignored; otherwise the parse-video route
                        // opens with the URL and the media id.
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getVideoUri())) {
                            ARouter.getInstance()
                                    .build("/weldemex/exam/parsevideo")
                                    .withString("video_url", data.getData().getVideoUri())
                                    .withString("video_id", question.getMediaId())
                                    .navigation();
                        }
                    }
                });
    }

    /**
     * Binds the views, builds the header, renders the stem with numbered blanks and the analysis,
     * or "暂无解析" when it is empty. It wires the analysis toggle and the video button, replays a
     * saved answer when hosted by HomeworkQuestionActivity, and binds the point tags last.
     */
    public void initViews() {
        typeText = findViewById(R.id.tv_type);
        numberText = findViewById(R.id.tv_number);
        childLayout = findViewById(R.id.cl_child);
        materialStemText = findViewById(R.id.tv_material_stem);
        childTypeText = findViewById(R.id.tv_child_type);
        questionStemText = findViewById(R.id.question_stem);
        analysisLayout = findViewById(R.id.ll_question_analysis);
        showAnalysisCheckBox = findViewById(R.id.check_show_analysis);
        analysisText = findViewById(R.id.tv_question_analysis);
        videoLayout = findViewById(R.id.parent_video);
        pointFlowLayout = findViewById(R.id.view_flow_layout);
        questionLayout = findViewById(R.id.rl_question);
        pointTitleText = findViewById(R.id.tv_point_title);
        videoPlayView = findViewById(R.id.iv_video_play);
        pointTagDialog = new PointTagDialog();

        updateHeader();
        // Blanks are swapped for numbered HTML placeholders before HtmlSpanner renders the stem.
        HtmlSpanner.setHtmlText(questionStemText, highlightBlanks(question.getStem()).toString());
        if (!TextUtils.isEmpty(question.getAnalysis())) {
            HtmlSpanner.setHtmlText(analysisText, question.getAnalysis());
        } else {
            analysisText.setText("暂无解析");
        }
        showAnalysisCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                //点击查看解析答案
                if (analysisLayout.isShown()) {
                    analysisLayout.setVisibility(GONE);
                    analysisLayout.setFocusable(false);
                    analysisLayout.setFocusableInTouchMode(false);
                    videoLayout.setVisibility(GONE);
                    pointTitleText.setVisibility(GONE);
                    pointFlowLayout.setVisibility(GONE);
                } else {
                    analysisLayout.setVisibility(VISIBLE);
                    analysisLayout.setFocusable(true);
                    analysisLayout.setFocusableInTouchMode(true);
                    analysisLayout.requestFocus();

                    //视频解析
                    if (TextUtils.isEmpty(question.getVideoUri())) {
                        videoLayout.setVisibility(View.GONE);
                    } else {
                        videoLayout.setVisibility(View.VISIBLE);
                    }

                    //知识考点
                    if (question.getPoints() == null || question.getPoints().size() == 0) {
                        pointTitleText.setVisibility(View.GONE);
                        pointFlowLayout.setVisibility(View.GONE);
                    } else {
                        pointTitleText.setVisibility(View.VISIBLE);
                        pointFlowLayout.setVisibility(View.VISIBLE);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Saved answers come only from a HomeworkQuestionActivity host; in any other context
        // setAnswerData is not called from here.
        if (getContext() instanceof HomeworkQuestionActivity) {
            ArrayList<HomeworkAnswerBean> answerDataList = ((HomeworkQuestionActivity) getContext()).answers;
            applyAnswerAnalysis(questionNumber - 1, answerDataList);
        }
        videoPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The click is gated on videoUri, while requestVideoUrl itself sends mediaId.
                if (!TextUtils.isEmpty(question.getVideoUri())) {
                    requestVideoUrl();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bindPoints();
    }

    /**
     * Sorts values in place by DensityUtil.parseNumber, skips empty entries, formats each one for
     * question's type and joins them with "、". For a true/false question, ["1"] gives "A".
     */
    public String joinAnswers(ArrayList<String> values) {
        StringBuilder stringBuilder = new StringBuilder();
        Collections.sort(values, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        return DensityUtil.parseNumber(o1) - DensityUtil.parseNumber(o2);
                    }
                }
        );

        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            stringBuilder.append(formatAnswer(question.getType(), value));
            stringBuilder.append("、");
        }
        // The separator is one character, so deleting the last character removes only the trailing
        // "、"; an empty builder is left alone.
        int len = stringBuilder.length();
        if (len > 0) {
            stringBuilder.delete(len - 1, len);
        }

        return stringBuilder.toString();
    }

    /**
     * "0" gives "B" and any other integer gives "A"; a non-numeric string throws
     * NumberFormatException.
     */
    public final String judgeLabel(String answer) {
        if (Integer.parseInt(answer) == 0) {
            return "B";
        }

        return "A";
    }

    /**
     * Replaces each blank with a grey underlined number in order of appearance: "x [[a]] y [[b]]"
     * becomes "x ...（1）... y ...（2）...". The replacement holds no "$" or "\", so appendReplacement
     * inserts it literally, and appendTail keeps the text after the last blank.
     */
    public final StringBuffer highlightBlanks(String stem) {
        Matcher matcher = mPattern.matcher(stem);
        StringBuffer sb = new StringBuffer();
        int index = 0;
        while (matcher.find()) {
            index++;
            matcher.appendReplacement(sb, String.format("<font color='#CCCCCC'> <u>（%d）</u></font>", index));
        }
        matcher.appendTail(sb);

        return sb;
    }

    /**
     * A null list returns at once, and a position outside the list throws
     * IndexOutOfBoundsException. A null entry or null data skips setAnswerData.
     */
    public final void applyAnswerAnalysis(int position, ArrayList<HomeworkAnswerBean> answerDataList) {
        if (null == answerDataList) {
            return;
        }
        HomeworkAnswerBean answerData = answerDataList.get(position);
        if (answerData != null && answerData.data != null) {
            setAnswerData(answerData.data);
        }
    }

    /**
     * A material question's items must be non-empty, since only item 0 is taken as question.
     */
    public void setQuestion(HomeworkQuestionBean rootQuestion, int questionIndex, int questionCount) {
        this.questionNumber = questionIndex;
        this.rootQuestion = rootQuestion;
        if (rootQuestion.getType() == HomeworkQuestionTypeBean.material) {
            this.question = rootQuestion.getItems().get(0);
        } else {
            this.question = rootQuestion;
        }
        this.questionCount = questionCount;
    }

    /**
     * Colours the current number yellow and sizes it to 18dp. For "3/12", countDigits(3) is 1, so
     * only "3" is styled; for "12/40" it is the first two characters.
     */
    public final void updateHeader() {
        String title = String.format("%d/%d", questionNumber, questionCount);
        SpannableString spannableString = new SpannableString(title);
        int firstColorEndIndex = countDigits(questionNumber);
        int color = getResources().getColor(R.color.yellow);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, 0, firstColorEndIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
        spannableString.setSpan(sizeSpan, 0, firstColorEndIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The top line shows rootQuestion's type and the child line shows question's type; the two
        // differ only for material questions, the only case in which childLayout is visible.
        typeText.setText(rootQuestion.getType().title());
        numberText.setText(spannableString);
        HtmlSpanner.setHtmlText(materialStemText, rootQuestion.getStem());
        childTypeText.setText(question.getType().title());
        if (rootQuestion.getType() == HomeworkQuestionTypeBean.material) {
            childLayout.setVisibility(View.VISIBLE);
        } else {
            childLayout.setVisibility(View.GONE);
        }
    }
}
