/*
 * Limits edited text by a width in units rather than by a character count. A character whose
 * default-charset encoding takes more than two bytes counts as 2, and any other character counts
 * as 1. filter measures the current text outside the replaced range, then accepts the input,
 * rejects it, or trims it to the room that is left.
 */
package app.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class LengthLimitFilter implements InputFilter {

    /**
     * The maximum total width in those units.
     */
    public final int maxWidth;

    public LengthLimitFilter(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    //获取截取文字
    public final String getEndStr(String s , int maxWidth){
        //将字符串变成字符数组
        char[] arr = s.toCharArray();
        int  currentWidth = 0;
        String limitStr = "";
        for (int i = 0; i < arr.length; i++){
            // Stops at the first character that would overflow, so a narrower character after it
            // is not added either.
            if(currentWidth + charWidth(arr[i])>maxWidth){
                return  limitStr;
            }
            limitStr += arr[i];
            //累加宽度
            currentWidth += charWidth(arr[i]);
        }
        return limitStr;
    }

    public final int charWidth(char c) {
        // 汉字占2，字母占1
        return String.valueOf(c).getBytes().length <= 2 ? 1 : 2;
    }


    //计算字符串宽度
    public final int getStringWidth(String s) {
        // Null or empty text measures 0.
        if (TextUtils.isEmpty(s)) return 0;
        int len = 0;
        char[] arr = s.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            len += charWidth(arr[i]);
        }
        return len;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Empty input, as in a deletion, is returned as empty, so removing text is never blocked.
        if(TextUtils.isEmpty(source)) return  "";
        int destWidth = getStringWidth(dest.toString())
                - getStringWidth(dest.subSequence(dstart, dend).toString());
        int sourceWidth = getStringWidth(source.toString());
        // If the kept text already fills the limit, the insertion is rejected entirely.
        if( destWidth >= maxWidth) {
            return "";
        }else if(destWidth + sourceWidth <= maxWidth) {
            return source;
        } else {
            // Width of dest outside the replaced range is used, so replaced text does not
            // count. Example: max 10, dest width 8, a two-unit char keeps "ab" only.
            return getEndStr(source.toString(), maxWidth - destWidth);
        }
    }
}
