/*
 * Binds one numbered cell per question in an answer-card grid, recycling cells through a holder
 * kept in each view's tag. The shown number is shifted by offset. The selected state comes from
 * the answer list at the same position. When showResult is set, the background colour marks the
 * result status of the question, or of its sub-question.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionAnswerBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionResultBean;

import java.util.ArrayList;

/**
 * 用户答题卡列表adapter
 */
public class EllaRiaQuestionCardAdapter extends BaseAdapter {
    public ArrayList<EllaRiaQuestionBean> questions;
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<EllaRiaQuestionAnswerBean> answers;
    /**
     * Added to each position to form the shown number: with offset 10, position 0 shows 11.
     */
    public int offset;

    // 是否显示结果，即正确、错误状态切换
    public boolean showResult;

    public EllaRiaQuestionCardAdapter(Context mContext, int offset, ArrayList<EllaRiaQuestionBean> mShowQuestions,
                                        ArrayList<EllaRiaQuestionAnswerBean> answers, boolean showResult) {
        this.questions = mShowQuestions;
        this.context = mContext;
        this.offset = offset;
        this.answers = answers;
        this.showResult = showResult;
        inflater = LayoutInflater.from(mContext);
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
        CardViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_question_card_gridview, null);

            viewHolder = new CardViewHolder();
            viewHolder.numberText = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CardViewHolder) convertView.getTag();
        }

        // The three ints are summed before "" is appended, since evaluation runs left to right, so
        // the cell gets the number as text.
        viewHolder.numberText.setText(offset + position + 1 + "");

        EllaRiaQuestionBean questionBean = questions.get(position);

        // Answers are read at the same index as questions, so the list needs at least as many
        // entries as there are questions; a null list leaves the selected state untouched.
        if (answers != null) {
            EllaRiaQuestionAnswerBean answerBean = answers.get(position);
            viewHolder.numberText.setSelected(answerBean.isAnswer());
        }

        // When showResult is false, no background is set here.
        if (showResult) {

            // A sub-question's result, when there is a sub-question, replaces the question's own
            // result.
            EllaRiaQuestionResultBean resultBean = questionBean.getTestResult();
            if (questionBean.getSub() != null)
                resultBean = questionBean.getSub().getTestResult();
            // With no result the cell shows the same colour as an unanswered question.
            if (resultBean != null) {
                // "right" is green, "noAnswer" or a null status is gray, and any other status is
                // orange.
                if ("right".equals(resultBean.getStatus())) {
                    viewHolder.numberText.setBackgroundResource(R.drawable.oval_28_solid_green);
                } else if ("noAnswer".equals(resultBean.getStatus()) || resultBean.getStatus() == null) {
                    viewHolder.numberText.setBackgroundResource(R.drawable.oval_28_solid_gray);
                } else {
                    viewHolder.numberText.setBackgroundResource(R.drawable.oval_28_solid_orange);
                }
            } else {
                viewHolder.numberText.setBackgroundResource(R.drawable.oval_28_solid_gray);
            }
        }


        return convertView;
    }

    public class CardViewHolder {
        public TextView numberText;
    }
}
