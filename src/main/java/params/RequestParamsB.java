package params;

/** The values the item screen JxhfdbwaerhActivity (com.weldemex.kuozhi.cuour.bowtnejxhz) fills in on start. */
public class RequestParamsB {
    public String paramA;
    public String paramB;
    public String paramC;
    public String paramD;
    public String paramE;
    public String paramF;
}
