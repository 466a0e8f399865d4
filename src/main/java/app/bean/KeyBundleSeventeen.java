package app.bean;

/** The values the item screen HgccorptmlgActivity (com.weldemex.kuozhi.cuour.szxzcadrou) fills in on start. */
public class KeyBundleSeventeen {
    public String code;
    public String token;
    public String label;
    public String tag;
    public String note;
    public String payload;
    public String digest;
    public String signature;
    public String hint;
    public String alias;
    public String body;
    public String marker;
    public String prefix;
    public String suffix;
    public String caption;
    public String remark;
    public String memo;
}
