package config;

/** The values the item screen LftydxowowrActivity (com.weldemex.kuozhi.cuour.iqnrtiemqr) fills in on start. */
public class SixStringConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
