/*
 * Holds forty-two public String fields and no methods. Nothing here formats or shows a toast; it
 * only keeps values that callers assign and read directly.
 */
package model;

/** The values the item screens GridDemoActivity, LinearPageActivity, OptjwaaianyActivity, TextFillerActivity, TimePickerActivity, UnfxkpsparwActivity (com.weldemex.kuozhi.cuour.fgrnkmpglc, com.weldemex.kuozhi.cuour.iqnrtiemqr, com.weldemex.kuozhi.cuour.kyaopjzfgd, com.weldemex.kuozhi.cuour.padding, com.weldemex.kuozhi.cuour.pages, com.weldemex.kuozhi.cuour.screens) fill in on start. */
public class ToastUtils {
    /**
     * first to thirteenth make up the first group, thirteen fields.
     */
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
    /**
     * valueA to valueQ make up a second group of seventeen, separate from value1 to value12 below;
     * a lettered field and a numbered one never share storage.
     */
    public String valueA;
    public String valueB;
    public String valueC;
    public String valueD;
    public String valueE;
    public String valueF;
    public String valueG;
    public String valueH;
    public String valueI;
    public String valueJ;
    public String valueK;
    public String valueL;
    public String valueM;
    public String valueN;
    public String valueO;
    public String valueP;
    public String valueQ;
    /**
     * value1 to value12 close the class; like every field here, each starts null.
     */
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
    public String value11;
    public String value12;
}
