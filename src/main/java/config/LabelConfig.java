package config;

/** The values the item screen CheckBoxPanelActivity (com.weldemex.kuozhi.cuour.panels) fills in on start. */
public class LabelConfig {
    public String firstLabel;
    public String secondLabel;
    public String thirdLabel;
    public String fourthLabel;
    public String fifthLabel;
    public String sixthLabel;
    public String seventhLabel;
    public String eighthLabel;
}
