/*
 * Creates pager pages on demand: instantiateItem inflates a question widget for the
 * QuestionTypeSeq at that position, wraps it in a ScrollView and attaches it, and destroyItem
 * detaches it. Nothing is cached, so returning to a page inflates it again. For a material entry
 * the layout is chosen from its first sub-item's type, while the whole seq is still passed to the
 * widget.
 */
package exam;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.cyvaRel.view.BaseExamQuestionWidget;

import java.util.ArrayList;

public class QuestionPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<QuestionTypeSeq> seqs;
    private LayoutInflater inflater;

    public QuestionPagerAdapter(Context context, ArrayList<QuestionTypeSeq> seqs) {
        this.seqs = seqs;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns null when no type can be resolved; otherwise returns the widget with the question
     * bound.
     */
    private View createQuestionView(QuestionTypeSeq seq, int index, int total) {
        BaseExamQuestionWidget bqView = null;
        int layoutId = 0;
        QuestionType questionType = seq.getQuestion().getType();
        // 如果是嵌套材料题
        if (questionType == QuestionType.material) {
            // Requires the material entry to have at least one sub-item, since get(0) throws on an
            // empty list.
            questionType = seq.getItems().get(0).getQuestion().getType();
        }
        // A null type would throw in the switch below, so it is logged and null is returned.
        if (questionType == null) {
            Log.i("AAAAAAAA","咋回事 ，小老弟");
            return null;
        }
        // choice and uncertain_choice share one layout. An unlisted type leaves layoutId at 0.
        switch (questionType) {
            case single_choice:
                layoutId = R.layout.item_exam_question_singlechoice;
                break;
            case choice:
            case uncertain_choice:
                layoutId = R.layout.item_exam_question_choice;
                break;
            case determine:
                layoutId = R.layout.item_exam_question_determine;
                break;
            case fill:
                layoutId = R.layout.item_exam_question_fill;
                break;
            case essay:
                layoutId = R.layout.item_exam_question_essay;
                break;
        }
        // The cast requires each layout's root to be a BaseExamQuestionWidget.
        bqView = (BaseExamQuestionWidget) LayoutInflater.from(context).inflate(layoutId, null);

        // index is 1-based and total is the page count, so position 4 of 12 pages passes 5 and 12.
        bqView.setQuestion(seq, index, total);
        return bqView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return seqs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * When createQuestionView returns null, nothing is added to the container and null is
     * returned.
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View bv = createQuestionView(seqs.get(position), position + 1, seqs.size());
        if (bv == null) {
            return null;
        }
        ScrollView sv = new ScrollView(context);
        // Fill viewport lets short questions stretch to the full page height.
        sv.setFillViewport(true);
        sv.setVerticalScrollBarEnabled(false);
        sv.addView(bv,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The ScrollView itself is returned as the page key, so isViewFromObject matches it by
        // identity.
        container.addView(sv,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return sv;
    }
}
