package bundles;

/** The values the item screen ProgressActivity (com.weldemex.kuozhi.cuour.nebqdvelwc) fills in on start. */
public class KeyBundle {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
}
