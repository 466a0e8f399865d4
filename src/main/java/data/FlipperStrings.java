package data;

/** The values the item screen ViewFlipperActivity (com.weldemex.kuozhi.cuour.nebqdvelwc) fills in on start. */
public class FlipperStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
