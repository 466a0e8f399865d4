package data;

/** The values the item screen VhhfkhigwisActivity (com.weldemex.kuozhi.cuour.xasnupvfxo) fills in on start. */
public class SecretBundleThree {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
