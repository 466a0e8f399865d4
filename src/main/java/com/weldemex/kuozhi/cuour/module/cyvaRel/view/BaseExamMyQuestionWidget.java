/*
 * Shows one already-answered exam question for review: a numbered header, the stem with numbered
 * blanks, the correct answer next to the user's answer with colour marking, the analysis text,
 * knowledge-point tags and a video entry. setQuestion must run before initViews, because initViews
 * reads the question through bindHeader, formatStem and bindPoints. Subclasses supply initAttrs
 * and call bindAnalysis and highlightAnswers with their own answer views; those two methods read
 * the same question and its answer and data lists. joinAnswers, toStringList and formatAnswer turn
 * raw answer values into display text. requestVideo asks the server for a playable address and
 * opens the video screen with the result.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ApiService2;
import app.html.HtmlSpanner;
import app.network.ApiClient;
import app.util.DensityUtil;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.PointTagDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.ralronex.wujiaxinli.commonlib.view.flow.FlowLayout;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter2;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import subscriber.CommonSubscriber;

import tracking.ClickTrackAspect;

import io.reactivex.functions.Action;

import io.reactivex.functions.Consumer;

import labels.OptionLabelUtil;

import app.http.ApiException;

/**
 * Abstract base for answered-question review widgets. Subclasses inflate the layout in initAttrs,
 * and the view ids looked up in initViews must exist in that layout.
 */
public abstract class BaseExamMyQuestionWidget extends RelativeLayout {

    public View rootView;
    public Context context;
    public TextView typeView;
    public TextView scoreView;
    public TextView solveView;
    public TextView numberView;
    public ConstraintLayout childLayout;
    public TextView materialStemView;
    public TextView childTypeView;
    public TextView childScoreView;
    public TextView stemView;
    public LinearLayout analysisLayout;
    public AppCompatCheckBox showAnalysisCheck;
    public TextView analysisView;
    public ConstraintLayout videoLayout;

    public Question question;

