package config;

/** The values the item screen FnoevntuuomActivity (com.weldemex.kuozhi.cuour.demo2) fills in on start. */
public class KeyParams {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
