package payload;

/** The values the item screen TableLayoutDemoActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class PayloadHolderV {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
}
