package payload;

/** The values the item screen SeekBarActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class SeekBarPayload {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
