/*
 * Holds twenty-five public String fields in three groups: value1 to value7, three key fields, and
 * alpha to omicron. It has no methods or checks, and every field starts null.
 */
package model;

/** The values the item screens ClickHideRatingActivity, ImageViewToastActivity, SpinnerDemoActivity, XyhlefzszzxActivity (com.weldemex.kuozhi.cuour.cifyykbccg, com.weldemex.kuozhi.cuour.iqnrtiemqr, com.weldemex.kuozhi.cuour.tpesswsqcy, com.weldemex.kuozhi.cuour.xasnupvfxo) fill in on start. */
public class PreferenceStore {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    /**
     * The three key fields are plain Strings like the rest. Nothing here ties them to the value
     * fields or requires them to be set.
     */
    public String primaryKey;
    public String secondaryKey;
    public String key1;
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
