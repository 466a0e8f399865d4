package config;

/** The values the item screen YgzgeakmrxoActivity (com.weldemex.kuozhi.cuour.cifyykbccg) fills in on start. */
public class ThirdConfigParams {
    public String alpha;
    public String beta;
    public String gamma;
    public String delta;
    public String epsilon;
    public String zeta;
    public String eta;
    public String theta;
    public String iota;
    public String kappa;
    public String lambda;
    public String mu;
    public String nu;
    public String xi;
    public String omicron;
}
