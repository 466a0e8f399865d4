package config;

/** The values the item screen PpmloshtfveActivity (com.weldemex.kuozhi.cuour.bowtnejxhz) fills in on start. */
public class StringBundle {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
