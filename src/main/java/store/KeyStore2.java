package store;

/** The values the item screen TextViewActivity (com.weldemex.kuozhi.cuour.zhefkpmxsy) fills in on start. */
public class KeyStore2 {
    public String value;
}
