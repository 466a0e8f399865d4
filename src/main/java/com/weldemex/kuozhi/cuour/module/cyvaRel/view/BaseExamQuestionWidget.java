/*
 * Renders one exam question as an abstract RelativeLayout card whose subclasses supply initView
 * and setAnswerData. Callers store the data with setQuestion, then call bindViews, which finds the
 * child views and fills the header, the stem with numbered blanks and the analysis text. bindViews
 * also wires the analysis toggle and the video button, restores any saved answer from the host
 * activity through bindAnswer and setAnswerData, and builds the knowledge-point tags. For review,
 * highlightChoices and bindAnalysis compare the TestResult with the correct answers, which are
 * option-index strings turned into labels by formatAnswer and joinAnswers. loadVideoUrl fetches a
 * video address and opens a player route.
 */
package com.weldemex.kuozhi.cuour.module.cyvaRel.view;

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

import app.api.ApiService2;
import app.html.HtmlSpanner;
import app.network.ApiClient;
import app.util.DensityUtil;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.PointTagDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Answer;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.TestResult;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MbaPreStudyExamTestActivity;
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
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;

import tracking.ClickTrackAspect;

import subscriber.CommonSubscriber;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import labels.OptionLabelUtil;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.http.ApiException;

/**
 * 试题界面
 */

public abstract class BaseExamQuestionWidget extends RelativeLayout {

    /**
     * Sequence entry given to setQuestion. Its own getQuestion() supplies the header type, the
     * header score and the material stem, even when question points at a child item.
     */
    public QuestionTypeSeq questionTypeSeq;
    public TextView typeView;
    public TextView scoreView;
    public TextView solveView;
    public TextView numberView;
    public ConstraintLayout childLayout;
    public TextView materialStemView;
    public TextView childTypeView;
    public TextView childScoreView;
    public TextView stemView;
    public AppCompatCheckBox analysisCheckBox;
    public TextView analysisView;
    public LinearLayout analysisLayout;
    public View dividerLine;
    /**
     * The question actually rendered, which is the first child item for material questions. Nearly
     * every method reads it, so setQuestion must run before bindViews, highlightChoices or
     * bindAnalysis.
     */
    public Question question;
    /**
     * Position shown in the header, counted from 1. bindViews subtracts 1 before looking up saved
     * answers.
     */
    public int questionIndex;
    /**
     * Total shown after the slash in the header, e.g. the 40 in "12/40".
     */
    public int mQuestionNums;
    /**
     * Context kept from the constructor. The tag click handler casts it to AppCompatActivity, so
     * that path needs an activity context.
     */
    public Context context;
    public View headerView;
    // the analysis pane, inflated from its stub the first time a subclass shows it
    public View spacerView;

    /**
     * Container for the video button. It is shown only when the question has a non-empty video
     * URI, except that qrCode questions force it visible.
     */
    public ConstraintLayout mVideoParent;
    public RelativeLayout mQuestionLayout;
    public TagFlowLayout tagFlowLayout;
    /**
     * Created anew on every bindViews call. The tag click handler fills it with the breadcrumb
     * text and shows it.
     */
    public PointTagDialog mPointsTagDialog;
    public TextView mTvTitlePoint;
    public ImageView mIvPlayVideo;

