/*
 * Holds two public mutable strings; both stay null until a caller assigns them.
 */
package app.bean2;

public class  PairTextBean{
    public String  first;
    public String second;
}
