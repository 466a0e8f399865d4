package data;

/** The values the item screen HideOnTapTableActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class ConfigBundle {
    public String name;
    public String label;
    public String title;
    public String summary;
    public String detail;
    public String note;
    public String tag;
    public String code;
    public String source;
    public String hint;
    public String extra;
}
