package model;

/** The values the item screen HideButtonsActivity (com.weldemex.kuozhi.cuour.nebqdvelwc) fills in on start. */
public class AuthConfig {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
}
