package config;

/** The values the item screen XgzzdswxaqsActivity (com.weldemex.kuozhi.cuour.bowtnejxhz) fills in on start. */
public class ConfigParamsShort {
    public String alpha;
    public String beta;
    public String gamma;
    public String delta;
    public String epsilon;
    public String zeta;
}
