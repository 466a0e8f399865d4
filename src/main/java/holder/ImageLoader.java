package holder;

/** The values the item screen TableLayoutActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class ImageLoader {
    public String title;
    public String subtitle;
    public String summary;
    public String detail;
    public String caption;
    public String note;
    public String tag;
    public String code;
    public String hint;
    public String message;
    public String description;
    public String header;
    public String footer;
    public String token;
    public String alias;
}
