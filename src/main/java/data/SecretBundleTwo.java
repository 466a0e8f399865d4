package data;

/** The values the item screen UouiuteveomActivity (com.weldemex.kuozhi.cuour.xasnupvfxo) fills in on start. */
public class SecretBundleTwo {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
