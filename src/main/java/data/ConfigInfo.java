package data;

/** The values the item screen PtknwayydftActivity (com.weldemex.kuozhi.cuour.vsyrshulhd) fills in on start. */
public class ConfigInfo {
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
