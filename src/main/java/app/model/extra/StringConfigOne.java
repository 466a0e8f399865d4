/*
 * A plain holder of nineteen public String fields named alpha to tau, with no constructor or
 * methods; every field starts as null.
 */
package app.model.extra;

/** The values the item screen RejljsjukumActivity (com.weldemex.kuozhi.cuour.kyaopjzfgd) fills in on start. */
public class StringConfigOne {
    /**
     * The Greek names only order the fields; reading one that was never assigned yields null.
     */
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
    public String pi;
    public String rho;
    public String sigma;
    public String tau;
}