    /**
     * Matches one blank placeholder: two opening square brackets, one or more characters that are
     * not square brackets, then two closing ones. In "1+[[x]]=3" it matches "[[x]]". markBlanks
     * replaces each match with a numbered marker.
     */
    public Pattern blankPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);

    /**
     * initView runs from this superclass constructor, so subclass field initializers have not run
     * yet when it is called; here attrs is null.
     */
    public BaseExamQuestionWidget(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    /**
     * Same as the one-argument constructor, but forwards the XML attributes to initView.
     */
    public BaseExamQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    /**
     * Counts the decimal digits of a non-negative value by dividing by 10 until it drops below 10.
     * For 123 the steps are 123, 12, 1, giving 3. Any value below 10, including 0 and negatives,
     * gives 1. bindQuestionInfo uses it to find the end of the index part of the header.
     */
    public final int length(int value) {
        int length = 1;
        while (value >= 10) {
            value /= 10;
            length += 1;
        }
        return length;
    }



    /**
     * Normalizes an answer as Gson deserialized it. A LinkedTreeMap yields its values ordered by
     * string-sorted keys, so {"1":"3","0":"0"} becomes ["0","3"], but key "10" sorts before "2".
     * An ArrayList is returned as the same object, not a copy, so sorting the result reorders that
     * list. Null or any other type gives a new empty list.
     */
    public ArrayList<String> toStringList(Object answer) {
        if (answer == null) {
            return new ArrayList<>();
        }

        if (answer instanceof LinkedTreeMap) {
            LinkedTreeMap<String, Object> answerTreeMap = (LinkedTreeMap<String, Object>) answer;
            ArrayList<String> ansStrArray = new ArrayList<>();

            ArrayList<String> tempKey = new ArrayList<>(answerTreeMap.keySet());
            Collections.sort(tempKey);
            for (String strKey : tempKey) {
                ansStrArray.add(answerTreeMap.get(strKey).toString());
            }
            return ansStrArray;
        } else if (answer instanceof ArrayList) {
            return (ArrayList<String>) answer;
        }
        return new ArrayList<>();
    }

    /**
     * Called from both constructors, with the XML attributes or null.
     */
    public abstract void initView(AttributeSet attrs);

    /**
     * Receives the saved answer strings for this question. bindAnswer calls it only when it finds
     * an entry whose data is non-null.
     */
    public abstract void setAnswerData(ArrayList<String> answer);

    /**
     * Changes only direct children. Views nested deeper inside those children keep their enabled
     * state.
     */
    public void setChildrenEnabled(ViewGroup group, boolean isEnable) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(isEnable);
        }
    }

    /**
     * Turns one stored answer into display text. Choice types pass the option index to
     * OptionLabelUtil. determine gives "B" for "0" and "A" for any other integer. fill and essay
     * keep the raw text. Any other type, such as material, gives an empty string, which
     * joinAnswers still follows with a separator.
     */
    public String formatAnswer(QuestionType questionType, String answer) {
        switch (questionType) {
            case choice:
            case single_choice:
            case uncertain_choice:
                return OptionLabelUtil.toLabel(answer);
            case determine:
                return toDetermineLetter(answer);
            case fill:
            case essay:
                return answer;
            default:
                return "";
        }
    }


    /**
     * Does nothing when the question has no points list. Otherwise each point becomes a tag named
     * after it. Clicking a tag joins that point's breadcrumb and shows it in mPointsTagDialog, or
     * toasts when the breadcrumb is null. An empty breadcrumb list still opens the dialog, with
     * empty text.
     */
    public final void setupPointTags() {
        ArrayList<Question.PointsBean> points = question.getPoints();
        if (points == null) {
            return;
        }

        // The adapter reads from the captured points list, so replacing question later does not
        // update the existing tags.
        tagFlowLayout.setAdapter(new TagAdapter2(points) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, null);
                TextView textView = view.findViewById(R.id.tv_tag);
                textView.setText(points.get(position).getName());
                return view;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) context;
                String sysText = "";
                ArrayList<String> breadcrumb = points.get(position).getBreadcrumb();
                if (breadcrumb == null) {
                    ToastUtils.showLongToast(context, "考点为空");
                } else {
                    // Joins the entries with ">" and adds no trailing separator:
                    // ["Math","Algebra","Equations"] becomes "Math>Algebra>Equations".
                    for (int i = 0; i < breadcrumb.size(); i++) {
                        if (i < breadcrumb.size() - 1) {
                            sysText = sysText + breadcrumb.get(i) + ">";
                        } else {
                            sysText = sysText + breadcrumb.get(i);
                        }
                    }
                    mPointsTagDialog.setTagText(sysText);
                    mPointsTagDialog.showFragment(appCompatActivity.getSupportFragmentManager());
                }
                return false;
            }
        });
    }

    /**
     * 对答案作高亮处理
     */
    public void highlightChoices(RadioGroup answerView) {
        int i;
        View child;
        TextView tvMetaNum;
        TextView tvContent;

        // Works in two passes per type. First, if the student answered (status non-null and not
        // "noAnswer"), the picked options turn orange with red text. Then the correct options get
        // the selector drawables and the selected state. A correct pick is restyled by the second
        // pass, so it shows as correct rather than as the student's mark. Answers are option
        // indexes as strings: "2" means the RadioGroup's child 2.
        switch (question.getType()) {
            case determine:
                if (question.getTestResult().getStatus() != null && !"noAnswer".equals(question.getTestResult().getStatus())) {
                    // The stored answer "1" maps to the first child (true). Any other value,
                    // including "0", maps to the second child.
                    if ("1".equals(toStringList(question.getTestResult().getAnswer()).get(0))) {
                        child = answerView.getChildAt(0);
                    } else {
                        child = answerView.getChildAt(1);
                    }

                    tvMetaNum = child.findViewById(R.id.tv_meta_num);
                    tvContent = child.findViewById(R.id.tv_content);
                    tvMetaNum.setBackgroundResource(R.drawable.oval_34_solid_orange);
                    tvMetaNum.setTextColor(context.getResources().getColor(R.color.white));
                    tvContent.setTextColor(context.getResources().getColor(R.color.red));
                }
                // The correct answer follows the same rule: "1" selects the first child, anything
                // else the second.
                if ("1".equals(question.getAnswer().get(0)))//高亮正确的答案
                {
                    child = answerView.getChildAt(0);
                } else {
                    child = answerView.getChildAt(1);
                }

                tvMetaNum = child.findViewById(R.id.tv_meta_num);
                tvContent = child.findViewById(R.id.tv_content);

                tvMetaNum.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
                tvMetaNum.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                tvContent.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));

                tvMetaNum.setSelected(true);
                tvContent.setSelected(true);
                break;

            case uncertain_choice:
            case choice:
                if (question.getTestResult().getStatus() != null && !"noAnswer".equals(question.getTestResult().getStatus())) {
                    // For each option index, the answer list is rebuilt and scanned. The inner
                    // break stops at the first matching answer for that option.
                    for (i = 0; i < answerView.getChildCount(); ++i) {
                        ArrayList<String> answerList = toStringList(question.getTestResult().getAnswer());
                        for (String answer : answerList) {
                            //获取答案与index相同
                            if (answer.equals(String.valueOf(i))) {            //获取当前选项的布局
                                child = answerView.getChildAt(i);
                                //获取选项布局的小圆圈
                                tvMetaNum = child.findViewById(R.id.tv_meta_num);
                                //获取选项内容的组件
                                tvContent = child.findViewById(R.id.tv_content);

                                tvMetaNum.setBackgroundResource(R.drawable.rect_4_solid_orange);
                                tvMetaNum.setTextColor(context.getResources().getColor(R.color.white));
                                tvContent.setTextColor(context.getResources().getColor(R.color.red));
                                break;
                            }
                        }
                    }
                }
                // Every correct index is checked against every option. Indexes outside the child
                // range match nothing and are ignored.
                for (String rightAnswer : question.getAnswer()) {
                    for (i = 0; i < answerView.getChildCount(); ++i) {
                        if (rightAnswer.equals(String.valueOf(i))) {
                            child = answerView.getChildAt(i);

                            tvMetaNum = child.findViewById(R.id.tv_meta_num);
                            tvContent = child.findViewById(R.id.tv_content);

                            tvMetaNum.setBackgroundResource(R.drawable.sel_ellaria_checkbox_bg);
                            tvMetaNum.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                            tvContent.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));

                            tvMetaNum.setSelected(true);
                            tvContent.setSelected(true);
                        }
                    }
                }
                break;

            // Same flow as the multi-select case, but with oval and radio-button drawables for a
            // single-pick question.
            case single_choice:
                if (question.getTestResult().getStatus() != null && !"noAnswer".equals(question.getTestResult().getStatus())) {
                    for (i = 0; i < answerView.getChildCount(); ++i) {
                        ArrayList<String> answerList = toStringList(question.getTestResult().getAnswer());
                        for (String answer : answerList) {
                            if (answer.equals(String.valueOf(i))) {
                                child = answerView.getChildAt(i);

                                tvMetaNum = child.findViewById(R.id.tv_meta_num);
                                tvContent = child.findViewById(R.id.tv_content);

                                tvMetaNum.setBackgroundResource(R.drawable.oval_34_solid_orange);
                                tvMetaNum.setTextColor(context.getResources().getColor(R.color.white));
                                tvContent.setTextColor(context.getResources().getColor(R.color.red));
                                break;
                            }
                        }
                    }
                }
                for (String rightAnswer : question.getAnswer()) {
                    for (i = 0; i < answerView.getChildCount(); ++i) {
                        if (rightAnswer.equals(String.valueOf(i))) {

                            child = answerView.getChildAt(i);
                            tvMetaNum = child.findViewById(R.id.tv_meta_num);
                            tvContent = child.findViewById(R.id.tv_content);

                            tvMetaNum.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
                            tvMetaNum.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                            tvContent.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));

                            tvMetaNum.setSelected(true);
                            tvContent.setSelected(true);
                        }

                    }
                }
                break;

            // fill, essay and material questions have no option rows, so nothing is highlighted.
            default:
                break;
        }
    }

    /**
     * answerView is the inflated analysis layout with separate choice, fill and essay sections,
     * and exactly one of them is shown according to the question type. The divider and the toggle
     * are hidden and the analysis pane is forced open, so this is the always-open review state,
     * unlike the toggle wired in bindViews.
     */
    public void bindAnalysis(View answerView) {
        LinearLayout llChoice = answerView.findViewById(R.id.ll_choice);
        LinearLayout llFill = answerView.findViewById(R.id.ll_fill);
        LinearLayout llEssay = answerView.findViewById(R.id.ll_essay);

        //隐藏分隔线
        View view = findViewById(R.id.divider);
        view.setVisibility(GONE);
        analysisCheckBox.setVisibility(GONE);
        analysisLayout.setVisibility(VISIBLE);

        if (question.getType() == QuestionType.essay) {
            //主观
            llChoice.setVisibility(GONE);
            llFill.setVisibility(GONE);
            llEssay.setVisibility(VISIBLE);

            TextView tvRight = answerView.findViewById(R.id.tv_right);
            // Only the first correct answer is shown, rendered as HTML. An empty answer list shows
            // a placeholder instead.
            CharSequence essayAnswer = question.getAnswer().isEmpty() ? "暂无答案"
                    : Html.fromHtml(question.getAnswer().get(0));
            tvRight.setText(essayAnswer);

        } else if (question.getType() == QuestionType.fill) {
            //填空
            llChoice.setVisibility(GONE);
            llFill.setVisibility(VISIBLE);
            llEssay.setVisibility(GONE);

            // Adds one row per blank, numbered from 1 to match the (1), (2) markers that
            // markBlanks puts in the stem. Rows are appended to llFill without clearing it first.
            for (int i = 0; i < question.getAnswer().size(); i++) {
                View fillView = LayoutInflater.from(context).inflate(R.layout.item_question_fill_analysis, null);
                TextView tvMask = fillView.findViewById(R.id.tv_mask);
                TextView tvAnswer = fillView.findViewById(R.id.tv_answer);

                tvMask.setText(String.format("（%d）的标准答案：", i + 1));
                tvAnswer.setText(question.getAnswer().get(i));
                llFill.addView(fillView);
            }

            // For qrCode questions the fill rows are built but then hidden.
            if ("qrCode".equals(question.getxTypeParse())){
                llFill.setVisibility(GONE);
            }

        } else {
            //选择题
            llChoice.setVisibility(VISIBLE);
            llFill.setVisibility(GONE);
            llEssay.setVisibility(GONE);

            TextView rightAnswerText = answerView.findViewById(R.id.tv_right_anwer);
            TextView myAnswerText = answerView.findViewById(R.id.tv_my_anwer);
            TextView tv_my_answer_text1 = answerView.findViewById(R.id.tv_my_answer_text);

            // joinAnswers sorts the list it receives in place before formatting it.
            String rightAnswer = joinAnswers(question.getAnswer());
            rightAnswerText.setText(rightAnswer);

            String myAnswer;
            TestResult testResult = question.getTestResult();
            // Colours the student's answer by status: null or "noAnswer" shows the unanswered
            // string in yellow, "right" shows green, and any other status shows red.
            if (testResult.getStatus() == null || "noAnswer".equals(testResult.getStatus())) {
                myAnswer = context.getResources().getString(R.string.unanswered);
                myAnswerText.setTextColor(context.getResources().getColor(R.color.yellow));
            } else if ("right".equals(testResult.getStatus())) {

                ArrayList<String> answerList = toStringList(testResult.getAnswer());
                myAnswer = joinAnswers(answerList);
                myAnswerText.setTextColor(context.getResources().getColor(R.color.es_green));
            } else {
                ArrayList<String> answerList = toStringList(testResult.getAnswer());
                myAnswer = joinAnswers(answerList);
                myAnswerText.setTextColor(context.getResources().getColor(R.color.red));
            }
            myAnswerText.setText(myAnswer);

            if ("qrCode".equals(question.getxTypeParse())){
                myAnswerText.setVisibility(GONE);
                tv_my_answer_text1.setVisibility(GONE);
            }
        }

        // qrCode questions also hide the type, score and position in the header, whatever their
        // type.
        if ("qrCode".equals(question.getxTypeParse())){
            typeView.setVisibility(GONE);
            scoreView.setVisibility(GONE);
            numberView.setVisibility(GONE);
        }

        // Uses the same visibility rules as the expand branch of the toggle in bindViews, so both
        // paths show the video and points alike.
        if (TextUtils.isEmpty(question.getVideoUri())) {
            mVideoParent.setVisibility(GONE);
        } else {
            mVideoParent.setVisibility(VISIBLE);
        }

        if (question.getPoints() == null || question.getPoints().size() == 0) {
            mTvTitlePoint.setVisibility(GONE);
            tagFlowLayout.setVisibility(GONE);
        } else {
            mTvTitlePoint.setVisibility(VISIBLE);
            tagFlowLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 获取视频地址播放视频
     */
    public final void loadVideoUrl() {
        // An empty mediaId is only logged. The request is still sent with that value.
        if (TextUtils.isEmpty(question.getMediaId())) {
            Log.i("BaseExam", "mQuestion.getMediaId() 为 空 !!!");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mediaId", question.getMediaId());
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the toast and the navigation run on the UI thread. The doOnSubscribe and doOnTerminate
        // hooks are empty.
        ApiClient.createInstance()
                .createDefaultService(ApiService2.class)
                .getQuestionVideoUrl(params)
                .subscribeOn(Schedulers.io())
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
                    public void onFail(ApiException error) {
                        ToastUtils.showLongToast(context, "视频地址错误");
                    }

                    @Override
                    public void onSuccess(QRCodeVideoUrlBean data) {
                        // Navigates only when the nested video URI is present and non-empty;
                        // otherwise success does nothing visible.
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getVideoUri())) {

                            // Opens the video route with the fetched URL and the question's
                            // mediaId as extras.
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
     * Looks up children by id, so the layout must already be inflated into this widget and
     * setQuestion must have run. Each call creates a new dialog and re-registers the listeners.
     */
    public void bindViews() {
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
        analysisCheckBox = findViewById(R.id.check_show_analysis);
        analysisView = findViewById(R.id.tv_question_analysis);
        mVideoParent = findViewById(R.id.parent_video);
        tagFlowLayout = findViewById(R.id.view_flow_layout);
        mQuestionLayout = findViewById(R.id.rl_question);
        headerView = findViewById(R.id.view_header);
        mTvTitlePoint = findViewById(R.id.tv_point_title);
        mIvPlayVideo = findViewById(R.id.iv_video_play);


        mPointsTagDialog = new PointTagDialog();
        // Requires setQuestion to have run first, because question and the index/count are read
        // here.
        bindQuestionInfo();
        // Blank placeholders are replaced with numbered, underlined grey markers before the stem
        // is rendered as HTML.
        HtmlSpanner.setHtmlText(stemView, markBlanks(question.getStem())
                .toString());

        if (!TextUtils.isEmpty(question.getAnalysis())) {
            HtmlSpanner.setHtmlText(analysisView, question.getAnalysis());
        } else {
            analysisView.setText("暂无解析");
        }
        // The toggle tests isShown(), which is also false when an ancestor is hidden, so such a
        // case takes the expand branch. Collapsing also hides the video and point views. Expanding
        // reapplies the same video and point rules as bindAnalysis and requests focus for the
        // pane.
        analysisCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracking calls bracket the handler and do not change any view state.
                ClickTrackAspect.trackClick(v);
                if (analysisLayout.isShown()) {
                    analysisLayout.setVisibility(GONE);
                    analysisLayout.setFocusable(false);
                    analysisLayout.setFocusableInTouchMode(false);

                    mVideoParent.setVisibility(GONE);
                    mTvTitlePoint.setVisibility(GONE);
                    tagFlowLayout.setVisibility(GONE);

                } else {
                    analysisLayout.setVisibility(VISIBLE);
                    analysisLayout.setFocusable(true);
                    analysisLayout.setFocusableInTouchMode(true);
                    analysisLayout.requestFocus();

                    if (TextUtils.isEmpty(question.getVideoUri())) {
                        mVideoParent.setVisibility(GONE);
                    } else {
                        mVideoParent.setVisibility(VISIBLE);
                    }

                    if (question.getPoints() == null || question.getPoints().size() == 0) {
                        mTvTitlePoint.setVisibility(GONE);
                        tagFlowLayout.setVisibility(GONE);
                    } else {
                        mTvTitlePoint.setVisibility(VISIBLE);
                        tagFlowLayout.setVisibility(VISIBLE);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mIvPlayVideo.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // The button is gated on the video URI, but loadVideoUrl requests by mediaId, not
                // by that URI.
                if (!TextUtils.isEmpty(question.getVideoUri())) {
                    loadVideoUrl();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Only these two host activities supply saved answers and an open-book flag. In any other
        // context no answer is restored and the toggle keeps its layout visibility. An open-book
        // value of 0 hides the toggle.
        if (getContext() instanceof ExamTestpaperActivity) {
            ExamTestpaperActivity activity = (ExamTestpaperActivity) getContext();
            LinkedHashMap<QuestionType, ArrayList<Answer>> answerMap = activity.getAnswerMap();
            // questionIndex counts from 1, while bindAnswer counts from 0.
            bindAnswer(questionIndex - 1, answerMap);

            int openBook = activity.getIsOpenBook();
            if (openBook == 0) {
                analysisCheckBox.setVisibility(GONE);
            }
        } else if (getContext() instanceof MbaPreStudyExamTestActivity) {
            MbaPreStudyExamTestActivity mbaPreStudyExamTestActivity = (MbaPreStudyExamTestActivity) getContext();
            LinkedHashMap<QuestionType, ArrayList<Answer>> answerMap = mbaPreStudyExamTestActivity.getAnswersByType();
            bindAnswer(questionIndex - 1, answerMap);

            int openBook = mbaPreStudyExamTestActivity.getOpenBook();
            if (openBook == 0) {
                analysisCheckBox.setVisibility(GONE);
            }
        }


        // For qrCode questions the analysis pane, video, points, question block and header are
        // forced visible, which overrides the choices made above.
        if (question.getxTypeParse() != null && "qrCode".equals(question.getxTypeParse())){
            analysisLayout.setVisibility(VISIBLE);
            mVideoParent.setVisibility(VISIBLE);
            tagFlowLayout.setVisibility(VISIBLE);
            mQuestionLayout.setVisibility(VISIBLE);
            headerView.setVisibility(VISIBLE);
            mTvTitlePoint.setVisibility(VISIBLE);
        }

        // Tags are built last, after question is final. setupPointTags returns early when points
        // is null.
        setupPointTags();
    }

    /**
     * Sorts answers in place by their integer value using DensityUtil.toInt, skips empty entries,
     * formats each one for the current question type and joins them with "、". For a determine
     * question, ["1","0"] sorts to ["0","1"] and gives "B、A".
     */
    public String joinAnswers(ArrayList<String> answers) {
        StringBuilder answerBuilder = new StringBuilder();
        Collections.sort(answers, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return DensityUtil.toInt(o1) - DensityUtil.toInt(o2);
            }
        });
        for (String answer : answers) {
            if (TextUtils.isEmpty(answer)) {
                continue;
            }
            answerBuilder.append(formatAnswer(question.getType(), answer)).append("、");
        }
        // The separator is a single character, so deleting the last character removes the trailing
        // "、". An all-empty list leaves the builder empty and skips the deletion.
        int length = answerBuilder.length();
        if (length > 0) {
            answerBuilder.delete(length - 1, length);
        }
        return answerBuilder.toString();
    }


    /**
     * 对题目填空格式化填空编号
     *
     * @param val 原始数据
     * @return buffer 格式化后的数据
     */
    public final StringBuffer markBlanks(String val) {

        // Numbers the blanks from 1 in the order they appear, so "a[[x]]b[[y]]" gets markers (1)
        // and (2) in place of the two placeholders. appendReplacement treats $ and backslash in
        // the replacement specially, and the generated markup contains neither. appendTail keeps
        // the text after the last blank.
        Matcher m = blankPattern.matcher(val);
        int start = 0;
        StringBuffer buffer = new StringBuffer();
        while (m.find()) {


            start++;
            String blankMarkup = String.format("<font color='#CCCCCC'> <u>（%d）" + "</u></font>", start);
            m.appendReplacement(buffer, blankMarkup);
        }
        m.appendTail(buffer);
        return buffer;
    }



    /**
     * 填充普通题
     * @param index 题目位置
     * @param answerMap 答案集合
     */
    public final void bindAnswer(int index, LinkedHashMap<QuestionType, ArrayList<Answer>> answerMap) {
        // index is a zero-based position across all type groups, taken in the map's insertion
        // order. Each group's size is subtracted until the index falls inside one group. With
        // groups of sizes 5 and 3, index 6 skips the first group and picks item 1 of the second.
        // An index past the total matches no group, so nothing is set. After a match the loop
        // breaks, so at most one answer is applied.
        for (QuestionType questionType : answerMap.keySet()) {
            if (index < answerMap.get(questionType).size()) {
                ArrayList<Answer> answer = answerMap.get(questionType);
                if(answer==null){
                    return;
                }
                Answer answerItem = answer.get(index);
                if (answerItem != null && answerItem.getData() != null) {
                    setAnswerData(answerItem.getData());
                }
                break;
            } else {
                index -= answerMap.get(questionType).size();
            }
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for text that is not an integer. "0" gives "B"
     * and any other integer gives "A".
     */
    public final String toDetermineLetter(String answer) {
        int index = Integer.parseInt(answer);
        return index == 0 ? "B" : "A";
    }

    /**
     * Only stores the data and draws nothing; bindViews must follow for the view to show it.
     */
    public void setQuestion(QuestionTypeSeq questionTypeSeq, int index, int nums) {
        this.questionIndex = index;
        this.questionTypeSeq = questionTypeSeq;
        // For material questions question is the first child item, while
        // questionTypeSeq.getQuestion() stays the parent. bindQuestionInfo shows both.
        if (questionTypeSeq.getQuestionType() == QuestionType.material) {
            question = questionTypeSeq.getItems().get(0).getQuestion();
        } else {
            question = questionTypeSeq.getQuestion();
        }
        this.mQuestionNums = nums;
    }

    /**
     * Fills the header. For index 12 of 40 the text is "12/40", and length(12) is 2, so "12" gets
     * the yellow colour and 18dp size. The type and score come from the sequence entry, and the
     * child type and score come from question. Material questions hide the header score and show
     * the child block; other types show the score and hide the child block. solveView is always
     * hidden.
     */
    public final void bindQuestionInfo() {
        // questionIndex is shown as-is, so it is expected to count from 1.
        String title = String.format("%d/%d", questionIndex, mQuestionNums);
        SpannableString span = new SpannableString(title);
        //设置第一个字符串样式
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow)),
                0, length(questionIndex), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(18, true),
                0, length(questionIndex), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        typeView.setText(questionTypeSeq.getQuestion().getType().title());
        numberView.setText(span);
        scoreView.setText("[ " + questionTypeSeq.getScore() + "分]");

        // The material stem is set for every type, but it is visible only in the material branch,
        // where childLayout is shown.
        HtmlSpanner.setHtmlText(materialStemView, questionTypeSeq.getQuestion().getStem());
        childTypeView.setText(question.getType().title());
        childScoreView.setText("[ " + question.getScore() + "分]");
        if (questionTypeSeq.getQuestion().getType() == QuestionType.material) {
            scoreView.setVisibility(GONE);

            if ("qrCode".equals(question.getxTypeParse())){
                childTypeView.setVisibility(GONE);
                childScoreView.setVisibility(GONE);
            }
            childLayout.setVisibility(VISIBLE);
        } else {
            scoreView.setVisibility(VISIBLE);
            childLayout.setVisibility(GONE);
        }
        solveView.setVisibility(GONE);
    }
}
