package model;

/** The values the item screen BvuftogdxikActivity (com.weldemex.kuozhi.cuour.nebqdvelwc) fills in on start. */
public class TextEntry {
    public String name;
    public String title;
    public String label;
    public String value;
    public String text;
    public String tag;
    public String code;
}
