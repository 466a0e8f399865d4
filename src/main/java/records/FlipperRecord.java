package records;

/** The values the item screen ViewFlipperActivity (com.weldemex.kuozhi.cuour.ceiknbgexy) fills in on start. */
public class FlipperRecord {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;
}
