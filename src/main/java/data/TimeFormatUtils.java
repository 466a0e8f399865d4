package data;

/** The values the item screens DatePickerDemoActivity, HideViewsToggleActivity, ZzecvxygckgActivity (com.weldemex.kuozhi.cuour.nebqdvelwc, com.weldemex.kuozhi.cuour.tpesswsqcy, com.weldemex.kuozhi.cuour.zhefkpmxsy) fill in on start. */
public class TimeFormatUtils {
    public String text;
    public String label;
    public String title;
    public String summary;
    public String caption;
    public String note;
    public String hint;
    public String message;
    public String detail;
    public String content;
    public String tag;
    public String token;
    public String code;
    public String value;
    public String extra;
    public String name;
    public String a;
    public String b;
    public String c;
    public String d;
}
