package constants;

/** The values the item screen VsyfzdeglizActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class StringConstantsL {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
