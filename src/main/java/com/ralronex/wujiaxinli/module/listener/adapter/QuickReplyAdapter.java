/*
 * Binds quick-reply entries to list rows, and the mode shared by every row decides which extra
 * control each row shows. A folder entry shows its name, creation time and count; a plain entry
 * shows its content and creation time. setMode stores the new mode and redraws the whole list, and
 * entering Edit first clears every entry's selected flag through selectAll, so a fresh edit
 * session starts with nothing selected.
 */
package com.ralronex.wujiaxinli.module.listener.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;

import java.util.List;

public class QuickReplyAdapter extends BaseQuickAdapter<QuickReplyBean, BaseViewHolder> {
    public enum ReplyMode {
        Normal,
        Edit,
        Pick;

        public static ReplyMode[] getAll(){
            return new ReplyMode[]{Normal, Edit, Pick};
        }
    }

    /**
     * Public, so it can be written directly, but doing that skips the redraw setMode performs, and
     * visible rows keep their old controls until they are next bound.
     */
    public ReplyMode mode = ReplyMode.Normal;


    public QuickReplyAdapter(@Nullable List<QuickReplyBean> data) {
        super(R.layout.item_quick_reply_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuickReplyBean item) {
        if(item.isDir()) {
            helper.setImageResource(R.id.item_quick_reply_type, R.mipmap.ic_quick_reply_dir);
            // The description fills the string resource's two slots with the shortened creation
            // time and the entry's count.
            helper.setText(R.id.item_quick_reply_desc, mContext.getString(R.string.quick_reply_dir_file_count, formatTime(item.getCreatedTime()), item.getCount()));
            helper.setText(R.id.item_quick_reply_content, item.getName());
        }else{
            helper.setImageResource(R.id.item_quick_reply_type, R.mipmap.ic_quick_reply_file);
            helper.setText(R.id.item_quick_reply_desc, formatTime(item.getCreatedTime()));
            helper.setText(R.id.item_quick_reply_content, item.getContent());
        }
        // Edit shows the selection radio and Pick shows the send button; each branch hides
        // the other control, so a recycled row never keeps what the last mode left visible.
        if(mode == ReplyMode.Edit) {
            helper.setVisible(R.id.item_quick_reply_send_view, false);
            helper.setVisible(R.id.item_quick_reply_edit_radio, true);
            ((ImageView)helper.getView(R.id.item_quick_reply_edit_radio)).setSelected(item.isSelected());
        } else if (mode == ReplyMode.Pick) {
            helper.setVisible(R.id.item_quick_reply_edit_radio, false);
            // In Pick mode the send button is visible only for entries whose structure type is 1,
            // while the child click is registered for every row, so clicks come back through the
            // adapter's item-child click listener.
            helper.setVisible(R.id.item_quick_reply_send_view, item.getStructureType() == 1);
            helper.addOnClickListener(R.id.item_quick_reply_send_view);
        } else {
            helper.setVisible(R.id.item_quick_reply_edit_radio, false);
            helper.setVisible(R.id.item_quick_reply_send_view, false);
        }
    }

    /**
     * Keeps the first 11 characters of any string longer than 10: a 19-character value becomes its
     * first 11 characters, an 11-character one is returned whole, and null or shorter strings come
     * back unchanged.
     */
    public final String formatTime(String createdTime) {
        if(createdTime != null && createdTime.length() > 10) {
            return createdTime.substring(0, 11);
        }
        return createdTime;
    }

    public ReplyMode getMode() {
        return mode;
    }

    public void selectAll(boolean isSelected) {
        for (QuickReplyBean bean : getData()) {
            bean.setSelected(isSelected);
        }
        // A full refresh rebinds every row so each Edit radio shows the new selected flag.
        notifyDataSetChanged();
    }

    public void setMode(ReplyMode mode) {
        this.mode = mode;
        if(this.mode == ReplyMode.Edit) {
            // 重置数据选中状态
            selectAll(false);
        }else{
            notifyDataSetChanged();
        }
    }
}
