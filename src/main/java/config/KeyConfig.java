package config;

/** The values the item screens ButtonHideActivity, ThumbnailGridActivity (com.weldemex.kuozhi.cuour.fetcosover, com.weldemex.kuozhi.cuour.hkkyqopzle) fill in on start. */
public class KeyConfig {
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
    public String alpha;
    public String beta;
    public String gamma;
}
