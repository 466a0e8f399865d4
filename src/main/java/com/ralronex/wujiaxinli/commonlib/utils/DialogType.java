/*
 * Interface fields are implicitly public static final, so CommonDialogUtils can use them as switch
 * case labels; each value must stay distinct.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

public interface DialogType {
    String PAY_COMPLETE = "pay_complete", PAY_FAILURE = "pay_failure";
    String OPEN_FLOAT_WINDOW = "open_float_window";
    String FILL_USER_INFO = "fill_user_info";
    String REQUEST_STORAGE_POP = "request_storage_pop";
    String REQUEST_STORAGE_POP_INVITED = "request_storage_pop_invited";

    String TEACHER_SHARE_POP="teacher_share_pop";
}
