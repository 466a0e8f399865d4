package app.model.basic;

/** The values the item screen EditTextDemoActivity (com.weldemex.kuozhi.cuour.ceilwlzqaq) fills in on start. */
public class UploadConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
