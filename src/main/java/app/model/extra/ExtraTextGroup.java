package app.model.extra;

/** The values the item screen ViewFlipperToggleActivity (com.weldemex.kuozhi.cuour.kyaopjzfgd) fills in on start. */
public class ExtraTextGroup {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
    public String eleventh;
    public String twelfth;
    public String thirteenth;
    public String fourteenth;
    public String fifteenth;
    public String sixteenth;
}
