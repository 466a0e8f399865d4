/*
 * Two public string fields laid out like PairTextBean; nothing checks or fills them.
 */
package app.bean2;

public class  PairTextHolder{
    public String  first;
    public String second;
}
