/*
 * Shows a flat list of beans as one text row per bean, bound to the bean's name. Rows are recycled
 * through a holder kept in each view's tag.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeEllaRia.bean.EllaRiaListBean;

import java.util.ArrayList;

/**
 * Displays the names of a list of free topic items
 */
public class EllaRiaListAdapter extends BaseAdapter {

    public Context context;

    /**
     * The empty list set here is always replaced by the constructor's argument, and getCount reads
     * that list's size on every call.
     */
    public ArrayList<EllaRiaListBean> items = new ArrayList<>();

    public EllaRiaListAdapter(Context context, ArrayList<EllaRiaListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemViewHolder itemViewHolder = null;

        if(convertView == null){

            // Inflating against the parent without attaching gives the row the parent's layout
            // params, while the list view attaches the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ellaria_list_group, parent, false);
            itemViewHolder = new ItemViewHolder();
            itemViewHolder.titleText = convertView.findViewById(R.id.tv_title);

            convertView.setTag(itemViewHolder);
        }else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }

        // The name is rebound on every call, so a recycled row always shows the current item.
        itemViewHolder.titleText.setText(items.get(position).getName());

        return convertView;
    }

    public class ItemViewHolder{
        public TextView titleText;
    }
}
