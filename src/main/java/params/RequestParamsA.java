package params;

/** The values the item screen IybakczcmqoActivity (com.weldemex.kuozhi.cuour.bowtnejxhz) fills in on start. */
public class RequestParamsA {
    public String paramA;
    public String paramB;
    public String paramC;
    public String paramD;
    public String paramE;
    public String paramF;
    public String paramG;
    public String paramH;
    public String paramI;
    public String paramJ;
    public String paramK;
}
