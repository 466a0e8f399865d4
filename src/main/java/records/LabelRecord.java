package records;

/** The values the item screen ViewFlipperDemoActivity (com.weldemex.kuozhi.cuour.fgrnkmpglc) fills in on start. */
public class LabelRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
