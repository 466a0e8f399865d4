package config;

/** The values the item screen ToggleButtonDemoActivity (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class ConfigHolderH {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
}
