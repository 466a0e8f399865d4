package fillerdata;

/** The values the item screen TableLayoutActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class coverUrl {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
