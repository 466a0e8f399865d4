package vc;

/** The values the item screen DltjggxpnkvActivity (com.weldemex.kuozhi.cuour.zmvlpjohiz) fills in on start. */
public class ImageConfig {
    public String value1;
    public String value2;
}
