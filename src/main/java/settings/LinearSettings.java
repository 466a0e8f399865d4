package settings;

/** The values the item screen LinearOverlayActivity (com.weldemex.kuozhi.cuour.overlay) fills in on start. */
public class LinearSettings {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
}
