/*
 * Holds four public mutable string fields, each null until a caller assigns it.
 */
package app.bean2;

public class  QuadTextBean {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
