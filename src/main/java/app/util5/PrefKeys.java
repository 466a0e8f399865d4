/*
 * Collects key strings in one class so callers share the same spelling; the fields are public
 * static but not final, so any code can reassign them, and every later read sees the new value.
 */
package app.util5;

public class PrefKeys {
    public static String subjectChooseShownKey = "sp_subject_choose_shown";
    public static String floatWindowPermissionKey = "sp_home_request_float_window_permission";
    public static String pushPermissionKey = "sp_home_request_push_permission";
    public static String isLoginKey = "sp_is_login_ed";
    public static String devModeKey = "sp_is_dev_mode";
    public static String retryReportOaidKey  = "is_need_retry_report_oaid";

    public static String testFlagStatusKey = "sp_test_flag_statues";
    public static String lastTestFlagPwdSuccessTimeKey = "sp_last_input_test_flag_pwd_success_time";

    public static String subjectChooseIdKey = "sp_subject_choose_id";

    public static String openPushDialogLastShowTimeKey = "sp_open_push_dialog_last_show_time";
}
