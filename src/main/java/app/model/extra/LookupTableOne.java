package app.model.extra;

/** The values the item screen ImageViewActivity (com.weldemex.kuozhi.cuour.activities) fills in on start. */
public class LookupTableOne {
    public String valueA;
    public String valueB;
    public String valueC;
    public String valueD;
    public String valueE;
    public String valueF;
    public String valueG;
    public String valueH;
    public String valueI;
    public String valueJ;
    public String valueK;
    public String valueL;
    public String valueM;
}
