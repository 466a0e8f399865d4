/*
 * Feeds a grid of numbered answer-card cells, one per question, from two lists matched by
 * position. The questions list sets the cell count and the review colouring, while the answers
 * list only sets each cell's selected state. getView reuses a recycled cell when it gets one and
 * writes the 1-based number. In review mode it then picks one of three backgrounds from the
 * question's result status. Outside review mode the background is not touched.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkAnswerBean;
import com.weldemex.kuozhi.homework.bean.HomeworkItemResultBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionTypeBean;

import java.util.ArrayList;

/**
 * The answer card of a homework: one number per question, marked when answered; in review mode
 * coloured by the question's result (green right, grey unanswered, orange otherwise).
 */
public class AnswerCardAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Must be non-null, because getCount and getItem read it directly.
     */
    private final ArrayList<HomeworkQuestionBean> questions;
    /**
     * May be null or shorter than questions, and cells past its end get no selected state from it.
     */
    private final ArrayList<HomeworkAnswerBean> answers;
    private final boolean reviewMode;

    public AnswerCardAdapter(Context context, ArrayList<HomeworkQuestionBean> questions,
                             ArrayList<HomeworkAnswerBean> answers, boolean reviewMode) {
        this.inflater = LayoutInflater.from(context);
        this.questions = questions;
        this.answers = answers;
        this.reviewMode = reviewMode;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_homework_question_card_gridview, parent, false);
        }
        TextView numberView = convertView.findViewById(R.id.tv_num);
        numberView.setText(String.valueOf(position + 1));
        // Index 3 of answers marks the cell showing 4. A cell with no matching entry keeps the
        // selected state its view already had.
        if (answers != null && position < answers.size()) {
            numberView.setSelected(answers.get(position).isAnswer);
        }
        if (reviewMode) {
            HomeworkQuestionBean question = questions.get(position);
            // A material question's result is on its (first) sub-question.
            if (question.getType() == HomeworkQuestionTypeBean.material) {
                question = question.getItems().get(0);
            }
            HomeworkItemResultBean result = question.getResult();
            // A missing result, a missing status or "noAnswer" all read as unanswered. Only the
            // exact string "right" gives green, so any other status string turns the cell orange.
            if (result == null || result.status == null || "noAnswer".equals(result.status)) {
                numberView.setBackgroundResource(R.drawable.oval_28_solid_gray);
            } else if ("right".equals(result.status)) {
                numberView.setBackgroundResource(R.drawable.oval_28_solid_green);
            } else {
                numberView.setBackgroundResource(R.drawable.oval_28_solid_orange);
            }
        }
        return convertView;
    }
}
