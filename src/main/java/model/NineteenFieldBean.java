/*
 * Holds nineteen public String fields, fieldA through fieldS, with no methods. A new instance has
 * each field null, so a reader must allow for null in any field not yet assigned.
 */
package model;

/** The values the item screen MykiabwykuzActivity (com.weldemex.kuozhi.cuour.demo) fills in on start. */
public class NineteenFieldBean {
    public String fieldA;
    public String fieldB;
    public String fieldC;
    public String fieldD;
    public String fieldE;
    public String fieldF;
    public String fieldG;
    public String fieldH;
    public String fieldI;
    public String fieldJ;
    public String fieldK;
    public String fieldL;
    public String fieldM;
    public String fieldN;
    public String fieldO;
    public String fieldP;
    public String fieldQ;
    public String fieldR;
    public String fieldS;
}
