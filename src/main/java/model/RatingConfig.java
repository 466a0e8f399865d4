package model;

/** The values the item screens RatingBarActivity (com.weldemex.kuozhi.cuour.fgrnkmpglc, com.weldemex.kuozhi.cuour.filler) fill in on start. */
public class RatingConfig {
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
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
