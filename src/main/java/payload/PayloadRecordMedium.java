package payload;

/** The values the item screen DatePickerDemoActivity (com.weldemex.kuozhi.cuour.bjxdywyxdi) fills in on start. */
public class PayloadRecordMedium {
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
}