    /**
     * Matches one blank written as double square brackets with no bracket inside, such as [[x]].
     * DOTALL lets the enclosed text span lines.
     */
    public Pattern bracketPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);

    /**
     * Position shown before the slash in the header, as given to setQuestion.
     */
    public int questionIndex;

    /**
     * Total shown after the slash in the header. updateProgress later reads this total back from
     * the header text rather than from this field.
     */
    public int questionCount;

    public TagFlowLayout tagFlowLayout;

    public RelativeLayout questionLayout;

    public TextView pointTitleView;

    public ImageView videoPlayView;

    /**
     * Created in initViews and reused by every tag click, so its text is replaced each time a tag
     * is tapped.
     */
    public PointTagDialog pointTagDialog;

    /**
     * initAttrs runs inside the super constructor chain, so at that point any subclass field
     * initializers have not run yet.
     */
    public BaseExamMyQuestionWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
    }

    public BaseExamMyQuestionWidget(Context context) {
        super(context);
        this.context = context;
        initAttrs(null);
    }

    /**
     * Requests a playable address for the question's media id and opens the video screen on
     * success. An empty media id is only logged, and the request is still sent with that value.
     */
    @SuppressLint("CheckResult")
    public final void requestVideo() {
        if (TextUtils.isEmpty(question.getMediaId())) {
            Log.i("BaseExam", "mQuestion.getMediaId() 为 空 !!!");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mediaId", question.getMediaId());
        // The network call runs on the io scheduler and the callbacks run on the main thread, so
        // the toast and the navigation happen on the UI thread.
        ApiClient.createInstance().createDefaultService(ApiService2.class)
                .getQuestionVideoUrl(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<QRCodeVideoUrlBean>() {

                    @Override
                    public void onFail(ApiException error) {
                        ToastUtils.showLongToast(context, "视频地址错误");
                    }

                    @Override
                    public void onSuccess(QRCodeVideoUrlBean qrCodeVideoUrlBean) {
                        // A missing body, missing data or empty address ends the call silently,
                        // without a toast.
                        if (qrCodeVideoUrlBean == null || qrCodeVideoUrlBean.getData() == null ||
                                TextUtils.isEmpty(qrCodeVideoUrlBean.getData().getVideoUri()))
                            return;
                        // Passes both the resolved address and the media id to the parse-video
                        // route.
                        ARouter.getInstance().build("/weldemex/exam/parsevideo")
                                .withString("video_url", qrCodeVideoUrlBean.getData().getVideoUri())
                                .withString("video_id", question.getMediaId())
                                .navigation();
                    }

                });
    }


    /**
     * Binds all child views, then fills the header, stem, analysis and tags from the question.
     * Every findViewById must come before bindHeader and bindPoints, since both use these fields.
     */
    public void initViews() {
        typeView = findViewById(R.id.tv_type);
        scoreView = findViewById(R.id.tv_score);
        solveView = findViewById(R.id.tv_solve);
        numberView = findViewById(R.id.tv_number);
        childLayout = findViewById(R.id.cl_child);
        materialStemView = findViewById(R.id.tv_material_stem);
        childTypeView = findViewById(R.id.tv_child_type);
        childScoreView = findViewById(R.id.tv_child_score);
        stemView = findViewById(R.id.question_stem);
        analysisLayout = findViewById(R.id.ll_question_analysis);
        showAnalysisCheck = findViewById(R.id.check_show_analysis);
        analysisView = findViewById(R.id.tv_question_analysis);
        videoLayout = findViewById(R.id.parent_video);
        tagFlowLayout = findViewById(R.id.view_flow_layout);
        questionLayout = findViewById(R.id.rl_question);
        pointTitleView = findViewById(R.id.tv_point_title);
        videoPlayView = findViewById(R.id.iv_video_play);
        pointTagDialog = new PointTagDialog();

        bindHeader();

        // Blanks are numbered by formatStem before the HTML is rendered, so a stem with two blanks
        // shows (1) and (2) in grey underline.
        HtmlSpanner.setHtmlText(stemView, formatStem(question.getStem()).toString());
        // Only choice, fill, essay and uncertain_choice show the analysis check box. The other
        // types leave it as the layout defines it.
        switch (question.getType()) {
            case single_choice:
                break;
            case choice:
            case fill:
            case essay:
            case uncertain_choice:
                showAnalysisCheck.setVisibility(VISIBLE);
                break;
            case determine:
                break;
            case material:
                break;
            default:
                break;
        }

        // With no analysis text, a fixed placeholder is shown instead of empty HTML.
        if (!TextUtils.isEmpty(question.getAnalysis())) {
            HtmlSpanner.setHtmlText(analysisView, question.getAnalysis());
        } else {
            analysisView.setText("暂无解析");
        }

        videoPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracking calls wrap the real action: the click is reported before the video
                // request starts.
                ClickTrackAspect.onViewClick(v);
                BaseExamMyQuestionWidget.this.requestVideo();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        bindPoints();
    }

    //考点绑定
    public final void bindPoints() {
        ArrayList<Question.PointsBean> points = question.getPoints();
        if(points == null){
            return;
        }
        tagFlowLayout.setAdapter(new TagAdapter2(points) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // Each tag view is inflated without a parent and takes its text from the point at
                // the same position.
                View mChildView = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, null);
                TextView textView = mChildView.findViewById(R.id.tv_tag);
                textView.setText(points.get(position).getName());
                return mChildView;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppCompatActivity activity = (AppCompatActivity)context;
                ArrayList<String> breadcrumb = points.get(position).getBreadcrumb();
                if(breadcrumb == null){
                    ToastUtils.showLongToast(context, "考点为空");
                } else {
                    // Joins the breadcrumb with ">" and no trailing separator, so ["A", "B", "C"]
                    // becomes "A>B>C" and an empty list gives "". The string is built with += in a
                    // loop.
                    String tagText = "";
                    for(int i = 0 ; i < breadcrumb.size() ; i++){
                        if(i < breadcrumb.size() - 1){
                            tagText += breadcrumb.get(i) + ">";
                        }else {
                            tagText += breadcrumb.get(i);
                        }
                    }
                    pointTagDialog.setTagText(tagText);
                    pointTagDialog.showFragment(activity.getSupportFragmentManager());
                }
                // Returning false reports the click as unconsumed to TagFlowLayout.
                return false;
            }
        });
    }

    /**
     * Rewrites the header and the stem number only when the total differs from the one already
     * shown. The header text must already hold "index/total", as bindHeader writes it, or the
     * split and parse fail.
     */
    public void updateProgress(int index, int total) {
        // This local total comes from the displayed text, for example 30 from "12/30", and hides
        // the field of the same name.
        int questionCount = Integer.valueOf(numberView.getText().toString().split("/")[1]).intValue();
        if (questionCount != total) {
            numberView.setTextColor(getResources().getColor(R.color.es_font_3));
            numberView.setTextSize(12);
            String tvIndex = String.format("%d/%d", index, total);

            SpannableString spannableString = new SpannableString(tvIndex);
            int indexColor = getResources().getColor(R.color.yellow);

            // For index 12 in "12/30", indexLen is 2, so only "12" is coloured yellow and sized to
            // 18dp.
            int indexLen = digitCount(index);
            spannableString.setSpan(new ForegroundColorSpan(indexColor), 0, indexLen, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
            spannableString.setSpan(sizeSpan, 0, indexLen, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            numberView.setText(spannableString);

            // The stem's current text must be a Spanned, as produced by the HTML rendering, for
            // this cast to succeed.
            TextView tvQuestionStem = BaseExamMyQuestionWidget.this.findViewById(R.id.question_stem);
            Spanned questionStem = (Spanned) tvQuestionStem.getText();
            SpannableStringBuilder newLayout = new SpannableStringBuilder();
            // Replaces everything before the first "、" with the new index. For example, "3、Which…"
            // becomes "5、Which…" for index 5. With no "、", the index is placed in front of the
            // whole stem.
            int rawIndex = questionStem.toString().indexOf("、") == -1 ? 0 : questionStem.toString().indexOf("、");
            // subSequence keeps the spans of the copied part, so the stem's formatting survives
            // the renumbering.
            newLayout.append(String.valueOf(index))
                    .append(questionStem.subSequence(rawIndex, questionStem.length()));
            tvQuestionStem.setText(newLayout);
        }
    }

    /**
     * 计算非负整数的十进制位数
     */
    public final int digitCount(int number) {
        // Starts at 1 so that 0 counts as one digit. Each division by 10 adds a digit, so 9 gives
        // 1, 10 gives 2 and 123 gives 3. A negative input returns 1.
        int count = 1;
        for (; number >= 10; number /= 10) {
            count++;
        }
        return count;
    }

    /**
     * Writes the "index/total" header with the index highlighted, then sets the type labels. The
     * stem is also written into the material stem view.
     */
    public final void bindHeader() {
        numberView.setTextColor(getResources().getColor(R.color.es_font_3));
        numberView.setTextSize(12);
        // With questionIndex 3 and questionCount 20 the text is "3/20". Only the first
        // digitCount(3) = 1 characters get the colour and size spans.
        String tvIndex = String.format("%d/%d", questionIndex, questionCount);

        SpannableString spannableString = new SpannableString(tvIndex);
        int indexColor = getResources().getColor(R.color.yellow);

        int indexLen = digitCount(questionIndex);
        // EXCLUSIVE_INCLUSIVE means text later inserted right after the index would take on the
        // same colour and size.
        spannableString.setSpan(new ForegroundColorSpan(indexColor), 0, indexLen, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
        spannableString.setSpan(sizeSpan, 0, indexLen, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        numberView.setText(spannableString);

        typeView.setText(question.getType().title());
        scoreView.setVisibility(GONE);
        HtmlSpanner.setHtmlText(materialStemView, question.getStem());
        childTypeView.setText(question.getType().title());
        childScoreView.setVisibility(GONE);

        // When the question has material, the outer type label reads the material title and the
        // child section shows the question's own type. Otherwise the child section is hidden.
        if (question.getMaterial() != null) {
            typeView.setText(QuestionType.material.title());
            childLayout.setVisibility(VISIBLE);
        } else {
            childLayout.setVisibility(GONE);
        }
    }

    @NotNull
    public final StringBuffer formatStem(String stem) {
        Matcher matcher = bracketPattern.matcher(stem);
        StringBuffer buffer = new StringBuffer();
        int index = 0;
        while (matcher.find()) {
            // The replacement string contains no $ or backslash, so appendReplacement inserts it
            // literally.
            matcher.appendReplacement(buffer, String.format("<font color='#CCCCCC'> <u>（%d）</u></font>", ++index));
        }
        // Copies the text after the last blank, or the whole stem when there is no blank.
        matcher.appendTail(buffer);
        return buffer;
    }

    /**
     * Subclass hook called from both constructors, with null when no attributes are given, and
     * typically used to inflate the layout.
     */
    public abstract void initAttrs(@Nullable AttributeSet attrs);

    /**
     * Only stores the values. initViews must be called afterwards for them to appear on screen.
     */
    public void setQuestion(Question question, int questionIndex, int questionCount) {
        this.questionIndex = questionIndex;
        this.question = question;
        this.questionCount = questionCount;
    }

    /**
     * 按题型显示正确答案、我的答案以及视频和考点区域
     */
    public void bindAnalysis(View answerView) {
        String myAnswer;
        LinearLayout choiceLayout = answerView.findViewById(R.id.ll_choice);
        LinearLayout fillLayout = answerView.findViewById(R.id.ll_fill);
        LinearLayout essayLayout = answerView.findViewById(R.id.ll_essay);
        findViewById(R.id.divider).setVisibility(GONE);
        showAnalysisCheck.setVisibility(GONE);
        analysisLayout.setVisibility(VISIBLE);
        if (question.getType() == QuestionType.essay) {
            choiceLayout.setVisibility(GONE);
            fillLayout.setVisibility(GONE);
            essayLayout.setVisibility(VISIBLE);
            TextView rightAnswerView = answerView.findViewById(R.id.tv_right);
            // Empty-answer text is shown when the answer list is missing or empty.
            rightAnswerView.setText(question.getAnswer() == null || question.getAnswer().isEmpty() ? "暂无答案" : Html.fromHtml(question.getAnswer().get(0)));
        } else if (question.getType() == QuestionType.fill) {
            choiceLayout.setVisibility(GONE);
            fillLayout.setVisibility(VISIBLE);
            essayLayout.setVisibility(GONE);
            // Adds one row per standard answer, labelled (1), (2) and so on. Rows are appended to
            // fillLayout, so each call adds another full set.
            for (int i = 0; i < question.getAnswer().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_question_fill_analysis, null);
                TextView mask = view.findViewById(R.id.tv_mask);
                TextView answer = view.findViewById(R.id.tv_answer);
                mask.setText(String.format("（%d）的标准答案：", i + 1));
                answer.setText(question.getAnswer().get(i));
                fillLayout.addView(view);
            }
        } else if (question.getType() == QuestionType.choice || question.getType() == QuestionType.uncertain_choice) {
            choiceLayout.setVisibility(VISIBLE);
            fillLayout.setVisibility(GONE);
            essayLayout.setVisibility(GONE);
            TextView rightAnswerView = answerView.findViewById(R.id.tv_right_anwer);
            TextView myAnswerView = answerView.findViewById(R.id.tv_my_anwer);
            // joinAnswers sorts the answer list in place, so the question's answer order changes
            // after this call.
            String rightAnswer = joinAnswers(question.getAnswer());
            rightAnswerView.setText(rightAnswer);
            if (question.getData() == null || question.getData().isEmpty()) {
                myAnswer = context.getResources().getString(R.string.unanswered);
                myAnswerView.setTextColor(context.getResources().getColor(R.color.yellow));
            } else {
                // With equal sizes the answer is green unless some correct answer is missing from
                // the user's data. Correct ["0","2"] with data ["2","0"] stays green, while data
                // ["0","1"] turns red.
                if (question.getAnswer().size() == question.getData().size()) {
                    myAnswer = joinAnswers(toStringList(question.getData()));
                    myAnswerView.setTextColor(context.getResources().getColor(R.color.es_green));
                    for (String datum : question.getAnswer()) {
                        if (!question.getData().contains(datum)) {
                            myAnswerView.setTextColor(context.getResources().getColor(R.color.red));
                            break;
                        }
                    }
                } else {
                    // A different count of selections is always marked red, without comparing
                    // values.
                    myAnswer = joinAnswers(toStringList(question.getData()));
                    myAnswerView.setTextColor(context.getResources().getColor(R.color.red));
                }
            }
            myAnswerView.setText(myAnswer);
        } else {
            // Covers single_choice, determine and the rest. Only the first element is compared;
            // a null or empty getData counts as unanswered, as in the choice branch.
            TextView rightAnswerView = answerView.findViewById(R.id.tv_right_anwer);
            TextView myAnswerView = answerView.findViewById(R.id.tv_my_anwer);
            rightAnswerView.setText(joinAnswers(question.getAnswer()));
            if (question.getData() == null || question.getData().isEmpty()) {
                myAnswer = context.getResources().getString(R.string.unanswered);
                myAnswerView.setTextColor(context.getResources().getColor(R.color.yellow));
            } else if (question.getAnswer().size() == question.getData().size()) {
                if (question.getData().get(0).equals(question.getAnswer().get(0))) {
                    myAnswer = joinAnswers(toStringList(question.getData()));
                    myAnswerView.setTextColor(context.getResources().getColor(R.color.es_green));
                } else {
                    myAnswer = joinAnswers(toStringList(question.getData()));
                    myAnswerView.setTextColor(context.getResources().getColor(R.color.red));
                }
            } else {
                myAnswer = joinAnswers(toStringList(question.getData()));
                myAnswerView.setTextColor(context.getResources().getColor(R.color.red));
            }
            myAnswerView.setText(myAnswer);
        }

        // The video area depends on the video URI. requestVideo, however, sends the media id.
        if (TextUtils.isEmpty(question.getVideoUri())) {
            videoLayout.setVisibility(GONE);
        } else {
            videoLayout.setVisibility(VISIBLE);
        }

        // The knowledge-point title and tags are hidden together when the point list is null or
        // empty.
        if(question.getPoints() == null || question.getPoints().size() == 0){
            pointTitleView.setVisibility(GONE);
            tagFlowLayout.setVisibility(GONE);
        } else {
            pointTitleView.setVisibility(VISIBLE);
            tagFlowLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Paints the user's pick in orange with red text, then paints the correct option with the
     * selectable styling and sets it selected. Because the correct styling is applied second, it
     * wins when both are the same option. Types other than determine, single_choice, choice and
     * uncertain_choice are left unchanged.
     */
    public void highlightAnswers(RadioGroup answerView) {
        switch (question.getType()) {
            case determine: {
                // For a true/false question, data "1" marks the first child, and any other
                // non-empty data marks the second child.
                if (question.getData() != null && !question.getData().isEmpty() && "1".equals(question.getData().get(0))) {
                    TextView selNumView = answerView.getChildAt(0).findViewById(R.id.tv_meta_num);
                    TextView selTextView = answerView.getChildAt(0).findViewById(R.id.tv_content);
                    selNumView.setBackgroundResource(R.drawable.oval_34_solid_orange);
                    selNumView.setTextColor(context.getResources().getColor(R.color.white));
                    selTextView.setTextColor(context.getResources().getColor(R.color.red));
                } else if (question.getData() != null && !question.getData().isEmpty()) {
                    TextView selNumView = answerView.getChildAt(1).findViewById(R.id.tv_meta_num);
                    TextView selTextView = answerView.getChildAt(1).findViewById(R.id.tv_content);
                    selNumView.setBackgroundResource(R.drawable.oval_34_solid_orange);
                    selNumView.setTextColor(context.getResources().getColor(R.color.white));
                    selTextView.setTextColor(context.getResources().getColor(R.color.red));
                }

                // The correct answer "1" selects the first child, and any other value selects the
                // second. The answer list must have at least one element.
                if ("1".equals(question.getAnswer().get(0))) {
                    TextView selNumView = answerView.getChildAt(0).findViewById(R.id.tv_meta_num);
                    TextView selTextView = answerView.getChildAt(0).findViewById(R.id.tv_content);
                    selNumView.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
                    selNumView.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                    selTextView.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));
                    selNumView.setSelected(true);
                    selTextView.setSelected(true);
                } else {
                    TextView selNumView = answerView.getChildAt(1).findViewById(R.id.tv_meta_num);
                    TextView selTextView = answerView.getChildAt(1).findViewById(R.id.tv_content);
                    selNumView.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
                    selNumView.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                    selTextView.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));
                    selNumView.setSelected(true);
                    selTextView.setSelected(true);
                }
                break;
            }
            case single_choice: {
                // Option i matches a stored value equal to the string of i, so "0" is the first
                // child. A null data list skips only the user marking.
                for (int i = 0; i < answerView.getChildCount(); i++) {
                    if (question.getData() != null) {
                        boolean isFind = false;
                        for (Object object : question.getData()) {
                            if (object.equals(String.valueOf(i))) {
                                isFind = true;
                                break;
                            }
                        }
                        if (isFind) {
                            TextView selNumView = answerView.getChildAt(i).findViewById(R.id.tv_meta_num);
                            TextView selTextView = answerView.getChildAt(i).findViewById(R.id.tv_content);
                            selNumView.setBackgroundResource(R.drawable.oval_34_solid_orange);
                            selNumView.setTextColor(context.getResources().getColor(R.color.white));
                            selTextView.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    }
                    // The correct option gets the radio-button background. Selected state drives
                    // the colour state lists set just before.
                    for (Object object : question.getAnswer()) {
                        if (object.equals(String.valueOf(i))) {
                            TextView selNumView = answerView.getChildAt(i).findViewById(R.id.tv_meta_num);
                            TextView selTextView = answerView.getChildAt(i).findViewById(R.id.tv_content);
                            selNumView.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
                            selNumView.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                            selTextView.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));
                            selNumView.setSelected(true);
                            selTextView.setSelected(true);
                            break;
                        }
                    }
                }
                break;
            }
            case choice:
            case uncertain_choice: {
                // Same matching as single choice, but with the square orange shape and the
                // check-box background, so several options can be marked at once.
                for (int i = 0; i < answerView.getChildCount(); i++) {
                    if (question.getData() != null) {
                        boolean isFind = false;
                        for (Object object : question.getData()) {
                            if (object.equals(String.valueOf(i))) {
                                isFind = true;
                                break;
                            }
                        }
                        if (isFind) {
                            TextView selNumView = answerView.getChildAt(i).findViewById(R.id.tv_meta_num);
                            TextView selTextView = answerView.getChildAt(i).findViewById(R.id.tv_content);
                            selNumView.setBackgroundResource(R.drawable.rect_4_solid_orange);
                            selNumView.setTextColor(context.getResources().getColor(R.color.white));
                            selTextView.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    }

                    for (Object object : question.getAnswer()) {
                        if (object.equals(String.valueOf(i))) {
                            TextView selNumView = answerView.getChildAt(i).findViewById(R.id.tv_meta_num);
                            TextView selTextView = answerView.getChildAt(i).findViewById(R.id.tv_content);
                            selNumView.setBackgroundResource(R.drawable.sel_ellaria_checkbox_bg);
                            selNumView.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                            selTextView.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));
                            selNumView.setSelected(true);
                            selTextView.setSelected(true);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Maps a true/false value to a letter: "1" gives "A", "0" gives "B", and any other number also
     * gives "A". Non-numeric input makes Integer.parseInt throw NumberFormatException.
     */
    public final String judgeLetter(String anwer) {
        String letter = "A";
        int index = Integer.parseInt(anwer);
        switch (index) {
            case 1:
                letter = "A";
                break;
            case 0:
                letter = "B";
                break;
            default:
                break;
        }
        return letter;
    }

    /**
     * Sorts the list in place by letter index, skips empty items, formats each one by question
     * type and joins them with "、". A list [a, "", b] gives label(a)、label(b).
     */
    public String joinAnswers(ArrayList<String> answers) {
        StringBuilder answerString = new StringBuilder();
        Collections.sort(answers, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return DensityUtil.letterIndex(o1) - DensityUtil.letterIndex(o2);
            }
        });
        for (String item : answers) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            answerString.append(formatAnswer(question.getType(), item));
            answerString.append("、");
        }
        int strLen = answerString.length();
        if (strLen > 0) {
            // The separator is a single character, so deleting the last character removes exactly
            // the trailing "、". An empty result is left as it is.
            answerString.delete(strLen - 1, strLen);
        }
        return answerString.toString();
    }

    /**
     * Normalises Gson-parsed data into a string list. A null or unrecognised value gives a new
     * empty list, so callers can always iterate over the result.
     */
    public ArrayList<String> toStringList(Object obj) {
        if (obj == null) {
            return new ArrayList<>();
        }
        // A JSON object read by Gson arrives as a LinkedTreeMap. Its values are returned in
        // string-sorted key order, so keys "0", "1", "10", "2" come out in that order. A null
        // value makes toString throw.
        if (obj instanceof LinkedTreeMap) {
            Map<String, Object> map = (LinkedTreeMap) obj;
            ArrayList<String> result = new ArrayList<>();
            ArrayList<String> keys = new ArrayList<>(map.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                result.add(map.get(key).toString());
            }
            return result;
        }
        // An ArrayList is returned as the same instance through an unchecked cast, so sorting the
        // result also reorders the question's data.
        if (obj instanceof ArrayList) {
            return (ArrayList<String>) obj;
        }
        return new ArrayList<>();
    }

    /**
     * Choice types become option labels, true/false values become A or B through judgeLetter, and
     * fill or essay text passes through unchanged. Any other type gives an empty string, which
     * joinAnswers still follows with a separator.
     */
    public String formatAnswer(QuestionType type, String answer) {

        switch (type) {
            case single_choice:
            case choice:
            case uncertain_choice:
                return OptionLabelUtil.toLabel(answer);
            case determine:
                return judgeLetter(answer);
            case fill:
            case essay:
                return answer;
            default:
                return "";
        }
    }

    /**
     * 设置ViewGroup的子View为可用或不可用状态
     */
    public void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {
        // Only direct children are changed. Nested descendants and the group itself keep their
        // enabled state.
        for (int i = 0, len = viewGroup.getChildCount(); i < len; ++i) {
            viewGroup.getChildAt(i).setEnabled(enabled);
        }
    }
}
