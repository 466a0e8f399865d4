package settings;

/** The values the item screen CheckBoxDemoActivity (com.weldemex.kuozhi.cuour.tpesswsqcy) fills in on start. */
public class SettingsBundlePair {
    public String text1;
    public String text2;
}
