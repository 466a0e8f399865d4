package model;

/** The values the item screen ListPageActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class ConfigData {
    public String valueA;
    public String valueB;
    public String valueC;
    public String valueD;
}
