package model;

/** The values the item screen ButtonActivity (com.weldemex.kuozhi.cuour.pages) fills in on start. */
public class ConfigModel {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
