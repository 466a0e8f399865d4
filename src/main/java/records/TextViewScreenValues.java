package records;

/** The values the item screen TextViewScreenActivity (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class TextViewScreenValues {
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
