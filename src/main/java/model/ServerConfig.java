package model;

/** The values the item screen ChnjetfwvwfActivity (com.weldemex.kuozhi.cuour.zmvlpjohiz) fills in on start. */
public class ServerConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
