package config;

/** The values the item screen FbgsmrwrvbsActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class ProgressServiceConfig {
    public String alpha;
    public String beta;
    public String gamma;
    public String delta;
    public String epsilon;
    public String zeta;
    public String eta;
    public String theta;
}
