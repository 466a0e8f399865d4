/*
 * Builds homework pages on demand. instantiateItem wraps each question's widget in a new
 * ScrollView, adds the page to the pager's container and returns the page itself as its key.
 * isViewFromObject compares that key by identity, and destroyItem removes it. Pages are never
 * reused, so a destroyed page is rebuilt from its question when the pager needs it again.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionTypeBean;
import com.weldemex.kuozhi.homework.view.test.BaseHomeworkQuestionWidget;

import java.util.ArrayList;

/**
 * The pages of a homework: one question widget per question (a material question shows as its
 * sub-question's type), each in a ScrollView so a long question can scroll.
 */
public class QuestionPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<HomeworkQuestionBean> questions;

    public QuestionPagerAdapter(Context context, ArrayList<HomeworkQuestionBean> questions) {
        this.context = context;
        this.questions = questions;
    }

    /** The page of one question; null for a type that has no widget. */
    private View createQuestionView(HomeworkQuestionBean question, int number, int total) {
        HomeworkQuestionTypeBean type = question.getType();
        if (type == HomeworkQuestionTypeBean.material) {
            // Only item 0's type chooses the layout. setQuestion still receives the material
            // question itself.
            type = question.getItems().get(0).getType();
        }
        if (type == null) {
            return null;
        }
        int layoutId;
        switch (type) {
            case single_choice:
                layoutId = R.layout.item_pager_homework_question_singlechoice;
                break;
            case choice:
            case uncertain_choice:
                layoutId = R.layout.item_pager_homework_question_choice;
                break;
            case determine:
                layoutId = R.layout.item_pager_homework_question_determine;
                break;
            case essay:
                layoutId = R.layout.item_pager_homework_question_essay;
                break;
            default:
                return null;
        }
        BaseHomeworkQuestionWidget widget =
                (BaseHomeworkQuestionWidget) LayoutInflater.from(context).inflate(layoutId, null);
        widget.setQuestion(question, number, total);
        return widget;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ScrollView page = new ScrollView(context);
        // Stretches a short question to the full page height.
        page.setFillViewport(true);
        page.setVerticalScrollBarEnabled(false);
        // Question numbers are 1-based: position 0 of 20 is question 1 of 20.
        View widget = createQuestionView(questions.get(position), position + 1, questions.size());
        // A type with no widget still gets an empty ScrollView page, so the page count always
        // equals the question count.
        if (widget != null) {
            page.addView(widget, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
