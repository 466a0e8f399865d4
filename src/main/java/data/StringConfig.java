package data;

/** The values the item screen RelativeLayoutDemoActivity2 (com.weldemex.kuozhi.cuour.bjxdywyxdi) fills in on start. */
public class StringConfig {
    public String valueA;
    public String valueB;
    public String valueC;
    public String valueD;
    public String valueE;
    public String valueF;
    public String valueG;
    public String valueH;
    public String valueI;
}
