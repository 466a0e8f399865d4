package config;

/** The values the item screen SpinnerDemoActivity (com.weldemex.kuozhi.cuour.ypfyyymjpw) fills in on start. */
public class ConfigHolderC {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
    public String eighthValue;
    public String ninthValue;
    public String tenthValue;
}
