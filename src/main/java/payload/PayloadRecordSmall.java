package payload;

/** The values the item screen RelativeLayoutDemoActivity (com.weldemex.kuozhi.cuour.bjxdywyxdi) fills in on start. */
public class PayloadRecordSmall {
    public String first;
    public String second;
    public String third;
}
