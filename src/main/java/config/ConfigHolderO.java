package config;

/** The values the item screen CheckBoxDemoActivity (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class ConfigHolderO {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
}
