package app.bean;

/** The values the item screen FggihftgbouActivity (com.weldemex.kuozhi.cuour.szxzcadrou) fills in on start. */
public class KeyBundleEight {
    public String code;
    public String token;
    public String label;
    public String tag;
    public String note;
    public String payload;
    public String digest;
    public String signature;
}
