/*
 * Builds preview text for an instant message and extracts the leading run of digits from a string.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.util.regex.Pattern;

public class StringUtils {

    public static String getElementTypeStr(V2TIMMessage v2TIMMessage){
        String msg="未知";
        // Text messages give their text, custom messages a fixed voice-call label, and every other
        // type keeps the default label.
        switch (v2TIMMessage.getElemType()){
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                V2TIMTextElem elem = v2TIMMessage.getTextElem();
                msg = elem.getText();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                msg = "[语音通话]";
                break;
        }
        return msg;
    }

    /*
     *获取最开头数字
     */
    public static String obtainFirstNumInStr(String condition){
        String regEx="[^0-9]+"; //非数字 正则表达式
        Pattern pattern=Pattern.compile(regEx);
        // Splitting on runs of non-digits puts the leading digits first: "12ab34" gives 12, "ab12"
        // gives an empty string because of the leading empty piece, and "abc" splits to an empty
        // array, so the result is 0.
        String[] csArray = pattern.split(condition);
        if (csArray.length > 0){
            return csArray[0];
        }else {
            return "0";
        }
    }
}
