package app.model.extra;

/** The values the item screen FrameLayoutActivity (com.weldemex.kuozhi.cuour.activities) fills in on start. */
public class LookupTableTwo {
    public String valueA;
    public String valueB;
    public String valueC;
    public String valueD;
    public String valueE;
    public String valueF;
    public String valueG;
}
