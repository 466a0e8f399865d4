/*
 * Plain holder of thirty public String fields and nothing else: no constructor, methods or checks.
 * Every field is null until assigned, and any screen can read or write any of them directly.
 */
package data;

/** The values the item screens ButtonDemoActivity, CheckBoxActivity, EditTextActivity2, IviezeolkugActivity, VbbkcbuyfabActivity (com.weldemex.kuozhi.cuour.cobocdkgrz, com.weldemex.kuozhi.cuour.nebqdvelwc, com.weldemex.kuozhi.cuour.tpesswsqcy, com.weldemex.kuozhi.cuour.zhefkpmxsy, com.weldemex.kuozhi.cuour.zmvlpjohiz) fill in on start. */
public class FeatureSwitch {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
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
    /**
     * value is its own field, separate from value1 to value6 below.
     */
    public String value;
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
}
