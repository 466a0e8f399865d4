package model;

/** The values the item screen HideTablesActivity (com.weldemex.kuozhi.cuour.nebqdvelwc) fills in on start. */
public class StatsConfig {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
}
