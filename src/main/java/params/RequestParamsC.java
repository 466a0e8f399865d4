package params;

/** The values the item screen LiqzuffaptfActivity (com.weldemex.kuozhi.cuour.bowtnejxhz) fills in on start. */
public class RequestParamsC {
    public String paramA;
    public String paramB;
    public String paramC;
    public String paramD;
    public String paramE;
    public String paramF;
    public String paramG;
}
