package records;

/** The values the item screen ScrollViewDemoActivity (com.weldemex.kuozhi.cuour.fgrnkmpglc) fills in on start. */
public class TextRecord {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
}
