package records;

/** The values the item screen FrameScreenActivity (com.weldemex.kuozhi.cuour.ceiknbgexy) fills in on start. */
public class FrameScreenStrings {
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
