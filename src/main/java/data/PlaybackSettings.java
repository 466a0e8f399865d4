package data;

/** The values the item screen LayoutToggleActivity (com.weldemex.kuozhi.cuour.nebqdvelwc) fills in on start. */
public class PlaybackSettings {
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
}
