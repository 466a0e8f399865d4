package app.model.extra;

/** The values the item screen SzgrcokrdnhActivity (com.weldemex.kuozhi.cuour.kyaopjzfgd) fills in on start. */
public class StringConfigThree {
    public String alpha;
    public String beta;
    public String gamma;
    public String delta;
    public String epsilon;
    public String zeta;
    public String eta;
    public String theta;
    public String iota;
}
