package fillerdata;

/** The values the item screen SeekBarActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class SeekBarConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
