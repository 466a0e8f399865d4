package payload;

/** The values the item screen KnlcdklkhgyActivity (com.weldemex.kuozhi.cuour.hkkyqopzle) fills in on start. */
public class PayloadThree {
    public String value1;
    public String value2;
    public String value3;
}
