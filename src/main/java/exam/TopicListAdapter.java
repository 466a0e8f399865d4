/*
 * Lists exam topics as rows, each showing its ExamListBean's title, and recycles row views through
 * a TopicHolder tag.
 */
package exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.cyvaRel.bean.ExamListBean;

import java.util.ArrayList;

public class TopicListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The initial empty list is always replaced by the constructor's argument.
     */
    private ArrayList<ExamListBean> topics = new ArrayList<>();

    public TopicListAdapter(Context context, ArrayList<ExamListBean> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Object getItem(int position) {
        return topics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopicHolder viewHolder = null;
        if (convertView == null) {
            // Passing parent with attachToRoot false keeps the row's XML layout params without
            // attaching it; the list attaches the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ellaria_list_group, parent, false);
            viewHolder = new TopicHolder();
            viewHolder.titleView = convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TopicHolder) convertView.getTag();
        }
        // The title is set on every bind, so a recycled row never shows a stale title.
        viewHolder.titleView.setText(topics.get(position).getTitle());
        return convertView;
    }

    public class TopicHolder {
        TextView titleView;
    }
}
