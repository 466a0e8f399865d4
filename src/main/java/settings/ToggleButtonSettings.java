package settings;

/** The values the item screen LfhoqfbsbwaActivity (com.weldemex.kuozhi.cuour.iywplqprsb) fills in on start. */
public class ToggleButtonSettings {
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
}
