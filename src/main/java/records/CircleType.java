package records;

/** The values the item screen SpinnerActivity (com.weldemex.kuozhi.cuour.ceiknbgexy) fills in on start. */
public class CircleType {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
