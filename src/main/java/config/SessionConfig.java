package config;

/** The values the item screen ViewFlipperPageActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class SessionConfig {
    public String label;
    public String text;
}
