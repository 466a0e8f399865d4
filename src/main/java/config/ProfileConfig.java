package config;

/** The values the item screen RatingBarPageActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class ProfileConfig {
    public String label;
    public String text;
    public String title;
    public String note;
    public String tag;
    public String code;
    public String name;
    public String hint;
    public String detail;
    public String summary;
    public String caption;
    public String extra;
}
