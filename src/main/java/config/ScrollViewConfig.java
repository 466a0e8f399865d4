package config;

/** The values the item screen ScrollViewActivity (com.weldemex.kuozhi.cuour.xasnupvfxo) fills in on start. */
public class ScrollViewConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
