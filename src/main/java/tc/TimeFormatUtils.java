package tc;

/** The values the item screen TableActivity (com.weldemex.kuozhi.cuour.activities) fills in on start. */
public class TimeFormatUtils {
    public String text;
    public String label;
    public String title;
    public String hint;
    public String tag;
    public String note;
}
