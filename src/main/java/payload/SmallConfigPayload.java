package payload;

/** The values the item screen FftxyzxplgvActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class SmallConfigPayload {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
}
