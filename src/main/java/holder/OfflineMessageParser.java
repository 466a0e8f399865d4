package holder;

/** The values the item screen CheckBoxHideActivity (com.weldemex.kuozhi.cuour.psbiqglakj) fills in on start. */
public class OfflineMessageParser {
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
}
