package records;

/** The values the item screen TableLayoutActivity (com.weldemex.kuozhi.cuour.ceiknbgexy) fills in on start. */
public class TableRecord {
    public String primary;
    public String secondary;
    public String tertiary;
    public String quaternary;
    public String quinary;
}
