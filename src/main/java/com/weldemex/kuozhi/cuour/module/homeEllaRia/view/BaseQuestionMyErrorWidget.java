/*
 * Shows one question from a wrong-answer review, with its correct answer, the user's answer, the
 * written analysis, knowledge-point tags and an optional explanation video. Subclasses inflate the
 * layout in initView. Callers must call setQuestion before bindViews, because bindViews reads
 * currentQuestion. bindViews finds the views and fills the header, stem, analysis text and tags,
 * so it must run before bindAnalysis, highlightChoices or updateProgress, which use the views it
 * stores. question holds the top-level item and currentQuestion the item actually rendered; for
 * material questions that is the sub-question.
 */
package com.weldemex.kuozhi.cuour.module.homeEllaRia.view;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;

import subscriber.CommonSubscriber;

import tracking.ClickTrackAspect;

import io.reactivex.functions.Consumer;

import labels.OptionLabelUtil;

import app.http.ApiException;

/**
 * 试卷答案解析样式
 */
public abstract class BaseQuestionMyErrorWidget extends RelativeLayout {
    /**
     * Stored by both constructors. It is used for resources, inflation and toasts. The tag click
     * handler casts it to AppCompatActivity, so the widget needs an activity of that kind as its
     * context.
     */
    public Context context;
    public View contentView;
    /**
     * Shown as the number before the slash in the "index/total" header built by showQuestion.
     */
    public int questionIndex;
    public int questionTotal;
    public AppCompatCheckBox showAnalysisCheck;
    /**
     * The top-level question. The type label in the header and the mediaId for the video request
     * come from here, not from currentQuestion.
     */
    public EllaRiaQuestionBean question;
    /**
     * Either question itself or, for a material question, its sub-question. It is set by
     * setQuestion, and the stem, answers, analysis, points and highlighting all read it.
     */
    public EllaRiaQuestionBean currentQuestion;
    public TextView analysisView;
    public LinearLayout analysisLayout;
    /**
     * Matches a blank written as "[[...]]" with at least one character inside and no square
     * brackets there, so "[[a]]" matches but "[[]]" and "[[a[b]]" do not.
     */
    public Pattern blankPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);
    public TextView typeView;
    public TextView scoreView;
    public TextView solveView;
    public TextView numberView;
    public TextView pointTitleView;
    public TagFlowLayout pointFlowLayout;
    public ConstraintLayout childLayout;
    public TextView materialStemView;
    public TextView childTypeView;
    public TextView childScoreView;
    public TextView questionStemView;
    public PointTagDialog pointTagDialog;
    public ConstraintLayout parentVideoLayout;
    public RelativeLayout questionLayout;
    public ImageView videoPlayView;

    /**
     * initView runs from this constructor, before any subclass field initializers have run. Fields
     * a subclass sets in initView must not also have initializers of their own, or those
     * initializers overwrite the values afterwards.
     */
    public BaseQuestionMyErrorWidget(Context context) {
        super(context);
        this.context = context;
        // The one-argument constructor has no attributes, so initView always receives null here.
        initView(null);
    }
    public BaseQuestionMyErrorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }
    /**
     * Subclasses inflate their layout here. The layout must contain every id that bindViews and
     * bindAnalysis look up.
     */
    public abstract void initView(AttributeSet attrs);

    /**
     * Normalizes an answer parsed by Gson into an ordered list of strings. A map is read by its
     * keys sorted as strings, so {"1":"C","0":"A"} gives ["A","C"], but "10" sorts before "2". An
     * ArrayList is returned as the same instance. Null or any other type gives an empty list.
     */
    public ArrayList<String> toStringList(Object answer) {
        if (answer == null) {
            return new ArrayList<>();
        }
        if (answer instanceof LinkedTreeMap) {
            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) answer;
            ArrayList<String> result = new ArrayList<>();
            ArrayList<String> keySet = new ArrayList<String>(linkedTreeMap.keySet());
            Collections.sort(keySet);
            for (String key : keySet) {
                result.add(linkedTreeMap.get(key).toString());
            }
            return result;
        } else if (answer instanceof ArrayList) {
            return (ArrayList<String>) answer;
        }
        return new ArrayList<>();
    }

    /**
     * Changes only the direct children of parent; deeper descendants keep their enabled state.
     */
    public void setChildrenEnabled(ViewGroup parent, boolean enabled) {
        int count = parent.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            child.setEnabled(enabled);
        }
    }

    /**
     * Turns one stored answer value into display text for the given type. The three choice types
     * go through OptionLabelUtil.toLabel and true or false goes through determineLetter. Fill and
     * essay text passes through unchanged. Any other type, such as material, gives "".
     */
    public String formatAnswer(EllaRiaQuestionTypeBean type, String answer) {
        String result = "";
        switch (type) {
            case choice:
            case uncertain_choice:
            case single_choice:
                result = OptionLabelUtil.toLabel(answer);
                break;
            case determine:
                result = determineLetter(answer);
                break;
            case fill:
            case essay: {
                result = answer;
                break;
            }
        }
        return result;
    }

    /**
     * A value parsing to 0 gives "B" and any other integer gives "A", so "1" gives "A". Text that
     * is not an integer makes Integer.parseInt throw NumberFormatException.
     */
    public final String determineLetter(String answer) {
        if (Integer.parseInt(answer) == 0) {
            return "B";
        } else {
            return "A";
        }
    }


    /**
     * Replaces each blank matched by blankPattern with a grey underlined number, counted from 1 in
     * order of appearance. For example, "x[[a]]y[[b]]" gets "（1）" in place of the first blank and
     * "（2）" in place of the second. appendTail keeps the text after the last blank. The
     * replacement holds no "$" or backslash, so appendReplacement copies it literally.
     */
    public final StringBuffer formatStem(String originStem) {
        Matcher matcher = blankPattern.matcher(originStem);
        StringBuffer sb = new StringBuffer();
        int i = 0;
        while (matcher.find()) {
            i++;
            matcher.appendReplacement(sb, String.format("<font color='#CCCCCC'> <u>（%d）</u></font>", i));
        }
        matcher.appendTail(sb);
        return sb;
    }

    // 标出选项中正确和错误的答案
    public void highlightChoices(RadioGroup answerView) {
        // Option i matches an answer equal to String.valueOf(i), so answers are zero-based index
        // strings. For each option the user's picks are painted orange and red first, then the
        // correct answers are painted in the selected style. An option that is both picked and
        // correct therefore ends up in the correct style.
        TextView selectOption, etContent;
        switch (currentQuestion.getType()) {
            case choice:
            case uncertain_choice://不定项
                for (int i = 0; i < answerView.getChildCount(); i++) {
                    View childAt = answerView.getChildAt(i);
                    if (currentQuestion.getMyAnswer() != null) {
                        for (String item : currentQuestion.getMyAnswer()) {
                            if (item.equals(String.valueOf(i))) {
                                selectOption = childAt.findViewById(R.id.tv_meta_num);
                                etContent = childAt.findViewById(R.id.tv_content);
                                selectOption.setBackgroundResource(R.drawable.rect_4_solid_orange);
                                selectOption.setTextColor(context.getResources().getColor(R.color.white));
                                etContent.setTextColor(context.getResources().getColor(R.color.red));
                            }
                        }
                    }

                    // The break stops after the first matching correct answer, because one match
                    // is enough to style the option.
                    for (String answer : currentQuestion.getAnswer()) {
                        if (answer.equals(String.valueOf(i))) {
                            selectOption = childAt.findViewById(R.id.tv_meta_num);
                            etContent = childAt.findViewById(R.id.tv_content);
                            selectOption.setBackgroundResource(R.drawable.sel_ellaria_checkbox_bg);
                            selectOption.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                            etContent.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));
                            selectOption.setSelected(true);
                            etContent.setSelected(true);
                            break;
                        }
                    }
                }
                break;
            // Only two children are used: index 0 for "1" and index 1 for everything else.
            case determine:
                if (currentQuestion == null) {
                    return;
                }
                // For true or false, "1" marks the first child and anything else the second. This
                // branch reads index 0 of the correct answers, so an empty list throws here.
                int checkedIndex;
                View optionView;
                //选中的显示样式
                if (currentQuestion.getMyAnswer() != null && !currentQuestion.getMyAnswer().isEmpty()) {
                    if ("1".equals(currentQuestion.getMyAnswer().get(0))) {
                        checkedIndex = 0;
                    } else {
                        checkedIndex = 1;
                    }
                    optionView = answerView.getChildAt(checkedIndex);
                    selectOption = optionView.findViewById(R.id.tv_meta_num);
                    etContent = optionView.findViewById(R.id.tv_content);
                    selectOption.setBackgroundResource(R.drawable.oval_34_solid_orange);
                    selectOption.setTextColor(context.getResources().getColor(R.color.white));
                    etContent.setTextColor(context.getResources().getColor(R.color.red));
                }

                //答案显示样式
                if ("1".equals(currentQuestion.getAnswer().get(0))) {
                    checkedIndex = 0;
                } else {
                    checkedIndex = 1;
                }
                optionView = answerView.getChildAt(checkedIndex);
                selectOption = optionView.findViewById(R.id.tv_meta_num);
                etContent = optionView.findViewById(R.id.tv_content);
                selectOption.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
                selectOption.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                etContent.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));
                selectOption.setSelected(true);
                etContent.setSelected(true);

                break;
            // Same two passes as the multiple-choice case, but with oval backgrounds for the
            // user's pick and radio-button styling for the correct answer.
            case single_choice:
                for (int i = 0; i < answerView.getChildCount(); i++) {
                    View childAt = answerView.getChildAt(i);
                    if (currentQuestion.getMyAnswer() != null) {
                        for (String item : currentQuestion.getMyAnswer()) {
                            if (item.equals(String.valueOf(i))) {
                                selectOption = childAt.findViewById(R.id.tv_meta_num);
                                etContent = childAt.findViewById(R.id.tv_content);
                                selectOption.setBackgroundResource(R.drawable.oval_34_solid_orange);
                                selectOption.setTextColor(context.getResources().getColor(R.color.white));
                                etContent.setTextColor(context.getResources().getColor(R.color.red));
                            }
                        }
                    }

                    for (String answer : currentQuestion.getAnswer()) {
                        if (answer.equals(String.valueOf(i))) {
                            selectOption = childAt.findViewById(R.id.tv_meta_num);
                            etContent = childAt.findViewById(R.id.tv_content);
                            selectOption.setBackgroundResource(R.drawable.sel_ellaria_radiobutton_bg);
                            selectOption.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_text_color));
                            etContent.setTextColor(context.getResources().getColorStateList(R.color.sel_ellaria_checkbox_content_text_color));
                            selectOption.setSelected(true);
                            etContent.setSelected(true);
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the answer panel inside parent for the current question type and makes the analysis
     * section visible. The divider is looked up in this widget, not in parent, and the
     * show-analysis toggle is hidden because the analysis is now shown outright. The video row and
     * the knowledge-point section are then shown or hidden depending on whether there is data for
     * them.
     */
    public void bindAnalysis(View parent) {
        LinearLayout ll_choice = parent.findViewById(R.id.ll_choice);
        LinearLayout ll_fill = parent.findViewById(R.id.ll_fill);
        LinearLayout ll_essay = parent.findViewById(R.id.ll_essay);
        TextView tv_advisory = parent.findViewById(R.id.tv_advisory);
        findViewById(R.id.divider).setVisibility(GONE);
        showAnalysisCheck.setVisibility(GONE);
        analysisLayout.setVisibility(VISIBLE);
        // The consulting link opens the service chat. The two tracking calls wrap the action.
        tv_advisory.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                WebViewLauncher.builder().with(context).build().openServiceChat();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Essay shows only the essay panel, with the first correct answer rendered as HTML.
        if (currentQuestion.getType() == EllaRiaQuestionTypeBean.essay) {
            ll_choice.setVisibility(GONE);
            ll_fill.setVisibility(GONE);
            ll_essay.setVisibility(VISIBLE);
            TextView et_right = parent.findViewById(R.id.tv_right);
            // The text shown is the first answer; an essay with no answer shows a placeholder.
            et_right.setText(currentQuestion.getAnswer() == null || currentQuestion.getAnswer().isEmpty() ? "暂无答案":Html.fromHtml(currentQuestion.getAnswer().get(0)));
        } else if (currentQuestion.getType() == EllaRiaQuestionTypeBean.fill) {
            ll_choice.setVisibility(GONE);
            ll_fill.setVisibility(VISIBLE);
            ll_essay.setVisibility(GONE);
            for (int i = 0; i < currentQuestion.getAnswer().size(); i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_question_fill_analysis, null);
                TextView tv_mask = itemView.findViewById(R.id.tv_mask);
                TextView tv_answer = itemView.findViewById(R.id.tv_answer);
                tv_mask.setText(String.format("（%d）的标准答案：", i + 1));
                tv_answer.setText(currentQuestion.getAnswer().get(i));
                ll_fill.addView(itemView);
            }
        } else if (currentQuestion.getType() == EllaRiaQuestionTypeBean.choice || currentQuestion.getType() == EllaRiaQuestionTypeBean.uncertain_choice) {
            ll_choice.setVisibility(VISIBLE);
            ll_fill.setVisibility(GONE);
            ll_essay.setVisibility(GONE);
            TextView right_anwer = parent.findViewById(R.id.tv_right_anwer);
            TextView my_anwer = parent.findViewById(R.id.tv_my_anwer);
            // joinAnswers sorts the list it is given in place, so this call also reorders
            // currentQuestion's answer list numerically.
            right_anwer.setText(joinAnswers(currentQuestion.getAnswer()));
            if (currentQuestion.getMyAnswer() == null || currentQuestion.getMyAnswer().isEmpty()) {
                my_anwer.setText(context.getResources().getString(R.string.unanswered));
                my_anwer.setTextColor(context.getResources().getColor(R.color.yellow));
            } else {
                if (currentQuestion.getAnswer().size() == currentQuestion.getMyAnswer().size()) {
                    boolean allAnswer = true;
                    for (String right : currentQuestion.getAnswer()) {
                        // 全部都包含 是正确的
                        if (!currentQuestion.getMyAnswer().contains(right)) {
                            allAnswer = false;
                            break;
                        }
                    }
                    if (allAnswer) {
                        //正确
                        my_anwer.setText(joinAnswers(toStringList(currentQuestion.getMyAnswer())));
                        my_anwer.setTextColor(context.getResources().getColor(R.color.es_green));
                    } else {
                        //错误
                        my_anwer.setText(joinAnswers(toStringList(currentQuestion.getMyAnswer())));
                        my_anwer.setTextColor(context.getResources().getColor(R.color.red));
                    }
                } else {
                    //错误
                    my_anwer.setText(joinAnswers(toStringList(currentQuestion.getMyAnswer())));
                    my_anwer.setTextColor(context.getResources().getColor(R.color.red));
                }

            }
        } else {
            TextView right_anwer = parent.findViewById(R.id.tv_right_anwer);
            TextView my_anwer = parent.findViewById(R.id.tv_my_anwer);
            right_anwer.setText(joinAnswers(currentQuestion.getAnswer()));
            // Single choice and true or false compare only the first item; a null answer from the
            // user counts as wrong.
            if (currentQuestion.getMyAnswer() != null && currentQuestion.getAnswer().size() == currentQuestion.getMyAnswer().size()) {
                if (currentQuestion.getMyAnswer().get(0).equals(currentQuestion.getAnswer().get(0))) {
                    //正确
                    my_anwer.setText(joinAnswers(toStringList(currentQuestion.getMyAnswer())));
                    my_anwer.setTextColor(context.getResources().getColor(R.color.es_green));
                } else {
                    //错误
                    my_anwer.setText(joinAnswers(toStringList(currentQuestion.getMyAnswer())));
                    my_anwer.setTextColor(context.getResources().getColor(R.color.red));
                }
            } else {
                //错误
                my_anwer.setText(joinAnswers(toStringList(currentQuestion.getMyAnswer())));
                my_anwer.setTextColor(context.getResources().getColor(R.color.red));
            }
        }

        Log.i("EEEEE","--------"+currentQuestion.getVideoUri());
        // The video row appears only when the rendered question has a non-empty video URI.
        if (!TextUtils.isEmpty(currentQuestion.getVideoUri())) {
            parentVideoLayout.setVisibility(VISIBLE);
        } else {
            parentVideoLayout.setVisibility(GONE);
        }

        // The knowledge-point title and tags are hidden together when the list is null or empty.
        if (currentQuestion.getPoints() == null || currentQuestion.getPoints().size() == 0) {
            pointTitleView.setVisibility(GONE);
            pointFlowLayout.setVisibility(GONE);
        } else {
            pointTitleView.setVisibility(VISIBLE);
            pointFlowLayout.setVisibility(VISIBLE);
        }

    }


    /**
     * Static entry point used by the play button. It only forwards to fetchVideoUrl on the given
     * widget.
     */
    public static void requestVideo(BaseQuestionMyErrorWidget exam){
        exam.fetchVideoUrl();
    }

    // 获取视频地址
    public final void fetchVideoUrl() {
        if (TextUtils.isEmpty(question.getMediaId())) {
            Log.i("BaseExam","mQuestion.mediaId 为 空 !!!");
        }
        HashMap<String, String> arguments = new HashMap<>();
        arguments.put("mediaId", question.getMediaId());
        ApiClient.createInstance().createDefaultService(ApiService2.class)
                .getQuestionVideoUrl(arguments)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<QRCodeVideoUrlBean>() {
                    @Override
                    public void onFail(ApiException error) {
                        ToastUtils.showLongToast(context,"视频地址错误");
                    }

                    @Override
                    public void onSuccess(QRCodeVideoUrlBean qrCodeVideoUrlBean) {
                        if (qrCodeVideoUrlBean != null &&qrCodeVideoUrlBean.getData()!= null &&
                        !TextUtils.isEmpty(qrCodeVideoUrlBean.getData().getVideoUri())){
                            ARouter.getInstance().build("/weldemex/exam/parsevideo")
                                    .withString("video_url",qrCodeVideoUrlBean.getData().getVideoUri())
                                    .withString("video_id",question.getMediaId())
                                    .navigation();
                        }
                    }
                });
    }

    /**
     * Stores every view this class uses. It then calls showQuestion, which needs numberView and
     * the other header views found here, so the lookups must come first. After that it renders the
     * stem with numbered blanks, the analysis text, the play button and the tags.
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
        questionStemView = findViewById(R.id.question_stem);
        analysisLayout = findViewById(R.id.ll_question_analysis);
        showAnalysisCheck = findViewById(R.id.check_show_analysis);
        analysisView = findViewById(R.id.tv_question_analysis);
        parentVideoLayout = findViewById(R.id.parent_video);
        pointFlowLayout = findViewById(R.id.view_flow_layout);
        questionLayout = findViewById(R.id.rl_question);
        pointTitleView = findViewById(R.id.tv_point_title);
        videoPlayView = findViewById(R.id.iv_video_play);

        pointTagDialog = new PointTagDialog();

        showQuestion();


        HtmlSpanner.setHtmlText(questionStemView, formatStem(currentQuestion.getStem()).toString());

        // A deleted question never shows the toggle. Otherwise only choice, fill, essay and
        // indefinite choice make it visible. Single choice and true or false leave it as the
        // layout set it.
        if (currentQuestion.isDeleted()) {
            showAnalysisCheck.setVisibility(GONE);
        } else {
            switch (currentQuestion.getType()) {
                case choice:
                case fill://填空
                case essay://问答
                case uncertain_choice://不定项
                    showAnalysisCheck.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }
        }
        //设置解析
        if (!TextUtils.isEmpty(currentQuestion.getAnalysis())) {
            HtmlSpanner.setHtmlText(analysisView, currentQuestion.getAnalysis());
        } else {
            analysisView.setText("暂无解析");
        }
        // The click checks currentQuestion's video URI, but the request itself uses question's
        // mediaId.
        videoPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                if (!TextUtils.isEmpty(currentQuestion.getVideoUri())) {
                    requestVideo(BaseQuestionMyErrorWidget.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        setupPointTags();
    }

    /**
     * Fills the tag flow with the names of currentQuestion's knowledge points. When the list is
     * null it returns before any adapter or click listener is set.
     */
    public final void setupPointTags() {
        final ArrayList<Question.PointsBean> points = currentQuestion.getPoints();
        if (points == null) return;
        TagAdapter2 adapter = new TagAdapter2(points) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, null);
                TextView tvTag = (TextView) v.findViewById(R.id.tv_tag);
                tvTag.setText(points.get(position).getName());
                return v;
            }
        };
        pointFlowLayout.setAdapter(adapter);
        pointFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A context that is not an AppCompatActivity makes this cast throw.
                AppCompatActivity activity = (AppCompatActivity) BaseQuestionMyErrorWidget.this.context;
                ArrayList<String> breadcrumb = points.get(position).getBreadcrumb();
                if (breadcrumb == null) {
                    ToastUtils.showLongToast(context, "考点为空");
                } else {
                    // The breadcrumb is joined with ">" and no trailing separator, so
                    // ["A","B","C"] becomes "A>B>C". An empty breadcrumb opens the dialog with "".
                    String pointText = "";
                    for (int i = 0; i < breadcrumb.size(); i++) {
                        if (i < breadcrumb.size() - 1) {
                            pointText += breadcrumb.get(i) + ">";
                        } else {
                            pointText += breadcrumb.get(i);
                        }
                    }
                    pointTagDialog.setTagText(pointText);
                    pointTagDialog.showFragment(activity.getSupportFragmentManager());
                }
                // Returning false reports the click as not consumed to TagFlowLayout.
                return false;
            }
        });
    }


    /**
     * Sorts answers in place by DensityUtil.toInt of each item, formats each non-empty item with
     * formatAnswer for currentQuestion's type, and joins them with "、". For true or false,
     * ["1","0"] sorts to ["0","1"] and gives "B、A". An empty or all-empty list gives "".
     */
    public String joinAnswers(ArrayList<String> answers) {
        StringBuilder builder = new StringBuilder();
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
            builder.append(formatAnswer(currentQuestion.getType(), answer));
            builder.append("、");
        }
        // 去掉最后的顿号
        int last = builder.length();
        if (last > 0) {
            builder.delete(last - 1, last);
        }
        return builder.toString();
    }

    /**
     * For a material question the rendered item becomes its sub-question, while question keeps the
     * parent for the header type and the video mediaId.
     */
    public void setQuestion(EllaRiaQuestionBean question, int questionIndex, int questionTotal) {
        this.questionIndex = questionIndex;
        this.question = question;
        if (question.getType() == EllaRiaQuestionTypeBean.material) {
            currentQuestion = question.getSub();
        } else {
            currentQuestion = question;
        }
        this.questionTotal = questionTotal;
    }

    /**
     * Rebuilds the header only when total differs from the number after "/" in the current text,
     * so numberView must already hold "x/y" from showQuestion. With "3/10" shown,
     * updateProgress(2, 9) rewrites the header to "2/9", but updateProgress(2, 10) changes
     * nothing.
     */
    public void updateProgress(int numberPosition, int total) {
        if (Integer.valueOf(numberView.getText().toString().split("/")[1]) != total) {
            numberView.setTextColor(getResources().getColor(R.color.es_font_3));
            numberView.setTextSize(12);
            String contentText = String.format("%d/%d", numberPosition, total);
            SpannableString spannableString = new SpannableString(contentText);
            int color = getResources().getColor(R.color.yellow);
            int length = countDigits(numberPosition);
            // The span covers only the digits of numberPosition, so in "12/30" the first two
            // characters are yellow and 18dp.
            spannableString.setSpan(new ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
            spannableString.setSpan(sizeSpan, 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            numberView.setText(spannableString);
            // The stem keeps its text from the first "、" and swaps the part before it for the new
            // number; a stem with no "、" stays as it is.
            TextView question_stem = findViewById(R.id.question_stem);
            // The cast needs the stem's current text to be a Spanned.
            Spanned oldText = (Spanned) question_stem.getText();
            int mark = oldText.toString().indexOf("、");
            if (mark >= 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // For example, a stem "5、text" with numberPosition 2 becomes "2、text", and the
                // spans after the "、" are kept.
                builder.append(String.valueOf(numberPosition)).append(oldText.subSequence(mark, oldText.length()));
                question_stem.setText(builder);
            }
        }
    }

    /**
     * Writes the "index/total" header with the index digits yellow and 18dp, so "12/30" styles its
     * first two characters. The header type label comes from question and the child type label
     * from currentQuestion. Both score views are hidden. The child layout appears only for a
     * material question.
     */
    public final void showQuestion() {
        numberView.setTextColor(getResources().getColor(R.color.es_font_3));
        numberView.setTextSize(12);
        String contentText = String.format("%d/%d", questionIndex, questionTotal);
        SpannableString spannableString = new SpannableString(contentText);
        int color = getResources().getColor(R.color.yellow);
        int length = countDigits(questionIndex);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(18, true);
        spannableString.setSpan(sizeSpan, 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        numberView.setText(spannableString);
        typeView.setText(this.question.getType().title());
        scoreView.setVisibility(GONE);
        HtmlSpanner.setHtmlText(materialStemView, currentQuestion.getStem());
        childTypeView.setText(currentQuestion.getType().title());
        childScoreView.setVisibility(GONE);
        if (this.question.getType() == EllaRiaQuestionTypeBean.material) {
            childLayout.setVisibility(VISIBLE);
        } else {
            childLayout.setVisibility(GONE);
        }
    }

    /**
     * Counts decimal digits by repeated division by 10: 0 and 9 give 1, 10 gives 2, 305 gives 3.
     * Negative numbers skip the loop and give 1.
     */
    public final int countDigits(int number) {
        int length = 1;
        while (number >= 10) {
            number /= 10;
            length++;
        }
        return length;
    }
}
