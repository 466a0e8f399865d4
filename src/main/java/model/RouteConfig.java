package model;

/** The values the item screen RgfgcsatjntActivity (com.weldemex.kuozhi.cuour.nebqdvelwc) fills in on start. */
public class RouteConfig {
    public String first;
    public String second;
    public String third;
}
