/*
 * Holds six public mutable string fields; nothing checks, fills or copies them.
 */
package app.bean2;

public class  SextetTextBean {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
}
