/*
 * Renders one exam question inside a test paper and, in review mode, shows its correct answer, the
 * user's answer and the analysis. A caller first passes the question through setQuestion, which
 * picks the sub-question of a material question as currentQuestion. It then calls initViews once
 * the layout is inflated into this widget: that binds the child views, fills the header, renders
 * the stem with numbered blanks, wires the analysis toggle, the video button and the
 * knowledge-point tags, and restores cached answers when hosted by the test paper activity.
 * Subclasses supply attribute setup, run from the constructors, and how a restored answer list is
 * shown.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.view;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import labels.OptionLabelUtil;
import app.api.ApiService2;
import app.common.WebViewLauncher;
import app.html.HtmlSpanner;
import app.network.ApiClient;
import app.util.DensityUtil;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.PointTagDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionAnswerBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.zxing.bean.QRCodeVideoUrlBean;
import com.ralronex.wujiaxinli.commonlib.view.flow.FlowLayout;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter2;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.http.ApiException;
import subscriber.CommonSubscriber;
import tracking.ClickTrackAspect;

public abstract class BaseQuestionWidget extends RelativeLayout {
    /**
     * [[xx]]
     */
    public Pattern                      bracketPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);
    /**
     * Kept for resources and inflation; the point-tag click handler casts it to AppCompatActivity,
     * so tag clicks need an activity of that kind as context.
     */
    public Context context;
    public TextView                  typeView;
    public TextView                  scoreView;
    public TextView                  solveView;
    public TextView                  numberView;
    public TextView                  stemView;
    public TextView                  analysisView;
    public ConstraintLayout          childLayout;
    public ConstraintLayout          videoLayout;
    public LinearLayout              analysisLayout;
    public AppCompatCheckBox         analysisCheckBox;
    /**
     * The top-level question; video, knowledge points, media id and the material stem are always
     * read from it.
     */
    public EllaRiaQuestionBean     question;                                                                                                                              // 大题
    /**
     * The question actually answered: the sub-question of a material question, otherwise the same
     * object as question. Answers, type, score and analysis come from it.
     */
    public EllaRiaQuestionBean     currentQuestion;                                                                                                                       // 小题
    /**
     * 1-based position shown as "index/total"; showAnswerByIndex subtracts one to get a 0-based
     * position.
     */
    public int                       index;
    public int                       total;
    public TagFlowLayout             tagLayout;
    public RelativeLayout            questionLayout;
    public View                      headerView;
    public TextView                  pointTitleView; // 考点布局标题

    public TextView                  materialStemView;
    public TextView                  childTypeView;
    public TextView                  childScoreView;
    public ImageView                 videoPlayView;
    /**
     * Created once in initViews and reused for every tag click, with only its text changed.
     */
    public PointTagDialog            pointDialog;
    public View                      divider;

    public BaseQuestionWidget(Context context) {
        super(context);
        this.context = context;
        // initAttributes runs inside the superclass constructor, before any subclass field
        // initializers have run.
        initAttributes(null);
    }

    public BaseQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * Called from both constructors with the XML attributes, or null when built in code.
     */
    public abstract void initAttributes(@Nullable AttributeSet attrs);

    /**
     * Receives the cached answer strings that showAnswerByIndex finds for this question's
     * position.
     */
    public abstract void showRightAnswer(@NonNull ArrayList<String> answers);

    /**
     * Only direct children are changed; nested descendants keep their enabled state.
     */
    public void setChildrenEnabled(ViewGroup container, boolean enabled) {
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = container.getChildAt(i);
            childView.setEnabled(enabled);
        }
    }

    /**
     * Turns a stored answer value into display text: judge answers become "A" or "B", choice
     * answers go through OptionLabelUtil, essay and fill text is returned unchanged. Any other
     * type, such as material, gives an empty string.
     */
    public String formatAnswer(EllaRiaQuestionTypeBean type, String answer) {
        switch (type) {
        case determine:
            return toJudgeLetter(answer);
        case single_choice:
        case choice:
        case uncertain_choice:
            return OptionLabelUtil.toLabel(answer);
        case essay:
        case fill:
            return answer;
        }
        return "";
    }
    /**
     * 设置答案的显示
     *
     * @param answerRB
     */
    public void highlightAnswers(RadioGroup answerRB) {
        // Answers are option positions stored as strings and matched against the child index of
        // the RadioGroup. The user's own answer is painted first in orange and red, then each
        // correct option gets the selector background and selected state. Because the correct pass
        // runs second, an option the user chose correctly ends up styled as correct.
        switch (currentQuestion.getType()) {
        case single_choice:
            for (int i = 0; i < answerRB.getChildCount(); i++) {
                View view = answerRB.getChildAt(i);
                // A null status or "noAnswer" means the user did not answer, so only the correct
                // option is marked.
                if(currentQuestion.getTestResult().getStatus() != null && !"noAnswer".equals(currentQuestion.getTestResult().getStatus())){
                    for (String answer : currentQuestion.getTestResult().getAnswer()) {
                        if (answer.equals(String.valueOf(i))) {
                            TextView btnView = view.findViewById(R.id.tv_meta_num);
                            TextView content = view.findViewById(R.id.tv_content);
                            btnView.setBackgroundResource(R.drawable.oval_34_solid_orange);
                            btnView.setTextColor(context.getResources().getColor(R.color.white));
                            content.setTextColor(context.getResources().getColor(R.color.red));
                            // Stops scanning the user's answers once this option has matched; the
                            // next option is checked from the start.
                            break;
                        }
                    }
                }

                for (String answer : currentQuestion.getAnswer()) {
                    if (answer.equals(String.valueOf(i))) {
                        TextView btnView = view.findViewById(R.id.tv_meta_num);
                        TextView content = view.findViewById(R.id.tv_content);
                        btnView.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
                        btnView.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                        content.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));
                        btnView.setSelected(true);
                        content.setSelected(true);
                        break;
                    }
                }
            }
            break;
        // Multi-select types use the square orange background instead of the single-choice oval.
        case uncertain_choice:
        case choice:
            for (int i = 0; i < answerRB.getChildCount(); i++) {
                View view = answerRB.getChildAt(i);
                if(currentQuestion.getTestResult().getStatus() != null && !"noAnswer".equals(currentQuestion.getTestResult().getStatus())){
                    for (String answer : currentQuestion.getTestResult().getAnswer()) {
                        if (answer.equals(String.valueOf(i))) {
                            TextView btnView = view.findViewById(R.id.tv_meta_num);
                            TextView content = view.findViewById(R.id.tv_content);
                            btnView.setBackgroundResource(R.drawable.rect_4_solid_orange);
                            btnView.setTextColor(context.getResources().getColor(R.color.white));
                            content.setTextColor(context.getResources().getColor(R.color.red));
                            break;
                        }
                    }
                }

                for (String answer : currentQuestion.getAnswer()) {
                    if (answer.equals(String.valueOf(i))) {
                        TextView btnView = view.findViewById(R.id.tv_meta_num);
                        TextView content = view.findViewById(R.id.tv_content);
                        btnView.setBackgroundResource(R.drawable.sel_ellaria_checkbox_bg);
                        btnView.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                        content.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));
                        btnView.setSelected(true);
                        content.setSelected(true);
                        break;
                    }
                }
            }
            break;
        // Judge questions have two children: an answer of "1" maps to the first, any other value
        // to the second. Both answer lists need at least one entry here, or get(0) throws.
        case determine:
            if(currentQuestion.getTestResult().getStatus() != null && !"noAnswer".equals(currentQuestion.getTestResult().getStatus())) {
                View view;
                if ("1".equals(currentQuestion.getTestResult().getAnswer().get(0))) {
                    view = answerRB.getChildAt(0);
                } else {
                    view = answerRB.getChildAt(1);
                }

                TextView btnView = view.findViewById(R.id.tv_meta_num);
                TextView content = view.findViewById(R.id.tv_content);
                btnView.setBackgroundResource(R.drawable.oval_34_solid_orange);
                btnView.setTextColor(context.getResources().getColor(R.color.white));
                content.setTextColor(context.getResources().getColor(R.color.red));
            }

            View view;
            if ("1".equals(currentQuestion.getAnswer().get(0))) {
                view = answerRB.getChildAt(0);
            } else {
                view = answerRB.getChildAt(1);
            }
            TextView btnView = view.findViewById(R.id.tv_meta_num);
            TextView content = view.findViewById(R.id.tv_content);
            btnView.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
            btnView.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
            content.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));
            btnView.setSelected(true);
            content.setSelected(true);
            break;
        // Essay answers are shown as text in bindAnalysisView, so no option is marked; fill and
        // material have no case and also mark nothing.
        case essay:
            break;
        }
    }

    /**
     * Shows the analysis permanently for review: the toggle checkbox and the widget's own divider
     * are hidden and the analysis layout is forced visible. The section views come from the passed
     * view, not from this widget. Exactly one of the choice, fill and essay sections is shown,
     * chosen by currentQuestion's type.
     */
    public void bindAnalysisView(View view) {
        LinearLayout choiceAnalysisView = view.findViewById(R.id.ll_choice);
        // 填空题
        LinearLayout fillAnalysisView = view.findViewById(R.id.ll_fill);
        // 问答题
        LinearLayout essayAnalysisView  = view.findViewById(R.id.ll_essay);
        TextView customerService = view.findViewById(R.id.tv_advisory);
        findViewById(R.id.divider).setVisibility(GONE);
        analysisCheckBox.setVisibility(GONE);
        analysisLayout.setVisibility(VISIBLE);
        customerService.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Opens the customer service chat through WebViewLauncher with this widget's
                // context.
                WebViewLauncher.builder().with(context).build().openServiceChat();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if(currentQuestion.getType() == EllaRiaQuestionTypeBean.essay) {
            choiceAnalysisView.setVisibility(GONE);
            fillAnalysisView.setVisibility(GONE);
            essayAnalysisView.setVisibility(VISIBLE);
            TextView rightAnswerView = view.findViewById(R.id.tv_right);
            // An empty list or an empty first entry shows "暂无答案"; otherwise the first entry is
            // rendered as HTML.
            CharSequence answer = currentQuestion.getAnswer().isEmpty() || TextUtils.isEmpty(currentQuestion.getAnswer().get(0)) ? "暂无答案" : Html.fromHtml(currentQuestion.getAnswer().get(0));
            rightAnswerView.setText(answer);
        } else if(currentQuestion.getType() == EllaRiaQuestionTypeBean.fill){
            choiceAnalysisView.setVisibility(GONE);
            fillAnalysisView.setVisibility(VISIBLE);
            essayAnalysisView.setVisibility(GONE);
            // One row per blank, numbered from 1, so answers ["x","y"] produce "（1）的标准答案：x" and
            // "（2）的标准答案：y". Rows are added without clearing the container, so each call appends
            // another set.
            for (int i = 0; i < currentQuestion.getAnswer().size(); i++) {
                View childView = LayoutInflater.from(context).inflate(R.layout.item_question_fill_analysis, null);
                TextView mask = childView.findViewById(R.id.tv_mask);
                TextView answer = childView.findViewById(R.id.tv_answer);
                mask.setText(String.format("（%d）的标准答案：", i+1));
                answer.setText(currentQuestion.getAnswer().get(i));
                fillAnalysisView.addView(childView);
            }
        } else {
            choiceAnalysisView.setVisibility(VISIBLE);
            fillAnalysisView.setVisibility(GONE);
            essayAnalysisView.setVisibility(GONE);
            TextView rightAnswerView = view.findViewById(R.id.tv_right_anwer);
            TextView myAnswerView = view.findViewById(R.id.tv_my_anwer);
            // joinAnswers sorts the list it is given in place, so currentQuestion's answer list is
            // reordered here.
            rightAnswerView.setText(joinAnswers(currentQuestion.getAnswer()));
            String myAnswer;
            // Unanswered shows the unanswered string in yellow; status "right" shows the user's
            // answers in green; any other status shows them in red.
            if (currentQuestion.getTestResult().getStatus() == null || "noAnswer".equals(currentQuestion.getTestResult().getStatus())) {
                myAnswer = context.getResources().getString(R.string.unanswered);
                myAnswerView.setTextColor(context.getResources().getColor(R.color.yellow));
            }else if ("right".equals(currentQuestion.getTestResult().getStatus())) {
                myAnswer = joinAnswers(currentQuestion.getTestResult().getAnswer());
                myAnswerView.setTextColor(context.getResources().getColor(R.color.es_green));
            } else {
                myAnswer = joinAnswers(currentQuestion.getTestResult().getAnswer());
                myAnswerView.setTextColor(context.getResources().getColor(R.color.red));
            }
            myAnswerView.setText(myAnswer);
        }
        // The video section appears only when the top-level question has a video URI, and the
        // points section only when its point list is non-null and non-empty, the same rule the
        // analysis toggle applies.
        if(TextUtils.isEmpty(question.getVideoUri())) {
            videoLayout.setVisibility(GONE);
        }else {
            videoLayout.setVisibility(VISIBLE);
        }
        if(question.getPoints() == null || question.getPoints().size() == 0) {
            pointTitleView.setVisibility(GONE);
            tagLayout.setVisibility(GONE);
        } else {
            pointTitleView.setVisibility(VISIBLE);
            tagLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 加载视频
     */
    public static void triggerVideoLoad(BaseQuestionWidget ellaRiaWidget) {
        ellaRiaWidget.loadVideoUrl();
    }

    /**
     * Asks the server for the playable URL of the question's media id on the IO scheduler and
     * handles the result on the main thread. A response with a non-empty URI opens the video parse
     * route with that URL and the media id; an empty response is ignored silently, and a failure
     * shows a toast.
     */
    public final void loadVideoUrl() {
        // An empty media id is only logged; the request is still sent with that value.
        if (TextUtils.isEmpty(question.getMediaId())) {
            Log.i("BaseExam", "mQuestion.mediaId 为 空 !!!");
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mediaId", question.getMediaId());

        ApiClient.createInstance().createDefaultService(ApiService2.class).getQuestionVideoUrl(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {

                })
                .subscribe(new CommonSubscriber<QRCodeVideoUrlBean>() {
                    @Override
                    public void onSuccess(QRCodeVideoUrlBean data) {
                        if (data == null || data.getData() == null || TextUtils.isEmpty(data.getData().getVideoUri())) {

                            return;
                        }

                        String realUrl = data.getData().getVideoUri();
                        String id = question.getMediaId();

                        ARouter.getInstance().build("/weldemex/exam/parsevideo")
                                .withString("video_url", realUrl)
                                .withString("video_id", id)
                                .navigation();

                    }

                    @Override
                    public void onFail(ApiException error) {


                        ToastUtils.showLongToast(context, "视频地址错误");
                    }
                });
    }


    /**
     * 初始化View对象
     * 渲染Widget数据
     */
    public void initViews() {
        typeView = (TextView)findViewById(R.id.tv_type);
        scoreView = (TextView)findViewById(R.id.tv_score);
        solveView = (TextView)findViewById(R.id.tv_solve);
        numberView = (TextView)findViewById(R.id.tv_number);
        childLayout = (ConstraintLayout)findViewById(R.id.cl_child);
        materialStemView = findViewById(R.id.tv_material_stem);
        childTypeView = findViewById(R.id.tv_child_type);
        childScoreView = findViewById(R.id.tv_child_score);
        stemView = (TextView)findViewById(R.id.question_stem);
        analysisLayout = (LinearLayout)findViewById(R.id.ll_question_analysis);
        analysisCheckBox = findViewById(R.id.check_show_analysis);
        analysisView = (TextView)findViewById(R.id.tv_question_analysis);
        videoLayout = (ConstraintLayout)findViewById(R.id.parent_video);
        tagLayout = (TagFlowLayout)findViewById(R.id.view_flow_layout);
        questionLayout = (RelativeLayout)findViewById(R.id.rl_question);
        headerView = findViewById(R.id.view_header);
        pointTitleView = (TextView)findViewById(R.id.tv_point_title);
        videoPlayView = (ImageView)findViewById(R.id.iv_video_play);
        pointDialog = new PointTagDialog();

        fillQuestionInfo();

        // Blank markers become numbered, grey, underlined placeholders before HTML rendering, so
        // "x [[a]] y" is shown as "x （1） y".
        HtmlSpanner.setHtmlText(stemView, markBlanks(currentQuestion.getStem()).toString());

        // A deleted question cannot reveal its analysis; the closed-book check below can also hide
        // the checkbox.
        if (currentQuestion.isDeleted()) {
            analysisCheckBox.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(currentQuestion.getAnalysis())) {
            HtmlSpanner.setHtmlText(analysisView, currentQuestion.getAnalysis());
        } else {
            String content = "暂无解析";
            analysisView.setText(content);
        }

        // Toggles the analysis. isShown is false also when an ancestor is hidden. On hide, video
        // and points are hidden with it; on show, they are re-checked against the question each
        // time and the analysis takes focus.
        analysisCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                if(analysisLayout.isShown()) {
                    analysisLayout.setVisibility(GONE);
                    analysisLayout.setFocusable(false);
                    analysisLayout.setFocusableInTouchMode(false);
                    videoLayout.setVisibility(GONE);
                    pointTitleView.setVisibility(GONE);
                    tagLayout.setVisibility(GONE);
                } else {
                    analysisLayout.setVisibility(VISIBLE);
                    analysisLayout.setFocusable(true);
                    analysisLayout.setFocusableInTouchMode(true);
                    analysisLayout.requestFocus();
                    if(TextUtils.isEmpty(question.getVideoUri())) {
                        videoLayout.setVisibility(GONE);
                    }else {
                        videoLayout.setVisibility(VISIBLE);
                    }
                    if(question.getPoints() == null || question.getPoints().size() == 0) {
                        pointTitleView.setVisibility(GONE);
                        tagLayout.setVisibility(GONE);
                    } else {
                        pointTitleView.setVisibility(VISIBLE);
                        tagLayout.setVisibility(VISIBLE);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        videoPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The click does nothing when the question has no video URI, although the request
                // itself uses the media id.
                if (!TextUtils.isEmpty(question.getVideoUri())) {
                    triggerVideoLoad(BaseQuestionWidget.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only inside the test paper activity are cached answers restored and the open-book flag
        // honoured; other hosts skip both.
        if(getContext() instanceof EllaRiaTestpaperActivity) {
            EllaRiaTestpaperActivity activity = (EllaRiaTestpaperActivity)getContext();
            LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionAnswerBean>> answerBeanLinkedHashMap = activity.getAnswersByType();
            // showAnswerByIndex walks a 0-based flat position, so question 1 maps to position 0.
            int currentPos = index - 1;
            showAnswerByIndex(currentPos, answerBeanLinkedHashMap);

            // 不可开卷的试卷隐藏解析按钮
            if(activity.getIsOpenBook() == 0) {
                analysisCheckBox.setVisibility(GONE);
            }
        }

        setupPointTags();

    }

    /**
     * 获取参数字母集合
     */
    public String joinAnswers(ArrayList<String> results) {
        StringBuilder builder = new StringBuilder();
        Collections.sort(results, new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                return DensityUtil.toInt(s) - DensityUtil.toInt(t1);
            }
        });
        for (String answer : results) {
            if (!TextUtils.isEmpty(answer)) {
                builder.append(formatAnswer(currentQuestion.getType(), answer)).append("、");
            }
        }
        int length = builder.length();
        if ( length > 0) {
            builder.delete(length - 1, length);
        }
        return builder.toString();
    }

    /**
     * With a null point list no adapter or click listener is set; an empty list gets an adapter
     * with no tags.
     */
    public final void setupPointTags() {
        final  ArrayList<Question.PointsBean> points = question.getPoints();
        if (points == null) {
            return;
        }
        tagLayout.setAdapter(new TagAdapter2(points) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // Each tag is inflated fresh and shows the point's name.
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, null);
                ((TextView) view.findViewById(R.id.tv_tag)).setText(points.get(position).getName());
                return view;
            }
        });

        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Assumes the widget's context is an AppCompatActivity, since the dialog needs its
                // fragment manager.
                AppCompatActivity activity = (AppCompatActivity) BaseQuestionWidget.this.context;
                ArrayList<String> breadcrumbs = points.get(position).getBreadcrumb();
                if (breadcrumbs == null) {
                    ToastUtils.showLongToast(BaseQuestionWidget.this.context, "考点为空");
                } else {
                    String tagText = "";
                    // Joins the breadcrumb with ">" and no trailing separator, so ["A","B","C"]
                    // becomes "A>B>C"; an empty breadcrumb gives an empty string and still opens
                    // the dialog.
                    for (int i = 0; i < breadcrumbs.size(); i++) {
                        if (i < breadcrumbs.size() - 1) {
                            tagText += breadcrumbs.get(i) + ">";
                        } else {
                            tagText += breadcrumbs.get(i);
                        }
                    }

                    pointDialog.setTagText(tagText);
                    pointDialog.showFragment(activity.getSupportFragmentManager());
                }
                // Returning false leaves the click unconsumed.
                return false;
            }
        });
    }

    /**
     * "0" maps to "B" and any other integer to "A", matching highlightAnswers, where "1" selects
     * the first option; a non-integer string throws NumberFormatException.
     */
    public final String toJudgeLetter(String value) {
        return Integer.parseInt(value) == 0 ? "B" : "A";
    }

    /**
     * Counts decimal digits by repeated division: 123 goes to 12 then 1, giving 3. Zero and
     * negative numbers give 1.
     */
    public final int countDigits(int number) {
        int result = 1;
        while (number >= 10) {
            number /= 10;
            result += 1;
        }
        return result;
    }

    /**
     * Numbers blanks in order of appearance, starting at 1. The replacement holds no "$" or
     * backslash, so appendReplacement inserts it literally; appendTail copies the text after the
     * last marker. StringBuffer is the type those Matcher methods take.
     */
    public final StringBuffer markBlanks(String stem) {
        Matcher matcher = bracketPattern.matcher(stem);
        StringBuffer sb = new StringBuffer();
        int i = 0;
        while (matcher.find()) {
            matcher.appendReplacement(sb, String.format("<font color='#CCCCCC'> <u>（%d）</u></font>", ++i));
        }
        matcher.appendTail(sb);
        return sb;
    }

    /**
     * 根据下标显示答案,用于显示加载的缓存
     *
     * @param currentPos
     * @param answerBeanLinkedHashMap
     */
    public final void showAnswerByIndex(int currentPos, LinkedHashMap<EllaRiaQuestionTypeBean, ArrayList<EllaRiaQuestionAnswerBean>> answerBeanLinkedHashMap) {
        Set<EllaRiaQuestionTypeBean> key = answerBeanLinkedHashMap.keySet();
        Iterator<EllaRiaQuestionTypeBean> iterator = key.iterator();
        while (iterator.hasNext()) {
            EllaRiaQuestionTypeBean type = iterator.next();
            if (currentPos < answerBeanLinkedHashMap.get(type).size()) {
                ArrayList<EllaRiaQuestionAnswerBean> id = answerBeanLinkedHashMap.get(type);
                if(id == null) {
                    return;
                }
                EllaRiaQuestionAnswerBean currentQuestionAnswerBean = id.get(currentPos);
                if (currentQuestionAnswerBean != null
                        && currentQuestionAnswerBean.getAnswer() != null) {
                    showRightAnswer(currentQuestionAnswerBean.getAnswer());
                }
                return;
            }
            currentPos -= answerBeanLinkedHashMap.get(type).size();
        }
    }

    /**
     * @param question 大题
     * @param index    大题在试卷的序号
     * @param total    题目总数
     */
    public void setQuestion(EllaRiaQuestionBean question, int index, int total) {
        // Must run before initViews, which reads every field set here.
        this.index = index;
        this.question = question;
        // For material questions the answerable sub-question becomes currentQuestion; every other
        // type answers itself.
        if (question.getType() == EllaRiaQuestionTypeBean.material) {
            currentQuestion = question.getSub();
        } else {
            currentQuestion = question;
        }
        this.total = total;
    }

    /**
     * 填写问题信息
     */
    public final void fillQuestionInfo(){
        // 题号
        String numberStr = String.format("%d/%d", index, total);
        // For index 12 and total 40 the text is "12/40"; countDigits(12) is 2, so only "12" is
        // coloured yellow and sized 18dp (the true flag means density-independent pixels).
        SpannableString spannableString = new SpannableString(numberStr);
        int color = getResources().getColor(R.color.yellow);
        // 计算位数
        int length = countDigits(index);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The header type comes from the top-level question, while both score labels use
        // currentQuestion's score.
        typeView.setText(question.getType().title());
        numberView.setText(spannableString);
        // 分数
        scoreView.setText("[ " + currentQuestion.getScore() + "分]");
        //大题题干
        HtmlSpanner.setHtmlText(materialStemView, question.getStem());
        // 小题
        childTypeView.setText(currentQuestion.getType().title());
        //小题分数
        childScoreView.setText("[ " + currentQuestion.getScore() + "分]");

        // 材料题判断
        if(question.getType() == EllaRiaQuestionTypeBean.material) {
            scoreView.setVisibility(GONE);
            childLayout.setVisibility(VISIBLE);
        } else {
            scoreView.setVisibility(VISIBLE);
            childLayout.setVisibility(GONE);
        }

        // 多选题或不定项选择题设置"多选、错选不得分，漏选得x分"，填空题设置"每个填空为该题的平均分"，提示均隐藏
        if(currentQuestion.getType() == EllaRiaQuestionTypeBean.choice
                || currentQuestion.getType() == EllaRiaQuestionTypeBean.uncertain_choice
                || currentQuestion.getType() == EllaRiaQuestionTypeBean.fill) {
            if(currentQuestion.getType() == EllaRiaQuestionTypeBean.fill) {
                solveView.setText("每个填空为该题的平均分");
            } else {
                // The partial-credit note uses currentQuestion's miss score, for example "漏选得1分"
                // when it is 1.
                solveView.setText("多选、错选不得分，漏选得" + currentQuestion.getMissScore() + "分");
            }
            solveView.setVisibility(GONE);
        } else {
            solveView.setVisibility(GONE);
        }
    }
}
