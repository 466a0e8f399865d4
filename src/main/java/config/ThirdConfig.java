package config;

/** The values the item screen ScrollViewDemoActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class ThirdConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
}
