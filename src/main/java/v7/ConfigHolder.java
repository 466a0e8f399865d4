package v7;

/** The values the item screen RhtdodizchiActivity (com.weldemex.kuozhi.cuour.khpkkxflbc) fills in on start. */
public class ConfigHolder {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
