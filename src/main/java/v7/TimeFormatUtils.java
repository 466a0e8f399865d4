package v7;

/** The values the item screen ZinqyeinnefActivity (com.weldemex.kuozhi.cuour.khpkkxflbc) fills in on start. */
public class TimeFormatUtils {
    public String first;
    public String second;
    public String third;
}
