package holder;

/** The values the item screen XqfsuyocqgoActivity (com.weldemex.kuozhi.cuour.armftyfmfy) fills in on start. */
public class KeyHolderTwo {
    public String key1;
    public String key2;
    public String key3;
    public String key4;
    public String key5;
    public String key6;
}
