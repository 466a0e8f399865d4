package holder;

/** The values the item screen ButtonActivity2 (com.weldemex.kuozhi.cuour.controls) fills in on start. */
public class PlayStatusObserver {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
}
