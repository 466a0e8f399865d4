package w6;

/** The values the item screen RqaeixgigwaActivity (com.weldemex.kuozhi.cuour.ceiknbgexy) fills in on start. */
public class ParamSetQ {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
}
