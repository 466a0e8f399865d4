/*
 * A plain holder of nineteen public String fields, valueA to valueS, with no constructor or
 * methods; each field stays null until something assigns it.
 */
package app.model.extra;

/** The values the item screen TimePickerActivity2 (com.weldemex.kuozhi.cuour.activities) fills in on start. */
public class LookupTableThree {
    /**
     * The letters only order the fields and say nothing of their content; an unassigned field
     * reads as null, so check before use.
     */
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
    public String valueN;
    public String valueO;
    public String valueP;
    public String valueQ;
    public String valueR;
    public String valueS;
}
