/*
 * Holds three public string fields, left null until a caller sets them.
 */
package app.bean2;

public class  TripleTextBean {
    public String first;
    public String second;
    public String third;
}
