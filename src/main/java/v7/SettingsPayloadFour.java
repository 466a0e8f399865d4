package v7;

/** The values the item screen XspnblpnibqActivity (com.weldemex.kuozhi.cuour.khpkkxflbc) fills in on start. */
public class SettingsPayloadFour {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
}
