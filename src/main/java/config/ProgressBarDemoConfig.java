/*
 * Holds eighteen public String fields and no methods, so each is null until code holding an
 * instance assigns it.
 */
package config;

/** The values the item screen ProgressBarDemoActivity (com.weldemex.kuozhi.cuour.cobocdkgrz) fills in on start. */
public class ProgressBarDemoConfig {
    public String idfa;
    public String androidId;
    public String oaId;
    public String imEi;
    public String comScore;
    public String mac;
    public String cId;
    public String uuId;
    public String dId;
    public String phoneId;
    public String userAgent;
    public String deviceID;
    public String phoneNum;
    /**
     * A separate field from deviceID above; writing one leaves the other unchanged.
     */
    public String deviseId;
    public String informationMph;
    public String phoneIMEI;
    public String firmwarel1;
    public String cpuNums;
}
