package data;

/** The values the item screen DatePickerDemoActivity2 (com.weldemex.kuozhi.cuour.bjxdywyxdi) fills in on start. */
public class TokenConfig {
    public String valueA;
    public String valueB;
    public String valueC;
}
