package v7;

/** The values the item screen TextViewChainActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class ConfigValuesThree {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
}
