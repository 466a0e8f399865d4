package model;

/** The values the item screen WeizubhvgnuActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class PrefsHolder {
    public String language;
    public String key;
    public String locale;
    public String theme;
    public String category;
    public String mode;
    public String region;
}
