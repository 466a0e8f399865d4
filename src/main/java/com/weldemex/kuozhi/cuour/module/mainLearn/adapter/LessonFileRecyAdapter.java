/*
 * Binds one course file row, showing its title and a size text built by formatSize. The item
 * layout id is supplied by the caller, so that layout must contain tv_title and tv_size.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;

import java.util.List;

public class LessonFileRecyAdapter extends BaseQuickAdapter<LessonFileBean, BaseViewHolder> {
    public LessonFileRecyAdapter(int layoutResId, @Nullable List<LessonFileBean> data) {
        super( layoutResId, data );
    }

    @Override
    public void convert(BaseViewHolder helper, LessonFileBean item) {
        helper.setText( R.id.tv_title, item.getTitle() );
        // getFileSize is an int, so files past about 2 GB cannot be represented here at all.
        helper.setText( R.id.tv_size, formatSize( item.getFileSize() ) );
    }

    /**
     * 字节格式化为 B/KB/MB（整数截断），1GB 及以上返回空字符串
     */
    public final String formatSize(int fileSize) {
        // Integer division drops the remainder. For example, 1536 becomes "1KB" and 5000000
        // becomes "4MB", since 5000000/1048576 is 4.77. Negative input takes this first branch, so
        // -5 becomes "-5B".
        if (fileSize < 1024) {
            return fileSize + "B";
        } else if (fileSize < 1048576) {
            return fileSize / 1024 + "KB";
        } else if (fileSize < 1073741824) {
            return fileSize / 1048576 + "MB";
        } else {
            return "";
        }
    }

}
