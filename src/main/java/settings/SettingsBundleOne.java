package settings;

/** The values the item screen DatePickerPanelActivity (com.weldemex.kuozhi.cuour.tpesswsqcy) fills in on start. */
public class SettingsBundleOne {
    public String text1;
}
