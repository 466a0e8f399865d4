package pageconfig;

/** The values the item screen LiwpnvurwpyActivity (com.weldemex.kuozhi.cuour.tpesswsqcy) fills in on start. */
public class ListPageConfig {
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
}
