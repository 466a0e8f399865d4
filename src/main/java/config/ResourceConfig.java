package config;

/** The values the item screen EditTextPageActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class ResourceConfig {
    public String label;
    public String text;
    public String title;
    public String note;
}
