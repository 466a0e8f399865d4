package config;

/** The values the item screen ClickHideLinearActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class ConfigBlockU {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
