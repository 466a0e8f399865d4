package qc;

/** The values the item screen ScrollViewStubActivity (com.weldemex.kuozhi.cuour.stub) fills in on start. */
public class ConfigHolderA {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
    public String eighthValue;
    public String ninthValue;
}
