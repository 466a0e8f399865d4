/*
 * Builds every ViewPager page ahead of time: addQuestions turns each question into a ScrollView
 * page and caches it in pageViews, and the pager only attaches and detaches those cached views. A
 * question with a type gets a widget inflated from a layout chosen by its type, and one without a
 * type gets an empty ScrollView placeholder. instantiateItem reads the constructor's questions
 * list at the same position. When the question's id is 0 it asks the hosting
 * ExamMyQuestionDtlActivity to load more; otherwise it refreshes the widget's progress display.
 * Because getItemPosition returns POSITION_NONE, each notifyDataSetChanged makes the pager
 * re-instantiate every attached page.
 */
package exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;
import com.weldemex.kuozhi.cuour.module.cyvaRel.ui.ExamMyQuestionDtlActivity;
import com.weldemex.kuozhi.cuour.module.cyvaRel.view.BaseExamMyQuestionWidget;

import java.util.ArrayList;

public class MyQuestionPagerAdapter extends PagerAdapter {
    private Context context;
    LayoutInflater inflater;
    /**
     * One cached page per question passed to addQuestions, indexed by pager position; getCount
     * uses this size rather than the questions list.
     */
    ArrayList<View> pageViews = new ArrayList<>();
    /**
     * Held by reference; instantiateItem indexes it with the same position as pageViews, so it
     * needs at least as many entries as there are pages.
     */
    private ArrayList<Question> questions;

    public MyQuestionPagerAdapter(Context context, ArrayList<Question> questions) {
        this.questions = questions;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Returns the cached page, or a new empty View when position is out of range, so callers never
     * receive null.
     */
    public View getPageView(int position) {
        if (position >= 0 && position < pageViews.size()) {
            return pageViews.get(position);
        }
        return new View(context);
    }

    /**
     * The widget number is index + 1 within newQuestions, and the total is questions.size() at
     * call time; adding 5 questions while questions holds 20 labels them 1 to 5 of 20.
     */
    public void addQuestions(ArrayList<Question> newQuestions) {
        for (int index = 0; index < newQuestions.size(); index++) {
            Question question = newQuestions.get(index);
            // A null type cannot be switched on in createQuestionWidget, since a switch on a null
            // enum throws NullPointerException, so these questions get a blank page instead.
            if (question.getType() != null) {
                View pageView = createQuestionWidget(question, index + 1, questions.size());
                ScrollView sv = new ScrollView(context);
                sv.setVerticalScrollBarEnabled(false);
                // Fill viewport stretches short content to the full page height.
                sv.setFillViewport(true);
                sv.setVerticalScrollBarEnabled(false);
                sv.addView(pageView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                pageViews.add(sv);
            } else {
                ScrollView emptyView = new ScrollView(context);
                emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                pageViews.add(emptyView);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only the cached view is removed; the questions list is not touched.
     */
    public void removePage(int position) {
        pageViews.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * POSITION_NONE tells the pager that no existing page keeps its place, so after addQuestions
     * or removePage every visible page is destroyed and instantiated again.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * choice and uncertain_choice share one layout. A type not listed leaves layoutId at 0. The
     * cast requires each layout's root to be a BaseExamMyQuestionWidget.
     */
    public View createQuestionWidget(Question question, int index, int total) {
        BaseExamMyQuestionWidget bqView = null;
        int layoutId = 0;
        switch (question.getType()) {
            case single_choice:
                layoutId = R.layout.item_exam_question_my_singlechoice;
                break;
            case choice:
            case uncertain_choice:
                layoutId = R.layout.item_exam_question_my_choice;
                break;
            case determine:
                layoutId = R.layout.item_exam_question_my_determine;
                break;
            case fill:
                layoutId = R.layout.item_exam_question_my_fill;
                break;
            case essay:
                layoutId = R.layout.item_exam_question_my_essay;
                break;
        }
        bqView = (BaseExamMyQuestionWidget) LayoutInflater.from(context).inflate(layoutId, null);

        bqView.setQuestion(question, index, total);
        return bqView;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 题目尚未加载时请求加载
        if (questions.get(position).getId() == 0) {
            ((ExamMyQuestionDtlActivity) context).loadQuestions(position, 5, false);
        }

        // A non-zero id counts as loaded. The cached page is searched for question_widget and its
        // progress is set to the 1-based position, so position 2 of 30 shows 3 of 30.
        if (questions.get(position).getId() !=0) {
            //每次滑动更新一次进度
            BaseExamMyQuestionWidget bqView = pageViews.get(position).findViewById(R.id.question_widget);
            bqView.updateProgress(position + 1, questions.size());
        }

        // The cached view itself is both attached and returned, which is what the identity check
        // in isViewFromObject matches.
        container.addView(pageViews.get(position), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return pageViews.get(position);
    }
}
