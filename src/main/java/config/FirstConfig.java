package config;

/** The values the item screen EditTextDemoActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class FirstConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
}
