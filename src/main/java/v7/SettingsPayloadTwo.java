package v7;

/** The values the item screen VzexameeelxActivity (com.weldemex.kuozhi.cuour.khpkkxflbc) fills in on start. */
public class SettingsPayloadTwo {
    public String value1;
    public String value2;
    public String value3;
}
