package v7;

/** The values the item screen ListViewChainActivity (com.weldemex.kuozhi.cuour.filler) fills in on start. */
public class ConfigValuesTwo {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
