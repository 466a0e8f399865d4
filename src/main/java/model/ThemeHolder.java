package model;

/** The values the item screen XrlieiathdjActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class ThemeHolder {
    public String category;
    public String key;
    public String mode;
    public String theme;
    public String country;
    public String language;
    public String locale;
    public String style;
    public String palette;
    public String font;
    public String accent;
    public String variant;
}
