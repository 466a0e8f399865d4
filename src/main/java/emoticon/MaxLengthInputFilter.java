/*
 * InputFilter that caps text at maxLength chars; it cuts an insertion down to the room left and
 * shows a toast when there is none.
 */
package emoticon;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import app.util.ToastUtils;

import com.weldemex.live.R;

/**
 * 限制输入字符串长度
 *
 */

public class MaxLengthInputFilter implements InputFilter {

    public Context context;
    public final int maxLength;
    /**
     * When this is null or empty, the toast uses the chat_input_text_beyond_tips string resource.
     */
    public String overflowTip;

    public MaxLengthInputFilter(Context context, int maxLength) {
        this.context = context;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is removed: with maxLength 10, 8 chars present and
        // nothing selected, keep is 2.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            if (TextUtils.isEmpty(overflowTip)) {
                ToastUtils.showLongToast(context, context.getString(R.string.chat_input_text_beyond_tips));
            } else {
                ToastUtils.showLongToast(context, overflowTip);
            }
            return "";
        } else if (keep >= end - start) {
            // Returning null tells the framework to accept source unchanged.
            return null; // keep original
        } else {
            keep += start;
            // Avoids splitting a surrogate pair; if backing off leaves nothing, the input is
            // dropped.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

}
