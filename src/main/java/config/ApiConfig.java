/*
 * Twenty public String fields and nothing else: no constructor, checks or copying, so any field
 * not yet assigned reads as null.
 */
package config;

/** The values the item screens FrameLayoutActivity2, ImageActivity (com.weldemex.kuozhi.cuour.screens) fill in on start. */
public class ApiConfig {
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
    /**
     * Separate from the ...Value fields above; filling one set of ten does not fill the other.
     */
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
    public String tenth;
}
