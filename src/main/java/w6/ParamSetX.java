package w6;

/** The values the item screen VggutvjixeoActivity (com.weldemex.kuozhi.cuour.ceiknbgexy) fills in on start. */
public class ParamSetX {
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
