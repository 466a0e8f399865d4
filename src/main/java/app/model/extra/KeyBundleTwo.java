package app.model.extra;

/** The values the item screen LjbqyycwxxmActivity (com.weldemex.kuozhi.cuour.kyaopjzfgd) fills in on start. */
public class KeyBundleTwo {
    public String value1;
    public String value2;
}
