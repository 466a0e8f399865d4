/*
 * A holder of nineteen public String fields, first to nineteenth, declared out of counting order;
 * since they are reached by name, that order changes no read or write, and each starts null.
 */
package bean;

/** The values the item screen HideOnClickScrollActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class NineteenStringHolder {
    public String sixth;
    public String seventh;
    public String fourteenth;
    public String seventeenth;
    public String nineteenth;
    public String fifth;
    public String ninth;
    public String fifteenth;
    public String first;
    public String third;
    public String fourth;
    public String eighteenth;
    public String eighth;
    public String thirteenth;
    public String second;
    public String twelfth;
    public String sixteenth;
    public String tenth;
    public String eleventh;
}
