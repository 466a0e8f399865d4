package settings;

/** The values the item screen SpinnerDemoActivity (com.weldemex.kuozhi.cuour.tpesswsqcy) fills in on start. */
public class SettingsBundleG {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
}
