package vc;

/** The values the item screen FlbgjwbwdvaActivity (com.weldemex.kuozhi.cuour.zmvlpjohiz) fills in on start. */
public class ConfigBundle {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
    public String twelfth;
    public String thirteenth;
    public String fourteenth;
    public String fifteenth;
}
