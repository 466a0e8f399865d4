package data;

/** The values the item screen ViewFlipperActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class ConfigParams {
    public String first;
    public String second;
    public String third;
}
