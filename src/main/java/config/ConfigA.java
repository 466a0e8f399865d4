package config;

/** The values the item screen ImageViewActivity2 (com.weldemex.kuozhi.cuour.screens) fills in on start. */
public class ConfigA {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
}
