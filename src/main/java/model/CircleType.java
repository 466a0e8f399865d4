/*
 * Thirty-nine public text slots in three named runs, shared as one type by six screens, so
 * renaming or removing a slot reaches every screen that uses it. No method touches them, and each
 * starts null.
 */
package model;

/** The values the item screens ClickHideEditTextActivity, FrameLayoutActivity, HideViewsActivity, PsrlhnqaglvActivity, RmuijqvatflActivity, WbeaznrdrhdActivity (com.weldemex.kuozhi.cuour.fetcosover, com.weldemex.kuozhi.cuour.iqnrtiemqr, com.weldemex.kuozhi.cuour.nebqdvelwc, com.weldemex.kuozhi.cuour.tpesswsqcy, com.weldemex.kuozhi.cuour.xasnupvfxo, com.weldemex.kuozhi.cuour.zcbkgiajml) fill in on start. */
public class CircleType {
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
    /**
     * A second run of twelve, named alpha to mu, separate from the ordinal run above.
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
    /**
     * A third run, text1 to text12; text1 is its own slot, unrelated to first.
     */
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
    public String text9;
    public String text10;
    public String text11;
    public String text12;
}
