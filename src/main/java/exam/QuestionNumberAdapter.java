/*
 * Shows a grid of question numbers from 1 to n for the given questions, marking each number
 * selected when its question reports isAnswer. Cells are recycled through a NumberHolder tag and
 * use the same cell layout as the card grid.
 */
package exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.Question;

import java.util.ArrayList;

public class QuestionNumberAdapter extends BaseAdapter {
    private Context context;

    private ArrayList<Question> questions;

    private LayoutInflater inflater;

    public QuestionNumberAdapter(Context context, ArrayList<Question> questions) {
        this.context = context;
        this.questions = questions;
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
     * A cell is inflated only when none is offered for reuse, and its TextView is kept in the tag
     * so it is looked up once.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NumberHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_question_card_gridview, null);
            holder = new NumberHolder();
            holder.numberView = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(holder);
        } else {
            holder = (NumberHolder) convertView.getTag();
        }

        // Numbering has no offset, so position 0 shows "1".
        holder.numberView.setText((position + 1) + "");
        Question question = questions.get(position);
        // Set on every bind, so a recycled cell does not keep the previous question's state.
        holder.numberView.setSelected(question.isAnswer());
        return convertView;
    }

    public class NumberHolder {
        TextView numberView;
    }
}
