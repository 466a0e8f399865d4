package app.model.extra;

/** The values the item screen ProgressBarDemoActivity (com.weldemex.kuozhi.cuour.kyaopjzfgd) fills in on start. */
public class ProgressBarDemoConfig {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
}
