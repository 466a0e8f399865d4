package w7;

/** The values the item screen ListViewActivity (com.weldemex.kuozhi.cuour.demo) fills in on start. */
public class ConstantsHolderTwo {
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
    public String twelfth;
    public String thirteenth;
}
