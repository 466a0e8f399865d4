package store;

/** The values the item screen ImageViewActivity (com.weldemex.kuozhi.cuour.zhefkpmxsy) fills in on start. */
public class SecretStore {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
}
