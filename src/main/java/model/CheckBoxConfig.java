package model;

/** The values the item screen CheckBoxActivity (com.weldemex.kuozhi.cuour.fgrnkmpglc) fills in on start. */
public class CheckBoxConfig {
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
    public String twelfthValue;
}
