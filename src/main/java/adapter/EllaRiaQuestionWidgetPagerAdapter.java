/*
 * Backs a ViewPager whose question pages are built on demand. instantiateItem creates a new
 * question widget for the position, wraps it in a full-height ScrollView with no scroll bar,
 * attaches it, and returns it as the page key; destroyItem detaches it again. The widget layout is
 * chosen by question type, and material questions use their sub-question's type. The page count
 * follows the question list directly.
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
import com.weldemex.kuozhi.cuour.module.homeEllaRia.view.BaseQuestionWidget;

import java.util.ArrayList;

/**
 * Keeps no page views of its own, so a page brought back into range is built again from its
 * question bean.
 */
public class EllaRiaQuestionWidgetPagerAdapter extends PagerAdapter {
    public ArrayList<EllaRiaQuestionBean> questions;
    public LayoutInflater inflater;
    public Context context;

    public EllaRiaQuestionWidgetPagerAdapter(Context context, @NonNull ArrayList<EllaRiaQuestionBean> questions) {
        this.questions = questions;
        this.context = context;
        inflater = LayoutInflater.from(context);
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
        EllaRiaQuestionBean question = questions.get(position);
        // Numbering is 1-based: position 4 of 12 questions is set up as question 5 of 12.
        View questionView = createQuestionWidget(question, position + 1, questions.size());
        ScrollView scrollView = new ScrollView(context);
        // Fill viewport stretches a short question to the full page height.
        scrollView.setFillViewport(true);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(questionView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        container.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The scroll view itself is the page key, which isViewFromObject compares by identity.
        return scrollView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    // 加载试题
    private View createQuestionWidget(EllaRiaQuestionBean question, int questionId, int count) {
        EllaRiaQuestionTypeBean type = question.getType();
        if (type == EllaRiaQuestionTypeBean.material) {
            type = question.getSub().getType();
        }
        int layoutId = 0;
        switch (type) {
            case single_choice:
                layoutId = R.layout.item_pager_question_singlechoice;
                break;
            case choice:
            case uncertain_choice:
                layoutId = R.layout.item_pager_question_choice;
                break;
            case determine:
                layoutId = R.layout.item_pager_question_determine;
                break;
            case fill:
                layoutId = R.layout.item_pager_question_fill;
                break;
            case essay:
                layoutId = R.layout.item_pager_question_essay;
                break;
        }
        // The inflated layout's root is cast to BaseQuestionWidget before the question is set on
        // it.
        BaseQuestionWidget widget = (BaseQuestionWidget) LayoutInflater.from(context).inflate(
                layoutId, null);
        widget.setQuestion(question, questionId, count);
        return widget;
    }
}
