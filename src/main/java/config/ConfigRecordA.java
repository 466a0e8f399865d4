package config;

/** The values the item screen SixViewsActivity (com.weldemex.kuozhi.cuour.placeholder) fills in on start. */
public class ConfigRecordA {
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
    public String eleventhValue;
}
