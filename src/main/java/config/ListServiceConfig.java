package config;

/** The values the item screen FdinpgoszoiActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class ListServiceConfig {
    public String alpha;
    public String beta;
    public String gamma;
}
