/*
 * Fills a grid with one numbered card per QuestionTypeSeq, adding numberOffset so several grids
 * can continue one numbering. When an answers list is given, a card is marked selected from the
 * answer at the same position. When showResult is set, the card's background color reflects the
 * question's test result. A material entry is replaced by its first sub-item before the result is
 * read, and views are recycled through a CardHolder tag.
 */
package exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Answer;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.TestResult;

import java.util.ArrayList;

public class QuestionCardAdapter extends BaseAdapter {
    private Context context;

    private ArrayList<Answer> answers;

    private ArrayList<QuestionTypeSeq> questions;

    private LayoutInflater inflater;
    private boolean showResult;

    /**
     * Added to every label, so with an offset of 10 the first card reads 11.
     */
    private int numberOffset;

    public QuestionCardAdapter(Context context, int numberOffset, ArrayList<QuestionTypeSeq> questions, ArrayList<Answer> answers, boolean showResult) {
        this.questions = questions;
        this.context = context;
        this.numberOffset = numberOffset;
        this.answers = answers;
        this.showResult = showResult;
        inflater = LayoutInflater.from(context);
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

    /**
     * A new view is inflated only when there is none to recycle; a recycled view already carries
     * its holder in the tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_question_card_gridview, null);
            holder = new CardHolder();
            holder.numberView = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(holder);
        } else {
            holder = (CardHolder) convertView.getTag();
        }

        // With numberOffset 10 and position 0 the text is "11".
        holder.numberView.setText((numberOffset + position + 1) + "");

        QuestionTypeSeq questionTypeSeq = questions.get(position);

        if (questionTypeSeq.getQuestionType() == QuestionType.material) {
            // 材料题获取真正的问题做答
            questionTypeSeq = questionTypeSeq.getItems().get(0);
        }

        // When answers is null the selected state is not set. When it is present, it needs an
        // entry for every position in questions.
        if (answers != null) {
            Answer answer = answers.get(position);
            holder.numberView.setSelected(answer.isAnswer());
        }

        // When showResult is false no background is set here.
        if (showResult) {
            // 是否展示答案
            TestResult testResult = questionTypeSeq.getQuestion().getTestResult();
            // Green for right, gray for noAnswer, no status or no result, orange for any other
            // status.
            if (testResult != null) {
                // 有测试结果
                if ("right".equals(testResult.getStatus())) {
                    holder.numberView.setBackgroundResource(R.drawable.oval_28_solid_green);
                } else if ("noAnswer".equals(testResult.getStatus())
                        || testResult.getStatus() == null) {
                    // 未做答
                    holder.numberView.setBackgroundResource(R.drawable.oval_28_solid_gray);
                } else {
                    holder.numberView.setBackgroundResource(R.drawable.oval_28_solid_orange);
                }
            } else {
                // A missing result is drawn the same way as an unanswered question.
                holder.numberView.setBackgroundResource(R.drawable.oval_28_solid_gray);
            }
        }

        return convertView;
    }

    public class CardHolder {
        TextView numberView;
    }
}
