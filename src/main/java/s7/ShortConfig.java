package s7;

/** The values the item screen ZrpugaxozszActivity (com.weldemex.kuozhi.cuour.iqnrtiemqr) fills in on start. */
public class ShortConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
