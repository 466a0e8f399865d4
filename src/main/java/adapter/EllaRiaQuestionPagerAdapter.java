/*
 * Backs a ViewPager whose pages are built in advance. populatePages turns each question into a
 * scrolling page holding a widget chosen by question type, or into an empty scroll view when the
 * type is null, and stores it in pageViews. The page count comes from pageViews rather than from
 * the question list, so pages appear only after populatePages. instantiateItem attaches the stored
 * page; it asks the hosting activity to load questions whose id is still 0 and refreshes the
 * progress of loaded ones. Since getItemPosition returns POSITION_NONE, each notifyDataSetChanged
 * makes the pager rebuild its pages, which removePage relies on.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.ui.EllaRiaMyQuestionDtlActivity;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.view.BaseQuestionMyErrorWidget;

import java.util.ArrayList;

/**
 * 用户试卷视图切换adapter
 */
public class EllaRiaQuestionPagerAdapter extends PagerAdapter {

    public ArrayList<EllaRiaQuestionBean> questions;
    /**
     * Holds one view per question, in the same order as the questions list; instantiateItem reads
     * both at the same position.
     */
    public ArrayList<View> pageViews = new ArrayList();
    public LayoutInflater inflater;
    public Context context;

    public EllaRiaQuestionPagerAdapter(Context mContext, ArrayList<EllaRiaQuestionBean> mShowQuestions) {
        questions = mShowQuestions;
        this.context = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // An id of 0 means the question is not loaded yet. The context must be a
        // EllaRiaMyQuestionDtlActivity, or this cast throws.
        if (questions.get(position).getId() == 0) {
            ((EllaRiaMyQuestionDtlActivity) context).loadQuestions(position, 5, false);
        }
        // The id is checked again rather than in an else, so if the load call fills in the
        // question at once, its progress is set too; the widget is found by id inside the stored
        // scroll view.
        if (questions.get(position).getId() != 0) {
            BaseQuestionMyErrorWidget questionWidget = pageViews.get(position).findViewById(R.id.question_widget);
            // Progress is 1-based: position 0 of 20 questions shows 1 of 20.
            questionWidget.updateProgress(position + 1, questions.size());
        }
        // The same stored view is added and returned, so isViewFromObject matches it by identity.
        container.addView(pageViews.get(position), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        return pageViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the page; the view stays in pageViews and is added again when the page
        // comes back into range.
        container.removeView((View) object);
    }


    public void populatePages(ArrayList<EllaRiaQuestionBean> questions) {
        // Pages are appended to pageViews, which is not cleared first.
        for (int i = 0; i < questions.size(); i++) {
            EllaRiaQuestionBean mQuestion = questions.get(i);
            if (mQuestion.getType() != null) {
                // Numbers are 1-based, and the total is the size of the adapter's own question
                // list, not of the list passed in.
                View questionView = createQuestionView(mQuestion, i + 1, this.questions.size());
                ScrollView scrollView = new ScrollView(context);
                scrollView.setVerticalScrollBarEnabled(false);
                scrollView.setFillViewport(true);
                scrollView.setVerticalScrollBarEnabled(false);
                scrollView.addView(questionView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                pageViews.add(scrollView);
            } else {
                // A question with no type still gets a full-size empty page, so page positions
                // keep lining up with question positions.
                View emptyView = new ScrollView(context);
                emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                pageViews.add(emptyView);
            }

        }
        notifyDataSetChanged();
    }

    // 删除题目
    public void removePage(int index) {
        // Only the view is removed; the question list is left as is, and instantiateItem reads
        // both lists at the same position.
        pageViews.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public ArrayList<View> getPageViews() {
        return pageViews;
    }

    // 加载试题
    public View createQuestionView(EllaRiaQuestionBean question, int questionId, int count) {
        EllaRiaQuestionTypeBean type = question.getType();
        // A material question is shown with the layout for its sub-question's type.
        if (type == EllaRiaQuestionTypeBean.material) {
            type = question.getSub().getType();
        }
        // The root of each chosen layout is cast to BaseQuestionMyErrorWidget; populatePages calls
        // this only for questions with a non-null type.
        int layoutId = 0;
        switch (type) {
            case single_choice:
                layoutId = R.layout.item_pager_question_myerror_singlechoice;
                break;
            case choice:
            case uncertain_choice:
                layoutId = R.layout.item_pager_question_myerror_choice;
                break;
            case determine:
                layoutId = R.layout.item_pager_question_myerror_determine;
                break;
            case fill:
                layoutId = R.layout.item_pager_question_myerror_fill;
                break;
            case essay:
                layoutId = R.layout.item_pager_question_myerror_essay;
                break;
        }
        BaseQuestionMyErrorWidget widget = (BaseQuestionMyErrorWidget) LayoutInflater.from(context).inflate(
                layoutId, null);
        widget.setQuestion(question, questionId, count);
        return widget;
    }
}
