/*
 * Binds one cell per question in a grid numbered from 1. A cell's selected state comes from the
 * question's own select flag or, for material questions, from its sub-question's flag. Cells are
 * recycled through a holder in the view tag.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaQuestionTypeBean;

import java.util.ArrayList;

/**
 * 试卷题目adapter
 */
public class EllaRiaQuestionGridAdapter extends BaseAdapter {

    /**
     * The caller's list is used as given, so its size and order decide the cells.
     */
    public ArrayList<EllaRiaQuestionBean> questions;
    public Context context;
    public LayoutInflater inflater;

    public EllaRiaQuestionGridAdapter(Context mContext, ArrayList<EllaRiaQuestionBean> mAllQuestions) {
        this.questions = mAllQuestions;
        this.context = mContext;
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
        GridViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_question_card_gridview, null);

            viewHolder = new GridViewHolder();
            viewHolder.numberText = convertView.findViewById(R.id.tv_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GridViewHolder) convertView.getTag();
        }

        // Position 0 shows "1"; the int sum is worked out before the string is appended.
        viewHolder.numberText.setText(position + 1 + "");

        // A material question keeps its selected state on the sub-question, so for that type the
        // flag is read through getSub().
        if (questions.get(position).getType() == EllaRiaQuestionTypeBean.material) {
            viewHolder.numberText.setSelected(questions.get(position).getSub().isSelect());
        } else {
            viewHolder.numberText.setSelected(questions.get(position).isSelect());
        }

        return convertView;
    }

    /**
     * Holds the number view, found once for each inflated cell.
     */
    public class GridViewHolder {
        public TextView numberText;
    }
}
