package holder;

/** The values the item screen QcwgwsmugfiActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class TextSeptet {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
