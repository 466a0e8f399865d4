package config;

/** The values the item screen ClickHideTableActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class ConfigBlockE {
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
